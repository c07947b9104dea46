/*
 * Binds an SgTzAddlistFragment to its layout. The toolbar, title, three TextViews and three
 * EditTexts are written into the fragment's fields, and clicks on button1 and back go to button1()
 * and back(). The fields are non-null only between this constructor and unbind(), which nulls
 * them, detaches both listeners and throws if called again.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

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

public class SgTzAddlistFragment_ViewBinding implements Unbinder {
  private SgTzAddlistFragment target;

  private View view2131821641;

  private View view2131821659;

  @UiThread
  public SgTzAddlistFragment_ViewBinding(final SgTzAddlistFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Lookups run in this order and stop at the first missing or mistyped view, whose field name
    // appears in the thrown exception.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // button1 is not stored on the fragment; only this class keeps it, for unbind().
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    view2131821641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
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
    SgTzAddlistFragment target = this.target;
    // Throws on a repeat call because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.textView3 = null;

    // Detaching the listeners removes the views' references to the fragment held by the captured
    // target.
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
