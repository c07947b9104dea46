/*
 * Wires a LifeBankFragment to its layout. Eleven views go into fields, including a Banner, a
 * ViewFlipper, a RecyclerView and a SmartRefreshLayout. Five views get click listeners that call
 * the fragment's xiaoxi, guanbi, yicun, weichun and back methods, and only xiaoxi is both a field
 * and a click target. unbind may run once; it nulls the fields and removes the five listeners.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

public class LifeBankFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state is what makes a second unbind throw.
   */
  private LifeBankFragment target;

  private View view2131821809;

  private View view2131821589;

  private View view2131821810;

  private View view2131821811;

  private View view2131821659;

  @UiThread
  public LifeBankFragment_ViewBinding(final LifeBankFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Library widget types are checked the same way as platform ones, so a layout that uses a
    // different class for banner or swipeRefresh fails here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.marquee_view = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marquee_view'", ViewFlipper.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // xiaoxi is looked up once as a plain View for the listener, then cast to ImageView for the
    // field.
    view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'xiaoxi'");
    target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
    view2131821809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiaoxi();
      }
    });
    // guanbi, yicun, weichun and back have no fields, so their kept view references exist only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.guanbi, "method 'guanbi'");
    view2131821589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like every listener here, this goes through the final target parameter, not this.target.
        target.guanbi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yicun, "method 'yicun'");
    view2131821810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yicun();
      }
    });
    view = Utils.findRequiredView(source, R.id.weichun, "method 'weichun'");
    view2131821811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weichun();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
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
    LifeBankFragment target = this.target;
    // Throws on a repeated unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views after unbind, even if the fragment
    // instance itself is kept.
    target.mToolbar = null;
    target.titleTv = null;
    target.banner = null;
    target.marquee_view = null;
    target.lin1 = null;
    target.recyclerView1 = null;
    target.swipeRefresh = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.xiaoxi = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture the fragment.
    view2131821809.setOnClickListener(null);
    view2131821809 = null;
    view2131821589.setOnClickListener(null);
    view2131821589 = null;
    view2131821810.setOnClickListener(null);
    view2131821810 = null;
    view2131821811.setOnClickListener(null);
    view2131821811 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
