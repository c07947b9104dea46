/*
 * ButterKnife binder for CtFragment: the constructor finds the required web view and video view by
 * id and assigns them to the fragment's fields, and unbind nulls both fields. The target is
 * cleared on the first unbind, so a second call throws IllegalStateException.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class CtFragment_ViewBinding implements Unbinder {
  private CtFragment target;

  @UiThread
  public CtFragment_ViewBinding(CtFragment target, View source) {
    this.target = target;

    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    target.videoView1 = Utils.findRequiredViewAsType(source, R.id.videoView1, "field 'videoView1'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView1 = null;
    target.videoView1 = null;
  }
}
