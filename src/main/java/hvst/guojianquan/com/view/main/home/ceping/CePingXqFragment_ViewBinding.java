/*
 * Binds CePingXqFragment's toolbar, a CpChart, thirteen TextViews including the title, and two
 * LinearLayouts, and makes debounced clicks on left_tv call target.back(). The constructor needs
 * the inflated layout containing every one of these ids, since each lookup is required. unbind()
 * nulls all seventeen fields and removes the listener.
 */
package hvst.guojianquan.com.view.main.home.ceping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.quxiantu.CpChart;

public class CePingXqFragment_ViewBinding implements Unbinder {
  private CePingXqFragment target;

  /**
   * Holds left_tv for unbind(). The fragment has no field for it, and the listener retains target
   * until it is removed.
   */
  private View view2131820601;

  @UiThread
  public CePingXqFragment_ViewBinding(final CePingXqFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // bar_chart_view must be the app's CpChart from the quxiantu package; a plain view at that id
    // makes binding fail.
    target.bar_chart_view = Utils.findRequiredViewAsType(source, R.id.bar_chart_view, "field 'bar_chart_view'", CpChart.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // ttv1 to ttv6 are looked up the same way as textView1 to textView6. All twelve must exist, or
    // binding throws IllegalStateException naming the missing field.
    target.ttv1 = Utils.findRequiredViewAsType(source, R.id.ttv1, "field 'ttv1'", TextView.class);
    target.ttv2 = Utils.findRequiredViewAsType(source, R.id.ttv2, "field 'ttv2'", TextView.class);
    target.ttv3 = Utils.findRequiredViewAsType(source, R.id.ttv3, "field 'ttv3'", TextView.class);
    target.ttv4 = Utils.findRequiredViewAsType(source, R.id.ttv4, "field 'ttv4'", TextView.class);
    target.ttv5 = Utils.findRequiredViewAsType(source, R.id.ttv5, "field 'ttv5'", TextView.class);
    target.ttv6 = Utils.findRequiredViewAsType(source, R.id.ttv6, "field 'ttv6'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    // Repeated taps within one main-thread pass call back() only once, because
    // DebouncingOnClickListener disables clicks until its posted re-enable runs.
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
    CePingXqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind() fails at the check above instead of writing nulls
    // again.
    this.target = null;

    target.mToolbar = null;
    target.bar_chart_view = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.ttv1 = null;
    target.ttv2 = null;
    target.ttv3 = null;
    target.ttv4 = null;
    target.ttv5 = null;
    target.ttv6 = null;
    target.titleTv = null;
    target.linear1 = null;
    target.linear2 = null;

    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
