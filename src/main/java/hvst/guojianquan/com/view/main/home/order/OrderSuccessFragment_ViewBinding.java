/*
 * Connects OrderSuccessFragment to its inflated layout. The constructor fills the toolbar, title,
 * textView2 through textView9 and the lin1 LinearLayout, and makes imgv_back call back through a
 * debouncing listener. unbind, called once, nulls those fields and removes the listener.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class OrderSuccessFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is rejected.
   */
  private OrderSuccessFragment target;

  private View view2131822033;

  @UiThread
  public OrderSuccessFragment_ViewBinding(final OrderSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException, naming the field, if the id is missing or the
    // view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The text fields start at textView2; no textView1 is bound on this page.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    // imgv_back is held only in view2131822033 so unbind can detach its listener; the fragment
    // gets no field for it.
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
    OrderSuccessFragment target = this.target;
    // Throws on a second call, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.lin1 = null;

    // The listener captured the fragment; removing it stops the back view from keeping the
    // fragment alive.
    view2131822033.setOnClickListener(null);
    view2131822033 = null;
  }
}
