/*
 * Connects OrderSubmitInfoFragment to its inflated layout. The constructor fills fifteen fields,
 * from the toolbar and doctor header through the two input boxes and the wxts texts. It also wires
 * three buttons with debouncing listeners: button_ok to submitOrder, button_xiugai to
 * xiugaishijian and imgv_back to back. unbind runs once; it nulls every field and removes the
 * three listeners.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class OrderSubmitInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind sees null and throws.
   */
  private OrderSubmitInfoFragment target;

  private View view2131822031;

  private View view2131822032;

  private View view2131822033;

  @UiThread
  public OrderSubmitInfoFragment_ViewBinding(final OrderSubmitInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Field names do not always match ids: imageView1 fills headerPic here, and editText1 and
    // editText2 below fill name and phoneNo.
    target.headerPic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'headerPic'", CircleImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.texttime = Utils.findRequiredViewAsType(source, R.id.texttime, "field 'texttime'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    // name and phoneNo must be EditText views; any other type throws IllegalStateException at bind
    // time.
    target.name = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'name'", EditText.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'phoneNo'", EditText.class);
    target.wxts = Utils.findRequiredViewAsType(source, R.id.wxts, "field 'wxts'", TextView.class);
    target.wxtsText = Utils.findRequiredViewAsType(source, R.id.wxtsText, "field 'wxtsText'", TextView.class);
    // The three buttons get no fields; their views are kept only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'submitOrder'");
    view2131822031 = view;
    // The debouncing listener ignores a second tap that comes before the first is handled, so one
    // quick double tap calls submitOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    // button_xiugai calls xiugaishijian, so the method name differs from the view id.
    view = Utils.findRequiredView(source, R.id.button_xiugai, "method 'xiugaishijian'");
    view2131822032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiugaishijian();
      }
    });
    // imgv_back goes to back; the id is not back_iv or left_tv as on some other pages.
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'back'");
    view2131822033 = view;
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
    OrderSubmitInfoFragment target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.headerPic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.texttime = null;
    target.relativeLayout1 = null;
    target.name = null;
    target.phoneNo = null;
    target.wxts = null;
    target.wxtsText = null;

    // Each anonymous listener holds the fragment, so clearing them ends the views' hold on it.
    view2131822031.setOnClickListener(null);
    view2131822031 = null;
    view2131822032.setOnClickListener(null);
    view2131822032 = null;
    view2131822033.setOnClickListener(null);
    view2131822033 = null;
  }
}
