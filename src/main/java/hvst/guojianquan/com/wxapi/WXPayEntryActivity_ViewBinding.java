/*
 * Binds WXPayEntryActivity's views and click handlers. The constructor looks up each required view
 * in the source tree, writes it into the activity's fields, and attaches debounced listeners that
 * call pay, backBtn, weChatPay and zfbPay. unbind reverses this by nulling the fields and removing
 * the listeners. The activity gets this binding from ButterKnife.bind and calls unbind in
 * onDestroy, so any field access after that sees null.
 */
package hvst.guojianquan.com.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
    private WXPayEntryActivity target;

    /**
     * Each of these keeps a view that holds a click listener, so unbind can detach that listener
     * later.
     */
    private View view2131820601;
    private View view2131820634;
    private View view2131820640;
    private View view2131820669;

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.mToolbar= Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'money'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        // submitBtn is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'pay'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
        view2131820669 = view;
        // The debouncing listener ignores a click that arrives right after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'layout'", LinearLayout.class);
        view = Utils.findRequiredView(source,R.id.left_tv,"method 'backBtn'");
        view2131820601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backBtn();
            }
        });
        view = Utils.findRequiredView(source,R.id.relativeLayout1,"method 'weChatPay'");
        view2131820634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weChatPay();
            }
        });
        view = Utils.findRequiredView(source,R.id.relativeLayout2,"method 'zfbPay'");
        view2131820640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zfbPay();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        WXPayEntryActivity target = this.target;
        // A second unbind call throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.money = null;
        target.text1 = null;
        target.submitBtn = null;
        target.layout = null;

        // Removing the listeners stops the views from keeping references to the old activity
        // through these callbacks.
        view2131820669.setOnClickListener(null);
        view2131820669 = null;
        view2131820601.setOnClickListener(null);
        view2131820601 = null;
        view2131820634.setOnClickListener(null);
        view2131820634 = null;
        view2131820640.setOnClickListener(null);
        view2131820640 = null;

    }
}
