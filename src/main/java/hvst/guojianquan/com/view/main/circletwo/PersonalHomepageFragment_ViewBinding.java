/*
 * Wires the PersonalHomepageFragment layout into its fragment: a RecyclerView with a
 * SmartRefreshLayout, several image and text views, and five clickable views. Debounced clicks on
 * those views call guanzhuLs(), fatieLs(), fensiLs(), back() and guanzhu() on the target. Four of
 * the clickable views are also stored as fields, so each is found once and then cast; button1 only
 * gets a listener. unbind() reverses all of it: fields go null, listeners are removed and the
 * stored view references are dropped.
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class PersonalHomepageFragment_ViewBinding implements Unbinder {
  private PersonalHomepageFragment target;

  /**
   * Each of these five fields keeps one clickable view so unbind() can detach its listener. The
   * listeners capture target, so they must go before the fragment is released.
   */
  private View view2131821653;

  private View view2131821652;

  private View view2131821670;

  private View view2131822085;

  private View view2131821641;

  @UiThread
  public PersonalHomepageFragment_ViewBinding(final PersonalHomepageFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException here. A layout change that
    // drops one of these views therefore fails at bind time rather than later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // One lookup serves both the field and the listener. findRequiredView returns the raw View,
    // castView checks that it is a TextView for textView9, and the same View object is stored for
    // unbind().
    view = Utils.findRequiredView(source, R.id.textView9, "field 'textView9' and method 'guanzhuLs'");
    target.textView9 = Utils.castView(view, R.id.textView9, "field 'textView9'", TextView.class);
    view2131821653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanzhuLs();
      }
    });
    // Plain field lookups and listener setups can be interleaved freely, since each statement only
    // reads source and writes its own field.
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView8, "field 'textView8' and method 'fatieLs'");
    target.textView8 = Utils.castView(view, R.id.textView8, "field 'textView8'", TextView.class);
    view2131821652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fatieLs();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView10, "field 'textView10' and method 'fensiLs'");
    target.textView10 = Utils.castView(view, R.id.textView10, "field 'textView10'", TextView.class);
    view2131821670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fensiLs();
      }
    });
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    // fanhui is both an ImageView field and the view whose click calls back().
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'back'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131822085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    // button1 has no field in the fragment. It is reachable only through view2131821641, which
    // exists so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.button1, "method 'guanzhu'");
    view2131821641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guanzhu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomepageFragment target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.imageView1 = null;
    target.textView1 = null;
    target.imageView2 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView9 = null;
    target.textView7 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView8 = null;
    target.textView10 = null;
    target.imageView3 = null;
    target.fanhui = null;
    target.imageView7 = null;
    target.textView15 = null;

    // Listeners are removed after the fields are nulled. Each removal needs its stored view, so
    // these references are kept until this point.
    view2131821653.setOnClickListener(null);
    view2131821653 = null;
    view2131821652.setOnClickListener(null);
    view2131821652 = null;
    view2131821670.setOnClickListener(null);
    view2131821670 = null;
    view2131822085.setOnClickListener(null);
    view2131822085 = null;
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
  }
}
