/*
 * Connects OrderRegisterFragment's annotated fields and click methods to the views of an inflated
 * layout, and undoes this on unbind. The constructor fills each field from the source view and
 * attaches debouncing listeners that call callphone and back. unbind clears the fields and
 * listeners, and a second call throws.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class OrderRegisterFragment_ViewBinding implements Unbinder {
  private OrderRegisterFragment target;

  private View viewSubmitBtn;

  private View viewLeftTv;

  @UiThread
  public OrderRegisterFragment_ViewBinding(final OrderRegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'docName'", TextView.class);
    target.kfName = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'kfName'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout'", LinearLayout.class);
    target.docPic = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'docPic'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'callphone'");
    // The clickable views are kept so unbind can remove their listeners later.
    viewSubmitBtn = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callphone();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderRegisterFragment target = this.target;
    // Clearing target first makes any later unbind call fail with this exception instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.docName = null;
    target.kfName = null;
    target.banner = null;
    target.linearLayout = null;
    target.docPic = null;
    target.recyclerView = null;

    // Removing the listeners ensures the views no longer call into the fragment after unbinding.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
