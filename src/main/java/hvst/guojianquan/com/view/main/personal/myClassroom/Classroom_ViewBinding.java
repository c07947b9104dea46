/*
 * Fills a Classroom's imageView1 and linearLayout1 fields from a view tree, and clears them again
 * when unbind is called.
 */
package hvst.guojianquan.com.view.main.personal.myClassroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class Classroom_ViewBinding implements Unbinder {
  private Classroom target;

  @UiThread
  public Classroom_ViewBinding(Classroom target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the error.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Classroom target = this.target;
    // A second unbind throws instead of silently passing. target is cleared before the fields, so
    // afterwards the binding keeps no reference to the Classroom.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.linearLayout1 = null;
  }
}
