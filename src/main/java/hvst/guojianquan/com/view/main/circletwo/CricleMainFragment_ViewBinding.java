/*
 * Connects a CricleMainFragment to its layout. Three views are bound as both fields and click
 * targets: imageView1 calls fatie, imageView2 calls imageView2, and left_tv calls back. Those
 * three views are also kept here so that unbind can remove their debounced listeners. The
 * constructor then fills the remaining eighteen fields, among them a banner, a pager with its
 * indicator, a refresh layout, four linear layouts, six text views and two untyped views.
 * Construct on the UI thread and unbind exactly once.
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.viewpagerindicator.WeightTitlePageIndicator;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

public class CricleMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  private CricleMainFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131820584;

  private View view2131821668;

  private View view2131820601;

  @UiThread
  public CricleMainFragment_ViewBinding(final CricleMainFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The view is fetched once, then cast into the imageView1 field and reused as the click target
    // for fatie().
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'fatie'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view2131820584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fatie();
      }
    });
    // The field and the click handler on the target are both named imageView2; the view fills the
    // field and its click calls the method.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'imageView2'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view2131821668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView2();
      }
    });
    // left_tv gets a checked cast to ImageView, and its click runs back().
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'back'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", ImageView.class);
    view2131820601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each of these lookups is independent, so their order does not matter, but any missing or
    // mistyped id stops construction with an exception naming the field.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // view1 and viewcx are bound as plain Views, so no type check is made on them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.viewcx = Utils.findRequiredView(source, R.id.viewcx, "field 'viewcx'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before clearing, so calling unbind again throws instead of touching
    // cleared views.
    CricleMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one bound fields are reset to null, including the three that also carry
    // listeners.
    target.banner = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.left_tv = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
    target.mToolbar = null;
    target.pageIndicator = null;
    target.swipeRefresh = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.titleTv = null;
    target.view1 = null;
    target.viewPager = null;
    target.viewcx = null;

    // The listeners hold target, so removing them stops the views from keeping the fragment
    // reachable.
    view2131820584.setOnClickListener(null);
    view2131820584 = null;
    view2131821668.setOnClickListener(null);
    view2131821668 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
