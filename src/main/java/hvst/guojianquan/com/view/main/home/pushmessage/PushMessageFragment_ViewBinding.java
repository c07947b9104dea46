/*
 * Looks up the fragment's toolbar, refresh layout, list and title views inside the given root view
 * and stores them in the fragment's fields. It also routes taps on back_tv to the fragment's back
 * method, and unbind undoes both steps. Each lookup throws if the id is missing or the view has
 * another type, so the layout must contain all five views.
 */
package hvst.guojianquan.com.view.main.home.pushmessage;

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

public class PushMessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private PushMessageFragment target;

  private View view2131822219;

  @UiThread
  public PushMessageFragment_ViewBinding(final PushMessageFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'back'");
    // Kept only so unbind can detach the listener. The listener captures target, so it keeps the
    // fragment reachable until it is removed.
    view2131822219 = view;
    // Debounced, so a burst of fast taps calls back once rather than several times.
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
    PushMessageFragment target = this.target;
    // Only the first unbind does any work; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.titleTv = null;

    // Listeners are removed after the fields are cleared, dropping the fragment the anonymous
    // listener had captured.
    view2131822219.setOnClickListener(null);
    view2131822219 = null;
  }
}
