/*
 * ButterKnife binder for AssayFragment: the constructor finds the required expandable list by id
 * and stores it in the fragment's field, and unbind nulls that field. The first unbind also clears
 * the target, so a second call throws IllegalStateException.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class AssayFragment_ViewBinding implements Unbinder {
  private AssayFragment target;

  @UiThread
  public AssayFragment_ViewBinding(AssayFragment target, View source) {
    this.target = target;

    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableList = null;
  }
}
