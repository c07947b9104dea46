/*
 * Connects YueZiCanFragment to its layout. It looks up imageView1 and makes a tap on it call
 * open(), with quick repeat taps dropped. unbind removes that listener, and calling unbind twice
 * throws IllegalStateException.
 */
package hvst.guojianquan.com.view.main.home.yuezican;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class YueZiCanFragment_ViewBinding implements Unbinder {
  private YueZiCanFragment target;

  /**
   * Holds imageView1 so that unbind can remove its click listener.
   */
  private View view2131820584;

  @UiThread
  public YueZiCanFragment_ViewBinding(final YueZiCanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView1, "method 'open'");
    view2131820584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YueZiCanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind call fail at the null check.
    this.target = null;


    view2131820584.setOnClickListener(null);
    view2131820584 = null;
  }
}
