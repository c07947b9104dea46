/*
 * Connects YuErFragment's layout to its fields and click handlers. The constructor looks up each
 * required view by id, stores it in the fragment's package-private fields, and sets five click
 * listeners that call the fragment's handler methods. unbind undoes all of it: it clears the
 * fields and detaches the listeners. The fragment gets this object from ButterKnife.bind in
 * onCreateView.
 */
package hvst.guojianquan.com.view.login.zhuangtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class YuErFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value also marks the binding as already cleared.
     */
    private YuErFragment target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View relativeLayout2View;
    private View relativeLayout3View;
    private View relativeLayout4View;
    private View button1View;
    private View leftTvView;

    @UiThread
    public YuErFragment_ViewBinding(final YuErFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type. The string names the field in
        // the error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
        relativeLayout2View = view;
        // DebouncingOnClickListener drops a click that follows another debounced click too
        // closely, so a double tap does not open two pickers or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relativeLayout2();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout3, "method 'relativeLayout3'");
        relativeLayout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relativeLayout3();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout4, "method 'relativeLayout4'");
        relativeLayout4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relativeLayout4();
            }
        });
        view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
        button1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button1();
            }
        });
        // The view's id and the method name differ: left_tv calls back().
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
        YuErFragment target = this.target;
        // Calling unbind a second time fails here instead of reaching the fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.editText1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;

        // Removing each listener stops these views from keeping a reference to the fragment after
        // unbind.
        relativeLayout2View.setOnClickListener(null);
        relativeLayout2View = null;
        relativeLayout3View.setOnClickListener(null);
        relativeLayout3View = null;
        relativeLayout4View.setOnClickListener(null);
        relativeLayout4View = null;
        button1View.setOnClickListener(null);
        button1View = null;
        leftTvView.setOnClickListener(null);
        leftTvView = null;
    }
}
