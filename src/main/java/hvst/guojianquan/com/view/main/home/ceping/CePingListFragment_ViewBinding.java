/*
 * Binds the views and the back click of CePingListFragment to its layout, and clears them again on
 * unbind.
 */
package hvst.guojianquan.com.view.main.home.ceping;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class CePingListFragment_ViewBinding implements Unbinder {
  private CePingListFragment target;

  private View leftTv;

  /**
   * Each findRequired call throws if the layout lacks that id or the view has another type, so the
   * layout must keep all six ids.
   */
  @UiThread
  public CePingListFragment_ViewBinding(final CePingListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    // The clicked view is kept so unbind can detach its listener later.
    leftTv = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one quick double tap calls back() once.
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
    CePingListFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, the fragment's requestFailure has to check swipeRefresh for null.
    target.mToolbar = null;
    target.titleTv = null;
    target.swipeRefresh = null;
    target.linearLayout1 = null;
    target.recyclerView = null;

    leftTv.setOnClickListener(null);
    leftTv = null;
  }
}
