/*
 * Binds the vaccine submit form: toolbar, title, rightTv, three text views, and three click
 * targets whose debounced clicks call done(), date() and back() on the fragment. rightTv and
 * textView2 are both fields and click sources, each found once and then cast; left_tv only gets a
 * listener. unbind() nulls six fields and then clears the three listeners.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class VaccineSubmitFragment_ViewBinding implements Unbinder {
  private VaccineSubmitFragment target;

  /**
   * view2131821658, view2131821638 and view2131820601 hold right_tv, textView2 and left_tv in that
   * order, only so unbind() can detach their listeners.
   */
  private View view2131821658;

  private View view2131821638;

  private View view2131820601;

  @UiThread
  public VaccineSubmitFragment_ViewBinding(final VaccineSubmitFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'done'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131821658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    // Tapping textView2 calls date(), and the same view is kept in the textView2 field.
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'date'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    view2131821638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // left_tv is not stored on the fragment; its click calls back().
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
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
    VaccineSubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the nulling below while the field is already
    // cleared, so re-entry throws.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.rightTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;

    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821638.setOnClickListener(null);
    view2131821638 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
