/*
 * Fills a GHuiFuFragment's swipeRefresh and recyclerView fields from the matching ids, and nulls
 * both on unbind. It has no click handling.
 */
package hvst.guojianquan.com.view.main.personal.mypost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class GHuiFuFragment_ViewBinding implements Unbinder {
  private GHuiFuFragment target;

  @UiThread
  public GHuiFuFragment_ViewBinding(GHuiFuFragment target, View source) {
    this.target = target;

    // The refresh layout is bound before the list; both lookups throw with the field name if their
    // view is missing.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GHuiFuFragment target = this.target;
    // Guards against a repeated unbind, then drops the target reference and clears the two fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
  }
}
