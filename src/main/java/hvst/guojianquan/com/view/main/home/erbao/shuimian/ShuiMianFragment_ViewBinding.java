/*
 * Wires views from a ShuiMianFragment layout into that fragment's fields and sends taps on 13
 * views to its handler methods, then undoes all of that in unbind. The constructor finds each view
 * by resource id inside the given source hierarchy. Views the fragment holds are cast and stored
 * in its fields. Each tappable view gets a debouncing listener whose doClick calls the matching
 * method on the captured fragment. Those views are also kept in this object's own fields so unbind
 * can detach the listeners. The constructor must run first, and unbind may run only once; a second
 * call throws.
 */
package hvst.guojianquan.com.view.main.home.erbao.shuimian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ShuiMianFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks. unbind sets it to null, and a second unbind call
   * uses that null to detect it has already run.
   */
  private ShuiMianFragment target;

  /**
   * These keep every view that got a listener so unbind can remove it. Six of them
   * (relativeLayout2, relativeLayout3, ChaKanQbList, JieShu, button1, left_tv) have no matching
   * field on the fragment and are reachable only from here.
   */
  private View rightTvView;
  private View imageView2View;
  private View imageView4View;
  private View imageView5View;
  private View imageViewKaiShi1View;
  private View button2View;
  private View delete1View;
  private View relativeLayout2View;
  private View relativeLayout3View;
  private View chaKanQbListView;
  private View jieShuView;
  private View button1View;
  private View leftTvView;

  /**
   * Must be called on the main thread with the inflated layout as source. If any listed id is
   * missing from the source, the lookup throws IllegalStateException and the quoted description
   * names the field or method that needed it.
   */
  @UiThread
  public ShuiMianFragment_ViewBinding(final ShuiMianFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a field and a listener, so each
    // such view is found only once.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is looked up once, untyped, and then cast. The same instance then serves as the
    // field value, the stored reference and the click source. If the view is not an ImageView, the
    // cast throws with the field description.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", ImageView.class);
    rightTvView = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap normally produces
    // one right_tv call. The anonymous class captures the final target parameter, not the field,
    // so clearing the field does not stop it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    // Display-only view: it is assigned to the fragment, but it gets no listener and no stored
    // reference here.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'imageView2'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView2();
      }
    });
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'imageView4'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    imageView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView4();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'imageView5'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    imageView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView5();
      }
    });
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.TimeTextview = Utils.findRequiredViewAsType(source, R.id.TimeTextview, "field 'TimeTextview'", TextView.class);
    target.starttime = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'starttime'", TextView.class);
    target.timeText1 = Utils.findRequiredViewAsType(source, R.id.timeText1, "field 'timeText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewKaiShi1, "field 'imageViewKaiShi1' and method 'imageViewKaiShi1'");
    target.imageViewKaiShi1 = Utils.castView(view, R.id.imageViewKaiShi1, "field 'imageViewKaiShi1'", ImageView.class);
    imageViewKaiShi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewKaiShi1();
      }
    });
    target.frame1 = Utils.findRequiredViewAsType(source, R.id.frame1, "field 'frame1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'button2'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // Method-only binding: no field on the fragment receives this view, so unbind has nothing to
    // null on the target for it and only removes its listener.
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "method 'relativeLayout3'");
    relativeLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout3();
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
    view = Utils.findRequiredView(source, R.id.JieShu, "method 'JieShu'");
    jieShuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JieShu();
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
    // The view id and the handler name differ here: taps on left_tv run the fragment's back
    // method.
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
    ShuiMianFragment target = this.target;
    // A second call finds target already null and fails at once, before touching any view
    // references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so even if a later step throws, another unbind call still reports
    // the bindings as cleared.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment instance lives on. Fields the constructor never set (relativeLayout2, button1 and
    // similar) are not listed.
    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.TimeTextview = null;
    target.starttime = null;
    target.timeText1 = null;
    target.imageViewKaiShi1 = null;
    target.frame1 = null;
    target.button2 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.linear1 = null;
    target.linear2 = null;
    target.delete1 = null;

    // Each listener holds the fragment, so the listener is detached before the view reference is
    // dropped. This stops a tap on a still-attached view from calling into a fragment whose view
    // fields are now null.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    imageView4View.setOnClickListener(null);
    imageView4View = null;
    imageView5View.setOnClickListener(null);
    imageView5View = null;
    imageViewKaiShi1View.setOnClickListener(null);
    imageViewKaiShi1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    delete1View.setOnClickListener(null);
    delete1View = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    relativeLayout3View.setOnClickListener(null);
    relativeLayout3View = null;
    chaKanQbListView.setOnClickListener(null);
    chaKanQbListView = null;
    jieShuView.setOnClickListener(null);
    jieShuView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
