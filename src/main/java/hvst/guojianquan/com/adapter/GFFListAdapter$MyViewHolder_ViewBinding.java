/*
 * Connects the view fields of a GFFListAdapter row holder to the views of an inflated row, and
 * later lets them go. The constructor fills all nine fields from the source view. unbind drops the
 * holder reference first and then nulls the same nine fields, so it can run only once for each
 * binding.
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
import hvst.guojianquan.com.widget.CircleImageView;

public class GFFListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GFFListAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or its view is not of the requested class,
   * so the row layout must supply all nine ids with matching view types. imageView1 must be a
   * CircleImageView.
   */
  @UiThread
  public GFFListAdapter$MyViewHolder_ViewBinding(GFFListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.data1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'data1'", TextView.class);
    target.data10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'data10'", TextView.class);
    target.data11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'data11'", TextView.class);
    target.data12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'data12'", TextView.class);
    target.data13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'data13'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GFFListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data1 = null;
    target.data10 = null;
    target.data11 = null;
    target.data12 = null;
    target.data13 = null;
    target.imageView1 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.relativeLayout1 = null;
  }
}
