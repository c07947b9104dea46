/*
 * Connects the views of the order status layout to the fields of OrderStatusFragment, routes six
 * click handlers to its methods, and undoes all of this in unbind. The constructor looks up each
 * id in source, casts the view to the declared type and assigns the target field. Where a view
 * also has a click method, the constructor keeps its own reference to that view in one of the view
 * fields. Each click goes through a DebouncingOnClickListener that calls the named method on the
 * target. unbind may run only once: it drops the target, nulls every field it assigned and removes
 * the six listeners.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind is
   * detected.
   */
  private OrderStatusFragment target;

  /**
   * The six view fields hold, in order, right_tv, text1, text2, text3, dianjichakan and left_tv,
   * the views that get click listeners, so unbind can detach them.
   */
  private View view2131821658;

  private View view2131821645;

  private View view2131820560;

  private View view2131822001;

  private View view2131822034;

  private View view2131820601;

  /**
   * Marked UiThread because it reads views and sets listeners on them.
   */
  @UiThread
  public OrderStatusFragment_ViewBinding(final OrderStatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from source or the view has another type, so any missing id breaks binding at
    // once.
    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A view with both a field and a click method is found once as a plain View, then cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'mingxi'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131821658 = view;
    // The debouncing listener ignores a tap that comes right after another, so a double tap does
    // not run mingxi twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mingxi();
      }
    });
    target.marquee_view = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marquee_view'", ViewFlipper.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    // A click on text1 calls text4(), a click on text2 calls text5() and a click on text3 calls
    // text6(); the fields text4 to text6 are separate views bound further down.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'text4'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    view2131821645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.text4();
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'text5'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    view2131820560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.text5();
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'text6'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    view2131822001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.text6();
      }
    });
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianjichakan, "field 'dianjichakan' and method 'dianjichakan'");
    target.dianjichakan = Utils.castView(view, R.id.dianjichakan, "field 'dianjichakan'", TextView.class);
    view2131822034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianjichakan();
      }
    });
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    // view1 and view2 are kept as plain View, so the layout may use any view type for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    // left_tv has a click method but no field, so the stored view is the only reference unbind can
    // use to detach its listener.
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
    OrderStatusFragment target = this.target;
    // A second call throws instead of running again, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the fragment object itself may live on.
    target.xiaoxi = null;
    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.marquee_view = null;
    target.recyclerView = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.relativeLayout1 = null;
    target.relativeLayout2 = null;
    target.relativeLayout3 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.dianjichakan = null;
    target.text7 = null;
    target.lin1 = null;
    target.view1 = null;
    target.view2 = null;
    target.recyclerView1 = null;

    // Removing each listener drops that listener's hold on the target, which the views would
    // otherwise keep reachable.
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821645.setOnClickListener(null);
    view2131821645 = null;
    view2131820560.setOnClickListener(null);
    view2131820560 = null;
    view2131822001.setOnClickListener(null);
    view2131822001 = null;
    view2131822034.setOnClickListener(null);
    view2131822034 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
