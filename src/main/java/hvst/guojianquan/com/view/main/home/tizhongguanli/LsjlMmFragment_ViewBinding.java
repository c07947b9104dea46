/*
 * Binds an LsjlMmFragment to its layout, storing its RecyclerView and SmartRefreshLayout in the
 * fragment's fields with no click handlers; unbind() nulls them and rejects a repeat call.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class LsjlMmFragment_ViewBinding implements Unbinder {
  private LsjlMmFragment target;

  @UiThread
  public LsjlMmFragment_ViewBinding(LsjlMmFragment target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the id is missing or the view has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LsjlMmFragment target = this.target;
    // Throws once the binding has been released by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
