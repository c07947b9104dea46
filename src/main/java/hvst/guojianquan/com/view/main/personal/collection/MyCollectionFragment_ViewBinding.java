/*
 * Binds MyCollectionFragment's title, refresh layout and list, and makes the left_tv view call
 * back on a debounced click. No toolbar field is bound for this screen. unbind clears the three
 * fields and the listener, once.
 */
package hvst.guojianquan.com.view.main.personal.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class MyCollectionFragment_ViewBinding implements Unbinder {
  private MyCollectionFragment target;

  private View view2131820601;

  @UiThread
  public MyCollectionFragment_ViewBinding(final MyCollectionFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the click matters for left_tv, so the view is looked up without a type check and kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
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
    MyCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.swipeRefresh = null;
    target.recyclerView = null;

    // Without this, the view's listener would still reference the fragment after unbinding.
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
