/*
 * Connects MomAndBabyListFragment to its layout. It stores the toolbar, title and RecyclerView in
 * the fragment and sends clicks on left_tv to back(). unbind() nulls those fields, removes the
 * listener and throws on a repeated call.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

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

public class MomAndBabyListFragment_ViewBinding implements Unbinder {
  private MomAndBabyListFragment target;

  private View leftTvView;

  /**
   * Each required lookup throws with its quoted description if the id is missing or of the wrong
   * type. left_tv is bound only for its click and is kept in leftTvView.
   */
  @UiThread
  public MomAndBabyListFragment_ViewBinding(final MomAndBabyListFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Clearing target first makes a second call fail. Removing the listener drops the view's
   * reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MomAndBabyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;

    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
