/*
 * Binds IdentitySelectionFragment's toolbar field and three click targets from the inflated view.
 * Each target gets a DebouncingOnClickListener that forwards to the matching fragment method. The
 * views are kept in fields so unbind can detach their listeners later. Unbind may run once; a
 * second call throws IllegalStateException.
 */
package hvst.guojianquan.com.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class IdentitySelectionFragment_ViewBinding implements Unbinder {
  private IdentitySelectionFragment target;

  private View linearLayout1View;
  private View linearLayout2View;
  private View leftTvView;

  @UiThread
  public IdentitySelectionFragment_ViewBinding(final IdentitySelectionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of the wrong type; the quoted text only names the field in
    // that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The same local view is reused for each target, and each is saved in its own field before the
    // next lookup.
    view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'linearLayout1'");
    linearLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linearLayout1();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'linearLayout2'");
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linearLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'left_tv'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.left_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentitySelectionFragment target = this.target;
    // target is cleared first, so a repeat call sees null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Detaching listeners stops the views calling back into a fragment that is no longer bound.
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
