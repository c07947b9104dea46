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

public class YuYueZhongXinFragment_ViewBinding implements Unbinder {
  private YuYueZhongXinFragment target;

  private View view2131821801;

  private View view2131822294;

  private View view2131821659;

  @UiThread
  public YuYueZhongXinFragment_ViewBinding(final YuYueZhongXinFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collegechoice, "method 'collegechoice'");
    view2131821801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collegechoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiandang, "method 'orderRegister'");
    view2131822294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderRegister();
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
    YuYueZhongXinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;

    view2131821801.setOnClickListener(null);
    view2131821801 = null;
    view2131822294.setOnClickListener(null);
    view2131822294 = null;
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
