/*
 * Wires FillininformationFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the fragment's field, and attaches click listeners that call the
 * fragment's handlers. References to the clickable views are kept so unbind can detach their
 * listeners and clear every field afterwards. ButterKnife.bind in the fragment locates this class
 * by its name and returns it as the Unbinder.
 */
package hvst.guojianquan.com.view.main.home.gohometowork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class FillininformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private FillininformationFragment target;

  /**
   * Held only so unbind can remove the listener from the same view object it was attached to.
   */
  private View checkBox1View;

  private View checkBox2View;

  private View button1View;

  private View leftTvView;

  @UiThread
  public FillininformationFragment_ViewBinding(final FillininformationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong type, with the quoted
    // text naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.editText5 = Utils.findRequiredViewAsType(source, R.id.editText5, "field 'editText5'", EditText.class);
    // One lookup serves both the field assignment and the click listener, so the stored CheckBox
    // and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.checkBox1, "field 'checkBox1' and method 'xuanshi'");
    target.checkBox1 = Utils.castView(view, R.id.checkBox1, "field 'checkBox1'", CheckBox.class);
    checkBox1View = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox2, "field 'checkBox2' and method 'xuanfou'");
    target.checkBox2 = Utils.castView(view, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    checkBox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanfou();
      }
    });
    // button1 and left_tv have no field in the fragment; they are found only to attach the submit
    // and back handlers.
    view = Utils.findRequiredView(source, R.id.button1, "method 'tijiao'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tijiao();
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
    FillininformationFragment target = this.target;
    // A second unbind is rejected instead of clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.editText5 = null;
    target.checkBox1 = null;
    target.checkBox2 = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // fragment.
    checkBox1View.setOnClickListener(null);
    checkBox1View = null;
    checkBox2View.setOnClickListener(null);
    checkBox2View = null;
    button1View.setOnClickListener(null);
    button1View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
