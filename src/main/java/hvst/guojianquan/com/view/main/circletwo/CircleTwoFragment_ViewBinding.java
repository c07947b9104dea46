/*
 * Connects a CircleTwoFragment to its layout. The constructor fills twenty-four view fields on the
 * fragment: a list, a refresh layout, a banner, a toolbar and title, and four repeated groups of
 * two text views, a plain view and an image. It also wires seven debounced click targets: left_tv
 * to back, message, gengduo, and line11, line21, line31 and line41 to CircleMain1 through
 * CircleMain4. Each clicked view is kept in its own field here, because unbind must remove every
 * listener it set. Construct on the UI thread and unbind once.
 */
package hvst.guojianquan.com.view.main.circletwo;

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

public class CircleTwoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind nulls it; that null is what makes a second unbind throw.
   */
  private CircleTwoFragment target;

  /**
   * Each of these seven view fields exists only so unbind can take one click listener off again.
   */
  private View view2131820601;

  private View view2131821587;

  private View view2131821726;

  private View view2131821727;

  private View view2131821728;

  private View view2131821729;

  private View view2131821730;

  @UiThread
  public CircleTwoFragment_ViewBinding(final CircleTwoFragment target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type stops binding with an exception naming the field, so every
    // id below must be in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ttv11 = Utils.findRequiredViewAsType(source, R.id.ttv11, "field 'ttv11'", TextView.class);
    target.ttv12 = Utils.findRequiredViewAsType(source, R.id.ttv12, "field 'ttv12'", TextView.class);
    // view1 is bound without a type, so the field gets the plain View and no cast is checked.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.ttv21 = Utils.findRequiredViewAsType(source, R.id.ttv21, "field 'ttv21'", TextView.class);
    target.ttv22 = Utils.findRequiredViewAsType(source, R.id.ttv22, "field 'ttv22'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.ttv31 = Utils.findRequiredViewAsType(source, R.id.ttv31, "field 'ttv31'", TextView.class);
    target.ttv32 = Utils.findRequiredViewAsType(source, R.id.ttv32, "field 'ttv32'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.ttv41 = Utils.findRequiredViewAsType(source, R.id.ttv41, "field 'ttv41'", TextView.class);
    target.ttv42 = Utils.findRequiredViewAsType(source, R.id.ttv42, "field 'ttv42'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // left_tv is both a field, cast to ImageView, and the click target that calls back().
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'back'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", ImageView.class);
    view2131820601 = view;
    // The listener is debounced, so a click following too closely on another is ignored instead of
    // running back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // message, gengduo and the four line views are bound only for their clicks; the fragment has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.message, "method 'message'");
    view2131821587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "method 'gengduo'");
    view2131821726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gengduo();
      }
    });
    // The four line views follow one pattern: lineN1 calls CircleMainN, so a fifth entry would
    // need its own view field here and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.line11, "method 'CircleMain1'");
    view2131821727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CircleMain1();
      }
    });
    view = Utils.findRequiredView(source, R.id.line21, "method 'CircleMain2'");
    view2131821728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CircleMain2();
      }
    });
    view = Utils.findRequiredView(source, R.id.line31, "method 'CircleMain3'");
    view2131821729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CircleMain3();
      }
    });
    view = Utils.findRequiredView(source, R.id.line41, "method 'CircleMain4'");
    view2131821730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CircleMain4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call fails at
    // the check above.
    CircleTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four bound fields are reset, so the fragment keeps no references into its
    // destroyed view tree.
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tips = null;
    target.banner = null;
    target.ttv11 = null;
    target.ttv12 = null;
    target.view1 = null;
    target.image1 = null;
    target.ttv21 = null;
    target.ttv22 = null;
    target.view2 = null;
    target.image2 = null;
    target.ttv31 = null;
    target.ttv32 = null;
    target.view3 = null;
    target.image3 = null;
    target.ttv41 = null;
    target.ttv42 = null;
    target.view4 = null;
    target.image4 = null;
    target.line1 = null;
    target.mToolbar = null;
    target.titleTv = null;
    target.left_tv = null;

    // Each listener captures target; it is removed before its view reference is dropped so that
    // the views no longer reach the fragment.
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
    view2131821587.setOnClickListener(null);
    view2131821587 = null;
    view2131821726.setOnClickListener(null);
    view2131821726 = null;
    view2131821727.setOnClickListener(null);
    view2131821727 = null;
    view2131821728.setOnClickListener(null);
    view2131821728 = null;
    view2131821729.setOnClickListener(null);
    view2131821729 = null;
    view2131821730.setOnClickListener(null);
    view2131821730 = null;
  }
}
