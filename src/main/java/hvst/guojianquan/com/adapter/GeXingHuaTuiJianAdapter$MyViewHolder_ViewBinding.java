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

/**
 * Fills the holder's fields from the row view. The field names differ from the IDs: pic is
 * imageView1 and parentLayout is relativeLayout1.
 */
public class GeXingHuaTuiJianAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GeXingHuaTuiJianAdapter.MyViewHolder target;

  @UiThread
  public GeXingHuaTuiJianAdapter$MyViewHolder_ViewBinding(GeXingHuaTuiJianAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type.
    target.pic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'pic'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeXingHuaTuiJianAdapter.MyViewHolder target = this.target;
    // A second unbind throws, and the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.parentLayout = null;
  }
}
