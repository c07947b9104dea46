/*
 * Binds the views of BabyWeightFragment's layout to the fragment's fields and wires three click
 * handlers: the date text calls chooseDate, the button runs calculation and the image button calls
 * back. The constructor must run on the UI thread after the layout is inflated. unbind reverses
 * every assignment and detaches the listeners, and it may be called once only.
 */
package hvst.guojianquan.com.view.main.home.weight;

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

public class BabyWeightFragment_ViewBinding implements Unbinder {
  private BabyWeightFragment target;

  /**
   * Kept so unbind can clear the date view's listener; the other two view fields serve the same
   * purpose for the button and the image button.
   */
  private View view2131821604;

  private View view2131822273;

  private View view2131821738;

  @UiThread
  public BabyWeightFragment_ViewBinding(final BabyWeightFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // textView1 is both a field and a click target, so the view is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'date' and method 'chooseDate'");
    target.date = Utils.castView(view, R.id.textView1, "field 'date'", TextView.class);
    view2131821604 = view;
    // The debouncing listener drops taps that arrive before the re-enable it posts to the main
    // thread has run, so chooseDate is not started twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDate();
      }
    });
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'calculation'");
    view2131822273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculation();
      }
    });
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
    BabyWeightFragment target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind fails fast instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.date = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;

    view2131821604.setOnClickListener(null);
    view2131821604 = null;
    view2131822273.setOnClickListener(null);
    view2131822273 = null;
    view2131821738.setOnClickListener(null);
    view2131821738 = null;
  }
}
