/*
 * ButterKnife binding for MomBhFragment: the constructor looks up the fragment's views by id,
 * stores them in its fields and routes clicks on left_tv to back(). unbind() later clears those
 * fields and the listener.
 */
package hvst.guojianquan.com.view.main.newhome.mmbbbianhua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class MomBhFragment_ViewBinding implements Unbinder {
  private MomBhFragment target;

  private View viewLeftTv;

  @UiThread
  public MomBhFragment_ViewBinding(final MomBhFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HorizontalScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    viewLeftTv = view;
    // The debouncing listener ignores further clicks until the current one's frame has passed, so
    // rapid repeat taps do not call back() twice within one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MomBhFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.linearLayout1 = null;
    target.horizontalScrollView1 = null;
    target.recyclerView = null;

    // Detaching the listener drops the view's reference to the fragment.
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
