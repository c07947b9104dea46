/*
 * Binds WriteWeightFragment's toolbar, title, list and weight input, and wires two buttons:
 * btn_submit calls submitWeight and left_tv calls back. Both clicks go through debouncing
 * listeners, so a second tap that arrives before the first has been dispatched is dropped. unbind,
 * valid once, clears the four fields and both listeners.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class WriteWeightFragment_ViewBinding implements Unbinder {
  private WriteWeightFragment target;

  private View view2131822284;

  private View view2131820601;

  @UiThread
  public WriteWeightFragment_ViewBinding(final WriteWeightFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field weightEdit is filled from the id editText1, so the field name and the layout id
    // differ, and both must stay in step with this line.
    target.weightEdit = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'weightEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitWeight'");
    view2131822284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitWeight();
      }
    });
    // The local view is reused for each lookup, while each clickable view is kept in its own field
    // so unbind can detach its listener.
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
    WriteWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerview = null;
    target.weightEdit = null;

    view2131822284.setOnClickListener(null);
    view2131822284 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
