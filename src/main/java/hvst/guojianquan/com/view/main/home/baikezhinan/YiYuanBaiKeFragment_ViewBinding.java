/*
 * Fills YiYuanBaiKeFragment's toolbar, title, refresh layout and list fields from the layout and
 * makes the back button call its back() method. unbind clears those fields and the listener. The
 * object comes back to the fragment from ButterKnife.bind, and a second unbind is an error.
 */
package hvst.guojianquan.com.view.main.home.baikezhinan;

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

public class YiYuanBaiKeFragment_ViewBinding implements Unbinder {
  private YiYuanBaiKeFragment target;

  /**
   * Holds the back button so that unbind can detach its click listener.
   */
  private View view2131820601;

  @UiThread
  public YiYuanBaiKeFragment_ViewBinding(final YiYuanBaiKeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another class, naming
    // the field concerned.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    // The debouncing listener filters out rapid repeated taps before calling back().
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
    YiYuanBaiKeFragment target = this.target;
    // This guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.swipeRefresh = null;
    target.recyclerView = null;

    // Detaching the listener releases the fragment reference held by the anonymous class.
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
