/*
 * Wires a JianDangFragment to its inflated layout. The constructor looks up a title TextView, the
 * toolbar, four TextViews and four EditTexts and stores them in the fragment's fields. It also
 * attaches debounced click listeners to six views, and each listener calls one fragment method.
 * References to the clicked views are kept here so unbind can detach their listeners later.
 * Construct it on the UI thread with the fragment's root view, and call unbind once when that view
 * is released.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class JianDangFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null, any further unbind call throws.
   */
  private JianDangFragment target;

  /**
   * These six fields hold the views that received click listeners, so unbind can set each listener
   * back to null.
   */
  private View relativeLayout2View;
  private View relativeLayout3View;
  private View relativeLayout4View;
  private View relativeLayout7View;
  private View rightTvView;
  private View leftTvView;

  @UiThread
  public JianDangFragment_ViewBinding(final JianDangFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // class, so a layout missing any of these ids fails here rather than later in the fragment.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2View = view;
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still being dispatched, so two taps landing in the same frame call relativeLayout2 only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "method 'relativeLayout3'");
    relativeLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout3();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout4, "method 'relativeLayout4'");
    relativeLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout4();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout7, "method 'relativeLayout7'");
    relativeLayout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout7();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    // The view with id left_tv forwards to the fragment's back method, not to a method named after
    // the id.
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
    JianDangFragment target = this.target;
    // A second unbind fails here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mToolbar = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.editText4 = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so these views
    // no longer keep the fragment reachable.
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    relativeLayout3View.setOnClickListener(null);
    relativeLayout3View = null;
    relativeLayout4View.setOnClickListener(null);
    relativeLayout4View = null;
    relativeLayout7View.setOnClickListener(null);
    relativeLayout7View = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
