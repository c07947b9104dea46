/*
 * Attaches the row views of a SelectFirstNoteAdapter.MyViewHolder from an inflated item layout,
 * and later detaches them. The constructor looks up each view by its resource id inside the given
 * root and assigns it to the matching holder field. unbind nulls every one of those fields and
 * drops the holder reference, so a second unbind call fails. The constructor is marked for the UI
 * thread.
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
import hvst.guojianquan.com.widget.CircleImageView;

public class SelectFirstNoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private SelectFirstNoteAdapter.MyViewHolder target;

  @UiThread
  public SelectFirstNoteAdapter$MyViewHolder_ViewBinding(SelectFirstNoteAdapter.MyViewHolder target,
      View source) {
    // Stored first so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup searches the view tree of source for the id and casts the result to the given
    // class. The quoted text names the field in the exception thrown when the view is absent or
    // has another type, so a layout lacking any of these ids fails here rather than later during
    // binding.
    target.data1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'data1'", TextView.class);
    target.data2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'data2'", TextView.class);
    target.data3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'data3'", TextView.class);
    target.data4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'data4'", TextView.class);
    target.data5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'data5'", TextView.class);
    target.data6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'data6'", TextView.class);
    target.data7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'data7'", TextView.class);
    target.data8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'data8'", TextView.class);
    target.data9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'data9'", TextView.class);
    target.data10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'data10'", TextView.class);
    target.data11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'data11'", TextView.class);
    target.data12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'data12'", TextView.class);
    target.data13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'data13'", TextView.class);
    target.data15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'data15'", TextView.class);
    // imageView1 is checked against CircleImageView, so the layout's view with this id must be
    // that widget or a subclass of it.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFirstNoteAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    // Nulling every field lets the views be collected while the holder object may still be
    // referenced. Any later use of one of these fields then fails with a NullPointerException
    // instead of touching a detached view.
    target.data1 = null;
    target.data2 = null;
    target.data3 = null;
    target.data4 = null;
    target.data5 = null;
    target.data6 = null;
    target.data7 = null;
    target.data8 = null;
    target.data9 = null;
    target.data10 = null;
    target.data11 = null;
    target.data12 = null;
    target.data13 = null;
    target.data15 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.relativeLayout1 = null;
    target.linearLayout1 = null;
  }
}
