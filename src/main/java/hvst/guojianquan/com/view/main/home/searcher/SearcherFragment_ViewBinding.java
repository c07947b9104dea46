/*
 * ButterKnife binding for SearcherFragment: the constructor copies three views from the inflated
 * layout into the fragment's fields and sets debounced click listeners that call searcherTtv,
 * searchergb and back; unbind undoes both, and it can run only once.
 */
package hvst.guojianquan.com.view.main.home.searcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;

public class SearcherFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; set to null on unbind, which marks the binding
   * as used up.
   */
  private SearcherFragment target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View view2131821461;

  private View view2131821465;

  private View view2131820601;

  @UiThread
  public SearcherFragment_ViewBinding(final SearcherFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or it is not of the requested type, so layout and
    // fields must match.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.searcherTtv, "method 'searcherTtv'");
    view2131821461 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so rapid repeat taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searcherTtv();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchergb, "method 'searchergb'");
    view2131821465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchergb();
      }
    });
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
    SearcherFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageIndicator = null;
    target.parentLayout = null;
    target.viewPager = null;

    // Removing the listeners stops these views from reaching the fragment through the handlers.
    view2131821461.setOnClickListener(null);
    view2131821461 = null;
    view2131821465.setOnClickListener(null);
    view2131821465 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
