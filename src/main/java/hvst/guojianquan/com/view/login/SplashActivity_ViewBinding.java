/*
 * Looks up viewPager, dotLayout and btn by id. Any view that is missing or of the wrong type
 * throws at once. Taps on textView1 are routed to jumpInMainUI.
 */
package hvst.guojianquan.com.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

/**
 * Binds SplashActivity's views and the button click. unbind reverses every assignment made in
 * the constructor.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewTextView1;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dotLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'dotLayout'", LinearLayout.class);
    // textView1 serves both as the field btn and as the click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'btn' and method 'jumpInMainUI'");
    target.btn = Utils.castView(view, R.id.textView1, "field 'btn'", TextView.class);
    viewTextView1 = view;
    // The debouncing listener filters rapid repeated taps before calling jumpInMainUI.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpInMainUI();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, so SplashActivity must call it only once; onDestroy does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dotLayout = null;
    target.btn = null;

    // Removing the listener drops the view's reference to the activity through target.
    viewTextView1.setOnClickListener(null);
    viewTextView1 = null;
  }
}
