/*
 * Binds a LiShiZhouBaoFragment to its inflated layout: the constructor finds the toolbar, title
 * text and list by id, stores them in the fragment's fields, and routes clicks on the left text
 * view to the fragment's back(). unbind() undoes all of this and may run only once, because a
 * second call throws.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class LiShiZhouBaoFragment_ViewBinding implements Unbinder {
  private LiShiZhouBaoFragment target;

  /**
   * Kept only so unbind() can remove the click listener it set here.
   */
  private View leftTvView;

  @UiThread
  public LiShiZhouBaoFragment_ViewBinding(final LiShiZhouBaoFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing or has a different view type, so a
    // mismatched layout fails while binding rather than later when a field is used.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first click is handled,
    // so one double tap calls back() once.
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
    LiShiZhouBaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset makes any later unbind() fail the null check
    // above.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class, which holds the fragment as target.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
