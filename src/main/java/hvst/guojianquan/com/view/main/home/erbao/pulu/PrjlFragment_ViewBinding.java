/*
 * Binds a PrjlFragment to its inflated layout using ButterKnife helpers. The constructor looks up
 * each view by id under the given root, stores typed references in the fragment's fields, and
 * attaches debounced click listeners that forward taps to the fragment's handler methods.
 * Clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind is meant to run once after construction: it clears every fragment field and
 * listener set here, and a second call throws.
 */
package hvst.guojianquan.com.view.main.home.erbao.pulu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

/**
 * Implements Unbinder so the owner can keep this object as a single handle and release all
 * bindings through it.
 */
public class PrjlFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private PrjlFragment target;

  /**
   * This field and the ones below are kept only so unbind can remove click listeners. For views
   * that also have a fragment field they are the same object. For relativeLayout2,
   * relativeLayout7, ChaKanQbList, ChaKanQbList1, JieShu, button1 and left_tv they are the only
   * reference this class holds.
   */
  private View rightTvView;

  private View imageView2View;

  private View imageView4View;

  private View imageView5View;

  private View imageViewKaiShi1View;

  private View imageViewKaiShi2View;

  private View button2View;

  private View delete1View;

  private View relativeLayout2View;

  private View relativeLayout7View;

  private View chaKanQbListView;

  private View chaKanQbList1View;

  private View jieShuView;

  private View button1View;

  private View leftTvView;

  @UiThread
  public PrjlFragment_ViewBinding(PrjlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call; the quoted string is
    // used only to build the error message if either step fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Reused local for views that need both a typed field and a click listener, and so are looked
    // up once and then cast.
    View view;
    // The description names both the field and the method, so a missing id reports both uses of it
    // in the error.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
    // castView checks the view's class after the lookup; right_tv is held as an ImageView even
    // though its id suggests text.
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", ImageView.class);
    rightTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after another handled
    // click, so a quick double tap runs right_tv() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor parameter rather than this.target, so the listener keeps
        // working however this.target changes; unbind removes the listener instead of relying on
        // that field.
        target.right_tv();
      }
    });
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
    target.timeText2 = Utils.findRequiredViewAsType(source, R.id.timeText2, "field 'timeText2'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    // The two KaiShi image views each get both a field and a handler, following the same find,
    // cast, store and listen pattern as right_tv.
    view = Utils.findRequiredView(source, R.id.imageViewKaiShi1, "field 'imageViewKaiShi1' and method 'imageViewKaiShi1'");
    target.imageViewKaiShi1 = Utils.castView(view, R.id.imageViewKaiShi1, "field 'imageViewKaiShi1'", ImageView.class);
    imageViewKaiShi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewKaiShi1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewKaiShi2, "field 'imageViewKaiShi2' and method 'imageViewKaiShi2'");
    target.imageViewKaiShi2 = Utils.castView(view, R.id.imageViewKaiShi2, "field 'imageViewKaiShi2'", ImageView.class);
    imageViewKaiShi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewKaiShi2();
      }
    });
    target.frame1 = Utils.findRequiredViewAsType(source, R.id.frame1, "field 'frame1'", FrameLayout.class);
    target.frame2 = Utils.findRequiredViewAsType(source, R.id.frame2, "field 'frame2'", FrameLayout.class);
    // There is no editText3 in this layout binding; only ids 1, 2 and 4 are looked up.
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    // button2 is a Button rather than an ImageView, so castView checks for that class here.
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'button2'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    delete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // Only a click handler is bound here and no fragment field, so the description mentions just
    // the method and the view is reachable only through relativeLayout2View.
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout7, "method 'relativeLayout7'");
    relativeLayout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout7();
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
    view = Utils.findRequiredView(source, R.id.ChaKanQbList1, "method 'ChaKanQbList1'");
    chaKanQbList1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaKanQbList1();
      }
    });
    // JieShu follows the same handler-only pattern as the other views in this group and gets no
    // fragment field.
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
    // The id is left_tv but the handler called is back(); the description string uses the method
    // name, so errors will mention 'back'.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Reads target into a local and clears the field before doing anything else, so any later call
   * sees null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrjlFragment target = this.target;
    // This is the only guard: calling unbind twice is treated as a misuse, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fragment fields that the constructor assigned, so the fragment stops
    // referencing the views once its layout is gone.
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
    target.timeText2 = null;
    target.textView1 = null;
    target.addTime = null;
    target.imageViewKaiShi1 = null;
    target.imageViewKaiShi2 = null;
    target.frame1 = null;
    target.frame2 = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText4 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.linear1 = null;
    target.linear2 = null;
    target.button2 = null;
    target.delete1 = null;

    // Each of these fields is non-null here because the constructor required every view. Removing
    // the listener drops the view's reference to the anonymous listener, which in turn holds the
    // fragment.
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
    imageViewKaiShi2View.setOnClickListener(null);
    imageViewKaiShi2View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    delete1View.setOnClickListener(null);
    delete1View = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    relativeLayout7View.setOnClickListener(null);
    relativeLayout7View = null;
    chaKanQbListView.setOnClickListener(null);
    chaKanQbListView = null;
    chaKanQbList1View.setOnClickListener(null);
    chaKanQbList1View = null;
    jieShuView.setOnClickListener(null);
    jieShuView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    // After this line the binding holds neither the fragment nor any view.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
