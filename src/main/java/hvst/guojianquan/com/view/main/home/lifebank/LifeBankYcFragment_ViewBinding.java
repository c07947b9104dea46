/*
 * Connects a LifeBankYcFragment's views to its bound fields and click methods. The constructor
 * finds each required view by id and casts those that have a field to the declared type. It gives
 * seven views a debouncing click listener that calls the matching fragment method. right_tv and
 * xiaoxi serve as both field and click target. unbind clears the fields, removes every listener
 * and drops the saved views, and throws if called a second time.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class LifeBankYcFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a repeat call detects that and throws.
     */
    private LifeBankYcFragment target;

    /**
     * Each of these seven fields holds one click target only so that unbind can remove its
     * listener.
     */
    private View view2131820652;
    private View view2131821094;
    private View view2131820890;
    private View view2131820555;
    private View view2131820556;
    private View view2131820554;
    private View view2131820601;

    @UiThread
    public LifeBankYcFragment_ViewBinding(final LifeBankYcFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // One lookup serves both the field and the click handler, so castView type-checks the same
        // view the listener is attached to.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'mingxi'");
        target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
        view2131820652 = view;
        // Debouncing drops a rapid second tap, so mingxi opens the details fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mingxi();
            }
        });
        // Plain fields have no listener, so unbind only sets them back to null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.marquee_view = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marquee_view'", ViewFlipper.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        // The field name and the method name are both xiaoxi. The method called here is the
        // no-argument click method, not the fragment's xiaoxi(entity).
        view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'xiaoxi'");
        target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
        view2131821094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xiaoxi();
            }
        });
        // guanbi, the three buttons and left_tv are click targets only and get no fragment field.
        view = Utils.findRequiredView(source, R.id.guanbi, "method 'guanbi'");
        view2131820890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.guanbi();
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "method 'button2'");
        view2131820555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.button2();
            }
        });
        view = Utils.findRequiredView(source, R.id.button3, "method 'button3'");
        view2131820556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.button3();
            }
        });
        view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
        view2131820554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.button1();
            }
        });
        // left_tv calls back, which pops the fragment just as the back key does.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view2131820601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeBankYcFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a failure partway through still blocks a second unbind.
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.right_tv = null;
        target.recyclerView = null;
        target.marquee_view = null;
        target.lin1 = null;
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.xiaoxi = null;

        // Removing each listener releases the anonymous listener that captured target, so the
        // views no longer reach the fragment.
        view2131820652.setOnClickListener(null);
        view2131820652 = null;
        view2131821094.setOnClickListener(null);
        view2131821094 = null;
        view2131820890.setOnClickListener(null);
        view2131820890 = null;
        view2131820555.setOnClickListener(null);
        view2131820555 = null;
        view2131820556.setOnClickListener(null);
        view2131820556 = null;
        view2131820554.setOnClickListener(null);
        view2131820554 = null;
        view2131820601.setOnClickListener(null);
        view2131820601 = null;
    }
}
