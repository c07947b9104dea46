/*
 * Connects the inspection-result fragment to its inflated layout: it looks up each required view
 * by id, stores it in the fragment's fields, and routes clicks on four tab views and the left
 * title view to fragment methods. The constructor does all the lookups and wiring at once.
 * unbind() undoes it in one pass: it nulls the fragment's view fields and removes every click
 * listener. The fragment reference acts as the shared state. Clearing it makes a second unbind
 * fail, so the two calls must come in the order bind, then unbind once.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class GetInspectionResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(). unbind() checks it to reject a
   * repeated call.
   */
  private GetInspectionResultFragment target;

  /**
   * References to the clickable views are kept here because the fragment fields alone cannot reach
   * left_tv. unbind() needs each one to detach its listener.
   */
  private View zhenDuanJieGuoView;
  private View chaoShengView;
  private View huaYanJieGuoView;
  private View caiChaoJieGuoView;
  private View leftTvView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type.
   * The quoted description names the field or method in that error, so a layout missing any of
   * these ids fails here, not later on a null field.
   */
  @UiThread
  public GetInspectionResultFragment_ViewBinding(final GetInspectionResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One lookup feeds both the TextView field and the click target. The plain View is kept in
    // zhenDuanJieGuoView before the cast result is used elsewhere.
    view = Utils.findRequiredView(source, R.id.ZhenDuanJieGuo, "field 'ZhenDuanJieGuo' and method 'ZhenDuanJieGuo'");
    target.ZhenDuanJieGuo = Utils.castView(view, R.id.ZhenDuanJieGuo, "field 'ZhenDuanJieGuo'", TextView.class);
    zhenDuanJieGuoView = view;
    // The debouncing listener filters out a repeated click that arrives in quick succession. One
    // tap therefore calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ZhenDuanJieGuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ChaoSheng, "field 'ChaoSheng' and method 'ChaoSheng'");
    target.ChaoSheng = Utils.castView(view, R.id.ChaoSheng, "field 'ChaoSheng'", TextView.class);
    chaoShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChaoSheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.HuaYanJieGuo, "field 'HuaYanJieGuo' and method 'HuaYanJieGuo'");
    target.HuaYanJieGuo = Utils.castView(view, R.id.HuaYanJieGuo, "field 'HuaYanJieGuo'", TextView.class);
    huaYanJieGuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HuaYanJieGuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.CaiChaoJieGuo, "field 'CaiChaoJieGuo' and method 'CaiChaoJieGuo'");
    target.CaiChaoJieGuo = Utils.castView(view, R.id.CaiChaoJieGuo, "field 'CaiChaoJieGuo'", TextView.class);
    caiChaoJieGuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CaiChaoJieGuo();
      }
    });
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableList'", ExpandableListView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // line is bound as a plain View with no cast, so any view type with that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // left_tv is looked up only for its click handler and is never stored in the fragment.
    // leftTvView is the only reference that unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * The target is read into a local and the field cleared before any other work. A second call
   * then sees null and throws instead of dereferencing views that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GetInspectionResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.ZhenDuanJieGuo = null;
    target.ChaoSheng = null;
    target.HuaYanJieGuo = null;
    target.CaiChaoJieGuo = null;
    target.expandableList = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
    target.textView5 = null;
    target.tag = null;
    target.listView = null;
    target.line = null;
    target.recyclerView = null;

    // Each anonymous listener captures the fragment. Detaching it stops the views from keeping the
    // fragment reachable, or calling into it, after unbinding.
    zhenDuanJieGuoView.setOnClickListener(null);
    zhenDuanJieGuoView = null;
    chaoShengView.setOnClickListener(null);
    chaoShengView = null;
    huaYanJieGuoView.setOnClickListener(null);
    huaYanJieGuoView = null;
    caiChaoJieGuoView.setOnClickListener(null);
    caiChaoJieGuoView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
