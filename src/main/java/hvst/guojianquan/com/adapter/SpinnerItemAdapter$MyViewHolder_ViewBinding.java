/*
 * Attaches the five views of a SpinnerItemAdapter.MyViewHolder from an inflated row, looking each
 * one up by resource id and checking its type. unbind nulls them again and clears the stored
 * holder, so calling unbind twice throws.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class SpinnerItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpinnerItemAdapter.MyViewHolder target;

  @UiThread
  public SpinnerItemAdapter$MyViewHolder_ViewBinding(SpinnerItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // not of the expected class.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerItemAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the holder was keeping.
    target.linearLayout1 = null;
    target.lin1 = null;
    target.lin2 = null;
    target.textView1 = null;
    target.imageView1 = null;
  }
}
