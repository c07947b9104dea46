/*
 * Connects HuiYuanFragment to its inflated view. The constructor looks up five fields by id and
 * attaches click listeners to six views, which call the fragment's handlers; unbind undoes both.
 * Every lookup is required, so a layout lacking any of these ids throws at bind time. The six
 * clicked views are kept in fields only so unbind can remove their listeners.
 */
package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class HuiYuanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HuiYuanFragment target;

  private View relativeLayout1View;

  private View relativeLayout2View;

  private View relativeLayout3View;

  private View relativeLayout4View;

  private View relativeLayout5View;

  private View leftTvView;

  /**
   * Meant for the UI thread; target is final so the anonymous listeners can call it.
   */
  @UiThread
  public HuiYuanFragment_ViewBinding(final HuiYuanFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "method 'relativeLayout1'");
    relativeLayout1View = view;
    // A DebouncingOnClickListener passes the click to doClick, which forwards to the matching
    // fragment method; the next four views follow the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relativeLayout1();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "method 'relativeLayout3'");
    relativeLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relativeLayout3();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout4, "method 'relativeLayout4'");
    relativeLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relativeLayout4();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout5, "method 'relativeLayout5'");
    relativeLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relativeLayout5();
      }
    });
    // left_tv is wired to back, not to a relativeLayout handler.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  /**
   * Clears the fragment's view fields, then detaches each listener. A second call throws
   * IllegalStateException because target is already null, and overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuiYuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView3 = null;
    target.textView5 = null;
    target.textView6 = null;

    relativeLayout1View.setOnClickListener(null);
    relativeLayout1View = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    relativeLayout3View.setOnClickListener(null);
    relativeLayout3View = null;
    relativeLayout4View.setOnClickListener(null);
    relativeLayout4View = null;
    relativeLayout5View.setOnClickListener(null);
    relativeLayout5View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
