/*
 * Connects YsListFragment to its inflated layout. The constructor looks up the toolbar, title,
 * list and refresh views by id and stores them in the fragment's fields, and makes a tap on
 * left_tv call back(). unbind reverses this: it clears those fields and removes the click
 * listener. Calling unbind a second time throws IllegalStateException.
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

public class YsListFragment_ViewBinding implements Unbinder {
  private YsListFragment target;

  /**
   * Kept so that unbind can remove the click listener from the left_tv view.
   */
  private View view2131820601;

  @UiThread
  public YsListFragment_ViewBinding(final YsListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing from the layout or has another
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    // DebouncingOnClickListener drops a click that follows right after one it has already handled,
    // so back() is not run twice by a double tap.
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
    YsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the null check above.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
