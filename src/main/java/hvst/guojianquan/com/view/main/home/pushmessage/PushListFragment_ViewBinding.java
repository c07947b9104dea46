/*
 * Connects PushListFragment to its inflated layout. The constructor fills recyclerView, mToolbar
 * and titleTv and sets debouncing click listeners that call quanbuyidu and back. The two clickable
 * views are kept only so unbind can clear their listeners. unbind runs once; it nulls the fields
 * and listeners, and a repeated call throws.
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

import hvst.guojianquan.com.R;

public class PushListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes a repeated unbind throw.
   */
  private PushListFragment target;

  private View view2131822218;

  private View view2131821659;

  @UiThread
  public PushListFragment_ViewBinding(final PushListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException here, with the field
    // named in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // quanbuyidu has no field; only its click is bound, to the method of the same name.
    view = Utils.findRequiredView(source, R.id.quanbuyidu, "method 'quanbuyidu'");
    view2131822218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quanbuyidu();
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
    PushListFragment target = this.target;
    // target was nulled on the first unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolbar = null;
    target.titleTv = null;

    // Removing the listeners ends the hold that the captured fragment reference gives these views.
    view2131822218.setOnClickListener(null);
    view2131822218 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
