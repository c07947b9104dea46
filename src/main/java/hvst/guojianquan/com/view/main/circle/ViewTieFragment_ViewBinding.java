/*
 * Finds ViewTieFragment's views under the given root and stores them in its fields. Two of these
 * views are also wired to clicks: the title view calls back and imageView2 calls sendComment. Both
 * clickable views are kept in fields of this class so unbind can remove their listeners after
 * nulling the fragment's fields.
 */
package hvst.guojianquan.com.view.main.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class ViewTieFragment_ViewBinding implements Unbinder {
  private ViewTieFragment target;

  /**
   * The title view, which carries the listener that calls back.
   */
  private View view2131821637;

  /**
   * imageView2, which carries the listener that calls sendComment.
   */
  private View view2131821668;

  @UiThread
  public ViewTieFragment_ViewBinding(final ViewTieFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the titleTv field and the back click; the view is cast for the field
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'back'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    view2131821637 = view;
    // The debouncing listener drops clicks that arrive before the one it is handling has finished,
    // so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // These lookups only fill fields; none of these views gets a listener.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'pic'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // imageView2 is bound the same way as the title: cast for its field, stored for unbind and
    // wired to sendComment.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'sendComment'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view2131821668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // The field named content is filled from the editText1 view.
    target.content = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTieFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mToolbar = null;
    target.linearLayout1 = null;
    target.pic = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.imageView2 = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.content = null;

    // Listeners are removed from the stored views because each anonymous listener holds target,
    // which would otherwise stay reachable through those views.
    view2131821637.setOnClickListener(null);
    view2131821637 = null;
    view2131821668.setOnClickListener(null);
    view2131821668 = null;
  }
}
