/*
 * Binds views from a fragment's layout to that fragment's fields and sends their clicks to its
 * handler methods. The constructor finds each view by id in source, fills eight fields, and
 * attaches debounced click listeners to eight views. Each clickable view is also kept in this
 * class so that unbind can detach its listener, including views the fragment has no field for.
 * Binding runs once on the UI thread; unbind then undoes all of it and may only run once.
 */
package hvst.guojianquan.com.view.main.home.erbao.peifangnai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class PeiFangNaiModifyFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings are cleared, so a second unbind
   * throws.
   */
  private PeiFangNaiModifyFragment target;

  /**
   * Kept only so unbind can remove the listener. For right_tv and the views after it, these fields
   * are the only references held.
   */
  private View imageView1Click;

  private View delete1Click;

  private View rightTvClick;

  private View relativeLayout2Click;

  private View chaKanQbListClick;

  private View button1Click;

  private View button2Click;

  private View leftTvClick;

  @UiThread
  public PeiFangNaiModifyFragment_ViewBinding(final PeiFangNaiModifyFragment target,
      View source) {
    this.target = target;

    // Reused for each click target: it is found once, cast into a fragment field where one exists,
    // and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time and not at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this view.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // right_tv gets only a click binding and no fragment field.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    rightTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChaKanQbList, "method 'ChaKanQbList'");
    chaKanQbListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaKanQbList();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    button1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    button2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    // left_tv is routed to back(), not to a method named after its id.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvClick = view;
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
    PeiFangNaiModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure partway through still leaves the bindings marked
    // as cleared.
    this.target = null;

    // Nulling these fields drops the fragment's hold on the old view hierarchy once it is torn
    // down.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // fragment reachable.
    imageView1Click.setOnClickListener(null);
    imageView1Click = null;
    delete1Click.setOnClickListener(null);
    delete1Click = null;
    rightTvClick.setOnClickListener(null);
    rightTvClick = null;
    relativeLayout2Click.setOnClickListener(null);
    relativeLayout2Click = null;
    chaKanQbListClick.setOnClickListener(null);
    chaKanQbListClick = null;
    button1Click.setOnClickListener(null);
    button1Click = null;
    button2Click.setOnClickListener(null);
    button2Click = null;
    leftTvClick.setOnClickListener(null);
    leftTvClick = null;
  }
}
