/*
 * ButterKnife binding for YqBabyBhFragment: the constructor finds the toolbar, title, week-button
 * container, scroll view and list by id and assigns them to the fragment, and it sends left_tv
 * clicks to back(). unbind() nulls those fields and removes the listener.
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

public class YqBabyBhFragment_ViewBinding implements Unbinder {
  private YqBabyBhFragment target;

  private View viewLeftTv;

  @UiThread
  public YqBabyBhFragment_ViewBinding(final YqBabyBhFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HorizontalScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    viewLeftTv = view;
    // Clicks are debounced, so repeated taps within one frame call back() once.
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
    YqBabyBhFragment target = this.target;
    // Unbinding twice throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.linearLayout1 = null;
    target.horizontalScrollView1 = null;
    target.recyclerView = null;

    // Clearing the listener releases the view's hold on the fragment.
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
