/*
 * Links MyProblemListFragment's annotated view fields and its back() click handler to views in the
 * inflated layout, and clears those links again in unbind.
 */
package hvst.guojianquan.com.view.main.home.wenda;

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

public class MyProblemListFragment_ViewBinding implements Unbinder {
  private MyProblemListFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view7f08023b;

  @UiThread
  public MyProblemListFragment_ViewBinding(final MyProblemListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so a
    // layout that lacks any of these views fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view7f08023b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap does not run
    // back() twice.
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
    MyProblemListFragment target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    // Removing the listener stops a later click from reaching a fragment whose views have been
    // cleared.
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
