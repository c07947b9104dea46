/*
 * Binds a PutQuestionsFragment to its layout in one constructor pass. Each view found under source
 * is written into the fragment's matching field. Seven views get click listeners that call the
 * fragment's tijiao(), delete3(), delete4(), delete5(), Zwtijiao(), tjtp() and back(). Every
 * listener-bearing view is kept in its own field of this binding. unbind() uses those fields after
 * nulling the fragment's 23 view fields. It can run only once, because it clears target before
 * anything else.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.ExpandableTextView;

public class PutQuestionsFragment_ViewBinding implements Unbinder {
  private PutQuestionsFragment target;

  /**
   * Each of the seven view fields below holds one view with a click listener. They live here, not
   * in the fragment, so unbind() can still reach them after the fragment's fields are nulled.
   */
  private View view2131821658;

  private View view2131821757;

  private View view2131821758;

  private View view2131821759;

  private View view2131821641;

  private View view2131821668;

  private View view2131820601;

  @UiThread
  public PutQuestionsFragment_ViewBinding(final PutQuestionsFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // right_tv is both a field and a click target. The untyped lookup is done once, and castView
    // then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'tijiao'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131821658 = view;
    // All seven listeners here are debouncing. A click that comes before the previous click's
    // reset has run on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tijiao();
      }
    });
    // Besides failing on a missing id, each typed lookup also fails when the view's class differs
    // from the named one. An example is imageView1 not being a CircleImageView.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.expandText = Utils.findRequiredViewAsType(source, R.id.expandText, "field 'expandText'", ExpandableTextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    // delete3, delete4 and delete5 follow one pattern: find the view, cast it into the fragment's
    // field, keep it here and call the method of the same name on click.
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'delete3'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", ImageView.class);
    view2131821757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete4, "field 'delete4' and method 'delete4'");
    target.delete4 = Utils.castView(view, R.id.delete4, "field 'delete4'", ImageView.class);
    view2131821758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete5, "field 'delete5' and method 'delete5'");
    target.delete5 = Utils.castView(view, R.id.delete5, "field 'delete5'", ImageView.class);
    view2131821759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete5();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    // button1 also keeps a reference here so its Zwtijiao() listener can be removed later.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'Zwtijiao'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    view2131821641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Zwtijiao();
      }
    });
    target.ttv1 = Utils.findRequiredViewAsType(source, R.id.ttv1, "field 'ttv1'", TextView.class);
    // view1 to view3 are found without a class check, so any view type with these ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.frameLayout1 = Utils.findRequiredViewAsType(source, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
    // imageView2 gets only a click handler, tjtp(). It has no fragment field, so unbind() has
    // nothing to null for it on the fragment side.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'tjtp'");
    view2131821668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjtp();
      }
    });
    // The back action sits on left_tv here.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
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
    PutQuestionsFragment target = this.target;
    // A second unbind() throws here, because the first call cleared this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 fields set in the constructor are cleared. This includes the ones that also carry
    // listeners, such as right_tv and delete3.
    target.mToolbar = null;
    target.right_tv = null;
    target.imageView1 = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.expandText = null;
    target.imageView3 = null;
    target.delete3 = null;
    target.imageView4 = null;
    target.delete4 = null;
    target.imageView5 = null;
    target.delete5 = null;
    target.titleTv = null;
    target.editText1 = null;
    target.button1 = null;
    target.ttv1 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.frameLayout1 = null;

    // Each listener is removed before its holder is nulled. Otherwise the views would keep calling
    // into a fragment whose fields are now null.
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821757.setOnClickListener(null);
    view2131821757 = null;
    view2131821758.setOnClickListener(null);
    view2131821758 = null;
    view2131821759.setOnClickListener(null);
    view2131821759 = null;
    view2131821641.setOnClickListener(null);
    view2131821641 = null;
    view2131821668.setOnClickListener(null);
    view2131821668 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
