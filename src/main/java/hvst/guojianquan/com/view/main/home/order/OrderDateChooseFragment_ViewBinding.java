/*
 * Connects OrderDateChooseFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's matching field. It also attaches debouncing click
 * listeners that call address, yishengjianjie and back. The three view fields keep the clickable
 * views so unbind can detach their listeners. unbind must follow the constructor exactly once; it
 * nulls the fragment's fields and drops the listeners.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.ExpandableTextView;
import hvst.guojianquan.com.widget.calendarcard.CalendarCard;

public class OrderDateChooseFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  private OrderDateChooseFragment target;

  private View view2131821640;

  private View view2131822025;

  private View view2131821277;

  @UiThread
  public OrderDateChooseFragment_ViewBinding(final OrderDateChooseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type, so a layout change fails at bind time instead of later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendarCard, "field 'calendar'", CalendarCard.class);
    target.headerPic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'headerPic'", CircleImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // textView4 is looked up once and used twice: it is cast into the field and also given the
    // address click handler.
    view = Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'address'");
    target.textView4 = Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
    view2131821640 = view;
    // The listener captures the final target, so this view keeps the fragment reachable until
    // unbind removes the listener. Rapid repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.expandText = Utils.findRequiredViewAsType(source, R.id.expandText, "field 'expandText'", ExpandableTextView.class);
    // relativeLayout is only clickable here; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.relativeLayout, "method 'yishengjianjie'");
    view2131822025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yishengjianjie();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view2131821277 = view;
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
    OrderDateChooseFragment target = this.target;
    // Clearing target before anything else makes a second call fail here instead of repeating the
    // clean-up on nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.calendar = null;
    target.headerPic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.expandText = null;

    // Removing the listeners breaks the view-to-fragment link each anonymous listener holds.
    view2131821640.setOnClickListener(null);
    view2131821640 = null;
    view2131822025.setOnClickListener(null);
    view2131822025 = null;
    view2131821277.setOnClickListener(null);
    view2131821277 = null;
  }
}
