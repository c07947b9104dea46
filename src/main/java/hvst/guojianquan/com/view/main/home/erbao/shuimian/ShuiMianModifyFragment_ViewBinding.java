/*
 * Connects a ShuiMianModifyFragment to its inflated layout with Butter Knife. The constructor
 * looks up each view by id under the given root and writes the ones the fragment keeps into its
 * fields. It also attaches debounced click listeners that call the fragment's matching handler
 * methods. Every view that gets a listener is also held here, so unbind can later detach those
 * listeners and clear the fragment's fields. The constructor runs on the UI thread once the layout
 * exists, and unbind may succeed only once afterwards.
 */
package hvst.guojianquan.com.view.main.home.erbao.shuimian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ShuiMianModifyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ShuiMianModifyFragment target;

  /**
   * Each View field below holds a view that got a click listener, kept only so unbind can remove
   * that listener; some of them, such as relativeLayout2View, have no matching field on the
   * fragment.
   */
  private View rightTvView;

  private View imageView5View;

  private View button2View;

  private View delete1View;

  private View relativeLayout2View;

  private View relativeLayout3View;

  private View chaKanQbList1View;

  private View button1View;

  private View leftTvView;

  @UiThread
  public ShuiMianModifyFragment_ViewBinding(final ShuiMianModifyFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener; findRequiredView throws when
    // the id is absent from source, and the quoted description names the field or method in that
    // error message.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
    // castView checks that the found view really is an ImageView before storing it, so a change of
    // widget type in the layout fails here rather than at first use.
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", ImageView.class);
    rightTvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a fast double tap triggers right_tv only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'imageView5'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    imageView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView5();
      }
    });
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'button2'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // relativeLayout2, relativeLayout3, ChaKanQbList1, button1 and left_tv are bound only for
    // clicks; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2View = view;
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
    view = Utils.findRequiredView(source, R.id.ChaKanQbList1, "method 'ChaKanQbList1'");
    chaKanQbList1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaKanQbList1();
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
    // The left_tv view is wired to the fragment's back method, not to a method named after the id.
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
    ShuiMianModifyFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call fail with
    // this exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected once the fragment's
    // view is destroyed; code that reads these fields after unbind sees null.
    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.button2 = null;
    target.delete1 = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // holds the fragment and would keep it reachable from the view.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    imageView5View.setOnClickListener(null);
    imageView5View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    delete1View.setOnClickListener(null);
    delete1View = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    relativeLayout3View.setOnClickListener(null);
    relativeLayout3View = null;
    chaKanQbList1View.setOnClickListener(null);
    chaKanQbList1View = null;
    button1View.setOnClickListener(null);
    button1View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
