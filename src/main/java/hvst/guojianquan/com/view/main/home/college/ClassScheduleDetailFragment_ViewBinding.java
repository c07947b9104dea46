package hvst.guojianquan.com.view.main.home.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class ClassScheduleDetailFragment_ViewBinding implements Unbinder {
  private ClassScheduleDetailFragment target;

  private View view2131821667;

  private View view2131821659;

  @UiThread
  public ClassScheduleDetailFragment_ViewBinding(final ClassScheduleDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    view2131821667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.imageDoc = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageDoc'", ImageView.class);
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
    ClassScheduleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.submitBtn = null;
    target.imageDoc = null;

    view2131821667.setOnClickListener(null);
    view2131821667 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
