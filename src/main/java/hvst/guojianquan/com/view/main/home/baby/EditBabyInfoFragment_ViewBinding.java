/*
 * Connects EditBabyInfoFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * the fragment's handler methods. unbind reverses this by removing those listeners and clearing
 * the fragment fields, and it can succeed only once per binding. Every view that gets a listener
 * is also kept in a field here, so unbind can detach it.
 */
package hvst.guojianquan.com.view.main.home.baby;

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
import hvst.guojianquan.com.widget.CircleImageView;

public class EditBabyInfoFragment_ViewBinding implements Unbinder {
  private EditBabyInfoFragment target;

  /**
   * Each View field holds a view that was given a click listener, so unbind can remove that
   * listener later.
   */
  private View headerView;

  private View linearLayout1View;

  private View linearLayout2View;

  private View linearLayout3View;

  private View submitBtnView;

  private View leftTvView;

  @UiThread
  public EditBabyInfoFragment_ViewBinding(final EditBabyInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // imageView1 is both a field and a click target. It is found once, cast to CircleImageView for
    // the field, and given the uploadPic listener.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'header' and method 'uploadPic'");
    target.header = Utils.castView(view, R.id.imageView1, "field 'header'", CircleImageView.class);
    headerView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a quick
    // double tap doesn't run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPic();
      }
    });
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
    target.editText5 = Utils.findRequiredViewAsType(source, R.id.editText5, "field 'editText5'", EditText.class);
    target.editText6 = Utils.findRequiredViewAsType(source, R.id.editText6, "field 'editText6'", EditText.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // These layouts have a click handler but no fragment field, so each View is kept only in this
    // class, for unbind.
    view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'linearLayout1'");
    linearLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLayout1();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'linearLayout2'");
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'linearLayout3'");
    linearLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLayout3();
      }
    });
    // A tap on the submit button runs editDone, which checks the form before sending anything.
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'editDone'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDone();
      }
    });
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
    EditBabyInfoFragment target = this.target;
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields means the fragment stops holding views from a layout that has
    // been released.
    target.mToolbar = null;
    target.titleTv = null;
    target.header = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.editText4 = null;
    target.editText5 = null;
    target.editText6 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // back into the fragment.
    headerView.setOnClickListener(null);
    headerView = null;
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    linearLayout3View.setOnClickListener(null);
    linearLayout3View = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
