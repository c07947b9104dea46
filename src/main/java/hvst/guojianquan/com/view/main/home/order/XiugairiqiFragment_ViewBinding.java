/*
 * Connects XiugairiqiFragment to its inflated layout. The constructor fills recyclerView and
 * textView1 and makes textView1 call back through a debouncing listener. unbind, called once,
 * nulls both fields and removes the listener.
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

public class XiugairiqiFragment_ViewBinding implements Unbinder {
  private XiugairiqiFragment target;

  private View view2131821604;

  @UiThread
  public XiugairiqiFragment_ViewBinding(final XiugairiqiFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // textView1 is looked up once, cast into the field and also made the back control, so a tap on
    // that text pops the page.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'back'");
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    view2131821604 = view;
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
    XiugairiqiFragment target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView1 = null;

    // Clearing the listener drops the captured fragment reference held by the view.
    view2131821604.setOnClickListener(null);
    view2131821604 = null;
  }
}
