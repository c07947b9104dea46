/*
 * Binds the twelve view fields of a TzAdapter.MyViewHolder from one inflated post row and releases
 * them in unbind. Field names do not follow the ids: data2 through data9 come from textView2
 * through textView9, with no textView5 lookup, and the rest keep their id names. Each lookup
 * throws if the view is absent or not of the requested class.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class TzAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TzAdapter.MyViewHolder target;

  @UiThread
  public TzAdapter$MyViewHolder_ViewBinding(TzAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception text, which is how a layout mismatch
    // is reported.
    target.data2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'data2'", TextView.class);
    target.data3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'data3'", TextView.class);
    target.data4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'data4'", TextView.class);
    target.data6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'data6'", TextView.class);
    target.data7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'data7'", TextView.class);
    target.data8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'data8'", TextView.class);
    target.data9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'data9'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TzAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, so it runs once per binding.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable.
    target.data2 = null;
    target.data3 = null;
    target.data4 = null;
    target.data6 = null;
    target.data7 = null;
    target.data8 = null;
    target.data9 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.relativeLayout1 = null;
    target.linearLayout1 = null;
  }
}
