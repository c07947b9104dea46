/*
 * Binds CjHistoryFragment's toolbar, title, list and refresh layout, and three text views that are
 * also click targets. textView1 calls LvYuan, textView2 calls JingKai, textView3 calls GaoXin, and
 * left_tv calls back. Each of the four listeners is debounced, and its view is kept in a field so
 * unbind can detach it. Fields are assigned in the order shown, so a failed lookup leaves the
 * earlier ones set; unbind may run only once.
 */
package hvst.guojianquan.com.view.main.personal.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class CjHistoryFragment_ViewBinding implements Unbinder {
  private CjHistoryFragment target;

  /**
   * Holds the textView1 view for unbind; the next two fields do the same for textView2 and
   * textView3, and the last for left_tv.
   */
  private View view2131821604;

  private View view2131821638;

  private View view2131821639;

  private View view2131820601;

  @UiThread
  public CjHistoryFragment_ViewBinding(final CjHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The description names both the field and the method, so a missing textView1 reports both in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'LvYuan'");
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    view2131821604 = view;
    // The handler is chosen by which view was tapped; the clicked view passed as p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LvYuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'JingKai'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    view2131821638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JingKai();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'GaoXin'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    view2131821639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GaoXin();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    // left_tv is bound last and needs no fragment field, only the listener.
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
    CjHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fragment fields are cleared, including the three text views that also carried
    // listeners.
    target.mToolbar = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    view2131821604.setOnClickListener(null);
    view2131821604 = null;
    view2131821638.setOnClickListener(null);
    view2131821638 = null;
    view2131821639.setOnClickListener(null);
    view2131821639 = null;
    view2131820601.setOnClickListener(null);
    view2131820601 = null;
  }
}
