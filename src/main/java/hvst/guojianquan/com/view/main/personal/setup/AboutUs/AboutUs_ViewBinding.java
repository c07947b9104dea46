/*
 * Binds AboutUs's text view, toolbar and title to its fields, and makes a click on the left_tv
 * view call back. Lookups in source fail if a view is missing or has the wrong type. unbind
 * removes the click listener and nulls the fields, and it throws on a second call.
 */
package hvst.guojianquan.com.view.main.personal.setup.AboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  private View view2131820601;

  @UiThread
  public AboutUs_ViewBinding(final AboutUs target, View source) {
    this.target = target;

    View view;
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The back handler goes on the left_tv view. The stored reference lets unbind detach it later.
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
    AboutUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.mToolbar = null;
    target.titleTv = null;

    // The listener holds target, so it is removed along with the field references.
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
