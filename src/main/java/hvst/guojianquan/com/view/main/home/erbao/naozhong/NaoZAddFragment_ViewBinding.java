/*
 * Connects NaoZAddFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields and wires the three clickable views to button1, back and
 * LinearLayout1 through DebouncingOnClickListener. The clickable views are kept so unbind can
 * detach their listeners. unbind clears every field it filled as well as the target, and a second
 * call throws IllegalStateException.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class NaoZAddFragment_ViewBinding implements Unbinder {
  private NaoZAddFragment target;

  private View button1View;

  private View leftTvView;

  private View linearLayout1View;

  @UiThread
  public NaoZAddFragment_ViewBinding(final NaoZAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so the layout and these fields must stay in step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timepicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", TimePicker.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    button1View = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset has run on the main
    // thread, so a fast double tap on save reaches button1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.LinearLayout1, "method 'LinearLayout1'");
    linearLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.LinearLayout1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NaoZAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.timepicker = null;
    target.textView1 = null;
    target.textView2 = null;

    // Listeners are removed so the views no longer reach the fragment after unbinding.
    button1View.setOnClickListener(null);
    button1View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
  }
}
