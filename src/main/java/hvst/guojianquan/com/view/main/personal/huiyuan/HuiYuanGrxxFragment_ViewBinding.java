/*
 * Connects HuiYuanGrxxFragment to its inflated view. Eleven fields, a Toolbar and ten TextViews,
 * are looked up by required id, and left_tv gets a click listener that calls back(). unbind nulls
 * those fields and removes the listener, throwing if the bindings were already cleared.
 */
package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class HuiYuanGrxxFragment_ViewBinding implements Unbinder {
  /**
   * Held so the listener can reach the fragment and so unbind can tell whether it already ran.
   */
  private HuiYuanGrxxFragment target;

  /**
   * Kept only so unbind can detach the listener set below.
   */
  private View leftTvView;

  /**
   * If an id is missing from the layout, the matching lookup throws, with the field or method
   * description string in its message.
   */
  @UiThread
  public HuiYuanGrxxFragment_ViewBinding(final HuiYuanGrxxFragment target, View source) {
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
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanGrxxFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener drops the anonymous listener's reference to the fragment it captured.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
