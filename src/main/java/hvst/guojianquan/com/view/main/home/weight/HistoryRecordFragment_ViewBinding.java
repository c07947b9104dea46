/*
 * Assigns HistoryRecordFragment's toolbar, title, ViewPager and title page indicator from the
 * inflated layout and routes the image button's clicks to back. unbind, allowed once, nulls those
 * four fields and removes the listener.
 */
package hvst.guojianquan.com.view.main.home.weight;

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

public class HistoryRecordFragment_ViewBinding implements Unbinder {
  private HistoryRecordFragment target;

  private View view2131821738;

  @UiThread
  public HistoryRecordFragment_ViewBinding(final HistoryRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The view under pageIndicator must be a WeightTitlePageIndicator or a subclass for the cast
    // check to pass.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.imageButton, "method 'back'");
    view2131821738 = view;
    // Taps within the debounce window are dropped, so back is not run twice for one quick double
    // tap.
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
    HistoryRecordFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.viewPager = null;
    target.pageIndicator = null;

    view2131821738.setOnClickListener(null);
    view2131821738 = null;
  }
}
