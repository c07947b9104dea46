/*
 * Connects a ForgetpwdFragment to its layout. The constructor finds each view by id in source,
 * stores it in the fragment's field, and hooks three views to vercode, register and back. unbind
 * undoes all of it. The three view fields keep the clicked views so that unbind can take their
 * listeners off again.
 */
package hvst.guojianquan.com.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ForgetpwdFragment_ViewBinding implements Unbinder {
  private ForgetpwdFragment target;

  private View view2131821641;

  private View view2131821700;

  private View view2131820601;

  @UiThread
  public ForgetpwdFragment_ViewBinding(final ForgetpwdFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'userName'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'verificationCode'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'password'", EditText.class);
    // button1 is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'vercode'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    view2131821641 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has run again after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vercode();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'register'");
    view2131821700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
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
    ForgetpwdFragment target = this.target;
    // A second unbind fails here. target is cleared before the fields, so each binding can be
    // undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.verificationCode = null;
    target.titleTv = null;
    target.mToolbar = null;
    target.password = null;
    target.button1 = null;

    // Removing the listeners keeps the views from holding the fragment reachable through them.
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
    view2131821700.setOnClickListener(null);
    view2131821700 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
