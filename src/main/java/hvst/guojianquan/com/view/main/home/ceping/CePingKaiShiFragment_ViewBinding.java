/*
 * Connects CePingKaiShiFragment to its layout. The constructor assigns three TextView fields and
 * wires button1 and left_tv to target.button1() and target.back() through debounced click
 * listeners. unbind clears the fields and listeners, and throws IllegalStateException if it is
 * called a second time.
 */
package hvst.guojianquan.com.view.main.home.ceping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class CePingKaiShiFragment_ViewBinding implements Unbinder {
    private CePingKaiShiFragment target;

    private View button1View;
    private View leftTvView;

    @UiThread
    public CePingKaiShiFragment_ViewBinding(final CePingKaiShiFragment target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        // button1 is bound only to a method, so the view itself is kept in button1View for unbind.
        view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
        button1View = view;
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
        CePingKaiShiFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.textView1 = null;
        target.textView2 = null;

        // Detaching the listeners releases the captured target, so the views no longer reach the
        // fragment.
        button1View.setOnClickListener(null);
        button1View = null;
        leftTvView.setOnClickListener(null);
        leftTvView = null;
    }
}
