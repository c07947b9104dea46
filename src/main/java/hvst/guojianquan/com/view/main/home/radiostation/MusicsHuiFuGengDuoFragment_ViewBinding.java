/*
 * Binds five stored views and three tap handlers for the fragment: textView5 calls fasong,
 * textView1 calls addEmoji and back_iv calls back. The three clickable views are not stored on the
 * fragment; the binding keeps them only to remove their listeners in unbind. Construction throws
 * if any id is absent or a stored view has the wrong type.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class MusicsHuiFuGengDuoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; null means the bindings are gone.
   */
  private MusicsHuiFuGengDuoFragment target;

  /**
   * This and the next two fields keep the clickable views so their listeners can be detached.
   */
  private View view2131821649;

  private View view2131821604;

  private View view2131821277;

  @UiThread
  public MusicsHuiFuGengDuoFragment_ViewBinding(final MusicsHuiFuGengDuoFragment target, View source) {
    this.target = target;

    View view;
    // The view with this id must be a LinearLayout here, or the lookup throws.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // A plain lookup with no type check, since only a listener is attached.
    view = Utils.findRequiredView(source, R.id.textView5, "method 'fasong'");
    view2131821649 = view;
    // Each debounced listener captures target, so the fragment stays reachable from these views
    // until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fasong();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView1, "method 'addEmoji'");
    view2131821604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmoji();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view2131821277 = view;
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
    MusicsHuiFuGengDuoFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout1 = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.titleTv = null;
    target.imageView1 = null;

    // Listeners are removed after the fields are cleared, so the views no longer hold the fragment
    // they captured.
    view2131821649.setOnClickListener(null);
    view2131821649 = null;
    view2131821604.setOnClickListener(null);
    view2131821604 = null;
    view2131821277.setOnClickListener(null);
    view2131821277 = null;
  }
}
