/*
 * Binds the title, the toolbar and an ExpandableListView into the vaccine book fragment, and
 * routes debounced clicks on back_imgbtn to target.back(). unbind() nulls these three fields,
 * removes the listener and throws IllegalStateException on a second call.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class VaccineBookFragment_ViewBinding implements Unbinder {
  private VaccineBookFragment target;

  /**
   * Stores back_imgbtn only for listener removal; the fragment has no field for it.
   */
  private View view2131821673;

  @UiThread
  public VaccineBookFragment_ViewBinding(final VaccineBookFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A view with id expandableList that is not an ExpandableListView makes this throw, with the
    // field name in the message.
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.back_imgbtn, "method 'back'");
    view2131821673 = view;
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
    VaccineBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mToolbar = null;
    target.expandableList = null;

    view2131821673.setOnClickListener(null);
    view2131821673 = null;
  }
}
