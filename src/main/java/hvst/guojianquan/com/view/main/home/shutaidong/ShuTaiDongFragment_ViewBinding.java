/*
 * Connects ShuTaiDongFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching fragment field. For clickable views it also attaches a listener that
 * forwards to the fragment's handler method. unbind reverses this by clearing the fragment fields
 * and detaching every listener, and it can succeed only once per binding.
 */
package hvst.guojianquan.com.view.main.home.shutaidong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ShuTaiDongFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then also serves as the flag that the binding has already been
   * cleared.
   */
  private ShuTaiDongFragment target;

  /**
   * These views are kept only so unbind can detach their listeners. QiDongShuoMing and left_tv
   * have no fragment field of their own.
   */
  private View rightTvView;
  private View jiShiView;
  private View baoBaoView;
  private View jieShuView;
  private View qiDongShuoMingView;
  private View leftTvView;

  @UiThread
  public ShuTaiDongFragment_ViewBinding(final ShuTaiDongFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The quoted text
    // names the field in the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Finding and casting happen in separate steps, so one view both fills a field and receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'lishijilu'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lishijilu();
      }
    });
    view = Utils.findRequiredView(source, R.id.JiShi, "field 'JiShi' and method 'JiShi'");
    target.JiShi = Utils.castView(view, R.id.JiShi, "field 'JiShi'", TextView.class);
    jiShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JiShi();
      }
    });
    view = Utils.findRequiredView(source, R.id.BaoBao, "field 'BaoBao' and method 'BaoBao'");
    target.BaoBao = Utils.castView(view, R.id.BaoBao, "field 'BaoBao'", ImageView.class);
    baoBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BaoBao();
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.diandian = Utils.findRequiredViewAsType(source, R.id.diandian, "field 'diandian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.JieShu, "field 'JieShu' and method 'JieShu'");
    target.JieShu = Utils.castView(view, R.id.JieShu, "field 'JieShu'", Button.class);
    jieShuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JieShu();
      }
    });
    // Only a click handler is bound here, with no field, so a failed lookup's message names just
    // the method.
    view = Utils.findRequiredView(source, R.id.QiDongShuoMing, "method 'QiDongShuoMing'");
    qiDongShuoMingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.QiDongShuoMing();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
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
    ShuTaiDongFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is the case the timer's onTick guards
    // against.
    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.JiShi = null;
    target.BaoBao = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.diandian = null;
    target.JieShu = null;

    // Detaching the listeners stops these views from holding references to the fragment through
    // the callbacks.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    jiShiView.setOnClickListener(null);
    jiShiView = null;
    baoBaoView.setOnClickListener(null);
    baoBaoView = null;
    jieShuView.setOnClickListener(null);
    jieShuView = null;
    qiDongShuoMingView.setOnClickListener(null);
    qiDongShuoMingView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
