/*
 * Connects CircleFragment to its layout: finds the toolbar, title, pager, publish button and two
 * tab labels, and wires clicks on the button and the two labels to publishTie, tab1 and tab2.
 * unbind detaches those click listeners and nulls every field, and may run only once.
 */
package hvst.guojianquan.com.view.main.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * The three clicked views are kept here so unbind can remove their listeners after the
   * fragment's fields are already cleared.
   */
  private View floatingBtnView;

  private View textView1View;

  private View textView2View;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // The message names both the field and the click method, since a missing view would break both
    // bindings.
    view = Utils.findRequiredView(source, R.id.floatingBtn, "field 'floatingBtn' and method 'publishTie'");
    target.floatingBtn = Utils.castView(view, R.id.floatingBtn, "field 'floatingBtn'", FloatingActionButton.class);
    floatingBtnView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a double tap triggers one publish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishTie();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'tab1'");
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    textView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'tab2'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    textView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // Calling unbind twice throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.floatingBtn = null;
    target.viewPager = null;
    target.textView1 = null;
    target.textView2 = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    floatingBtnView.setOnClickListener(null);
    floatingBtnView = null;
    textView1View.setOnClickListener(null);
    textView1View = null;
    textView2View.setOnClickListener(null);
    textView2View = null;
  }
}
