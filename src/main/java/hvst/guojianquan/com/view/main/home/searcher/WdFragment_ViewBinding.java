/*
 * Connects a WdFragment to its inflated view. The constructor looks up recyclerView and lin1 by id
 * and fails if either one is missing. It also makes a click on the qingkonglishi view call the
 * fragment's method of the same name through a debouncing listener.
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

public class WdFragment_ViewBinding implements Unbinder {
  private WdFragment target;

  private View view2131821462;

  @UiThread
  public WdFragment_ViewBinding(final WdFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qingkonglishi, "method 'qingkonglishi'");
    view2131821462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingkonglishi();
      }
    });
  }

  /**
   * Drops the field references and the click listener. A second call throws, because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lin1 = null;

    view2131821462.setOnClickListener(null);
    view2131821462 = null;
  }
}
