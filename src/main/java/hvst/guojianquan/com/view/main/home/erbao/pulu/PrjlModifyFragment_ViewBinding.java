/*
 * Connects PrjlModifyFragment's @BindView fields and @OnClick methods to the views of an inflated
 * layout. The constructor looks up each id in the source view, casts it and assigns the matching
 * fragment field. For each of the nine click targets it keeps the view in a field and attaches a
 * DebouncingOnClickListener that calls the fragment method. unbind reverses this: it clears the
 * fragment's fields, removes each listener and forgets the views, and a second call throws
 * IllegalStateException.
 */
package hvst.guojianquan.com.view.main.home.erbao.pulu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class PrjlModifyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private PrjlModifyFragment target;

  /**
   * Each of these nine fields keeps one clickable view, only so that unbind can remove its
   * listener later.
   */
  private View view2131821440;

  private View view2131820554;

  private View view2131820555;

  private View view2131820592;

  private View view2131820601;

  private View view2131820640;

  private View view2131820645;

  private View view2131820652;

  private View view2131821017;

  @UiThread
  public PrjlModifyFragment_ViewBinding(final PrjlModifyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has the wrong type. The text argument
    // names the field in the resulting error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", ImageView.class);
    view2131820652 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. doClick forwards the click to the
    // fragment method of the same name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.right_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'imageView5'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    view2131820592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageView5();
      }
    });
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.jiluleixing = Utils.findRequiredViewAsType(source, R.id.jiluleixing, "field 'jiluleixing'", TextView.class);
    target.jilumoshi = Utils.findRequiredViewAsType(source, R.id.jilumoshi, "field 'jilumoshi'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'button2'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    view2131820555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button2();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    view2131821017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete1();
      }
    });
    target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    // Views used only for clicks are not assigned to the fragment; they are held only in a view
    // field so their listener can be removed.
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    view2131820640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relativeLayout2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChaKanQbList1, "method 'ChaKanQbList1'");
    view2131821440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ChaKanQbList1();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout7, "method 'relativeLayout7'");
    view2131820645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relativeLayout7();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    view2131820554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button1();
      }
    });
    // left_tv is the only click target whose handler, back(), is not named after its id.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrjlModifyFragment target = this.target;
    // target is cleared before any other step, so every call after the first throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views, so the fragment no longer holds on to
    // this layout.
    target.mToolbar = null;
    target.titleTv = null;
    target.right_tv = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.textView1 = null;
    target.jiluleixing = null;
    target.jilumoshi = null;
    target.editText1 = null;
    target.editText2 = null;
    target.editText4 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.button2 = null;
    target.delete1 = null;
    target.addTime = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener
    // before the view field is cleared.
    view2131820652.setOnClickListener(null);
    view2131820652 = null;
    view2131820592.setOnClickListener(null);
    view2131820592 = null;
    view2131820555.setOnClickListener(null);
    view2131820555 = null;
    view2131821017.setOnClickListener(null);
    view2131821017 = null;
    view2131820640.setOnClickListener(null);
    view2131820640 = null;
    view2131821440.setOnClickListener(null);
    view2131821440 = null;
    view2131820645.setOnClickListener(null);
    view2131820645 = null;
    view2131820554.setOnClickListener(null);
    view2131820554 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
