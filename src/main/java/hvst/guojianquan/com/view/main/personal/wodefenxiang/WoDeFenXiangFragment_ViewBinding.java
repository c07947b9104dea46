/*
 * Binds WoDeFenXiangFragment's views and click handlers. The constructor looks up each required
 * view in the inflated layout, stores it in the fragment's fields, and routes clicks to the
 * fragment's methods. unbind reverses both. ButterKnife.bind in the fragment's onCreateView
 * creates it.
 */
package hvst.guojianquan.com.view.main.personal.wodefenxiang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class WoDeFenXiangFragment_ViewBinding implements Unbinder {
  private WoDeFenXiangFragment target;

  private View button2ClickView;

  private View button1ClickView;

  private View saomaClickView;

  private View leftTvClickView;

  @UiThread
  public WoDeFenXiangFragment_ViewBinding(final WoDeFenXiangFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so layout mismatches surface at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    target.xiaoxitext = Utils.findRequiredViewAsType(source, R.id.xiaoxitext, "field 'xiaoxitext'", TextView.class);
    // button2 is both a field and a click target, so it is found once, cast for the field, and
    // kept so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'button2'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2ClickView = view;
    // The debouncing listener ignores further bound clicks until it re-enables itself, so a quick
    // double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    // Views bound only for a click keep just a reference here, so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    button1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.saoma, "method 'jumpScanBarCode'");
    saomaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpScanBarCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvClickView = view;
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
    WoDeFenXiangFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners drops the links between the fragment and the old view
    // tree in both directions.
    target.name = null;
    target.phone = null;
    target.jifen = null;
    target.xiaoxitext = null;
    target.button2 = null;

    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
    button1ClickView.setOnClickListener(null);
    button1ClickView = null;
    saomaClickView.setOnClickListener(null);
    saomaClickView = null;
    leftTvClickView.setOnClickListener(null);
    leftTvClickView = null;
  }
}
