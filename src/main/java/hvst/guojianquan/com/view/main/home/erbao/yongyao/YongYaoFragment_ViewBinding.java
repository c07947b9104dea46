/*
 * Binds a YongYaoFragment to its layout. The constructor looks up the toolbar, title, date text,
 * three edit texts and three image views into the fragment's fields, and attaches click listeners
 * that call seven fragment handlers. unbind clears those fields and listeners, and a second call
 * throws. The constructor must run on the UI thread with source as the inflated root that holds
 * every id used.
 */
package hvst.guojianquan.com.view.main.home.erbao.yongyao;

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

public class YongYaoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private YongYaoFragment target;

  /**
   * Each of the seven views below is held only so that unbind can detach the listener attached to
   * it.
   */
  private View imageView1Click;

  private View delete1Click;

  private View rightTvClick;

  private View relativeLayout2Click;

  private View chaKanQbListClick;

  private View button1Click;

  private View leftTvClick;

  /**
   * Any id missing from source, or a view of the wrong type, fails at once with an error naming
   * the field or method in its description.
   */
  @UiThread
  public YongYaoFragment_ViewBinding(final YongYaoFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    // editText3 holds the description that the fragment's button1 sends as "describe".
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    // imageView1 is looked up once and used both as a field and as the target of the photo picker
    // handler.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1Click = view;
    // Debounced, so rapid repeated taps open the photo picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // delete1 is both the field whose visibility the fragment toggles and the button that discards
    // the photo.
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // Views bound only for clicks, such as right_tv, get no fragment field and are remembered only
    // here.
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
    // The id left_tv leads to the fragment's back method, which pops the screen.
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
    // The target is taken into a local and the field cleared before any work, so the check above
    // stops a repeated unbind.
    YongYaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // Each anonymous listener captures target, so detaching them lets the fragment be released
    // even if the views live on.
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
    leftTvClick.setOnClickListener(null);
    leftTvClick = null;
  }
}
