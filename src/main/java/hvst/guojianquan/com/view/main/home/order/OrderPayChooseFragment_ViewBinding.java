/*
 * Connects OrderPayChooseFragment to its layout. The constructor looks up each required view by
 * id, checks its type, assigns it to the fragment's field and attaches click listeners that call
 * weChatPay, zfbPay and back. unbind() reverses this: it clears the fields and listeners, and it
 * may run only once.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class OrderPayChooseFragment_ViewBinding implements Unbinder {
  private OrderPayChooseFragment target;

  /**
   * These fields keep the clicked views so that unbind() can detach their listeners later.
   */
  private View view2131820634;

  private View view2131820640;

  private View view2131820601;

  @UiThread
  public OrderPayChooseFragment_ViewBinding(final OrderPayChooseFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws here, with a message naming the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'money'", TextView.class);
    // One lookup of relativeLayout1 serves both the wxPay field and the weChatPay click.
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "field 'wxPay' and method 'weChatPay'");
    target.wxPay = Utils.castView(view, R.id.relativeLayout1, "field 'wxPay'", RelativeLayout.class);
    view2131820634 = view;
    // DebouncingOnClickListener ignores fast repeat taps, so a double tap calls weChatPay only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weChatPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'zfbPay'");
    view2131820640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfbPay();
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
    OrderPayChooseFragment target = this.target;
    // The first call sets target to null, so a second call throws IllegalStateException instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later fragment code that touches them needs a null check, as
    // dismissProgressDialog does for wxPay.
    target.mToolbar = null;
    target.titleTv = null;
    target.money = null;
    target.wxPay = null;

    // Removing the listeners means clicks can no longer reach the fragment after unbinding.
    view2131820634.setOnClickListener(null);
    view2131820634 = null;
    view2131820640.setOnClickListener(null);
    view2131820640 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
