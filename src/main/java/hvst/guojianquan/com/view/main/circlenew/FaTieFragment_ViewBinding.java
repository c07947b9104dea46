/*
 * Finds FaTieFragment's views under the given root, fills its fields and wires thirteen click
 * listeners. Nine delete views call delete1 to delete9 by number, right_tv calls fabu and
 * emotion_button calls addEmoji. Two more views with no field, tupian and back, call the methods
 * of the same names. Each clickable view is stored in a numbered field of this class, because
 * unbind needs those references to remove the listeners after nulling the fragment's 34 fields.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vanniktech.emoji.EmojiEditText;

import hvst.guojianquan.com.R;

public class FaTieFragment_ViewBinding implements Unbinder {
  private FaTieFragment target;

  /**
   * This field and the next eight hold delete1 to delete9 in that order, each kept so its listener
   * can be removed.
   */
  private View view2131821697;

  private View view2131821756;

  private View view2131821757;

  private View view2131821758;

  private View view2131821759;

  private View view2131821760;

  private View view2131821761;

  private View view2131821762;

  private View view2131821763;

  /**
   * right_tv, whose listener calls fabu.
   */
  private View view2131821658;

  /**
   * emotion_button, whose listener calls addEmoji.
   */
  private View view2131821775;

  /**
   * The tupian view; the fragment has no field for it, so this is the only reference unbind can
   * use.
   */
  private View view2131821776;

  /**
   * The back view, which is also held only here, for unbind.
   */
  private View view2131821659;

  /**
   * Must run on the main thread because it touches views and sets listeners.
   */
  @UiThread
  public FaTieFragment_ViewBinding(final FaTieFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the field's name when an id is missing or the view has another
    // type, so every view below must exist under the root.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    // imageView1 to imageView9 are plain fields with no listener.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    // delete1 to delete9 share one pattern: each is found once, cast to ImageView for the field,
    // stored for unbind and wired to the method with the same number.
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    view2131821697 = view;
    // The listener holds target, which is why unbind must detach it; debouncing drops clicks that
    // arrive before the current one has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'delete2'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", ImageView.class);
    view2131821756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'delete3'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", ImageView.class);
    view2131821757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete4, "field 'delete4' and method 'delete4'");
    target.delete4 = Utils.castView(view, R.id.delete4, "field 'delete4'", ImageView.class);
    view2131821758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete5, "field 'delete5' and method 'delete5'");
    target.delete5 = Utils.castView(view, R.id.delete5, "field 'delete5'", ImageView.class);
    view2131821759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete5();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete6, "field 'delete6' and method 'delete6'");
    target.delete6 = Utils.castView(view, R.id.delete6, "field 'delete6'", ImageView.class);
    view2131821760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete6();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete7, "field 'delete7' and method 'delete7'");
    target.delete7 = Utils.castView(view, R.id.delete7, "field 'delete7'", ImageView.class);
    view2131821761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete7();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete8, "field 'delete8' and method 'delete8'");
    target.delete8 = Utils.castView(view, R.id.delete8, "field 'delete8'", ImageView.class);
    view2131821762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete8();
      }
    });
    // delete9 is the last of the nine slots; each delete method gets exactly one view.
    view = Utils.findRequiredView(source, R.id.delete9, "field 'delete9' and method 'delete9'");
    target.delete9 = Utils.castView(view, R.id.delete9, "field 'delete9'", ImageView.class);
    view2131821763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete9();
      }
    });
    // titleTv only receives the view; it gets no click handler here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is cast to TextView for the field, and its click calls fabu.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'fabu'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131821658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabu();
      }
    });
    // The eleven EmojiEditText inputs, emojiEditText1 to emojiEditText11, are plain lookups in
    // number order.
    target.emojiEditText1 = Utils.findRequiredViewAsType(source, R.id.emojiEditText1, "field 'emojiEditText1'", EmojiEditText.class);
    target.emojiEditText2 = Utils.findRequiredViewAsType(source, R.id.emojiEditText2, "field 'emojiEditText2'", EmojiEditText.class);
    target.emojiEditText3 = Utils.findRequiredViewAsType(source, R.id.emojiEditText3, "field 'emojiEditText3'", EmojiEditText.class);
    target.emojiEditText4 = Utils.findRequiredViewAsType(source, R.id.emojiEditText4, "field 'emojiEditText4'", EmojiEditText.class);
    target.emojiEditText5 = Utils.findRequiredViewAsType(source, R.id.emojiEditText5, "field 'emojiEditText5'", EmojiEditText.class);
    target.emojiEditText6 = Utils.findRequiredViewAsType(source, R.id.emojiEditText6, "field 'emojiEditText6'", EmojiEditText.class);
    target.emojiEditText7 = Utils.findRequiredViewAsType(source, R.id.emojiEditText7, "field 'emojiEditText7'", EmojiEditText.class);
    target.emojiEditText8 = Utils.findRequiredViewAsType(source, R.id.emojiEditText8, "field 'emojiEditText8'", EmojiEditText.class);
    target.emojiEditText9 = Utils.findRequiredViewAsType(source, R.id.emojiEditText9, "field 'emojiEditText9'", EmojiEditText.class);
    target.emojiEditText10 = Utils.findRequiredViewAsType(source, R.id.emojiEditText10, "field 'emojiEditText10'", EmojiEditText.class);
    target.emojiEditText11 = Utils.findRequiredViewAsType(source, R.id.emojiEditText11, "field 'emojiEditText11'", EmojiEditText.class);
    // emotion_button is cast to ImageView for its field, and its click calls addEmoji.
    view = Utils.findRequiredView(source, R.id.emotion_button, "field 'emotion_button' and method 'addEmoji'");
    target.emotion_button = Utils.castView(view, R.id.emotion_button, "field 'emotion_button'", ImageView.class);
    view2131821775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmoji();
      }
    });
    // tupian is bound by method only, so the found view goes into a field of this class and never
    // into one on the fragment.
    view = Utils.findRequiredView(source, R.id.tupian, "method 'tupian'");
    view2131821776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tupian();
      }
    });
    // back uses the same method-only binding as tupian.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaTieFragment target = this.target;
    // target is already null after a first unbind, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 34 fields set in the constructor are nulled, so the fragment keeps no views after
    // unbind.
    target.mToolbar = null;
    target.linearLayout1 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.delete1 = null;
    target.delete2 = null;
    target.delete3 = null;
    target.delete4 = null;
    target.delete5 = null;
    target.delete6 = null;
    target.delete7 = null;
    target.delete8 = null;
    target.delete9 = null;
    target.titleTv = null;
    target.right_tv = null;
    target.emojiEditText1 = null;
    target.emojiEditText2 = null;
    target.emojiEditText3 = null;
    target.emojiEditText4 = null;
    target.emojiEditText5 = null;
    target.emojiEditText6 = null;
    target.emojiEditText7 = null;
    target.emojiEditText8 = null;
    target.emojiEditText9 = null;
    target.emojiEditText10 = null;
    target.emojiEditText11 = null;
    target.emotion_button = null;

    // Each of the thirteen stored views loses its listener before its reference is dropped, since
    // every listener holds target.
    view2131821697.setOnClickListener(null);
    view2131821697 = null;
    view2131821756.setOnClickListener(null);
    view2131821756 = null;
    view2131821757.setOnClickListener(null);
    view2131821757 = null;
    view2131821758.setOnClickListener(null);
    view2131821758 = null;
    view2131821759.setOnClickListener(null);
    view2131821759 = null;
    view2131821760.setOnClickListener(null);
    view2131821760 = null;
    view2131821761.setOnClickListener(null);
    view2131821761 = null;
    view2131821762.setOnClickListener(null);
    view2131821762 = null;
    view2131821763.setOnClickListener(null);
    view2131821763 = null;
    // right_tv is reached through view2131821658 here, because the fragment's own right_tv field
    // was already nulled above.
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
    view2131821775.setOnClickListener(null);
    view2131821775 = null;
    // tupian and back can only be reached through these fields, since no fragment field ever held
    // them.
    view2131821776.setOnClickListener(null);
    view2131821776 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
