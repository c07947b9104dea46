/*
 * Connects a TimeAdapter.MyViewHolder to its item row: the constructor looks up textView1 and
 * LinearLayout1 in the inflated view and stores them on the holder, and unbind sets them back to
 * null so the holder no longer references those views.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class TimeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TimeAdapter.MyViewHolder target;

  @UiThread
  public TimeAdapter$MyViewHolder_ViewBinding(TimeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.LinearLayout1 = null;
  }
}
