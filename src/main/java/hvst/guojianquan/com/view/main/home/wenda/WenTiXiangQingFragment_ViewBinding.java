/*
 * Connects a WenTiXiangQingFragment to the views inside its layout, including a RecyclerView and a
 * SmartRefreshLayout. The constructor finds each required view under source, assigns it to a field
 * on the fragment, and attaches debounced click listeners. These listeners call the fragment's
 * handlers, such as addEmoji, tupian, back and the delete and button methods. Every view that
 * received a listener is also kept in a private field, so unbind() can clear the fragment's
 * references and detach each listener, and this can happen only once.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class WenTiXiangQingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). That null is what makes a second unbind() throw.
   */
  private WenTiXiangQingFragment target;

  /**
   * Each View field keeps one view that has a click listener, so unbind() can set its listener to
   * null. Views bound only as fragment fields get no copy here.
   */
  private View view2131756318;

  private View view2131756321;

  private View view2131756323;

  private View view2131756326;

  private View view2131756327;

  private View view2131756330;

  private View view2131756331;

  private View view2131756333;

  private View view2131756335;

  private View view2131756306;

  /**
   * Declared last but assigned third, for imageView4. Declaration order does not matter; only the
   * pairing between field and view does.
   */
  private View view2131756328;

  /**
   * Must run on the main thread. Any id missing from source, or bound to the wrong widget type,
   * makes Utils throw IllegalStateException whose message names the field or method.
   */
  @UiThread
  public WenTiXiangQingFragment_ViewBinding(final WenTiXiangQingFragment target, View source) {
    this.target = target;

    View view;
    // These views only fill fragment fields and get no listener, so unbind() just sets them to
    // null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    // Found once as a View, then cast into the field and given the click handler, so both share
    // the same instance.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'imageView2'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view2131756326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView2();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'imageView3'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view2131756327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView3();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'imageView4'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view2131756328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView4();
      }
    });
    // imageView5 to imageView7 are field-only, with no click handling, unlike imageView2 to
    // imageView4 and imageView8.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    // Clicks on imageView8 go to addEmoji() rather than to a method named after the view.
    view = Utils.findRequiredView(source, R.id.imageView8, "field 'imageView8' and method 'addEmoji'");
    target.imageView8 = Utils.castView(view, R.id.imageView8, "field 'imageView8'", ImageView.class);
    view2131756318 = view;
    // Debounced: a repeat tap that arrives before the listener re-enables itself on the main
    // looper is ignored, so addEmoji() does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'delete2'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", ImageView.class);
    view2131756330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'delete3'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", ImageView.class);
    view2131756331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete4, "field 'delete4' and method 'delete4'");
    target.delete4 = Utils.castView(view, R.id.delete4, "field 'delete4'", ImageView.class);
    view2131756335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    // The two LinearLayouts are field-only. Their visibility or contents are left for the fragment
    // to manage.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'button1'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    view2131756333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    // button2, left_tv and tupian_button have no field on the fragment. The private fields here
    // are the only references to them.
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    view2131756323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131756306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tupian_button, "method 'tupian'");
    view2131756321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tupian();
      }
    });
  }

  /**
   * Subclasses that override this must call super. The method throws IllegalStateException if the
   * bindings are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WenTiXiangQingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a second call hits the null check even if this call
    // later fails.
    this.target = null;

    // Sets every view field on the fragment to null, so the fragment no longer keeps its old
    // layout alive.
    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.imageView8 = null;
    target.delete2 = null;
    target.delete3 = null;
    target.delete4 = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.button1 = null;

    // Each click listener is set to null on its view, because the anonymous listeners hold target.
    // Then the private field is dropped.
    view2131756326.setOnClickListener(null);
    view2131756326 = null;
    view2131756327.setOnClickListener(null);
    view2131756327 = null;
    view2131756328.setOnClickListener(null);
    view2131756328 = null;
    view2131756318.setOnClickListener(null);
    view2131756318 = null;
    view2131756330.setOnClickListener(null);
    view2131756330 = null;
    view2131756331.setOnClickListener(null);
    view2131756331 = null;
    view2131756335.setOnClickListener(null);
    view2131756335 = null;
    view2131756333.setOnClickListener(null);
    view2131756333 = null;
    view2131756323.setOnClickListener(null);
    view2131756323 = null;
    view2131756306.setOnClickListener(null);
    view2131756306 = null;
    view2131756321.setOnClickListener(null);
    view2131756321 = null;
  }
}
