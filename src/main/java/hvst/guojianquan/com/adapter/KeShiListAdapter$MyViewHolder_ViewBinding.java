/*
 * Binds two TextViews, the yiyuanzhuye TextView, a plain view1 and two RelativeLayouts from a
 * KeShiListAdapter row into its MyViewHolder, and nulls them in unbind. ButterKnife.bind reaches
 * this class through the holder's binary name plus "_ViewBinding". This class assigns the holder's
 * package-private fields directly, so names, package and visibility must stay in step. unbind
 * throws if it is called twice.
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

public class KeShiListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KeShiListAdapter.MyViewHolder target;

  @UiThread
  public KeShiListAdapter$MyViewHolder_ViewBinding(KeShiListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws with the quoted field name, so the row layout must
    // contain every one of these ids.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.yiyuanzhuye = Utils.findRequiredViewAsType(source, R.id.yiyuanzhuye, "field 'yiyuanzhuye'", TextView.class);
    // view1 is looked up with no type cast, because the holder declares it as a plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeShiListAdapter.MyViewHolder target = this.target;
    // The cleared target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.textView2 = null;
    target.yiyuanzhuye = null;
    target.view1 = null;
    target.relativeLayout1 = null;
    target.relativeLayout2 = null;
  }
}
