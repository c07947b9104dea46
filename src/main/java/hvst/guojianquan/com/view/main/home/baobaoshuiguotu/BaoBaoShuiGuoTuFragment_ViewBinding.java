/*
 * Binds a blur background ImageView, a SpeedRecyclerView and the title into
 * BaoBaoShuiGuoTuFragment, and sends debounced clicks on left_tv to target.back(). unbind() clears
 * the three fields and the listener, and throws if called twice.
 */
package hvst.guojianquan.com.view.main.home.baobaoshuiguotu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class BaoBaoShuiGuoTuFragment_ViewBinding implements Unbinder {
  private BaoBaoShuiGuoTuFragment target;

  /**
   * Holds left_tv solely so its listener, which captures target, can be removed in unbind().
   */
  private View view2131820601;

  @UiThread
  public BaoBaoShuiGuoTuFragment_ViewBinding(final BaoBaoShuiGuoTuFragment target, View source) {
    this.target = target;

    View view;
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", ImageView.class);
    // The field is checked against this package's SpeedRecyclerView, not a plain RecyclerView, so
    // the layout must use that class at this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SpeedRecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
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
    BaoBaoShuiGuoTuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.recyclerView = null;
    target.titleTv = null;

    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
