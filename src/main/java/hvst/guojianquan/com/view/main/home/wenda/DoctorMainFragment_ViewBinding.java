/*
 * Connects DoctorMainFragment's view fields and click handlers to a given root view, and undoes
 * this on unbind. The constructor looks up each id in source, assigns the view to the matching
 * field and hooks button1 and left_tv to button1() and back(). unbind may run only once and clears
 * those fields and listeners.
 */
package hvst.guojianquan.com.view.main.home.wenda;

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
import hvst.guojianquan.com.widget.CircleImageView;

public class DoctorMainFragment_ViewBinding implements Unbinder {
  private DoctorMainFragment target;

  /**
   * Click views are kept only so unbind can detach their listeners.
   */
  private View button1View;

  private View leftTvView;

  @UiThread
  public DoctorMainFragment_ViewBinding(final DoctorMainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent from source,
    // so the layout must contain every id below.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
    button1View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls button1() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button1();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
    leftTvView = view;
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
    DoctorMainFragment target = this.target;
    // target is cleared first, so a second unbind fails this check and throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to views from the unbound
    // layout.
    target.mToolbar = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.imageView1 = null;

    // Removing the listeners stops the old views from calling back into the fragment.
    button1View.setOnClickListener(null);
    button1View = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
