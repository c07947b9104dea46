/*
 * Links the fields of an ErBaoAdapter.MyViewHolder to the views of its row. The constructor looks
 * up each id under the source view and assigns it, and unbind sets the fields back to null. Each
 * lookup throws if the id is missing or the view has the wrong type.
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

/**
 * target is held only between construction and the first unbind.
 */
public class ErBaoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ErBaoAdapter.MyViewHolder target;

  @UiThread
  public ErBaoAdapter$MyViewHolder_ViewBinding(ErBaoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.ttv1 = Utils.findRequiredViewAsType(source, R.id.ttv1, "field 'ttv1'", TextView.class);
    target.ttv2 = Utils.findRequiredViewAsType(source, R.id.ttv2, "field 'ttv2'", TextView.class);
    target.ttv3 = Utils.findRequiredViewAsType(source, R.id.ttv3, "field 'ttv3'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErBaoAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.ttv1 = null;
    target.ttv2 = null;
    target.ttv3 = null;
    target.relativeLayout1 = null;
  }
}
