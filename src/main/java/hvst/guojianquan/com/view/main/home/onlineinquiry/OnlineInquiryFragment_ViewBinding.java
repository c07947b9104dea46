/*
 * Wires an OnlineInquiryFragment to the views inside its inflated layout. The constructor looks up
 * each required view by resource id and stores it in the fragment's fields. For twelve clickable
 * views it also installs a DebouncingOnClickListener that forwards the tap to a no-argument method
 * on the fragment. Each clicked view is kept in a private field so that unbind can later detach
 * its listener. The constructor must run first, and unbind may be called only once: a second call
 * finds target null and throws.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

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
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

/**
 * Implements Unbinder so whoever holds this object can release all bindings through that one
 * interface.
 */
public class OnlineInquiryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OnlineInquiryFragment target;

  /**
   * Each of these view fields holds a view that received a click listener, one per clickable id.
   * They are kept only so unbind can remove those listeners, and their numeric names are used as
   * they stand.
   */
  private View view2131821259;

  private View view2131821260;

  private View view2131821261;

  private View view2131821262;

  private View view2131821265;

  private View view2131821268;

  private View view2131821271;

  private View view2131821274;

  private View view2131821099;

  private View view2131820634;

  private View view2131820640;

  private View view2131820601;

  @UiThread
  public OnlineInquiryFragment_ViewBinding(final OnlineInquiryFragment target, View source) {
    this.target = target;

    // A reused scratch variable holding the view just found, so the same view can be cast into a
    // field and also given a listener.
    View view;
    // Plain fields are found and cast in one step; the class argument sets the expected type, for
    // example Banner for banner and TextView for titleTv.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.image6 = Utils.findRequiredViewAsType(source, R.id.image6, "field 'image6'", ImageView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.image7 = Utils.findRequiredViewAsType(source, R.id.image7, "field 'image7'", ImageView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.image8 = Utils.findRequiredViewAsType(source, R.id.image8, "field 'image8'", ImageView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
    // Line1 to Line8 are each both a LinearLayout field and a click target. So findRequiredView
    // comes first, castView second, and the raw view is saved in its tracking field before the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.Line1, "field 'Line1' and method 'Line1'");
    target.Line1 = Utils.castView(view, R.id.Line1, "field 'Line1'", LinearLayout.class);
    view2131821259 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the UI
    // thread, so a rapid double tap normally reaches target.Line1() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line1();
      }
    });
    view = Utils.findRequiredView(source, R.id.Line2, "field 'Line2' and method 'Line2'");
    target.Line2 = Utils.castView(view, R.id.Line2, "field 'Line2'", LinearLayout.class);
    view2131821260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line2();
      }
    });
    view = Utils.findRequiredView(source, R.id.Line3, "field 'Line3' and method 'Line3'");
    target.Line3 = Utils.castView(view, R.id.Line3, "field 'Line3'", LinearLayout.class);
    view2131821261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line3();
      }
    });
    view = Utils.findRequiredView(source, R.id.Line4, "field 'Line4' and method 'Line4'");
    target.Line4 = Utils.castView(view, R.id.Line4, "field 'Line4'", LinearLayout.class);
    view2131821262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line4();
      }
    });
    view = Utils.findRequiredView(source, R.id.Line5, "field 'Line5' and method 'Line5'");
    target.Line5 = Utils.castView(view, R.id.Line5, "field 'Line5'", LinearLayout.class);
    view2131821265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line5();
      }
    });
    view = Utils.findRequiredView(source, R.id.Line6, "field 'Line6' and method 'Line6'");
    target.Line6 = Utils.castView(view, R.id.Line6, "field 'Line6'", LinearLayout.class);
    view2131821268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line6();
      }
    });
    view = Utils.findRequiredView(source, R.id.Line7, "field 'Line7' and method 'Line7'");
    target.Line7 = Utils.castView(view, R.id.Line7, "field 'Line7'", LinearLayout.class);
    view2131821271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line7();
      }
    });
    view = Utils.findRequiredView(source, R.id.Line8, "field 'Line8' and method 'Line8'");
    target.Line8 = Utils.castView(view, R.id.Line8, "field 'Line8'", LinearLayout.class);
    view2131821274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Line8();
      }
    });
    // These four views are bound as fields only and get no listener, which is why no tracking
    // field exists for them.
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
    target.LinearLayout2 = Utils.findRequiredViewAsType(source, R.id.LinearLayout2, "field 'LinearLayout2'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The last four ids are bound only for clicks. The fragment gets no field for them, just the
    // method named in the description string.
    view = Utils.findRequiredView(source, R.id.imv3, "method 'gengduo'");
    view2131821099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengduo();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "method 'finddoctor'");
    view2131820634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finddoctor();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'hospitaldoctor'");
    view2131820640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hospitaldoctor();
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
    // Reading target into a local first lets the method null the field at once and still clear the
    // fragment's views through the local.
    OnlineInquiryFragment target = this.target;
    // A second unbind throws here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old views, so they can be
    // collected once the layout is discarded.
    target.mToolbar = null;
    target.titleTv = null;
    target.banner = null;
    target.image1 = null;
    target.text1 = null;
    target.image2 = null;
    target.text2 = null;
    target.image3 = null;
    target.text3 = null;
    target.image4 = null;
    target.text4 = null;
    target.image5 = null;
    target.text5 = null;
    target.image6 = null;
    target.text6 = null;
    target.image7 = null;
    target.text7 = null;
    target.image8 = null;
    target.text8 = null;
    target.Line1 = null;
    target.Line2 = null;
    target.Line3 = null;
    target.Line4 = null;
    target.Line5 = null;
    target.Line6 = null;
    target.Line7 = null;
    target.Line8 = null;
    target.LinearLayout1 = null;
    target.LinearLayout2 = null;
    target.swipeRefresh = null;
    target.recyclerView = null;

    // Each tracked view has its listener removed before the reference is dropped. The listeners
    // are anonymous classes that capture target, so leaving them attached would keep the fragment
    // reachable from the views.
    view2131821259.setOnClickListener(null);
    view2131821259 = null;
    view2131821260.setOnClickListener(null);
    view2131821260 = null;
    view2131821261.setOnClickListener(null);
    view2131821261 = null;
    view2131821262.setOnClickListener(null);
    view2131821262 = null;
    view2131821265.setOnClickListener(null);
    view2131821265 = null;
    view2131821268.setOnClickListener(null);
    view2131821268 = null;
    view2131821271.setOnClickListener(null);
    view2131821271 = null;
    view2131821274.setOnClickListener(null);
    view2131821274 = null;
    view2131821099.setOnClickListener(null);
    view2131821099 = null;
    view2131820634.setOnClickListener(null);
    view2131820634 = null;
    view2131820640.setOnClickListener(null);
    view2131820640 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
