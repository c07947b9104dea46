/*
 * Connects a PublishTieFragment to its layout: the constructor looks up each view by id, stores it
 * in the fragment's fields, and attaches click listeners that call publish, photo, delPic and
 * back. Listeners are DebouncingOnClickListener, so rapid repeated taps do not each run the
 * action. unbind reverses this by nulling the fragment's view fields and removing every listener,
 * and it may run only once per binding.
 */
package hvst.guojianquan.com.view.main.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class PublishTieFragment_ViewBinding implements Unbinder {
  private PublishTieFragment target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners later.
   */
  private View rightTvView;

  private View photoView;

  private View delView;

  private View backView;

  @UiThread
  public PublishTieFragment_ViewBinding(final PublishTieFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is used as a field and as a click target, so it is looked up once, cast to TextView
    // and given the publish listener.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'publish'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    target.publishTitle = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'publishTitle'", EditText.class);
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'publishContent'", EditText.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'pic'", ImageView.class);
    target.frameLayoutPic = Utils.findRequiredViewAsType(source, R.id.frameLayout1, "field 'frameLayoutPic'", FrameLayout.class);
    // imageView1, del and left_tv are not fields on the fragment; they are kept here only so their
    // listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.imageView1, "method 'photo'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.del, "method 'delPic'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic();
      }
    });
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
    // target is cleared before the fields are, so a second call finds null and throws instead of
    // clearing twice.
    PublishTieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleTv = null;
    target.rightTv = null;
    target.publishTitle = null;
    target.publishContent = null;
    target.pic = null;
    target.frameLayoutPic = null;

    // Removes each listener before dropping the view, so the views no longer hold anonymous
    // listeners that point to the fragment.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    delView.setOnClickListener(null);
    delView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
