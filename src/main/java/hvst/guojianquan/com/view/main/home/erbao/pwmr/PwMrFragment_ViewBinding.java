/*
 * Connects PwMrFragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view by id, casts it and assigns it to the fragment. Clickable views
 * get a DebouncingOnClickListener that calls the matching fragment method. unbind undoes all of
 * this once; it clears the fields and removes every listener it set.
 */
package hvst.guojianquan.com.view.main.home.erbao.pwmr;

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

public class PwMrFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the binding as already cleared.
   */
  private PwMrFragment target;

  /**
   * Click-bound views are kept so that unbind can detach their listeners.
   */
  private View imageView1View;

  private View delete1View;

  private View rightTvView;

  private View relativeLayout2View;

  private View chaKanQbListView;

  private View button1View;

  private View leftTvView;

  @UiThread
  public PwMrFragment_ViewBinding(final PwMrFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string appears in
    // the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    // imageView1 is both a field and a click target, so it is looked up once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been handled,
    // which prevents double saves or picker launches.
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
    // right_tv is bound only to a method, so it is kept solely for removing its listener later.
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
    // left_tv's click runs back(), which pops the fragment.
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
    PwMrFragment target = this.target;
    // A second unbind call fails fast instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the fragment keeps no references to destroyed views.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // The listeners capture the target, so they are removed to release the fragment.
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
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
