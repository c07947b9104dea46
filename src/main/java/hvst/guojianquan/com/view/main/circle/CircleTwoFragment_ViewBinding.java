/*
 * Finds CircleTwoFragment's two lists, its refresh layout and its divider view under the given
 * root and stores them in the fragment's fields; unbind sets each of the four back to null.
 */
package hvst.guojianquan.com.view.main.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class CircleTwoFragment_ViewBinding implements Unbinder {
  private CircleTwoFragment target;

  @UiThread
  public CircleTwoFragment_ViewBinding(CircleTwoFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception naming the field.
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerViewTop, "field 'recyclerViewTop'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // The divider needs no cast, so it is found as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw rather than run twice.
    this.target = null;

    target.recyclerViewTop = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.line = null;
  }
}
