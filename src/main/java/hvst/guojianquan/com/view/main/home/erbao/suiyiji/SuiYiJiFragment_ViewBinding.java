/*
 * Connects a SuiYiJiFragment to its inflated layout with Butter Knife. The constructor finds each
 * view by id under the root, stores the ones the fragment declares with BindView, and attaches
 * debounced click listeners that call the fragment's OnClick methods. Views that got a listener
 * are also kept here, so unbind can remove the listeners and clear the fragment's fields.
 * ButterKnife.bind creates it on the UI thread in onCreateView, and unbind may succeed only once.
 */
package hvst.guojianquan.com.view.main.home.erbao.suiyiji;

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

public class SuiYiJiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SuiYiJiFragment target;

  /**
   * Views held only so unbind can detach their click listeners; right_tv, relativeLayout2,
   * ChaKanQbList, button1 and left_tv have no field on the fragment.
   */
  private View imageView1View;

  private View delete1View;

  private View rightTvView;

  private View relativeLayout2View;

  private View chaKanQbListView;

  private View button1View;

  private View leftTvView;

  @UiThread
  public SuiYiJiFragment_ViewBinding(final SuiYiJiFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    // A missing id makes findRequiredView throw, with the quoted text naming the field and method
    // in the message; castView then checks that the widget is an ImageView.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    // imageView2 is the preview target and gets no listener.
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
    // left_tv calls back, which pops the fragment.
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
    SuiYiJiFragment target = this.target;
    // Clearing this.target before anything else means a second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // Listeners are set to null before the references are dropped, because each anonymous listener
    // captures the fragment and would keep it reachable from the views.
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
