/*
 * Wires a BrowserFragment to its layout. Four views become plain fields, right_fenxiang and
 * right_tv are both fields and click targets, and the back view only gets a click handler. unbind
 * nulls the six fields and removes the three listeners, and may be called only once.
 */
package hvst.guojianquan.com.view.main.home.htmlutil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class BrowserFragment_ViewBinding implements Unbinder {
  private BrowserFragment target;

  private View view2131821680;

  private View view2131821658;

  private View view2131821659;

  @UiThread
  public BrowserFragment_ViewBinding(final BrowserFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
    // right_fenxiang is looked up once as a plain View for the listener, then cast for the field.
    // castView throws if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.right_fenxiang, "field 'right_fenxiang' and method 'right_fenxiang'");
    target.right_fenxiang = Utils.castView(view, R.id.right_fenxiang, "field 'right_fenxiang'", ImageView.class);
    view2131821680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_fenxiang();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131821658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    // back has no field on the fragment, so only the listener and the kept view reference tie it
    // to the layout.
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
    BrowserFragment target = this.target;
    // Calling unbind twice throws here rather than clearing fields and listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.webView = null;
    target.titleTv = null;
    target.mProgressBar = null;
    target.right_fenxiang = null;
    target.right_tv = null;

    // Each kept view has its listener removed before the reference is dropped, because the
    // listeners capture the fragment through the final constructor parameter.
    view2131821680.setOnClickListener(null);
    view2131821680 = null;
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
