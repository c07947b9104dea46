/*
 * Connects a HuiFuGengDuoFragment to its inflated layout. The constructor looks up each required
 * child of source and stores six of them in the fragment's fields. It attaches debounced click
 * listeners that call addEmoji, fasong and back. The three clicked views are also kept in this
 * object's own fields so that unbind can detach those listeners later. Build it once per inflated
 * view on the UI thread and call unbind exactly once when the view goes away, because a second
 * call throws.
 */
package hvst.guojianquan.com.view.main.circlenew;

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

import hvst.guojianquan.com.R;

public class HuiFuGengDuoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind tells that it has
   * already run.
   */
  private HuiFuGengDuoFragment target;

  /**
   * Held only so unbind can take the click listener off this view again.
   */
  private View view2131820584;

  private View view2131821802;

  private View view2131821803;

  @UiThread
  public HuiFuGengDuoFragment_ViewBinding(final HuiFuGengDuoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or if the view is not of the given
    // type; the quoted text only names the field in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // imageView1 is both a field and a click target, so the plain view is fetched once, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'addEmoji'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view2131820584 = view;
    // The anonymous listener keeps a reference to target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmoji();
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'fasong'");
    view2131821802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fasong();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    view2131821803 = view;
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
    // The target is read into a local and the field is nulled before anything is cleared, so a
    // second unbind hits the null check and throws instead of clearing twice.
    HuiFuGengDuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mToolbar = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.imageView1 = null;
    target.linearLayout1 = null;

    // Removing the listeners cuts the link from the views, which may outlive this binding, back to
    // the fragment.
    view2131820584.setOnClickListener(null);
    view2131820584 = null;
    view2131821802.setOnClickListener(null);
    view2131821802 = null;
    view2131821803.setOnClickListener(null);
    view2131821803 = null;
  }
}
