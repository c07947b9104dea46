/*
 * Wires a MyBeforehandFragment to its layout. Six view fields are filled, left_tv clicks call
 * back(), and relativeLayout1 clicks call bohao(). Both clickable views are kept in fields so
 * unbind can detach their listeners after nulling the view fields.
 */
package hvst.guojianquan.com.view.main.personal.mybeforehand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;

public class MyBeforehandFragment_ViewBinding implements Unbinder {
  private MyBeforehandFragment target;

  /**
   * Each of these two fields keeps one clickable view for unbind to detach; the first is left_tv,
   * the second relativeLayout1.
   */
  private View view2131820601;

  private View view2131820634;

  @UiThread
  public MyBeforehandFragment_ViewBinding(final MyBeforehandFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The fields ttv1 and ttv2 are bound to the ids textView1 and textView2; the error text uses
    // the field names, not the ids.
    target.ttv1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'ttv1'", TextView.class);
    target.ttv2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'ttv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    // Debounced, so rapid repeated taps on left_tv produce one back() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The view variable is reused for the second clickable view once the first has been stored in
    // its own field.
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "method 'bohao'");
    view2131820634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bohao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBeforehandFragment target = this.target;
    // Unbinding twice throws; target is cleared before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.pageIndicator = null;
    target.viewPager = null;
    target.ttv1 = null;
    target.ttv2 = null;

    // Both listeners capture the fragment, so each is removed before its view reference is
    // dropped.
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
    view2131820634.setOnClickListener(null);
    view2131820634 = null;
  }
}
