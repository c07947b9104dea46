/*
 * Connects OrderDoctorListFragment to its inflated layout. The constructor fills mToolbar,
 * titleTv, recyclerView and the SmartRefreshLayout swipeRefresh, and makes left_tv call back
 * through a debouncing listener. unbind, called once, nulls those fields and removes the listener.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class OrderDoctorListFragment_ViewBinding implements Unbinder {
  private OrderDoctorListFragment target;

  private View view2131820601;

  @UiThread
  public OrderDoctorListFragment_ViewBinding(final OrderDoctorListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException here, naming the
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // left_tv has no field of its own; it is held only in view2131820601 so unbind can detach its
    // listener.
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
    OrderDoctorListFragment target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener
    // captured.
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
