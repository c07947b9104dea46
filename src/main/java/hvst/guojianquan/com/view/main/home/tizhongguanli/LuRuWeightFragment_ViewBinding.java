/*
 * Binds LuRuWeightFragment's six view fields by id and routes clicks from four views to
 * right_tv(), timeText(), submitWeight() and back(). The private view fields keep the clicked
 * views so unbind() can remove each listener and clear each field. unbind() may run once only; a
 * second call throws.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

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

public class LuRuWeightFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as released.
   */
  private LuRuWeightFragment target;

  private View rightTvView;

  private View timeTextView;

  private View submitBtnView;

  private View leftTvView;

  @UiThread
  public LuRuWeightFragment_ViewBinding(final LuRuWeightFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or has another view type, naming the field
    // in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is both a field and a click target, so the view is found once, cast into the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    target.weightEdit = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'weightEdit'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // timeText follows the same pattern: it is a field and it opens the date picker when clicked.
    view = Utils.findRequiredView(source, R.id.timeText, "field 'timeText' and method 'timeText'");
    target.timeText = Utils.castView(view, R.id.timeText, "field 'timeText'", TextView.class);
    timeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeText();
      }
    });
    // The submit and left views only need listeners, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'submitWeight'");
    submitBtnView = view;
    // Debouncing drops repeat taps that arrive before the first is handled, so one double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitWeight();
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
    LuRuWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind() fail the check above.
    this.target = null;

    // Nulling the fields lets the fragment drop references to the torn-down views.
    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.weightEdit = null;
    target.recyclerview = null;
    target.timeText = null;

    // Each listener is removed, since it captures the fragment as target.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
