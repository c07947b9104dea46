/*
 * Binds the views of one XiangQingAdapter row to the fields of its MyViewHolder and clears them
 * again. The constructor looks up every view by id in the row's root view and stores it on the
 * holder; unbind drops the holder reference and nulls the same fields. Each lookup is required, so
 * a layout that lacks an id, or holds a view of another type, fails when the holder is bound
 * rather than later when the fields are used.
 */
package hvst.guojianquan.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

/**
 * Implements Unbinder so the holder can release its views; the constructor and unbind must run in
 * that order, and unbind only once.
 */
public class XiangQingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it is null after unbind, which is how a second unbind is detected.
   */
  private XiangQingAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread, since it touches views; source is the row's root view, searched for
   * each id.
   */
  @UiThread
  public XiangQingAdapter$MyViewHolder_ViewBinding(XiangQingAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the quoted field name goes into that message.
    target.frameLayout1 = Utils.findRequiredViewAsType(source, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.frameLayout2, "field 'frameLayout2'", FrameLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    // v1 and v2 are kept as plain View, so any view type with these ids is accepted.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    // textView1 to textView21 are bound in id order, one field per id.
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
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    // imageView1 to imageView9 only need to be ImageView.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    // imageView10 and imageView11 must be CircleImageView in the layout; a plain ImageView with
    // these ids makes the bind fail.
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", CircleImageView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", CircleImageView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiangQingAdapter.MyViewHolder target = this.target;
    // A second call finds target null and throws, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that the binding reads as unbound even while the
    // remaining lines run; the local copy keeps the holder reachable for them.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so nothing on the
    // holder keeps them alive after unbind; using any of them afterwards gives a
    // NullPointerException.
    target.frameLayout1 = null;
    target.frameLayout2 = null;
    target.t1 = null;
    target.v1 = null;
    target.v2 = null;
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
    target.textView11 = null;
    target.textView12 = null;
    target.textView13 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.textView16 = null;
    target.textView17 = null;
    target.textView18 = null;
    target.textView19 = null;
    target.textView20 = null;
    target.textView21 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.imageView10 = null;
    target.imageView11 = null;
    target.relativeLayout2 = null;
    target.imageView12 = null;
  }
}
