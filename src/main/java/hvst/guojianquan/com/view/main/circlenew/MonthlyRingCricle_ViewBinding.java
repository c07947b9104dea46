/*
 * Connects a MonthlyRingCricle to its layout. The constructor fills twelve view fields on the
 * target: a banner, a view pager with its page indicator, a refresh layout and four layout/text
 * pairs. It also routes clicks on the fatie view to target.fatie(). Only that one clicked view is
 * kept here, because it carries the only listener unbind has to remove. It runs on the UI thread,
 * and unbind may be called once, after which every bound field on the target is null.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.viewpagerindicator.WeightTitlePageIndicator;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

public class MonthlyRingCricle_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to reject a repeated call.
   */
  private MonthlyRingCricle target;

  private View view2131822207;

  @UiThread
  public MonthlyRingCricle_ViewBinding(final MonthlyRingCricle target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes construction fail with an exception that names the
    // field, so the layout must contain every id listed here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // fatie has no field on the target; the view is looked up only so the listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.fatie, "method 'fatie'");
    view2131822207 = view;
    // Debounced, so a click that arrives too soon after another is dropped instead of calling
    // fatie() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fatie();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before the clearing steps makes a second unbind throw at the check
    // above.
    MonthlyRingCricle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the target from holding on to the old view tree after its view is
    // torn down.
    target.banner = null;
    target.viewPager = null;
    target.pageIndicator = null;
    target.swipeRefresh = null;
    target.linearLayout1 = null;
    target.textView1 = null;
    target.linearLayout2 = null;
    target.textView2 = null;
    target.linearLayout3 = null;
    target.textView3 = null;
    target.linearLayout4 = null;
    target.textView4 = null;

    // The listener captures target, so leaving it set would keep the target reachable from the
    // view.
    view2131822207.setOnClickListener(null);
    view2131822207 = null;
  }
}
