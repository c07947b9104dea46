/*
 * Links OnlineCreateQuestFragment's annotated fields to views found under the given root and wires
 * its two click handlers; unbind undoes all of it. Each required lookup throws an exception naming
 * the field if the view is missing or has the wrong type. Both the constructor and unbind are
 * marked for the UI thread, and unbind may run only once.
 */
package hvst.guojianquan.com.view.main.home.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class OnlineCreateQuestFragment_ViewBinding implements Unbinder {
  private OnlineCreateQuestFragment target;

  /**
   * Kept so unbind can detach the right_tv click listener.
   */
  private View view2131820652;

  /**
   * Kept so unbind can detach the left_tv click listener.
   */
  private View view2131820601;

  @UiThread
  public OnlineCreateQuestFragment_ViewBinding(final OnlineCreateQuestFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'submitQuestion'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131820652 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls submitQuestion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitQuestion();
      }
    });
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'doctorName'", TextView.class);
    target.doctorPic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'doctorPic'", CircleImageView.class);
    target.visitTime = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'visitTime'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'describe'", EditText.class);
    // left_tv has no field in the fragment; only its listener is wired.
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
    OnlineCreateQuestFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.rightTv = null;
    target.doctorName = null;
    target.doctorPic = null;
    target.visitTime = null;
    target.describe = null;

    // Clearing the listeners drops the references to target that the anonymous handlers hold.
    view2131820652.setOnClickListener(null);
    view2131820652 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
