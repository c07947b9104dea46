/*
 * Attaches the toolbar, the title and a TagFlowLayout from the layout to the choose-address
 * fragment, and sends debounced clicks on the back view to target.back(). unbind() clears those
 * fields and the listener, and throws if run again.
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
import hvst.guojianquan.com.widget.flowlayout.TagFlowLayout;

public class ChooseAddressFragment_ViewBinding implements Unbinder {
  private ChooseAddressFragment target;

  /**
   * Kept solely so unbind() can detach the listener, which holds target through the final
   * parameter.
   */
  private View view2131821659;

  @UiThread
  public ChooseAddressFragment_ViewBinding(final ChooseAddressFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // flowLayout must be the app's TagFlowLayout; any other view type at this id makes the lookup
    // throw.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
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
    ChooseAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.flowLayout = null;

    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
