/*
 * Binds YlCePingFragment's toolbar, title, texts, image, four radio buttons and radio group, and
 * the shangyiti, xiayiti, chakanjieguo and biaoti views, all by id. Taps on shangyiti, xiayiti,
 * chakanjieguo and back are routed to the fragment methods of the same names. A missing view or a
 * wrong type throws during construction, before any later field is set. unbind nulls every field,
 * detaches all four listeners and may run only once.
 */
package hvst.guojianquan.com.view.main.home.ceping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class YlCePingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private YlCePingFragment target;

  /**
   * Each view field here keeps one clicked view, so that unbind can detach its listener later.
   */
  private View view2131821871;

  private View view2131821872;

  private View view2131821873;

  /**
   * Holds the back view, which exists only for its click; the fragment has no field for it.
   */
  private View view2131821659;

  @UiThread
  public YlCePingFragment_ViewBinding(final YlCePingFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    // The description names both the field and the method and appears in the exception when the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.shangyiti, "field 'shangyiti' and method 'shangyiti'");
    target.shangyiti = Utils.castView(view, R.id.shangyiti, "field 'shangyiti'", ImageView.class);
    view2131821871 = view;
    // The debouncing listener drops rapid repeat taps, so shangyiti is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangyiti();
      }
    });
    // The same pattern as shangyiti: one lookup serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.xiayiti, "field 'xiayiti' and method 'xiayiti'");
    target.xiayiti = Utils.castView(view, R.id.xiayiti, "field 'xiayiti'", ImageView.class);
    view2131821872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiayiti();
      }
    });
    // chakanjieguo is cast to Button, so in the layout that id must be a Button or a subclass of
    // it.
    view = Utils.findRequiredView(source, R.id.chakanjieguo, "field 'chakanjieguo' and method 'chakanjieguo'");
    target.chakanjieguo = Utils.castView(view, R.id.chakanjieguo, "field 'chakanjieguo'", Button.class);
    view2131821873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chakanjieguo();
      }
    });
    target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", TextView.class);
    // Only the click is bound here; the view is not assigned to the fragment.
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
    YlCePingFragment target = this.target;
    // The guard stops a double unbind, since the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.mToolbar = null;
    target.titleTv = null;
    target.textView1 = null;
    target.imageView1 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radioGroup1 = null;
    target.shangyiti = null;
    target.xiayiti = null;
    target.chakanjieguo = null;
    target.biaoti = null;

    // Listeners are detached while the fields still hold the views; once a field is nulled, its
    // view can no longer be reached.
    view2131821871.setOnClickListener(null);
    view2131821871 = null;
    view2131821872.setOnClickListener(null);
    view2131821872 = null;
    view2131821873.setOnClickListener(null);
    view2131821873 = null;
    // The back view's listener is cleared too, even though no fragment field held it.
    view2131821659.setOnClickListener(null);
    view2131821659 = null;
  }
}
