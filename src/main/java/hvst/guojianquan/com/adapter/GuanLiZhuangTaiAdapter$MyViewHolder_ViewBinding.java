/*
 * Connects the ten view fields of a GuanLiZhuangTaiAdapter row holder to the views of an inflated
 * row and clears them again on unbind. The constructor fills every field from the source view.
 * unbind first drops its reference to the holder, so a second call throws instead of clearing
 * anything again.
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

public class GuanLiZhuangTaiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GuanLiZhuangTaiAdapter.MyViewHolder target;

  @UiThread
  public GuanLiZhuangTaiAdapter$MyViewHolder_ViewBinding(GuanLiZhuangTaiAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every view is required: a missing id, or a view of a different class, throws while the
    // binding is being built. The row layout must therefore supply all ten ids, eight as TextView
    // or ImageView and linearLayout1 as a LinearLayout.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.Xzhuangtai = Utils.findRequiredViewAsType(source, R.id.Xzhuangtai, "field 'Xzhuangtai'", TextView.class);
    target.Wzhuangtai = Utils.findRequiredViewAsType(source, R.id.Wzhuangtai, "field 'Wzhuangtai'", TextView.class);
    target.XiuGai = Utils.findRequiredViewAsType(source, R.id.XiuGai, "field 'XiuGai'", TextView.class);
    target.Kdelete = Utils.findRequiredViewAsType(source, R.id.Kdelete, "field 'Kdelete'", TextView.class);
    target.Ndelete = Utils.findRequiredViewAsType(source, R.id.Ndelete, "field 'Ndelete'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanLiZhuangTaiAdapter.MyViewHolder target = this.target;
    // The null check makes unbind a one-time call; target is cleared before the fields so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once the binding is
    // released.
    target.image1 = null;
    target.image2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.Xzhuangtai = null;
    target.Wzhuangtai = null;
    target.XiuGai = null;
    target.Kdelete = null;
    target.Ndelete = null;
    target.linearLayout1 = null;
  }
}
