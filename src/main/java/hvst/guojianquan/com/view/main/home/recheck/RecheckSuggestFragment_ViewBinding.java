/*
 * Binds a RecheckSuggestFragment to its inflated layout. The constructor writes the toolbar, title
 * and doctor-suggestion text views into the fragment's fields and routes clicks on button1 and
 * general_iv_back to order() and back(). unbind() undoes both and succeeds only once per binding.
 */
package hvst.guojianquan.com.view.main.home.recheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class RecheckSuggestFragment_ViewBinding implements Unbinder {
  private RecheckSuggestFragment target;

  private View view2131821641;

  private View view2131822224;

  @UiThread
  public RecheckSuggestFragment_ViewBinding(final RecheckSuggestFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.doctorSuggest = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'doctorSuggest'", TextView.class);
    // Click-only views stay in this class, not on the fragment, so unbind() can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.button1, "method 'order'");
    view2131821641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = Utils.findRequiredView(source, R.id.general_iv_back, "method 'back'");
    view2131822224 = view;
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
    RecheckSuggestFragment target = this.target;
    // this.target is nulled before the views are touched, so a second unbind() stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.doctorSuggest = null;

    // The listeners capture the final target; removing them stops the views from keeping the
    // fragment reachable.
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
    view2131822224.setOnClickListener(null);
    view2131822224 = null;
  }
}
