/*
 * Connects PwMrModifyFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's fields, and attaches click listeners that call the fragment's
 * matching methods. unbind reverses this. Views that carry listeners are kept in fields so their
 * listeners can be detached later, and the fragment keeps the returned Unbinder from onCreateView.
 */
package hvst.guojianquan.com.view.main.home.erbao.pwmr;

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

public class PwMrModifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private PwMrModifyFragment target;

  /**
   * This field and the similar view fields below each hold a view that got a click listener, kept
   * only so unbind can detach that listener.
   */
  private View view2131820584;

  private View view2131821017;

  private View view2131820652;

  private View view2131820640;

  private View view2131821018;

  private View view2131820554;

  private View view2131820555;

  private View view2131820601;

  @UiThread
  public PwMrModifyFragment_ViewBinding(final PwMrModifyFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    // imageView1 is both a field and a click target, so it is looked up once, cast for the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view2131820584 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    view2131821017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // right_tv and the views after it are bound only for clicks; the fragment holds no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    view2131820652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    view2131820640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChaKanQbList, "method 'ChaKanQbList'");
    view2131821018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaKanQbList();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    view2131820554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    view2131820555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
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
    PwMrModifyFragment target = this.target;
    // Clearing target first makes any later call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so the destroyed layout is no longer held through
    // them.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // Removes each listener, since the anonymous listeners hold the fragment as target.
    view2131820584.setOnClickListener(null);
    view2131820584 = null;
    view2131821017.setOnClickListener(null);
    view2131821017 = null;
    view2131820652.setOnClickListener(null);
    view2131820652 = null;
    view2131820640.setOnClickListener(null);
    view2131820640 = null;
    view2131821018.setOnClickListener(null);
    view2131821018 = null;
    view2131820554.setOnClickListener(null);
    view2131820554 = null;
    view2131820555.setOnClickListener(null);
    view2131820555 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
