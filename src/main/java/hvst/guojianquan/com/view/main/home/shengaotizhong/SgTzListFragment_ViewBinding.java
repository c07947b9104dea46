/*
 * Binds an SgTzListFragment to its layout, putting the toolbar, title, SmartRefreshLayout and
 * RecyclerView into the fragment's fields and routing clicks on button1 and back to button1() and
 * back(). unbind() reverses this and may run only once.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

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

public class SgTzListFragment_ViewBinding implements Unbinder {
  private SgTzListFragment target;

  private View view2131821641;

  private View view2131821659;

  @UiThread
  public SgTzListFragment_ViewBinding(final SgTzListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The refresh layout and list are looked up by fixed ids, so the layout must declare both with
    // these types or construction fails with IllegalStateException.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    view2131821641 = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables them, so rapid
    // taps reach button1() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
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
    SgTzListFragment target = this.target;
    // A repeat call sees the already cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.swipeRefresh = null;
    target.recyclerView = null;

    // Removing the listeners means a late click can no longer call into a fragment whose fields
    // are now null.
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
