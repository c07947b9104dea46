/*
 * Wires a JobinformationFragment to its inflated layout. The constructor looks up nine views into
 * the fragment's fields and attaches click listeners to two more views, which call Applyforajob
 * and back. unbind undoes all of it and may run only once. The two listener views are kept in
 * fields only so unbind can detach their listeners.
 */
package hvst.guojianquan.com.view.main.home.gohometowork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class JobinformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private JobinformationFragment target;

  private View view2131821641;

  private View view2131820601;

  @UiThread
  public JobinformationFragment_ViewBinding(final JobinformationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field text, if the id is
    // missing from source or the view is not of the given type. A layout change therefore fails
    // here, not later with a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button1, "method 'Applyforajob'");
    view2131821641 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not run
    // Applyforajob twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Applyforajob();
      }
    });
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
    JobinformationFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView14 = null;
    target.textView9 = null;
    target.textView12 = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops views that
    // outlive the fragment from keeping it reachable.
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
