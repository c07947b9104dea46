/*
 * Binds a ScanningbarcodeFragment to its layout. Four views are stored on the fragment, and three
 * views forward clicks: saoyisao to jumpScanBarCode(), radioButton3 to tiaoguo() and
 * general_iv_back to back(). The constructor runs on the UI thread against an already inflated
 * source view. unbind() later nulls the fields and detaches the listeners, and a second call
 * throws.
 */
package hvst.guojianquan.com.view.main.home.scanningbarcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ScanningbarcodeFragment_ViewBinding implements Unbinder {
  private ScanningbarcodeFragment target;

  private View view2131822225;

  private View view2131821869;

  private View view2131822224;

  @UiThread
  public ScanningbarcodeFragment_ViewBinding(final ScanningbarcodeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in its message, when the id is
    // absent from source or the view is not of the requested type, so the layout must supply all
    // of these views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saoyisao, "method 'jumpScanBarCode'");
    view2131822225 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // quick double tap calls jumpScanBarCode() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpScanBarCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton3, "method 'tiaoguo'");
    view2131821869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiaoguo();
      }
    });
    view = Utils.findRequiredView(source, R.id.general_iv_back, "method 'back'");
    view2131822224 = view;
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
    ScanningbarcodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;

    view2131822225.setOnClickListener(null);
    view2131822225 = null;
    view2131821869.setOnClickListener(null);
    view2131821869 = null;
    view2131822224.setOnClickListener(null);
    view2131822224 = null;
  }
}
