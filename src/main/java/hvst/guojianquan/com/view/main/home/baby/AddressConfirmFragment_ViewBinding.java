/*
 * Binds a Baidu MapView, the toolbar, the title and four text views into the address-confirm
 * fragment, and makes clicks on the back view call target.back() once per debounce window.
 * unbind() reverses this by nulling each field and removing the listener, and it may be called at
 * most once per binding.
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

import com.baidu.mapapi.map.MapView;

import hvst.guojianquan.com.R;

public class AddressConfirmFragment_ViewBinding implements Unbinder {
  private AddressConfirmFragment target;

  /**
   * The back view is kept here only for unbind(); no fragment field points to it.
   */
  private View view2131821659;

  @UiThread
  public AddressConfirmFragment_ViewBinding(final AddressConfirmFragment target, View source) {
    this.target = target;

    View view;
    // The layout id is mMapView while the field is bdMapView. The string only names the field in a
    // failure message.
    target.bdMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'bdMapView'", MapView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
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
    AddressConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only fields are nulled here; this method does not pause or destroy the MapView itself.
    this.target = null;

    target.bdMapView = null;
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;

    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
