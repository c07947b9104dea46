/*
 * Wires a MyClassroomFragment to its layout. Four view fields are filled, and the view with id
 * back gets a click listener that calls the fragment's back(). That view is kept in a field so
 * unbind can detach the listener and drop every reference it holds.
 */
package hvst.guojianquan.com.view.main.personal.myClassroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;

public class MyClassroomFragment_ViewBinding implements Unbinder {
  private MyClassroomFragment target;

  /**
   * Kept only so unbind can reach the clickable view and remove its listener.
   */
  private View view2131821659;

  @UiThread
  public MyClassroomFragment_ViewBinding(final MyClassroomFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The message names the method, so a layout without a back view fails with a pointer to
    // back().
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls back() once.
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
    MyClassroomFragment target = this.target;
    // A second unbind throws; the target field is nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.pageIndicator = null;
    target.viewPager = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped;
    // otherwise the view would keep the fragment reachable.
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
