/*
 * Binds an ImageView, four TextViews and a clickable RelativeLayout from a KbAdapter row into its
 * MyViewHolder, and nulls them all in unbind. ButterKnife.bind finds this class by the holder's
 * binary name with "_ViewBinding" appended. This class then writes the holder's package-private
 * fields directly, so the names, the package and the field visibility must stay matched. A second
 * unbind throws.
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

public class KbAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KbAdapter.MyViewHolder target;

  @UiThread
  public KbAdapter$MyViewHolder_ViewBinding(KbAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Any of these ids missing under source, or bound to another view type, makes the lookup throw
    // with the quoted field name.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.ttv1 = Utils.findRequiredViewAsType(source, R.id.ttv1, "field 'ttv1'", TextView.class);
    target.ttv2 = Utils.findRequiredViewAsType(source, R.id.ttv2, "field 'ttv2'", TextView.class);
    target.ttv3 = Utils.findRequiredViewAsType(source, R.id.ttv3, "field 'ttv3'", TextView.class);
    target.ttv4 = Utils.findRequiredViewAsType(source, R.id.ttv4, "field 'ttv4'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KbAdapter.MyViewHolder target = this.target;
    // Checking before clearing means each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.ttv1 = null;
    target.ttv2 = null;
    target.ttv3 = null;
    target.ttv4 = null;
    target.relativeLayout1 = null;
  }
}
