/*
 * Connects the fragment's chart field and the click handler on linearLayout1 to the inflated view,
 * and undoes both in unbind.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class SgQuXianFragment_ViewBinding implements Unbinder {
  private SgQuXianFragment target;

  private View linearLayout1;

  @UiThread
  public SgQuXianFragment_ViewBinding(SgQuXianFragment target, View source) {
    this.target = target;

    // Throws if chartview is absent from the layout or is not an SgChartView.
    target.chartview = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartview'", SgChartView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'BabyList'");
    linearLayout1 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one double tap
    // does not run BabyList twice.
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
    SgQuXianFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartview = null;

    // Removing the listener drops the view's link back to the fragment.
    linearLayout1.setOnClickListener(null);
    linearLayout1 = null;
  }
}
