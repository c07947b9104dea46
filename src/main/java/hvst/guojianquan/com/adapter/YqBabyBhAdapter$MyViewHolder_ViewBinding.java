/*
 * Binds the eight view fields of YqBabyBhAdapter.MyViewHolder from an inflated row and clears them
 * again. The constructor looks up each view by resource id in the supplied root view and stores it
 * on the holder, and unbind sets the same fields back to null. The holder's constructor creates
 * this binding through ButterKnife.bind before it reads textView1 and linearLayout2, so those
 * fields are filled by then.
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

import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

public class YqBabyBhAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private YqBabyBhAdapter.MyViewHolder target;

  @UiThread
  public YqBabyBhAdapter$MyViewHolder_ViewBinding(YqBabyBhAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YqBabyBhAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.textView2 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.banner = null;
  }
}
