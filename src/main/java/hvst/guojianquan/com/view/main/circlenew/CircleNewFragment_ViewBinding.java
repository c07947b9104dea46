/*
 * Finds CircleNewFragment's pager, toolbar and title page indicator under the given root and
 * stores them in the fragment's fields; unbind nulls all three.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;

public class CircleNewFragment_ViewBinding implements Unbinder {
  private CircleNewFragment target;

  @UiThread
  public CircleNewFragment_ViewBinding(CircleNewFragment target, View source) {
    this.target = target;

    // Lookups throw with the field's name if the id is missing or the view is of another class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind into an exception.
    this.target = null;

    target.viewPager = null;
    target.mToolbar = null;
    target.pageIndicator = null;
  }
}
