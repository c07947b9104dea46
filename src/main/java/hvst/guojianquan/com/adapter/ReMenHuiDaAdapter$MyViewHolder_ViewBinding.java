/*
 * Wires a ReMenHuiDaAdapter.MyViewHolder to one row's views and releases them later. The
 * constructor resolves seven required children of the source view by id and casts each into its
 * holder field, with pic taking the view whose id is imageView1. unbind nulls those fields and the
 * stored target, which is the sole state and marks whether the binding is live.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ReMenHuiDaAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind finds null and throws
   * IllegalStateException.
   */
  private ReMenHuiDaAdapter.MyViewHolder target;

  /**
   * A missing id or a wrong view class throws at construction, naming the quoted field.
   */
  @UiThread
  public ReMenHuiDaAdapter$MyViewHolder_ViewBinding(ReMenHuiDaAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'pic'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReMenHuiDaAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be collected even if the holder is still
    // referenced.
    target.pic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.relativeLayout1 = null;
  }
}
