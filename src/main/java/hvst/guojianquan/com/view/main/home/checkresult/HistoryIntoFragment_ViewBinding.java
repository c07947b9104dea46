/*
 * Connects HistoryIntoFragment to its layout. The constructor finds the RecyclerView, the refresh
 * layout and three tab labels. It stores them in the fragment and sends each label's clicks to
 * LvYuan, JingKai or GaoXin in turn. unbind() clears those fields and detaches the three
 * listeners, and it throws if called again.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class HistoryIntoFragment_ViewBinding implements Unbinder {
  private HistoryIntoFragment target;

  /**
   * Kept so unbind() can remove each label's listener, which captures the fragment.
   */
  private View textView1View;
  private View textView2View;
  private View textView3View;

  @UiThread
  public HistoryIntoFragment_ViewBinding(final HistoryIntoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The label is found once as a View for the click, then cast to TextView for the field. A
    // missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'LvYuan'");
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    textView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LvYuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'JingKai'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    textView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JingKai();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'GaoXin'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    textView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GaoXin();
      }
    });
    // The refresh layout is bound last, so an exception from a missing id earlier leaves it null.
    // The fragment's initList() calls it right after binding.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
  }

  /**
   * The target is cleared before any other work so a second call throws rather than touching
   * nulled views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HistoryIntoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.swipeRefresh = null;

    textView1View.setOnClickListener(null);
    textView1View = null;
    textView2View.setOnClickListener(null);
    textView2View = null;
    textView3View.setOnClickListener(null);
    textView3View = null;
  }
}
