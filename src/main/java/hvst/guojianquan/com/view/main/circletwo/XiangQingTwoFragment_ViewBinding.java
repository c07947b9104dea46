/*
 * Wires a XiangQingTwoFragment to its inflated layout and later undoes that wiring. The
 * constructor looks up each required view in the source view by resource id, stores it in a
 * fragment field, and gives the clickable views debounced listeners that call fragment methods.
 * unbind nulls those fields and detaches every listener. The constructor must run first, and
 * unbind can succeed only once per binding.
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class XiangQingTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private XiangQingTwoFragment target;

  /**
   * Views that got click listeners are kept here only so unbind can detach them later.
   */
  private View imageView1View;

  private View delete2View;

  private View delete3View;

  private View delete4View;

  private View tupianButtonView;

  private View fasongButtonView;

  private View backTvView;

  @UiThread
  public XiangQingTwoFragment_ViewBinding(final XiangQingTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source view; the quoted field
    // name appears in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once and used both for the fragment field and for the click handler,
    // so the message names both uses.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'addEmoji'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a double tap calls addEmoji only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmoji();
      }
    });
    // These three images are bound as fields only and get no click handler.
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'delete2'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", ImageView.class);
    delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'delete3'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", ImageView.class);
    delete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete4, "field 'delete4' and method 'delete4'");
    target.delete4 = Utils.castView(view, R.id.delete4, "field 'delete4'", ImageView.class);
    delete4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    // This button has no fragment field; tupianButtonView is the only reference to it, kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tupian_button, "method 'tupian'");
    tupianButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tupian();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'fasong'");
    fasongButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fasong();
      }
    });
    // left_tv works as the back control: a tap calls target.back().
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    backTvView = view;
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
    XiangQingTwoFragment target = this.target;
    // A second call to unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above even if
    // a later step fails.
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.delete2 = null;
    target.delete3 = null;
    target.delete4 = null;
    target.linearLayout1 = null;

    // Each anonymous listener holds the fragment passed to the constructor, so it is removed to
    // stop the views from keeping the fragment reachable.
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    delete2View.setOnClickListener(null);
    delete2View = null;
    delete3View.setOnClickListener(null);
    delete3View = null;
    delete4View.setOnClickListener(null);
    delete4View = null;
    tupianButtonView.setOnClickListener(null);
    tupianButtonView = null;
    fasongButtonView.setOnClickListener(null);
    fasongButtonView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
