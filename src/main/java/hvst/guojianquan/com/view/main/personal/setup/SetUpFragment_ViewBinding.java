/*
 * Connects SetUpFragment's annotated views and click methods to a view tree. The constructor finds
 * each view by id, casts it to the field's type and attaches debouncing listeners that call the
 * fragment's methods. unbind reverses this, nulling the fields and detaching every listener, and
 * may run only once per binding.
 */
package hvst.guojianquan.com.view.main.personal.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class SetUpFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: non-null until unbind clears it.
   */
  private SetUpFragment target;

  /**
   * These view references exist only so unbind can remove the listeners it attached.
   */
  private View reLoginView;
  private View passwordModificationView;
  private View clearCacheView;
  private View aboutUsView;

  private View backView;

  @UiThread
  public SetUpFragment_ViewBinding(final SetUpFragment target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is missing or the view has the wrong type; the
    // quoted description appears in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView'", TextView.class);
    target.miMaTxt = Utils.findRequiredViewAsType(source, R.id.miMaTxt, "field 'miMaTxt'", TextView.class);
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cacheSize, "field 'cacheSize'", TextView.class);
    View view;
    // btn1 is both the exit field and the reLogin click target, so a single lookup serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'exit' and method 'reLogin'");
    target.exit = Utils.castView(view, R.id.btn1, "field 'exit'", Button.class);
    reLoginView = view;
    // The debouncing listener swallows rapid repeat clicks, so a double tap does not run the
    // logout sequence twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "field 'miMaBtn' and method 'passwordmodification'");
    target.miMaBtn = Utils.castView(view, R.id.relativeLayout1, "field 'miMaBtn'", RelativeLayout.class);
    passwordModificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordmodification();
      }
    });
    // relativeLayout2 has a click method but no field, so only the listener is kept.
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'clearCache'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout4, "method 'Aboutus'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Aboutus();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    backView = view;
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
    SetUpFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView = null;
    target.miMaTxt = null;
    target.cacheSize = null;
    target.exit = null;
    target.miMaBtn = null;

    // Each anonymous listener captures the fragment; removing them breaks the reference from the
    // views back to it.
    reLoginView.setOnClickListener(null);
    reLoginView = null;
    passwordModificationView.setOnClickListener(null);
    passwordModificationView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;

    backView.setOnClickListener(null);
    backView = null;

  }
}
