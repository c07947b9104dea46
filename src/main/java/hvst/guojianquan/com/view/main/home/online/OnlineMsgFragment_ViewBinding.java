/*
 * Wires an OnlineMsgFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners that call sendMsgClick and
 * back. unbind undoes all of this and may run only once per instance.
 */
package hvst.guojianquan.com.view.main.home.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class OnlineMsgFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value here is how a second unbind is detected.
   */
  private OnlineMsgFragment target;

  /**
   * Kept so unbind can detach the send button's listener.
   */
  private View view2131822000;

  /**
   * Kept so unbind can detach the back view's listener.
   */
  private View view2131820601;

  @UiThread
  public OnlineMsgFragment_ViewBinding(final OnlineMsgFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description string, if source lacks the id or the view has
    // another type. A layout change therefore fails at bind time instead of leaving a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'doctorName'", TextView.class);
    target.doctorPic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'doctorPic'", CircleImageView.class);
    target.visitTime = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'visitTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editMsg'", EditText.class);
    // sendBtn is both a field and a click target, so it is found once as a plain View. It is then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'sendMsgClick'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", Button.class);
    view2131822000 = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap does not call sendMsgClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsgClick();
      }
    });
    // left_tv gets no field; only the reference needed to detach its listener is kept.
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
    OnlineMsgFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails here rather than on a null
    // view field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.doctorName = null;
    target.doctorPic = null;
    target.visitTime = null;
    target.recyclerView = null;
    target.editMsg = null;
    target.sendBtn = null;

    // The listeners capture target, so detaching them keeps the views from holding the fragment
    // reachable after unbinding.
    view2131822000.setOnClickListener(null);
    view2131822000 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
