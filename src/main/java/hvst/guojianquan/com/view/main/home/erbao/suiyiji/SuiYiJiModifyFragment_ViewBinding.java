/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view in
 * source, stores seven of them in the fragment's fields and attaches click listeners that call the
 * matching fragment handlers. unbind undoes all of this and may run only once.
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

public class SuiYiJiModifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the mark that the bindings were cleared.
   */
  private SuiYiJiModifyFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View viewImageView1;
  private View viewDelete1;
  private View viewRightTv;
  private View viewRelativeLayout2;
  private View viewChaKanQbList;
  private View viewButton1;
  private View viewButton2;
  private View viewLeftTv;

  @UiThread
  public SuiYiJiModifyFragment_ViewBinding(final SuiYiJiModifyFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once, with a message naming the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    viewImageView1 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
    target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
    viewDelete1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    // Click-only views get no field in the fragment, only a listener.
    viewRightTv = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
    viewRightTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_tv();
      }
    });
    viewRelativeLayout2 = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
    viewRelativeLayout2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeLayout2();
      }
    });
    viewChaKanQbList = Utils.findRequiredView(source, R.id.ChaKanQbList, "method 'ChaKanQbList'");
    viewChaKanQbList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaKanQbList();
      }
    });
    viewButton1 = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    viewButton1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    viewButton2 = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
    viewButton2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    // left_tv is wired to the fragment's back method.
    viewLeftTv = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    viewLeftTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuiYiJiModifyFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to views of a layout that is going
    // away.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.editText1 = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.delete1 = null;

    // Listeners are removed so the views no longer point back at the fragment.
    viewImageView1.setOnClickListener(null);
    viewImageView1 = null;
    viewDelete1.setOnClickListener(null);
    viewDelete1 = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewRelativeLayout2.setOnClickListener(null);
    viewRelativeLayout2 = null;
    viewChaKanQbList.setOnClickListener(null);
    viewChaKanQbList = null;
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
