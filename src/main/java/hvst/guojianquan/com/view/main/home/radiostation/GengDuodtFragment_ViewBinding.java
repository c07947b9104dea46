/*
 * Fills the fragment's two list fields, its toolbar and its title from the given root view, and
 * sends taps on back_iv to the fragment's back method. unbind undoes both steps. Any missing or
 * wrongly typed view throws during construction.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class GengDuodtFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private GengDuodtFragment target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View view2131821277;

  @UiThread
  public GengDuodtFragment_ViewBinding(final GengDuodtFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view2131821277 = view;
    // The listener captures target, so it keeps the fragment reachable until unbind removes it;
    // repeated fast taps are debounced.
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
    GengDuodtFragment target = this.target;
    // Only the first unbind does work; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.mToolbar = null;
    target.titleTv = null;

    // Detaching the listener releases the captured fragment from the view.
    view2131821277.setOnClickListener(null);
    view2131821277 = null;
  }
}
