/*
 * Connects a DepartmentDoctorFragment to its layout. Four views go into the fragment's fields and
 * left_btn is hooked to back. The constructor must run before the fragment touches those fields,
 * and unbind reverses both steps exactly once.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class DepartmentDoctorFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards means the binding has already been released.
   */
  private DepartmentDoctorFragment target;

  /**
   * The left_btn view, retained so its click listener can be detached later.
   */
  private View view2131821739;

  @UiThread
  public DepartmentDoctorFragment_ViewBinding(final DepartmentDoctorFragment target, View source) {
    this.target = target;

    View view;
    // Throws naming the field if the layout has no view with this id or it is not a
    // SmartRefreshLayout.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'back'");
    view2131821739 = view;
    // Debouncing keeps a burst of taps from popping more than once.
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
    DepartmentDoctorFragment target = this.target;
    // A second call finds target null and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
    target.titleTv = null;
    target.mToolbar = null;

    // Dropping the listener releases the fragment reference captured by the anonymous class.
    view2131821739.setOnClickListener(null);
    view2131821739 = null;
  }
}
