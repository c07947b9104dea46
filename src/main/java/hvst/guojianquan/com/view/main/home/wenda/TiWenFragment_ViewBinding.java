/*
 * Connects a TiWenFragment to the views inside the layout it was given, then undoes that link when
 * asked. The constructor looks up each required view under source and stores it in a field on the
 * fragment. It also attaches debounced click listeners and one text watcher, which pass events to
 * the fragment's handler methods. Each view that got a listener is also kept in a private field,
 * so unbind() can detach every listener and clear the fragment's view fields, and unbind() may run
 * only once per instance.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class TiWenFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). unbind() then sets it to null, and a second unbind() call
   * detects that null and fails.
   */
  private TiWenFragment target;

  /**
   * This View field and the ones after it keep each view that was given a listener. That way
   * unbind() can detach the listener without searching the layout again.
   */
  private View view2131756312;

  private View view2131756315;

  private View view2131756318;

  private View view2131756320;

  /**
   * Kept because removeTextChangedListener needs the exact watcher instance that was added. A new
   * instance would leave the original watcher attached.
   */
  private TextWatcher view2131756320TextWatcher;

  private View view2131756324;

  private View view2131756326;

  private View view2131756327;

  private View view2131756321;

  private View view2131756306;

  /**
   * Runs on the main thread because it touches views. If an id is missing under source, or its
   * view has the wrong type, Utils throws IllegalStateException with the description string in the
   * message.
   */
  @UiThread
  public TiWenFragment_ViewBinding(final TiWenFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a fragment field and a listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    // Found first as a plain View because the same view is cast into the delete3 field and also
    // given a click handler.
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'delete3'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", ImageView.class);
    view2131756312 = view;
    // Debounced: a second tap that lands before the listener re-enables itself on the main looper
    // is dropped, so a quick double tap calls delete3() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete4, "field 'delete4' and method 'delete4'");
    target.delete4 = Utils.castView(view, R.id.delete4, "field 'delete4'", ImageView.class);
    view2131756315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete5, "field 'delete5' and method 'delete5'");
    target.delete5 = Utils.castView(view, R.id.delete5, "field 'delete5'", ImageView.class);
    view2131756318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete5();
      }
    });
    view = Utils.findRequiredView(source, R.id.editText1, "field 'editText1' and method 'editTextDetailChange'");
    target.editText1 = Utils.castView(view, R.id.editText1, "field 'editText1'", EditText.class);
    view2131756320 = view;
    // Only afterTextChanged passes anything on, so editTextDetailChange receives the whole
    // Editable after each edit has been applied. The other two callbacks do nothing.
    view2131756320TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131756320TextWatcher);
    view = Utils.findRequiredView(source, R.id.kai, "field 'kai' and method 'kai'");
    target.kai = Utils.castView(view, R.id.kai, "field 'kai'", ImageView.class);
    view2131756324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kai();
      }
    });
    view = Utils.findRequiredView(source, R.id.guan, "field 'guan' and method 'guan'");
    target.guan = Utils.castView(view, R.id.guan, "field 'guan'", ImageView.class);
    view2131756326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guan();
      }
    });
    // button1 has no field on the fragment, only a click handler, so view2131756327 is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    view2131756327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    // The imageView2 view sends its clicks to tjtp(). Like button1 and left_tv, it is bound only
    // for its handler.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'tjtp'");
    view2131756321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131756306 = view;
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
    // target is copied into a local and the field is set to null before any clearing starts. A
    // repeated call then fails at once on the null check.
    TiWenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing these references lets the fragment stop holding onto a layout that has already been
    // torn down.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.tv = null;
    target.imageView1 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.delete3 = null;
    target.delete4 = null;
    target.delete5 = null;
    target.editText1 = null;
    target.kai = null;
    target.guan = null;

    // The listeners are removed from the views themselves because each anonymous listener holds a
    // reference to target.
    view2131756312.setOnClickListener(null);
    view2131756312 = null;
    view2131756315.setOnClickListener(null);
    view2131756315 = null;
    view2131756318.setOnClickListener(null);
    view2131756318 = null;
    ((TextView) view2131756320).removeTextChangedListener(view2131756320TextWatcher);
    view2131756320TextWatcher = null;
    view2131756320 = null;
    view2131756324.setOnClickListener(null);
    view2131756324 = null;
    view2131756326.setOnClickListener(null);
    view2131756326 = null;
    view2131756327.setOnClickListener(null);
    view2131756327 = null;
    view2131756321.setOnClickListener(null);
    view2131756321 = null;
    view2131756306.setOnClickListener(null);
    view2131756306 = null;
  }
}
