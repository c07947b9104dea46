/*
 * Binds XiugairiqiFragment1's layout. The constructor looks up textView1 once, stores it in the
 * field and makes its clicks call target.back() through a debouncing listener, then binds
 * recyclerView. unbind nulls both fields and the listener, and throws if it is called a second
 * time.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class XiugairiqiFragment1_ViewBinding implements Unbinder {
  private XiugairiqiFragment1 target;

  /**
   * Holds the clickable textView1 so that unbind can remove its listener.
   */
  private View view2131820691;

  @UiThread
  public XiugairiqiFragment1_ViewBinding(final XiugairiqiFragment1 target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'back'");
    // castView checks that the view found is a TextView before it is assigned to the field.
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    view2131820691 = view;
    // Debouncing drops a click that follows right after another, so back() does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiugairiqiFragment1 target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.recyclerView = null;

    // Detaching the listener releases its captured fragment.
    view2131820691.setOnClickListener(null);
    view2131820691 = null;
  }
}
