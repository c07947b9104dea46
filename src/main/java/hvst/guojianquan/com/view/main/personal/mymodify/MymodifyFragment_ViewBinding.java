/*
 * Wires a MymodifyFragment to its layout. Four view fields are filled, imageView1 as a
 * CircleImageView. Three clickable views call pictureupload(), NicknameModification() and back()
 * on the fragment. Each clickable view is kept in a field so unbind can remove its listener once
 * the view fields are nulled.
 */
package hvst.guojianquan.com.view.main.personal.mymodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class MymodifyFragment_ViewBinding implements Unbinder {
  private MymodifyFragment target;

  /**
   * Holds the LinearLayout1 view, whose click calls pictureupload().
   */
  private View view2131821834;

  /**
   * Holds the TableRow3 view, whose click calls NicknameModification().
   */
  private View view2131821835;

  /**
   * Holds the left_iv view, whose click calls back().
   */
  private View view2131821833;

  @UiThread
  public MymodifyFragment_ViewBinding(final MymodifyFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The cast target is CircleImageView, so the layout must use that class for imageView1 or
    // binding throws.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinearLayout1, "method 'pictureupload'");
    view2131821834 = view;
    // Each listener is debounced, so several quick taps on one row run its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pictureupload();
      }
    });
    view = Utils.findRequiredView(source, R.id.TableRow3, "method 'NicknameModification'");
    view2131821835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NicknameModification();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'back'");
    view2131821833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MymodifyFragment target = this.target;
    // A repeated unbind throws; the first call drops target before releasing fields and listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mToolbar = null;
    target.imageView1 = null;
    target.textView1 = null;

    // The three listeners are removed in the order they were set. Each removal comes before the
    // view reference is dropped, since the listener holds the fragment.
    view2131821834.setOnClickListener(null);
    view2131821834 = null;
    view2131821835.setOnClickListener(null);
    view2131821835 = null;
    view2131821833.setOnClickListener(null);
    view2131821833 = null;
  }
}
