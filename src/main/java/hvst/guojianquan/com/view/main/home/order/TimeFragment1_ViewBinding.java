/*
 * Binds TimeFragment1's layout. The constructor looks up the RecyclerView into target.recyclerView
 * and routes clicks on back_iv to target.back() through a debouncing listener. unbind clears the
 * field and the listener and may run only once.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class TimeFragment1_ViewBinding implements Unbinder {
  private TimeFragment1 target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131821277;

  @UiThread
  public TimeFragment1_ViewBinding(final TimeFragment1 target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view2131821277 = view;
    // A DebouncingOnClickListener drops a click that follows right after another, so a double tap
    // does not call back() twice.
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
    TimeFragment1 target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    view2131821277.setOnClickListener(null);
    view2131821277 = null;
  }
}
