/*
 * Binds a RecruitPositionAdapter.MyViewHolder to one inflated row and frees it again. The
 * constructor finds eight required views by id, skipping textView3, and casts them into fields
 * whose names differ from the ids, such as Occupation from textView1 and parentLayout from
 * relativeLayout1. unbind nulls all of them together with the stored target.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class RecruitPositionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks a binding already cleared.
   */
  private RecruitPositionAdapter.MyViewHolder target;

  /**
   * Throws if any id is missing or has the wrong view class, with the quoted field named in the
   * message.
   */
  @UiThread
  public RecruitPositionAdapter$MyViewHolder_ViewBinding(RecruitPositionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.Occupation = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'Occupation'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'Date'", TextView.class);
    target.Number = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'Number'", TextView.class);
    target.Data1 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'Data1'", TextView.class);
    target.Data2 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'Data2'", TextView.class);
    target.Data3 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'Data3'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'Address'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitPositionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the references lets the row's views be collected apart from the holder.
    target.Occupation = null;
    target.Date = null;
    target.Number = null;
    target.Data1 = null;
    target.Data2 = null;
    target.Data3 = null;
    target.Address = null;
    target.parentLayout = null;
  }
}
