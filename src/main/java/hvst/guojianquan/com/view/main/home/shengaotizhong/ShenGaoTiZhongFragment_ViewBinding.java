/*
 * Binds a ShenGaoTiZhongFragment to its layout. The toolbar, title, right_tv, page indicator and
 * ViewPager are written into the fragment's fields; right_tv clicks call addlist() and back_iv
 * clicks call back(). unbind() nulls the fields and detaches both listeners, and throws if called
 * twice.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;

public class ShenGaoTiZhongFragment_ViewBinding implements Unbinder {
  private ShenGaoTiZhongFragment target;

  private View view2131821658;

  private View view2131821277;

  @UiThread
  public ShenGaoTiZhongFragment_ViewBinding(final ShenGaoTiZhongFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is both a field and a click target, so it is fetched once, cast for the field and
    // kept here for unbind().
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'addlist'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131821658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addlist();
      }
    });
    // The indicator and pager are only stored; this class attaches nothing to them and leaves any
    // connection between them to the fragment.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view2131821277 = view;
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
    ShenGaoTiZhongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.pageIndicator = null;
    target.viewPager = null;

    // Listeners are cleared so neither view keeps a reference to the fragment through the captured
    // target.
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821277.setOnClickListener(null);
    view2131821277 = null;
  }
}
