/*
 * Connects PaiZhenFragment to its inflated layout. The constructor fills fifteen view fields and
 * wires four debouncing click targets: llayt1 and llayt2 to methods of the same names, right_tv to
 * right_tv and back to back. Only the clickable views are kept in this object, for unbind. unbind
 * must run once after construction; it nulls every field and removes each listener, and a repeated
 * call throws IllegalStateException.
 */
package hvst.guojianquan.com.view.main.home.paizhen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class PaiZhenFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later call sees the null and throws.
   */
  private PaiZhenFragment target;

  private View view2131822039;

  private View view2131822040;

  private View view2131821658;

  private View view2131821659;

  @UiThread
  public PaiZhenFragment_ViewBinding(final PaiZhenFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent or the view
    // is not of the stated type, so every field is set once the constructor finishes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rla1 = Utils.findRequiredViewAsType(source, R.id.rla1, "field 'rla1'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvw1 = Utils.findRequiredViewAsType(source, R.id.tvw1, "field 'tvw1'", TextView.class);
    target.tvw2 = Utils.findRequiredViewAsType(source, R.id.tvw2, "field 'tvw2'", TextView.class);
    // llayt1 is cast into its field and given the click handler from a single lookup; llayt2 below
    // works the same way.
    view = Utils.findRequiredView(source, R.id.llayt1, "field 'llayt1' and method 'llayt1'");
    target.llayt1 = Utils.castView(view, R.id.llayt1, "field 'llayt1'", LinearLayout.class);
    view2131822039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // A tap that comes while another debounced click is still pending is ignored, so llayt1 and
      // llayt2 cannot both fire from one quick double tap.
      @Override
      public void doClick(View p0) {
        target.llayt1();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayt2, "field 'llayt2' and method 'llayt2'");
    target.llayt2 = Utils.castView(view, R.id.llayt2, "field 'llayt2'", LinearLayout.class);
    view2131822040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llayt2();
      }
    });
    target.ttv1 = Utils.findRequiredViewAsType(source, R.id.ttv1, "field 'ttv1'", TextView.class);
    target.ttv4 = Utils.findRequiredViewAsType(source, R.id.ttv4, "field 'ttv4'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    // linear3 is bound as a FrameLayout, so the layout must declare that id as a FrameLayout or a
    // subclass, or binding throws.
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", FrameLayout.class);
    target.aaa = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'aaa'", TextView.class);
    // right_tv and back are bound for clicks only; the fragment gets no fields for them.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    view2131821658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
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
    PaiZhenFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of working on a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolbar = null;
    target.titleTv = null;
    target.rla1 = null;
    target.ll1 = null;
    target.tvw1 = null;
    target.tvw2 = null;
    target.llayt1 = null;
    target.llayt2 = null;
    target.ttv1 = null;
    target.ttv4 = null;
    target.textView9 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.aaa = null;

    // Each listener captures the fragment; clearing them removes the views' references to it.
    view2131822039.setOnClickListener(null);
    view2131822039 = null;
    view2131822040.setOnClickListener(null);
    view2131822040 = null;
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
