/*
 * Wires a LifeBankZfFragment to its inflated layout. The constructor looks up each required view
 * under the source view, stores it in the target's matching field, and attaches debounced click
 * listeners that forward taps to the target's handler methods. Views that carry a listener are
 * also kept in this binding's own fields so that unbind can detach them later. unbind clears the
 * target's view fields and every listener, and a second call throws.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

/**
 * Holds the target only between construction and unbind; a null target means the binding has
 * already been cleared.
 */
public class LifeBankZfFragment_ViewBinding implements Unbinder {
  private LifeBankZfFragment target;

  /**
   * Each of these View fields keeps a clicked view so unbind can remove its listener; where the
   * target also has a field for the view, both hold the same object.
   */
  private View textView14View;

  private View textView15View;

  private View imageView1View;

  private View imageView2View;

  private View imageView3View;

  private View imageView4View;

  private View button1View;

  private View leftTvView;

  @UiThread
  public LifeBankZfFragment_ViewBinding(LifeBankZfFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    // For a view that is both a field and a click source, it is found once, cast into the field,
    // remembered for unbind and given a listener; the description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.textView14, "field 'textView14' and method 'textView14'");
    target.textView14 = Utils.castView(view, R.id.textView14, "field 'textView14'", TextView.class);
    textView14View = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled. Its anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textView14();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView15, "field 'textView15' and method 'textView15'");
    target.textView15 = Utils.castView(view, R.id.textView15, "field 'textView15'", TextView.class);
    textView15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textView15();
      }
    });
    target.text001 = Utils.findRequiredViewAsType(source, R.id.text001, "field 'text001'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'imageView2'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView2();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'imageView3'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    imageView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView3();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'imageView4'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    imageView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView4();
      }
    });
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    // button1 and left_tv are bound only for clicks and the target has no field for them, so only
    // the listener is set and remembered.
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    // left_tv forwards to back(), not to a method named after the view.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and then clears target first, so a repeated call finds null and throws instead of
    // touching the views twice.
    LifeBankZfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without keeping those
    // views.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;
    target.textView11 = null;
    target.textView12 = null;
    target.textView13 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.text001 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.relativeLayout1 = null;
    target.relativeLayout2 = null;
    target.relativeLayout3 = null;
    target.linearLayout1 = null;

    // Each listener captures target, so removing them stops the detached views from keeping the
    // fragment reachable.
    textView14View.setOnClickListener(null);
    textView14View = null;
    textView15View.setOnClickListener(null);
    textView15View = null;
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    imageView3View.setOnClickListener(null);
    imageView3View = null;
    imageView4View.setOnClickListener(null);
    imageView4View = null;
    button1View.setOnClickListener(null);
    button1View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
