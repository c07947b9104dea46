/*
 * Connects NewCheckResultFragment's annotated fields and click methods to views in its inflated
 * layout. The constructor runs when ButterKnife.bind is called in onCreateView: it looks up each
 * required view, casts it where a type is declared, and attaches debouncing click listeners for
 * the three tabs and the back button. unbind clears every field and listener, and calling it a
 * second time throws.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.erbao.CustomExpandableListView;

public class NewCheckResultFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private NewCheckResultFragment target;

  /**
   * The four view fields keep the views that have click listeners, so unbind can detach those
   * listeners after the target's fields are gone.
   */
  private View view2131821254;

  private View view2131821256;

  private View view2131821258;

  private View view2131820601;

  @UiThread
  public NewCheckResultFragment_ViewBinding(final NewCheckResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Finding and casting are separate steps here because the same view also needs a listener and
    // a stored reference.
    view = Utils.findRequiredView(source, R.id.JiuZhenYuanQv, "field 'JiuZhenYuanQv' and method 'JiuZhenYuanQv'");
    target.JiuZhenYuanQv = Utils.castView(view, R.id.JiuZhenYuanQv, "field 'JiuZhenYuanQv'", TextView.class);
    view2131821254 = view;
    // The debouncing listener filters out rapid repeat clicks before it calls the tab handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JiuZhenYuanQv();
      }
    });
    view = Utils.findRequiredView(source, R.id.TiJianBaoGao, "field 'TiJianBaoGao' and method 'TiJianBaoGao'");
    target.TiJianBaoGao = Utils.castView(view, R.id.TiJianBaoGao, "field 'TiJianBaoGao'", TextView.class);
    view2131821256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TiJianBaoGao();
      }
    });
    view = Utils.findRequiredView(source, R.id.CtBaoGao, "field 'CtBaoGao' and method 'CtBaoGao'");
    target.CtBaoGao = Utils.castView(view, R.id.CtBaoGao, "field 'CtBaoGao'", TextView.class);
    view2131821258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CtBaoGao();
      }
    });
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableList'", CustomExpandableListView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    target.videoView1 = Utils.findRequiredViewAsType(source, R.id.videoView1, "field 'videoView1'", VideoView.class);
    // The cxview views are bound as plain View with no cast, because the fragment only toggles
    // their visibility.
    target.cxview1 = Utils.findRequiredView(source, R.id.cxview1, "field 'cxview1'");
    target.cxview2 = Utils.findRequiredView(source, R.id.cxview2, "field 'cxview2'");
    // left_tv has no field in the fragment; it is bound only so its click calls back.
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
    NewCheckResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.JiuZhenYuanQv = null;
    target.TiJianBaoGao = null;
    target.CtBaoGao = null;
    target.expandableList = null;
    target.scrollView1 = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.recyclerView = null;
    target.text1 = null;
    target.webView1 = null;
    target.videoView1 = null;
    target.cxview1 = null;
    target.cxview2 = null;

    // Removing listeners lets the views stop holding the anonymous listeners, which capture the
    // target.
    view2131821254.setOnClickListener(null);
    view2131821254 = null;
    view2131821256.setOnClickListener(null);
    view2131821256 = null;
    view2131821258.setOnClickListener(null);
    view2131821258 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
