/*
 * Binds a TiZhongGuanLiFragment to its layout. The constructor writes the toolbar, title, a
 * SpeedRecyclerView, two images, many TextViews, relativeLayout1 and two chart views into the
 * fragment's fields. It then routes clicks: relativeLayout1 to relativeLayout1(), back_layout to
 * back(), relativeLayout2 to relativeLayout2() and JiLuTiZHong to JiLuTiZHong(). Lookups run in
 * source order, and the first missing or mistyped view aborts construction with
 * IllegalStateException. unbind() nulls every field, detaches the four listeners and throws if
 * called again.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.tizhongguanli.tztools.SpeedRecyclerView;

public class TiZhongGuanLiFragment_ViewBinding implements Unbinder {
  private TiZhongGuanLiFragment target;

  /**
   * Views with click handlers are kept so unbind() can remove their listeners; relativeLayout1 is
   * also on the fragment, while the other three are not.
   */
  private View view2131820634;

  private View view2131822251;

  private View view2131821698;

  private View view2131822252;

  @UiThread
  public TiZhongGuanLiFragment_ViewBinding(final TiZhongGuanLiFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The list must be declared as SpeedRecyclerView, or a subclass, in the layout; a plain
    // RecyclerView under this id makes the lookup throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SpeedRecyclerView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.yunqizhengzhong1 = Utils.findRequiredViewAsType(source, R.id.yunqizhengzhong1, "field 'yunqizhengzhong1'", TextView.class);
    target.yunqisudu1 = Utils.findRequiredViewAsType(source, R.id.yunqisudu1, "field 'yunqisudu1'", TextView.class);
    target.yunqizhengzhong2 = Utils.findRequiredViewAsType(source, R.id.yunqizhengzhong2, "field 'yunqizhengzhong2'", TextView.class);
    target.yunqisudu2 = Utils.findRequiredViewAsType(source, R.id.yunqisudu2, "field 'yunqisudu2'", TextView.class);
    target.yunqizhengzhong3 = Utils.findRequiredViewAsType(source, R.id.yunqizhengzhong3, "field 'yunqizhengzhong3'", TextView.class);
    target.wutextView1 = Utils.findRequiredViewAsType(source, R.id.wutextView1, "field 'wutextView1'", TextView.class);
    target.wutextView2 = Utils.findRequiredViewAsType(source, R.id.wutextView2, "field 'wutextView2'", TextView.class);
    target.yunqisudu3 = Utils.findRequiredViewAsType(source, R.id.yunqisudu3, "field 'yunqisudu3'", TextView.class);
    // relativeLayout1 serves as both field and click target, so it is found once and cast, and the
    // description names both uses so a missing view is reported for each.
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "field 'relativeLayout1' and method 'relativeLayout1'");
    target.relativeLayout1 = Utils.castView(view, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    view2131820634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout1();
      }
    });
    // The two chart views must be ZheXianTuView1 and ZheXianTuView2 respectively; the type check
    // rejects any other class under these ids.
    target.chartview = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartview'", ZheXianTuView1.class);
    target.chartview1 = Utils.findRequiredViewAsType(source, R.id.chartview1, "field 'chartview1'", ZheXianTuView2.class);
    // back_layout, relativeLayout2 and JiLuTiZHong are click-only and get no fragment field.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'back'");
    view2131822251 = view;
    // Each listener debounces: clicks arriving before the main thread re-enables clicking are
    // ignored, so one tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    view2131821698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.JiLuTiZHong, "method 'JiLuTiZHong'");
    view2131822252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JiLuTiZHong();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiZhongGuanLiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a repeat call throw before any view field is touched.
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so it must not use them
    // after unbind().
    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.image1 = null;
    target.image2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.yunqizhengzhong1 = null;
    target.yunqisudu1 = null;
    target.yunqizhengzhong2 = null;
    target.yunqisudu2 = null;
    target.yunqizhengzhong3 = null;
    target.wutextView1 = null;
    target.wutextView2 = null;
    target.yunqisudu3 = null;
    target.relativeLayout1 = null;
    target.chartview = null;
    target.chartview1 = null;

    // Listeners are removed last; each one captured the final target, so this ends the views'
    // references to the fragment.
    view2131820634.setOnClickListener(null);
    view2131820634 = null;
    view2131822251.setOnClickListener(null);
    view2131822251 = null;
    view2131821698.setOnClickListener(null);
    view2131821698 = null;
    view2131822252.setOnClickListener(null);
    view2131822252 = null;
  }
}
