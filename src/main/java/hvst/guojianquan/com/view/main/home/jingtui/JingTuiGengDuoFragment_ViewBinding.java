/*
 * Connects a fragment to the views in its inflated layout and routes their taps to the fragment's
 * handler methods. The constructor copies each required view into a fragment field and attaches
 * click listeners. It also keeps its own references to every clicked view. unbind() reverses this
 * by clearing the fragment's view fields and detaching every listener. Both steps must run on the
 * UI thread, and a binding can be unbound only once.
 */
package hvst.guojianquan.com.view.main.home.jingtui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

/**
 * Each instance binds a single fragment to a single view tree, and its fields stay meaningful only
 * until unbind() runs.
 */
public class JingTuiGengDuoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null value here to detect a second
   * call.
   */
  private JingTuiGengDuoFragment target;

  /**
   * This view is both a fragment field and a click target, and it is held here so unbind() can
   * remove its listener.
   */
  private View view751;

  /**
   * From here on, each field holds a view bound only for its click handler and never stored on the
   * fragment, so this is the only reference unbind() can use to detach it.
   */
  private View view1401;

  private View view1402;

  private View view1403;

  private View view1404;

  private View view1405;

  private View view1406;

  private View view1407;

  private View view1408;

  private View view1409;

  private View view1410;

  private View view1411;

  private View view1412;

  private View view1413;

  /**
   * Every findRequiredView* call throws IllegalStateException when the id is absent from source or
   * the view has the wrong type. The quoted description string names the field or method in that
   * error.
   */
  @UiThread
  public JingTuiGengDuoFragment_ViewBinding(final JingTuiGengDuoFragment target, View source) {
    this.target = target;

    // Reused scratch holder, reassigned before each listener is attached so every anonymous
    // listener is set on the intended view.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.linlay3 = Utils.findRequiredViewAsType(source, R.id.linlay3, "field 'linlay3'", LinearLayout.class);
    target.linlay4 = Utils.findRequiredViewAsType(source, R.id.linlay4, "field 'linlay4'", LinearLayout.class);
    target.play1 = Utils.findRequiredViewAsType(source, R.id.play1, "field 'play1'", ImageView.class);
    target.play2 = Utils.findRequiredViewAsType(source, R.id.play2, "field 'play2'", ImageView.class);
    target.play3 = Utils.findRequiredViewAsType(source, R.id.play3, "field 'play3'", ImageView.class);
    target.suspend1 = Utils.findRequiredViewAsType(source, R.id.suspend1, "field 'suspend1'", ImageView.class);
    target.suspend2 = Utils.findRequiredViewAsType(source, R.id.suspend2, "field 'suspend2'", ImageView.class);
    target.suspend3 = Utils.findRequiredViewAsType(source, R.id.suspend3, "field 'suspend3'", ImageView.class);
    target.gengxin1 = Utils.findRequiredViewAsType(source, R.id.gengxin1, "field 'gengxin1'", ImageView.class);
    target.gengxin2 = Utils.findRequiredViewAsType(source, R.id.gengxin2, "field 'gengxin2'", ImageView.class);
    target.gengxin3 = Utils.findRequiredViewAsType(source, R.id.gengxin3, "field 'gengxin3'", ImageView.class);
    // The view is looked up once and serves as both field and click target, so castView checks its
    // type instead of repeating the lookup.
    view = Utils.findRequiredView(source, R.id.ChaKanGengDuo, "field 'ChaKanGengDuo' and method 'ChaKanGengDuo'");
    target.ChaKanGengDuo = Utils.castView(view, R.id.ChaKanGengDuo, "field 'ChaKanGengDuo'", ImageView.class);
    view751 = view;
    // The debouncing listener ignores clicks until its pending re-enable runs on the main thread,
    // so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the fragment through the captured target parameter rather than the field, so a
        // click arriving after unbind() would still reach it.
        target.ChaKanGengDuo();
      }
    });
    target.ttvMusics1 = Utils.findRequiredViewAsType(source, R.id.ttvMusics1, "field 'ttvMusics1'", TextView.class);
    target.ttvMusics2 = Utils.findRequiredViewAsType(source, R.id.ttvMusics2, "field 'ttvMusics2'", TextView.class);
    target.ttvMusics3 = Utils.findRequiredViewAsType(source, R.id.ttvMusics3, "field 'ttvMusics3'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    // Only a click binding, because the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.GengDuoGongJu, "method 'GengDuoGongJu'");
    view1401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GengDuoGongJu();
      }
    });
    view = Utils.findRequiredView(source, R.id.GengDuoGongJu1, "method 'GengDuoGongJu1'");
    view1402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GengDuoGongJu1();
      }
    });
    // The handler name does not follow the view id here, so renaming either side means editing
    // this pairing by hand.
    view = Utils.findRequiredView(source, R.id.TiZhongGuanLi1, "method 'weightManage1'");
    view1403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightManage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChanJianJiHua1, "method 'ChanJianJiHua1'");
    view1404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChanJianJiHua1();
      }
    });
    view = Utils.findRequiredView(source, R.id.FenMianJiHua1, "method 'FenMianJiHua1'");
    view1405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FenMianJiHua1();
      }
    });
    view = Utils.findRequiredView(source, R.id.BaoBaoFuShi1, "method 'BaoBaoFuShi1'");
    view1406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BaoBaoFuShi1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ShenGaoTiZhongJiLu1, "method 'ShenGaoTiZhongJiLu1'");
    view1407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShenGaoTiZhongJiLu1();
      }
    });
    // This is another id whose handler method has a different name.
    view = Utils.findRequiredView(source, R.id.BaoBaoYiMiao1, "method 'babyVaccine1'");
    view1408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.babyVaccine1();
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo_dt, "method 'gengduo_dt'");
    view1409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengduo_dt();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayt1, "method 'llayt1'");
    view1410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llayt1();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayt2, "method 'llayt2'");
    view1411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llayt2();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayt3, "method 'llayt3'");
    view1412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llayt3();
      }
    });
    // The left_tv view, not the toolbar, triggers back().
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view1413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the listeners below are still detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    JingTuiGengDuoFragment target = this.target;
    // A second unbind() fails fast instead of silently dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so an exception in the clearing steps below still leaves the
    // binding marked as used.
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view tree, so the views can
    // be collected while the fragment instance lives on.
    target.mToolbar = null;
    target.titleTv = null;
    target.linlay3 = null;
    target.linlay4 = null;
    target.play1 = null;
    target.play2 = null;
    target.play3 = null;
    target.suspend1 = null;
    target.suspend2 = null;
    target.suspend3 = null;
    target.gengxin1 = null;
    target.gengxin2 = null;
    target.gengxin3 = null;
    target.ChaKanGengDuo = null;
    target.ttvMusics1 = null;
    target.ttvMusics2 = null;
    target.ttvMusics3 = null;
    target.swipeRefresh = null;
    target.recyclerView1 = null;

    // Detaching each listener removes the view's reference to the anonymous listener, which holds
    // the fragment through its captured target.
    view751.setOnClickListener(null);
    view751 = null;
    view1401.setOnClickListener(null);
    view1401 = null;
    view1402.setOnClickListener(null);
    view1402 = null;
    view1403.setOnClickListener(null);
    view1403 = null;
    view1404.setOnClickListener(null);
    view1404 = null;
    view1405.setOnClickListener(null);
    view1405 = null;
    view1406.setOnClickListener(null);
    view1406 = null;
    view1407.setOnClickListener(null);
    view1407 = null;
    view1408.setOnClickListener(null);
    view1408 = null;
    view1409.setOnClickListener(null);
    view1409 = null;
    view1410.setOnClickListener(null);
    view1410 = null;
    view1411.setOnClickListener(null);
    view1411 = null;
    view1412.setOnClickListener(null);
    view1412 = null;
    // Every stored view field was set in the constructor, so none of these calls meets a null view
    // when unbind() runs after a successful bind.
    view1413.setOnClickListener(null);
    view1413 = null;
  }
}
