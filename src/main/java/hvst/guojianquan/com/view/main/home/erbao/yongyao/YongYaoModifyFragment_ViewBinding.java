/*
 * Binds the fragment's views and click handlers. The constructor looks up each required view in
 * source by id, casts it into the target's field and, for clickable views, installs a ButterKnife
 * debouncing listener that calls the matching fragment method. It keeps each clicked view so that
 * unbind can detach the listeners and clear every field before dropping the target.
 * ButterKnife.bind in the fragment's onCreateView creates this binding and stores it as the
 * unbinder.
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

public class YongYaoModifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private YongYaoModifyFragment target;

  /**
   * The view fields below are kept only so unbind can remove their listeners; most of these views
   * have no field in the fragment.
   */
  private View imageView1View;

  private View delete1View;

  private View rightTvView;

  private View relativeLayout2View;

  private View chaKanQbListView;

  private View button1View;

  private View button2View;

  private View leftTvView;

  @UiThread
  public YongYaoModifyFragment_ViewBinding(final YongYaoModifyFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    // imageView1 and delete1 are both a field and a click target, so each is looked up once as a
    // View, cast into the field, and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    // The listener calls through the final target parameter, so it keeps the fragment reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // The remaining views are bound only for their clicks and get no fragment field.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChaKanQbList, "method 'ChaKanQbList'");
    chaKanQbListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaKanQbList();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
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
    YongYaoModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment no longer holds views from a destroyed
    // layout.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText3 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // Removing each listener drops its reference to the fragment before the stored view is
    // released.
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    delete1View.setOnClickListener(null);
    delete1View = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    chaKanQbListView.setOnClickListener(null);
    chaKanQbListView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
