/*
 * Binds an InquiriesFragment to its layout. The constructor fills five view fields from source and
 * attaches two click handlers: imageView1 calls zhuiwen() and the back view calls back(). Each
 * clickable view is also stored here, because unbind() needs it to remove its listener after the
 * fragment's fields are nulled.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class InquiriesFragment_ViewBinding implements Unbinder {
  private InquiriesFragment target;

  private View view2131820584;

  private View view2131821659;

  @UiThread
  public InquiriesFragment_ViewBinding(final InquiriesFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both a field and a click handler. castView then checks its class before
    // the fragment gets it.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'zhuiwen'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view2131820584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuiwen();
      }
    });
    // The refresh layout is looked up between the two listeners. Like every required lookup, it
    // throws if R.id.swipeRefresh is absent.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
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
    InquiriesFragment target = this.target;
    // Guards against a double unbind: this.target is nulled next, so only the first call gets past
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.imageView1 = null;
    target.swipeRefresh = null;

    // Both listener holders are cleared. Neither click can then reach the fragment after its
    // fields are gone.
    view2131820584.setOnClickListener(null);
    view2131820584 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
