/*
 * Fills GuaHaoDingDanFragment's toolbar, title, list and two LinearLayout fields from its layout,
 * and calls back on a debounced click of left_tv. Every view is required, so a missing id or a
 * wrong class stops binding with IllegalStateException. unbind can be called once and undoes all
 * five fields and the listener.
 */
package hvst.guojianquan.com.view.main.personal.guahaodingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class GuaHaoDingDanFragment_ViewBinding implements Unbinder {
  private GuaHaoDingDanFragment target;

  private View view2131820601;

  @UiThread
  public GuaHaoDingDanFragment_ViewBinding(final GuaHaoDingDanFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // line1 and line2 must be LinearLayouts or subclasses of it; another view type fails the cast
    // check.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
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
    GuaHaoDingDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent, so a second call throws at the check above.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.line1 = null;
    target.line2 = null;

    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
