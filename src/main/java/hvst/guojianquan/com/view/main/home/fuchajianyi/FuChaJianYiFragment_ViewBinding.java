/*
 * Connects FuChaJianYiFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and attaches debounced click handlers, and unbind reverses
 * all of this. Clicks on textView2 call ShangCi, clicks on textView9 call XiaCi, and clicks on
 * imageView call back. The three view fields keep the clickable views only so that unbind can
 * remove their listeners. Binding runs on the UI thread after inflation, and unbind works only
 * once.
 */
package hvst.guojianquan.com.view.main.home.fuchajianyi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class FuChaJianYiFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private FuChaJianYiFragment target;

  private View view2131821638;

  private View view2131821653;

  private View view2131821779;

  @UiThread
  public FuChaJianYiFragment_ViewBinding(final FuChaJianYiFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so the layout and
    // the fragment's fields must match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", android.support.v7.widget.Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    // textView2 is both bound to a field and made clickable, so it is looked up once and then cast
    // to its type.
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'ShangCi'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    view2131821638 = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap runs ShangCi only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShangCi();
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView9, "field 'textView9' and method 'XiaCi'");
    target.textView9 = Utils.castView(view, R.id.textView9, "field 'textView9'", TextView.class);
    view2131821653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.XiaCi();
      }
    });
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    // The imageView gets a click handler but no field in the fragment, so only its view reference
    // is kept here.
    view = Utils.findRequiredView(source, R.id.imageView, "method 'back'");
    view2131821779 = view;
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
    FuChaJianYiFragment target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.imageView1 = null;
    target.textView10 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.relativeLayout1 = null;

    // Taking the listeners off stops these views from calling into the fragment after unbinding.
    view2131821638.setOnClickListener(null);
    view2131821638 = null;
    view2131821653.setOnClickListener(null);
    view2131821653 = null;
    view2131821779.setOnClickListener(null);
    view2131821779 = null;
  }
}
