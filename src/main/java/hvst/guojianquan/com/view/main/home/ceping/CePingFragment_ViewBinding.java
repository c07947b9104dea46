/*
 * Connects CePingFragment to its inflated layout. The constructor looks up each view by id in
 * source, assigns it to a field on target, and wires four clickable views to target methods
 * through DebouncingOnClickListener. unbind reverses this by clearing the fields and listeners.
 * The constructor must come first and unbind may run only once; a second call throws
 * IllegalStateException.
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

public class CePingFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private CePingFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners; left_tv has no field
     * on target, so this is its only reference.
     */
    private View shangyitiView;
    private View xiayitiView;
    private View chakanjieguoView;
    private View leftTvView;

    @UiThread
    public CePingFragment_ViewBinding(final CePingFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is missing or the view has another type. The
        // description string names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        // One lookup serves both the shangyiti field and its click listener.
        view = Utils.findRequiredView(source, R.id.shangyiti, "field 'shangyiti' and method 'shangyiti'");
        target.shangyiti = Utils.castView(view, R.id.shangyiti, "field 'shangyiti'", ImageView.class);
        shangyitiView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one call to
        // target.shangyiti().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shangyiti();
            }
        });
        view = Utils.findRequiredView(source, R.id.xiayiti, "field 'xiayiti' and method 'xiayiti'");
        target.xiayiti = Utils.castView(view, R.id.xiayiti, "field 'xiayiti'", ImageView.class);
        xiayitiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xiayiti();
            }
        });
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
        target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
        target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.chakanjieguo, "field 'chakanjieguo' and method 'chakanjieguo'");
        target.chakanjieguo = Utils.castView(view, R.id.chakanjieguo, "field 'chakanjieguo'", Button.class);
        chakanjieguoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chakanjieguo();
            }
        });
        // Only the back method is bound to left_tv; no field receives this view.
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
        CePingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the guard above.
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.textView1 = null;
        target.shangyiti = null;
        target.xiayiti = null;
        target.imageView1 = null;
        target.radioGroup1 = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton3 = null;
        target.radioButton4 = null;
        target.chakanjieguo = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the fragment.
        shangyitiView.setOnClickListener(null);
        shangyitiView = null;
        xiayitiView.setOnClickListener(null);
        xiayitiView = null;
        chakanjieguoView.setOnClickListener(null);
        chakanjieguoView = null;
        leftTvView.setOnClickListener(null);
        leftTvView = null;
    }
}
