/*
 * Connects BianJiBBFragment's annotated fields and click methods to views in the inflated layout.
 * The constructor looks up each view, casts it into the target field, and attaches a debouncing
 * click listener that calls the matching fragment method. It keeps every clicked view so unbind
 * can detach the listeners. unbind clears both the fragment's fields and these references, and it
 * may run only once per binding.
 */
package hvst.guojianquan.com.view.main.home.erbao.bbxinxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class BianJiBBFragment_ViewBinding implements Unbinder {
  private BianJiBBFragment target;

  private View imageView1Click;

  private View relativeLayout3Click;

  private View relativeLayout4Click;

  private View relativeLayout5Click;

  private View leftTvClick;

  private View rightTvClick;

  @UiThread
  public BianJiBBFragment_ViewBinding(final BianJiBBFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    View view;
    // imageView1 is both a bound field and a click target, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    imageView1Click = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one double tap cannot open two pickers
    // or send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "method 'relativeLayout3'");
    relativeLayout3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout3();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout4, "method 'relativeLayout4'");
    relativeLayout4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout4();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout5, "method 'relativeLayout5'");
    relativeLayout5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout5();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    rightTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BianJiBBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.editText1 = null;
    target.imageView1 = null;

    // Removes each listener before dropping its view reference, so the views no longer point back
    // to the fragment.
    imageView1Click.setOnClickListener(null);
    imageView1Click = null;
    relativeLayout3Click.setOnClickListener(null);
    relativeLayout3Click = null;
    relativeLayout4Click.setOnClickListener(null);
    relativeLayout4Click = null;
    relativeLayout5Click.setOnClickListener(null);
    relativeLayout5Click = null;
    leftTvClick.setOnClickListener(null);
    leftTvClick = null;
    rightTvClick.setOnClickListener(null);
    rightTvClick = null;
  }
}
