/*
 * Connects TianJiaBBFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields and attaches click listeners that call the fragment's
 * handler methods. Each clickable view is also kept here so that unbind can detach its listener.
 * unbind clears the fragment's fields and listeners and can run only once.
 */
package hvst.guojianquan.com.view.main.home.erbao.bbxinxi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class TianJiaBBFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private TianJiaBBFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view2131820584;

  private View view2131820641;

  private View view2131820642;

  private View view2131820643;

  private View view2131820601;

  private View view2131820652;

  @UiThread
  public TianJiaBBFragment_ViewBinding(final TianJiaBBFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    // imageView1 is both a field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    view2131820584 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one was handled,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "method 'relativeLayout3'");
    view2131820641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout3();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout4, "method 'relativeLayout4'");
    view2131820642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout4();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout5, "method 'relativeLayout5'");
    view2131820643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout5();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The submit handler sits behind the same debounce, which keeps a double tap from calling
    // AddBaoBao twice.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    view2131820652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TianJiaBBFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.editText1 = null;
    target.imageView1 = null;

    // Removing each listener drops the reference it holds to the fragment, so the views no longer
    // keep it alive.
    view2131820584.setOnClickListener(null);
    view2131820584 = null;
    view2131820641.setOnClickListener(null);
    view2131820641 = null;
    view2131820642.setOnClickListener(null);
    view2131820642 = null;
    view2131820643.setOnClickListener(null);
    view2131820643 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
    view2131820652.setOnClickListener(null);
    view2131820652 = null;
  }
}
