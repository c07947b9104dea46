/*
 * Links the fields of a FanActivityAdapter.MyViewHolder to the views of its row, and clears them
 * again in unbind. data1 to data3 come from textView1 to textView3, and parentLayout comes from
 * relativeLayout1 as a LinearLayout. Each lookup throws if the id is missing or the view has
 * another type.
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

public class FanActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FanActivityAdapter.MyViewHolder target;

  @UiThread
  public FanActivityAdapter$MyViewHolder_ViewBinding(FanActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.data1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'data1'", TextView.class);
    target.data2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'data2'", TextView.class);
    target.data3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'data3'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanActivityAdapter.MyViewHolder target = this.target;
    // unbind works once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data1 = null;
    target.data2 = null;
    target.data3 = null;
    target.imageView1 = null;
    target.parentLayout = null;
  }
}
