/*
 * Fills the ten TextView fields of a JsxxAdapter.MyViewHolder from its row view, and clears them
 * again in unbind. The constructor looks up each id under the given root view and writes the
 * result straight into the holder's package-private fields, so both classes must stay in this
 * package and those fields must not become private. ButterKnife.bind finds this class by the
 * holder's binary name with "_ViewBinding" appended, so renaming either class breaks binding.
 * unbind may run only once; a second call throws.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class JsxxAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null to mark the bindings as cleared.
   */
  private JsxxAdapter.MyViewHolder target;

  @UiThread
  public JsxxAdapter$MyViewHolder_ViewBinding(JsxxAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // is not a TextView, so the row layout must hold all ten ids.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsxxAdapter.MyViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a repeated call hits this check
    // instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;
  }
}
