/*
 * Connects a FanActivityFragment to its layout. The constructor stores the toolbar, title, refresh
 * layout, list and three tab text views in the fragment's fields. It also makes each tab view call
 * its tab method on a debounced click. unbind clears those fields and removes the three listeners,
 * and a second call throws.
 */
package hvst.guojianquan.com.view.main.home.gohomecheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class FanActivityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeated call can be detected.
   */
  private FanActivityFragment target;

  private View view2131820691;

  private View view2131820702;

  private View view2131820705;

  @UiThread
  public FanActivityFragment_ViewBinding(final FanActivityFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click binding. castView checks that the view is a
    // TextView before it is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'Notbeginning'");
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    view2131820691 = view;
    // Debounced, so a rapid double tap on the tab sends only one Notbeginning request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Notbeginning();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'Alreadystarted'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    view2131820702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Alreadystarted();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'Finished'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    view2131820705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Finished();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FanActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets its views be released.
    target.mToolbar = null;
    target.titleTv = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;

    // Removing the listeners means the three kept views no longer reference target through their
    // anonymous listeners.
    view2131820691.setOnClickListener(null);
    view2131820691 = null;
    view2131820702.setOnClickListener(null);
    view2131820702 = null;
    view2131820705.setOnClickListener(null);
    view2131820705 = null;
  }
}
