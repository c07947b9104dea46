/*
 * Connects a PersonalHomepageAdapter.MyViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up each required child of the source view by id and casts
 * it into the matching holder field. unbind clears the same fields and the stored target. The
 * holder is the binding's only state, so unbind can succeed once per binding, and a second call
 * throws.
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

public class PersonalHomepageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind tells that the
   * bindings were already released.
   */
  private PersonalHomepageAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * and the quoted field text goes into the message. A layout that lacks any of these thirteen
   * views therefore fails when the holder is built, not when a field is first used.
   */
  @UiThread
  public PersonalHomepageAdapter$MyViewHolder_ViewBinding(PersonalHomepageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.data2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'data2'", TextView.class);
    target.data3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'data3'", TextView.class);
    target.data4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'data4'", TextView.class);
    target.data5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'data5'", TextView.class);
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
    // The field is copied to a local first, so it can be nulled before the holder's views are
    // cleared.
    PersonalHomepageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's view tree be released even while the holder
    // object lives on.
    target.data2 = null;
    target.data3 = null;
    target.data4 = null;
    target.data5 = null;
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
