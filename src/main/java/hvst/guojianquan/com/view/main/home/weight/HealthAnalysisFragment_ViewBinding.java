/*
 * Fills HealthAnalysisFragment's view fields from its inflated layout and connects the image
 * button to back. The fields are a toolbar and title, two WebViews, seventeen TextViews, two
 * ColorSeekBars, a LinearLayout and an ImageView. Every lookup is required, so the layout must
 * contain each id with a matching view type, or binding stops with an IllegalStateException.
 * unbind clears all of these fields and the one click listener, after which the fragment must not
 * touch them.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.ColorSeekBar;

public class HealthAnalysisFragment_ViewBinding implements Unbinder {
  private HealthAnalysisFragment target;

  /**
   * Only the back button's view is kept, since it is the only one given a listener that unbind
   * must remove.
   */
  private View view2131821738;

  @UiThread
  public HealthAnalysisFragment_ViewBinding(final HealthAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // Fields are assigned one by one, so if a later lookup throws, the fields assigned before it
    // stay set.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    // The text view ids jump from 15 to 22 and 24; only the ids listed here are bound.
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    // ColorSeekBar is the app's own widget; the view under this id must be that class or a
    // subclass for the type check to pass.
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", ColorSeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", ColorSeekBar.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The back target is only looked up, never stored on the fragment, because the fragment needs
    // the click, not the view.
    view = Utils.findRequiredView(source, R.id.imageButton, "method 'back'");
    view2131821738 = view;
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
    HealthAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views and WebViews be collected once the fragment's view is
    // gone, while the fragment object itself may live on.
    target.mToolbar = null;
    target.titleTv = null;
    target.webView1 = null;
    target.webView2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.textView10 = null;
    target.textView11 = null;
    target.textView12 = null;
    target.textView13 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.textView22 = null;
    target.textView24 = null;
    target.seekBar1 = null;
    target.seekBar2 = null;
    target.linearLayout1 = null;
    target.imageView1 = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    view2131821738.setOnClickListener(null);
    view2131821738 = null;
  }
}
