/*
 * Binds NaoZListFragment's fields to views in its layout and routes taps on right_tv to right_tv()
 * and on left_tv to back(), each through a DebouncingOnClickListener. right_tv is both a field and
 * a click target, so its view is found once, then cast for the field and given the listener.
 * unbind clears the fields, the target and both click listeners, and throws IllegalStateException
 * on a second call.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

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

import hvst.guojianquan.com.R;

public class NaoZListFragment_ViewBinding implements Unbinder {
  private NaoZListFragment target;

  private View rightTvView;

  private View leftTvView;

  @UiThread
  public NaoZListFragment_ViewBinding(final NaoZListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
    // castView checks the view already found against TextView and reports an error naming the
    // field if the layout uses another type.
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.right_tv();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // left_tv is only a click target, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NaoZListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.recyclerView = null;
    target.imageView1 = null;

    // Only the two views with listeners are kept in this class, so these are the only ones
    // detached here.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
