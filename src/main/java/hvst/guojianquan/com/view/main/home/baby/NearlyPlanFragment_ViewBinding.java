/*
 * Connects the nearby-plan fragment to its layout: the toolbar, text views, a RecyclerView, a
 * horizontal scroll container, the refresh layout and five clickable views. Debounced clicks on
 * imageView2, textView1, textView8, textView10 and back_btn call edit(), addBaby(), viewMap(),
 * textView8() and back() on the target. Of the clickable views, only imageView2 is also kept as a
 * fragment field. unbind() nulls the twelve fields, then removes all five listeners.
 */
package hvst.guojianquan.com.view.main.home.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class NearlyPlanFragment_ViewBinding implements Unbinder {
  private NearlyPlanFragment target;

  /**
   * These five fields hold the clicked views in the order their listeners are attached, so
   * unbind() can remove each listener and drop the view.
   */
  private View view2131821668;

  private View view2131821604;

  private View view2131821652;

  private View view2131821670;

  private View view2131821671;

  @UiThread
  public NearlyPlanFragment_ViewBinding(final NearlyPlanFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // imageView2 is looked up once and used both as the typed field and as the click source for
    // edit().
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'edit'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view2131821668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // scrollLinearLayout and scrollView are separate lookups; nothing here checks that one sits
    // inside the other.
    target.scrollLinearLayout = Utils.findRequiredViewAsType(source, R.id.scrollLinearLayout, "field 'scrollLinearLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.textView1, "method 'addBaby'");
    view2131821604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBaby();
      }
    });
    // The view with id textView8 calls viewMap(). The method textView8() is reached from id
    // textView10 just below, so a layout edit must follow ids, not method names.
    view = Utils.findRequiredView(source, R.id.textView8, "method 'viewMap'");
    view2131821652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView10, "method 'textView8'");
    view2131821670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textView8();
      }
    });
    // This listener calls back(). Removing back_btn from the layout makes binding throw before the
    // fragment is usable.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
    view2131821671 = view;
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
    NearlyPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call stops at the null check above.
    this.target = null;

    target.mToolbar = null;
    target.imageView2 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.recyclerView = null;
    target.scrollLinearLayout = null;
    target.scrollView = null;
    target.swipeRefresh = null;

    // Listeners are removed in the order they were set. The order has no effect, since each view
    // is handled on its own.
    view2131821668.setOnClickListener(null);
    view2131821668 = null;
    view2131821604.setOnClickListener(null);
    view2131821604 = null;
    view2131821652.setOnClickListener(null);
    view2131821652 = null;
    view2131821670.setOnClickListener(null);
    view2131821670 = null;
    view2131821671.setOnClickListener(null);
    view2131821671 = null;
  }
}
