package hvst.guojianquan.com.view.main.home.college;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class ClassScheduleCardFragment_ViewBinding implements Unbinder {
  private ClassScheduleCardFragment target;

  private View view2131821603;

  private View view2131821665;

  private View view2131821731;

  @UiThread
  public ClassScheduleCardFragment_ViewBinding(final ClassScheduleCardFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout1, "field 'linearMonth' and method 'month'");
    target.linearMonth = Utils.castView(view, R.id.linearLayout1, "field 'linearMonth'", LinearLayout.class);
    view2131821603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.month();
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'status'");
    view2131821665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.status();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'back'");
    view2131821731 = view;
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
    ClassScheduleCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.linearMonth = null;
    target.textView1 = null;
    target.textView2 = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    view2131821603.setOnClickListener(null);
    view2131821603 = null;
    view2131821665.setOnClickListener(null);
    view2131821665 = null;
    view2131821731.setOnClickListener(null);
    view2131821731 = null;
  }
}
