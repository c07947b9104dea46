/*
 * Connects a WeightEstimateFragment to its layout: the constructor looks up each required view in
 * the source tree, assigns the typed ones to the fragment's fields, and attaches click listeners
 * that call the fragment's handler methods. It keeps every clickable view in its own field so that
 * unbind can later detach those listeners. unbind must run at most once after construction: it
 * clears the fragment's view fields and the listeners, and throws if the bindings are already
 * cleared.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.CircleImageView;

public class WeightEstimateFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private WeightEstimateFragment target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the same applies to
   * each of the other View fields below.
   */
  private View weightView;

  private View desView;

  private View writeWeightView;

  private View weightManageView;

  private View healthAnalysisView;

  private View babyWeightView;

  private View historyRecordView;

  private View historyWeeklyView;

  private View backView;

  @UiThread
  public WeightEstimateFragment_ViewBinding(final WeightEstimateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is missing or the view has the wrong type, so a layout change that drops or retypes a view
    // fails here rather than at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'name'", TextView.class);
    target.totalDays = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'totalDays'", TextView.class);
    // This view serves as both the weight field and the weightBaby click target, so it is looked
    // up once as a plain View and then cast to a typed view.
    view = Utils.findRequiredView(source, R.id.textView4, "field 'weight' and method 'weightBaby'");
    target.weight = Utils.castView(view, R.id.textView4, "field 'weight'", TextView.class);
    weightView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners,
    // so a rapid second tap on any bound view is dropped until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightBaby();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'head'", CircleImageView.class);
    target.productionPeriod = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'productionPeriod'", TextView.class);
    // Like the weight view, this one both fills the des field and triggers babyMomDes.
    view = Utils.findRequiredView(source, R.id.textView7, "field 'des' and method 'babyMomDes'");
    target.des = Utils.castView(view, R.id.textView7, "field 'des'", TextView.class);
    desView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.babyMomDes();
      }
    });
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    // This view and those that follow are click targets only; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'writeWeight'");
    writeWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'weightManage'");
    weightManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'healthAnalysis'");
    healthAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthAnalysis();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'babyWeight'");
    babyWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.babyWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout4, "method 'historyRecord'");
    historyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout5, "method 'historyWeekly'");
    historyWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyWeekly();
      }
    });
    // The back handler is bound to a view in the toolbar area; it is found in the same source tree
    // as the others, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    backView = view;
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
    // The target is copied to a local and the field is nulled first, so a second call fails the
    // null check instead of clearing things twice.
    WeightEstimateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so that the fragment does not keep the destroyed view
    // hierarchy alive.
    target.mToolbar = null;
    target.name = null;
    target.totalDays = null;
    target.weight = null;
    target.head = null;
    target.productionPeriod = null;
    target.des = null;
    target.webView1 = null;
    target.webView2 = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the fragment and would otherwise keep it reachable from the views.
    weightView.setOnClickListener(null);
    weightView = null;
    desView.setOnClickListener(null);
    desView = null;
    writeWeightView.setOnClickListener(null);
    writeWeightView = null;
    weightManageView.setOnClickListener(null);
    weightManageView = null;
    healthAnalysisView.setOnClickListener(null);
    healthAnalysisView = null;
    babyWeightView.setOnClickListener(null);
    babyWeightView = null;
    historyRecordView.setOnClickListener(null);
    historyRecordView = null;
    historyWeeklyView.setOnClickListener(null);
    historyWeeklyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
