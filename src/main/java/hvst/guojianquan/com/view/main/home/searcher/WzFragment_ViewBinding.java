/*
 * Connects a WzFragment to its inflated view: the constructor finds recyclerView and lin1 by id
 * and routes clicks on the qingkonglishi view to the fragment method of that name. unbind clears
 * those fields and removes the listener, and it may be called only once.
 */
package hvst.guojianquan.com.view.main.home.searcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class WzFragment_ViewBinding implements Unbinder {
  private WzFragment target;

  private View view2131821462;

  @UiThread
  public WzFragment_ViewBinding(final WzFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qingkonglishi, "method 'qingkonglishi'");
    // Kept so that unbind can remove the click listener from this view.
    view2131821462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingkonglishi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WzFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lin1 = null;

    view2131821462.setOnClickListener(null);
    view2131821462 = null;
  }
}
