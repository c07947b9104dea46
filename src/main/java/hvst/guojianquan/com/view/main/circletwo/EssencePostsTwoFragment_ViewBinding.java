/*
 * Binds the only recyclerView field of an EssencePostsTwoFragment to the inflated layout and
 * clears it in unbind; there is no click handler, so no listener has to be removed.
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class EssencePostsTwoFragment_ViewBinding implements Unbinder {
  private EssencePostsTwoFragment target;

  @UiThread
  public EssencePostsTwoFragment_ViewBinding(EssencePostsTwoFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssencePostsTwoFragment target = this.target;
    // Because target was nulled by the first call, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
