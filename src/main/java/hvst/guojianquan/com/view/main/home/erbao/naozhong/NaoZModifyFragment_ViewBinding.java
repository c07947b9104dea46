/*
 * Connects NaoZModifyFragment to its inflated layout. The constructor looks up the toolbar, title,
 * picker and two labels into the fragment's fields. It also routes clicks on button1, left_tv and
 * LinearLayout1 to the fragment's button1, back and LinearLayout1 methods, and unbind undoes all
 * of it. The clickable views are kept in fields so that their listeners can be removed later.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class NaoZModifyFragment_ViewBinding implements Unbinder {
  private NaoZModifyFragment target;

  private View view2131820554;

  private View view2131820601;

  private View view2131821146;

  @UiThread
  public NaoZModifyFragment_ViewBinding(final NaoZModifyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timepicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", TimePicker.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    view2131820554 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not run button1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    view2131820601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.LinearLayout1, "method 'LinearLayout1'");
    view2131821146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LinearLayout1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NaoZModifyFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.timepicker = null;
    target.textView1 = null;
    target.textView2 = null;

    // Removing the listeners drops their references to the fragment.
    view2131820554.setOnClickListener(null);
    view2131820554 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
    view2131821146.setOnClickListener(null);
    view2131821146 = null;
  }
}
