/*
 * Connects TzQuXianFragment's annotated field and click handler to the views of its inflated
 * layout, and undoes that connection. The constructor assigns chartview and attaches a debounced
 * click listener on linearLayout1 that calls BabyList; unbind clears both and marks the binding as
 * spent.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class TzQuXianFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were cleared.
   */
  private TzQuXianFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View linearLayout1;

  @UiThread
  public TzQuXianFragment_ViewBinding(final TzQuXianFragment target, View source) {
    this.target = target;

    View view;
    // Required binding: ButterKnife throws if the id is missing or the view is not a TzChartView.
    target.chartview = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartview'", TzChartView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'BabyList'");
    linearLayout1 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BabyList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TzQuXianFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartview = null;

    // Removing the listener drops its reference to the fragment.
    linearLayout1.setOnClickListener(null);
    linearLayout1 = null;
  }
}
