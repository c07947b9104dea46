/*
 * Binds a JianDangMFragment to its layout. The title TextView and the toolbar go into the
 * fragment's fields, and clicks on imageView1 and left_tv call the fragment's imageView1 and back
 * methods through debounced listeners. Build it on the UI thread and call unbind once; unbind
 * nulls the fields and removes both listeners.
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

import hvst.guojianquan.com.R;

public class JianDangMFragment_ViewBinding implements Unbinder {
  private JianDangMFragment target;

  private View imageView1View;
  private View leftTvView;

  @UiThread
  public JianDangMFragment_ViewBinding(final JianDangMFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The clicked views are stored in fields only so that unbind can remove their listeners
    // afterwards.
    view = Utils.findRequiredView(source, R.id.imageView1, "method 'imageView1'");
    imageView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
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
    JianDangMFragment target = this.target;
    // Calling unbind again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mToolbar = null;

    imageView1View.setOnClickListener(null);
    imageView1View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
