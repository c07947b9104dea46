/*
 * Wires the fragment's toolbar, title and list fields and its two click handlers to views found
 * under a root view, and undoes all of it in unbind.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class TiJiaoCgFragment_ViewBinding implements Unbinder {
  private TiJiaoCgFragment target;

  /**
   * Kept so unbind can detach the gengduo click listener; view2131820601 does the same for
   * left_tv.
   */
  private View view2131821025;

  private View view2131820601;

  @UiThread
  public TiJiaoCgFragment_ViewBinding(final TiJiaoCgFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gengduo, "method 'gengduo'");
    view2131821025 = view;
    // A debounced listener, so rapid repeat taps do not run gengduo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengduo();
      }
    });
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
    TiJiaoCgFragment target = this.target;
    // A second unbind throws because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from holding on to the fragment.
    view2131821025.setOnClickListener(null);
    view2131821025 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
