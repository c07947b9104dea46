/*
 * Connects OrderDateCkFragment to its inflated layout. The constructor fills nine view fields by
 * id and sets debouncing click listeners that call quanbupaiban, yishengjianjie, address and back.
 * The four clickable views are held here only so unbind can clear their listeners. unbind runs
 * once after construction; it nulls every fragment field and listener, and a second call throws.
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

public class OrderDateCkFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then refuses to run again.
   */
  private OrderDateCkFragment target;

  private View view2131822026;

  private View view2131822027;

  private View view2131820634;

  private View view2131821659;

  @UiThread
  public OrderDateCkFragment_ViewBinding(final OrderDateCkFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the field name if the layout lacks the id or
    // the view is of another type. The field is therefore non-null once the constructor returns.
    target.headerPic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'headerPic'", CircleImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.expandText = Utils.findRequiredViewAsType(source, R.id.expandText, "field 'expandText'", ExpandableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // quanbupaiban is both a field and a click target: the same view is cast into the field and
    // then wired to the method of that name.
    view = Utils.findRequiredView(source, R.id.quanbupaiban, "field 'quanbupaiban' and method 'quanbupaiban'");
    target.quanbupaiban = Utils.castView(view, R.id.quanbupaiban, "field 'quanbupaiban'", TextView.class);
    view2131822026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quanbupaiban();
      }
    });
    // yishengjianjie and relativeLayout1 are bound only for clicks; the fragment gets no field for
    // either.
    view = Utils.findRequiredView(source, R.id.yishengjianjie, "method 'yishengjianjie'");
    view2131822027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yishengjianjie();
      }
    });
    // A tap on relativeLayout1 calls address, not a method named after the view.
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "method 'address'");
    view2131820634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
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
    OrderDateCkFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of acting on a
    // fragment it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerPic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.expandText = null;
    target.recyclerView = null;
    target.mToolbar = null;
    target.quanbupaiban = null;

    // Each listener captures the fragment; clearing them lets the fragment be collected even if
    // the views outlive it.
    view2131822026.setOnClickListener(null);
    view2131822026 = null;
    view2131822027.setOnClickListener(null);
    view2131822027 = null;
    view2131820634.setOnClickListener(null);
    view2131820634 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
