/*
 * Connects an OrderDateGxCkFragment to its inflated layout: the constructor assigns nine required
 * views to the fragment's fields and attaches click listeners that call address, quanbupaiban,
 * yishengjianjie and back, and unbind undoes both steps. The clickable views are kept here so that
 * their listeners can be removed after the fragment's fields are cleared. unbind can run only
 * once.
 */
package hvst.guojianquan.com.view.main.home.order;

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
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.ExpandableTextView;

public class OrderDateGxCkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private OrderDateGxCkFragment target;

  private View textView4View;

  private View quanbupaibanView;

  private View yishengjianjieView;

  private View backIvView;

  @UiThread
  public OrderDateGxCkFragment_ViewBinding(final OrderDateGxCkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.headerPic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'headerPic'", CircleImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // Fetched once as a View because it serves both the textView4 field and the address click.
    view = Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'address'");
    target.textView4 = Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
    textView4View = view;
    // The debouncing listener drops a second click that arrives before the first is handled.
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
    target.expandText = Utils.findRequiredViewAsType(source, R.id.expandText, "field 'expandText'", ExpandableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // yishengjianjie has no matching field in this fragment, so its view is looked up only to
    // attach the click and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.yishengjianjie, "method 'yishengjianjie'");
    yishengjianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yishengjianjie();
      }
    });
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
    OrderDateGxCkFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.headerPic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.quanbupaiban = null;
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
