/*
 * Connects OrderHospitalAddressFragment to its inflated layout. The constructor fills the toolbar,
 * title and Baidu MapView fields, and makes left_tv call back through a debouncing listener.
 * unbind, called once, nulls those fields and removes the listener.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import hvst.guojianquan.com.R;

public class OrderHospitalAddressFragment_ViewBinding implements Unbinder {
  private OrderHospitalAddressFragment target;

  private View view2131820601;

  @UiThread
  public OrderHospitalAddressFragment_ViewBinding(final OrderHospitalAddressFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The layout id mMapView goes into the field bdMapView. The binding only stores the map;
    // nothing here forwards lifecycle calls to it.
    target.bdMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'bdMapView'", MapView.class);
    // left_tv gets no field; its view is kept only so unbind can clear the listener.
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
    OrderHospitalAddressFragment target = this.target;
    // target is nulled first, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.bdMapView = null;

    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
