/*
 * Connects MainFragment to a five-slot tab bar in its layout, storing one LinearLayout, one
 * TextView and one ImageView per slot into the fragment's fields. The constructor does all lookups
 * at once and unbind clears them, so the fields are usable only between those two calls.
 */
package hvst.guojianquan.com.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, with
    // the quoted field name in the message, so the layout must provide all fifteen ids for the
    // fragment to bind.
    target.tabbarLinear1 = Utils.findRequiredViewAsType(source, R.id.tabbar_linear1, "field 'tabbarLinear1'", LinearLayout.class);
    target.tabbarLinear2 = Utils.findRequiredViewAsType(source, R.id.tabbar_linear2, "field 'tabbarLinear2'", LinearLayout.class);
    target.tabbarLinear3 = Utils.findRequiredViewAsType(source, R.id.tabbar_linear3, "field 'tabbarLinear3'", LinearLayout.class);
    target.tabbarLinear4 = Utils.findRequiredViewAsType(source, R.id.tabbar_linear4, "field 'tabbarLinear4'", LinearLayout.class);
    target.tabbarLinear5 = Utils.findRequiredViewAsType(source, R.id.tabbar_linear5, "field 'tabbarLinear5'", LinearLayout.class);
    target.tabbarTv1 = Utils.findRequiredViewAsType(source, R.id.tabbar_tv1, "field 'tabbarTv1'", TextView.class);
    target.tabbarTv2 = Utils.findRequiredViewAsType(source, R.id.tabbar_tv2, "field 'tabbarTv2'", TextView.class);
    target.tabbarTv3 = Utils.findRequiredViewAsType(source, R.id.tabbar_tv3, "field 'tabbarTv3'", TextView.class);
    target.tabbarTv4 = Utils.findRequiredViewAsType(source, R.id.tabbar_tv4, "field 'tabbarTv4'", TextView.class);
    target.tabbarTv5 = Utils.findRequiredViewAsType(source, R.id.tabbar_tv5, "field 'tabbarTv5'", TextView.class);
    target.tabbarIv1 = Utils.findRequiredViewAsType(source, R.id.tabbar_iv1, "field 'tabbarIv1'", ImageView.class);
    target.tabbarIv2 = Utils.findRequiredViewAsType(source, R.id.tabbar_iv2, "field 'tabbarIv2'", ImageView.class);
    target.tabbarIv3 = Utils.findRequiredViewAsType(source, R.id.tabbar_iv3, "field 'tabbarIv3'", ImageView.class);
    target.tabbarIv4 = Utils.findRequiredViewAsType(source, R.id.tabbar_iv4, "field 'tabbarIv4'", ImageView.class);
    target.tabbarIv5 = Utils.findRequiredViewAsType(source, R.id.tabbar_iv5, "field 'tabbarIv5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails loudly instead of passing silently over already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call even if nulling the fields below
    // were interrupted.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping the
    // old views reachable.
    target.tabbarLinear1 = null;
    target.tabbarLinear2 = null;
    target.tabbarLinear3 = null;
    target.tabbarLinear4 = null;
    target.tabbarLinear5 = null;
    target.tabbarTv1 = null;
    target.tabbarTv2 = null;
    target.tabbarTv3 = null;
    target.tabbarTv4 = null;
    target.tabbarTv5 = null;
    target.tabbarIv1 = null;
    target.tabbarIv2 = null;
    target.tabbarIv3 = null;
    target.tabbarIv4 = null;
    target.tabbarIv5 = null;
  }
}
