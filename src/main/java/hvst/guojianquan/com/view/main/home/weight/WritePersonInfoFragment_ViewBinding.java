/*
 * Connects a WritePersonInfoFragment to its layout: the constructor fills the fragment's eight
 * TextView fields from the source tree and attaches click listeners to the submit view and six row
 * views, each calling one fragment handler. Each clickable view is also kept in a field so that
 * unbind can remove its listener. unbind may run only once: it nulls the target first, clears the
 * fragment's fields, then detaches and drops every listener view.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class WritePersonInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here makes a later unbind call throw.
   */
  private WritePersonInfoFragment target;

  /**
   * Holds the submit view so its listener can be removed; the six row-view fields below serve the
   * same purpose for their rows.
   */
  private View submitView;

  private View linearLayout1View;

  private View linearLayout2View;

  private View linearLayout3View;

  private View linearLayout4View;

  private View linearLayout5View;

  private View linearLayout6View;

  @UiThread
  public WritePersonInfoFragment_ViewBinding(final WritePersonInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException that names the quoted field if the view is
    // missing or is not a TextView, so the layout must provide all eight ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'name'", TextView.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'phoneNo'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    // The submit view is bound only for its click, which runs weightEstimate; the fragment keeps
    // no field for it.
    view = Utils.findRequiredView(source, R.id.tizhongtijiao, "method 'weightEstimate'");
    submitView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first click has been
    // handled, across all of these listeners, so a double tap sends only one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightEstimate();
      }
    });
    // Each row is bound only to the handler of the same name, which opens the picker for that row.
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
    view = Utils.findRequiredView(source, R.id.linearLayout4, "method 'linearLayout4'");
    linearLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLayout4();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout5, "method 'linearLayout5'");
    linearLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLayout5();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout6, "method 'linearLayout6'");
    linearLayout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLayout6();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and cleared before any other work, so a repeated call fails
    // fast instead of clearing twice.
    WritePersonInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the destroyed views from the fragment.
    target.name = null;
    target.phoneNo = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;

    // The anonymous listeners hold the fragment, so they are removed from each view before the
    // view reference is dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    linearLayout3View.setOnClickListener(null);
    linearLayout3View = null;
    linearLayout4View.setOnClickListener(null);
    linearLayout4View = null;
    linearLayout5View.setOnClickListener(null);
    linearLayout5View = null;
    linearLayout6View.setOnClickListener(null);
    linearLayout6View = null;
  }
}
