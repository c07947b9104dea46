/*
 * Connects an OrderDateCzFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches click listeners that call four
 * fragment methods, and unbind reverses both steps. The four clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after it has cleared the fragment's
 * references. Construction needs the layout to exist already, and unbind may run only once.
 */
package hvst.guojianquan.com.view.main.home.order;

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
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.ExpandableTextView;

public class OrderDateCzFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null marks the binding as
   * released.
   */
  private OrderDateCzFragment target;

  /**
   * Clickable views kept here only so unbind can remove their listeners.
   */
  private View textView4View;

  private View quanbupaibanView;

  private View yishengjianjieView;

  private View backIvView;

  @UiThread
  public OrderDateCzFragment_ViewBinding(final OrderDateCzFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from the layout or the view has another type, so a layout mismatch shows up at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.headerPic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'headerPic'", CircleImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // textView4 is both a field and a click target, so it is fetched once as a View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'address'");
    target.textView4 = Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
    textView4View = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap calls address once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.quanbupaiban, "field 'quanbupaiban' and method 'quanbupaiban'");
    target.quanbupaiban = Utils.castView(view, R.id.quanbupaiban, "field 'quanbupaiban'", TextView.class);
    quanbupaibanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quanbupaiban();
      }
    });
    view = Utils.findRequiredView(source, R.id.yishengjianjie, "field 'yishengjianjie' and method 'yishengjianjie'");
    // The view with id yishengjianjie goes into the fragment field named yishengjie and must be an
    // ImageView.
    target.yishengjie = Utils.castView(view, R.id.yishengjianjie, "field 'yishengjianjie'", ImageView.class);
    yishengjianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yishengjianjie();
      }
    });
    target.expandText = Utils.findRequiredViewAsType(source, R.id.expandText, "field 'expandText'", ExpandableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // back_iv has no field in the fragment; it is looked up only to attach the back listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    backIvView = view;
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
    OrderDateCzFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.headerPic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.quanbupaiban = null;
    target.yishengjie = null;
    target.expandText = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    textView4View.setOnClickListener(null);
    textView4View = null;
    quanbupaibanView.setOnClickListener(null);
    quanbupaibanView = null;
    yishengjianjieView.setOnClickListener(null);
    yishengjianjieView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
