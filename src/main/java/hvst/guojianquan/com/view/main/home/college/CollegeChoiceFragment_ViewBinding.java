package hvst.guojianquan.com.view.main.home.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class CollegeChoiceFragment_ViewBinding implements Unbinder {
  private CollegeChoiceFragment target;

  private View view2131821732;

  private View view2131821733;

  private View view2131821734;

  private View view2131821735;

  private View view2131821736;

  private View view2131821659;

  @UiThread
  public CollegeChoiceFragment_ViewBinding(final CollegeChoiceFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly, "method 'ClassScheduleLy'");
    view2131821732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClassScheduleLy();
      }
    });
    view = Utils.findRequiredView(source, R.id.jk, "method 'ClassScheduleJk'");
    view2131821733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClassScheduleJk();
      }
    });
    view = Utils.findRequiredView(source, R.id.gx, "method 'ClassScheduleGx'");
    view2131821734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClassScheduleGx();
      }
    });
    view = Utils.findRequiredView(source, R.id.my, "method 'ClassScheduleMy'");
    view2131821735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClassScheduleMy();
      }
    });
    view = Utils.findRequiredView(source, R.id.gxmy, "method 'ClassScheduleGxMy'");
    view2131821736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClassScheduleGxMy();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131821659 = view;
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
    CollegeChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;

    view2131821732.setOnClickListener(null);
    view2131821732 = null;
    view2131821733.setOnClickListener(null);
    view2131821733 = null;
    view2131821734.setOnClickListener(null);
    view2131821734 = null;
    view2131821735.setOnClickListener(null);
    view2131821735 = null;
    view2131821736.setOnClickListener(null);
    view2131821736 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
