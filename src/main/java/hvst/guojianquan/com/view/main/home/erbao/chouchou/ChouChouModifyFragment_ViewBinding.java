/*
 * Wires a ChouChouModifyFragment to its inflated layout. The constructor finds each view by id in
 * source, stores seven of them in the fragment's fields, and attaches click listeners that call
 * the fragment's handler methods. Every view with a click handler is also kept in this object's
 * own fields, because unbind needs them to detach the listeners after the fragment's fields are
 * cleared. The constructor runs on the UI thread after the layout is inflated. unbind may be
 * called once; a second call throws.
 */
package hvst.guojianquan.com.view.main.home.erbao.chouchou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ChouChouModifyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ChouChouModifyFragment target;

  /**
   * These views are held only so unbind can remove their click listeners; some click targets, such
   * as right_tv, have no fragment field at all.
   */
  private View imageView1View;

  private View delete1View;

  private View rightTvView;

  private View relativeLayout2View;

  private View chaKanQbListView;

  private View button1View;

  private View button2View;

  private View leftTvView;

  @UiThread
  public ChouChouModifyFragment_ViewBinding(final ChouChouModifyFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is not in source or the view has another
    // type, naming the field from the description string, so the layout must contain every id
    // bound here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    // imageView1 is both a field and a click target, so the view is looked up once, cast into the
    // field, and the same reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables them, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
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
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChaKanQbList, "method 'ChaKanQbList'");
    chaKanQbListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaKanQbList();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    // The left_tv view is wired to the fragment's back method; here the handler name does not
    // follow the id.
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
    ChouChouModifyFragment target = this.target;
    // Guards against a second unbind; target is cleared before anything else so this check holds
    // on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    delete1View.setOnClickListener(null);
    delete1View = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    chaKanQbListView.setOnClickListener(null);
    chaKanQbListView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
