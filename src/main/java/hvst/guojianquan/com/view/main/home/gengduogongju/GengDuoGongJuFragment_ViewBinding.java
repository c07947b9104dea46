/*
 * Connects a GengDuoGongJuFragment to its inflated layout. The constructor finds the toolbar and
 * title text view and stores them on the fragment. It then finds thirteen tappable views, keeps
 * each one in its own field, and gives it a debounced click listener that calls one fragment
 * method. unbind reverses this: it clears the fragment's two view fields and detaches every
 * listener so the fragment and its views can be released. The constructor must run first, and
 * unbind may run only once because a second call throws.
 */
package hvst.guojianquan.com.view.main.home.gengduogongju;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class GengDuoGongJuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and the click calls. It is set to null by unbind, and
   * that null is how a repeated unbind is detected.
   */
  private GengDuoGongJuFragment target;

  /**
   * Each View field here holds one clicked view so that unbind can later remove its listener. The
   * fields stay null until the constructor fills them.
   */
  private View view2131821166;

  private View view2131821167;

  private View view2131821168;

  private View view2131821169;

  private View view2131821170;

  private View view2131821171;

  private View view2131821172;

  private View view2131821173;

  private View view2131821174;

  private View view2131821342;

  private View view2131821178;

  private View view2131821179;

  private View view2131820601;

  /**
   * Each findRequired lookup throws if its id is absent from source instead of leaving a field
   * null. The quoted text names the field or method, for use in that error.
   */
  @UiThread
  public GengDuoGongJuFragment_ViewBinding(final GengDuoGongJuFragment target, View source) {
    this.target = target;

    // The local is reused for every lookup, so the dedicated field is what keeps each view
    // reachable after the local moves on.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.TiZhongGuanLi, "method 'weightManage'");
    view2131821166 = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after a click, so a quick double tap calls weightManage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChanJianJiHua, "method 'ChanJianJiHua'");
    view2131821167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChanJianJiHua();
      }
    });
    view = Utils.findRequiredView(source, R.id.FenMianJiHua, "method 'FenMianJiHua'");
    view2131821168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FenMianJiHua();
      }
    });
    view = Utils.findRequiredView(source, R.id.ShuTaiDong, "method 'ShuTaiDong'");
    view2131821169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShuTaiDong();
      }
    });
    view = Utils.findRequiredView(source, R.id.YunQiShiPu, "method 'YunQiShiPu'");
    view2131821170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YunQiShiPu();
      }
    });
    view = Utils.findRequiredView(source, R.id.JiGongSuo, "method 'JiGongSuo'");
    view2131821171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JiGongSuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.KanDongBCaoDan, "method 'KanDongBCaoDan'");
    view2131821172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.KanDongBCaoDan();
      }
    });
    view = Utils.findRequiredView(source, R.id.BaoBaoShuiGuoTu, "method 'BaoBaoShuiGuoTu'");
    view2131821173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BaoBaoShuiGuoTu();
      }
    });
    // The id and the method name differ here: the BaoBaoYiMiao view calls babyVaccine. The same
    // applies to TiZhongGuanLi, which calls weightManage, and left_tv, which calls back.
    view = Utils.findRequiredView(source, R.id.BaoBaoYiMiao, "method 'babyVaccine'");
    view2131821174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.babyVaccine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ShenGaoTiZhongJiLu, "method 'ShenGaoTiZhongJiLu'");
    view2131821342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShenGaoTiZhongJiLu();
      }
    });
    view = Utils.findRequiredView(source, R.id.BaoBaoFuShi, "method 'BaoBaoFuShi'");
    view2131821178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BaoBaoFuShi();
      }
    });
    view = Utils.findRequiredView(source, R.id.YueZiCanBaoDian, "method 'YueZiCanBaoDian'");
    view2131821179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YueZiCanBaoDian();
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

  /**
   * Copies target into a local and nulls the field before clearing anything. A second call then
   * finds null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    GengDuoGongJuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two typed views were stored on the fragment, so only they are cleared there. The
    // click-only views live in this object's fields.
    target.mToolbar = null;
    target.titleTv = null;

    // Removing each listener drops the anonymous listener's reference to target. Nulling the field
    // then drops this object's reference to the view.
    view2131821166.setOnClickListener(null);
    view2131821166 = null;
    view2131821167.setOnClickListener(null);
    view2131821167 = null;
    view2131821168.setOnClickListener(null);
    view2131821168 = null;
    view2131821169.setOnClickListener(null);
    view2131821169 = null;
    view2131821170.setOnClickListener(null);
    view2131821170 = null;
    view2131821171.setOnClickListener(null);
    view2131821171 = null;
    view2131821172.setOnClickListener(null);
    view2131821172 = null;
    view2131821173.setOnClickListener(null);
    view2131821173 = null;
    view2131821174.setOnClickListener(null);
    view2131821174 = null;
    view2131821342.setOnClickListener(null);
    view2131821342 = null;
    view2131821178.setOnClickListener(null);
    view2131821178 = null;
    view2131821179.setOnClickListener(null);
    view2131821179 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
