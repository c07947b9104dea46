/*
 * Binds WzFragment's recycler view, refresh layout and LinearLayout1 from the source view into its
 * fields. A missing id or a wrong view type makes the lookup fail. unbind can run only once: it
 * clears target first and then nulls each of the three fields.
 */
package hvst.guojianquan.com.view.main.personal.myshouc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class WzFragment_ViewBinding implements Unbinder {
  private WzFragment target;

  @UiThread
  public WzFragment_ViewBinding(WzFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WzFragment target = this.target;
    // A null target means unbind already ran, so the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.LinearLayout1 = null;
  }
}
