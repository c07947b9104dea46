/*
 * Wires a NicknameFragment to its layout. Four fields are filled, including the editText1 input.
 * The preserve view's click calls baocun() and left_iv's click calls back(). Both clickable views
 * are kept so unbind can detach their listeners.
 */
package hvst.guojianquan.com.view.main.personal.mymodify;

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

public class NicknameFragment_ViewBinding implements Unbinder {
  private NicknameFragment target;

  /**
   * Holds the preserve view, whose click calls baocun().
   */
  private View view2131821999;

  /**
   * Holds the left_iv view, whose click calls back().
   */
  private View view2131821833;

  @UiThread
  public NicknameFragment_ViewBinding(final NicknameFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The field righttv is bound to the id right_tv; the field name, not the id, appears in the
    // error text.
    target.righttv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'righttv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.preserve, "method 'baocun'");
    view2131821999 = view;
    // Debounced, so quick repeated taps on preserve call baocun() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baocun();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'back'");
    view2131821833 = view;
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
    NicknameFragment target = this.target;
    // A second unbind throws; target is nulled before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.righttv = null;
    target.mToolbar = null;
    target.editText1 = null;

    // Each listener is removed before its view is dropped, because it captures the fragment.
    view2131821999.setOnClickListener(null);
    view2131821999 = null;
    view2131821833.setOnClickListener(null);
    view2131821833 = null;
  }
}
