/*
 * Connects ShopPingFragment's annotated fields to views in the inflated layout and routes clicks
 * on the close, share and back views to the fragment's methods. The constructor looks up each
 * required id, and ButterKnife's Utils throws if an id is missing or has the wrong view type.
 * unbind undoes all of this and may run only once.
 */
package hvst.guojianquan.com.view.main.home.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youzan.androidsdkx5.YouzanBrowser;

import hvst.guojianquan.com.R;

public class ShopPingFragment_ViewBinding implements Unbinder {
  private ShopPingFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View guanbiClickView;
  private View rightFenxiangClickView;
  private View leftTvClickView;

  @UiThread
  public ShopPingFragment_ViewBinding(final ShopPingFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanbi, "field 'guanbi' and method 'guanbi'");
    target.guanbi = Utils.castView(view, R.id.guanbi, "field 'guanbi'", ImageView.class);
    guanbiClickView = view;
    // The debouncing listener drops further taps until the current click has been handled, so a
    // quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.guanbi();
      }
    });
    target.mView = Utils.findRequiredViewAsType(source, R.id.view1, "field 'mView'", YouzanBrowser.class);
    view = Utils.findRequiredView(source, R.id.right_fenxiang, "field 'right_fenxiang' and method 'right_fenxiang'");
    target.right_fenxiang = Utils.castView(view, R.id.right_fenxiang, "field 'right_fenxiang'", ImageView.class);
    rightFenxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.right_fenxiang();
      }
    });
    // left_tv has a click handler but no field in the fragment, so only the listener is wired.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvClickView = view;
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
    ShopPingFragment target = this.target;
    // A second unbind throws; target is cleared first, so the fields below are nulled on the first
    // call only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.guanbi = null;
    target.mView = null;
    target.right_fenxiang = null;

    // Removing the listeners stops the views from holding on to the fragment after unbind.
    guanbiClickView.setOnClickListener(null);
    guanbiClickView = null;
    rightFenxiangClickView.setOnClickListener(null);
    rightFenxiangClickView = null;
    leftTvClickView.setOnClickListener(null);
    leftTvClickView = null;
  }
}
