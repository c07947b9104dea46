/*
 * Links RmWdFragment's indicator and pager fields and its back() handler to the inflated layout,
 * and undoes those links in unbind.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;

public class RmWdFragment_ViewBinding implements Unbinder {
  private RmWdFragment target;

  /**
   * Stored so that unbind can detach the click listener from the same view.
   */
  private View view7f08023b;

  @UiThread
  public RmWdFragment_ViewBinding(final RmWdFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, when the fragment binds.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view7f08023b = view;
    // Repeat clicks that arrive in quick succession are dropped, so pop() runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RmWdFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageIndicator = null;
    target.viewPager = null;

    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
