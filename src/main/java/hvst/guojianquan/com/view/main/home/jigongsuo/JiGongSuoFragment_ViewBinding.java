/*
 * Wires a JiGongSuoFragment to its layout. Eleven views are stored as fields, and two of them,
 * textView3 and imageView1, are also click targets. Three more views, GsLiShi, GsShuoMing and
 * back, only get click handlers. Each listener calls the same-named method on the fragment. unbind
 * may run only once; it nulls the eleven fields and removes all five listeners.
 */
package hvst.guojianquan.com.view.main.home.jigongsuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class JiGongSuoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and its null state is what blocks a second unbind.
   */
  private JiGongSuoFragment target;

  private View view2131821639;

  private View view2131820584;

  private View view2131821804;

  private View view2131821805;

  private View view2131821659;

  @UiThread
  public JiGongSuoFragment_ViewBinding(final JiGongSuoFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // For a view that is both a field and a click target, one lookup serves both uses. The
    // description names both, so a missing-view error says what the view was needed for.
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'textView3'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    view2131821639 = view;
    // The listener captures the final target parameter, not this.target, so it would still reach
    // the fragment after unbind nulls the field. Removing the listener in unbind is what stops
    // that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textView3();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    // castView throws if imageView1 is not an ImageView, even though the listener itself needs
    // only a View.
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view2131820584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // GsLiShi has no field on the fragment, so this view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.GsLiShi, "method 'GsLiShi'");
    view2131821804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GsLiShi();
      }
    });
    view = Utils.findRequiredView(source, R.id.GsShuoMing, "method 'GsShuoMing'");
    view2131821805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GsShuoMing();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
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
    JiGongSuoFragment target = this.target;
    // Calling unbind twice throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no references to the views after unbind.
    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.imageView2 = null;
    target.imageView1 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener holds.
    view2131821639.setOnClickListener(null);
    view2131821639 = null;
    view2131820584.setOnClickListener(null);
    view2131820584 = null;
    view2131821804.setOnClickListener(null);
    view2131821804 = null;
    view2131821805.setOnClickListener(null);
    view2131821805 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
