/*
 * Connects PeiFangNaiFragment's views and click handlers to an inflated layout, and later
 * disconnects them. The constructor looks up each required view by id and assigns it to the
 * fragment's field. For each clickable view it keeps a reference and installs a listener that
 * calls the matching fragment method. unbind clears the fields and removes those listeners. It may
 * run only once per binding.
 */
package hvst.guojianquan.com.view.main.home.erbao.peifangnai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class PeiFangNaiFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind checks for this and throws.
     */
    private PeiFangNaiFragment target;

    /**
     * Each of these holds one clickable view so that unbind can later remove its listener.
     */
    private View view2131820584;
    private View view2131821017;
    private View view2131820652;
    private View view2131820640;
    private View view2131821018;
    private View view2131820554;
    private View view2131820601;

    @UiThread
    public PeiFangNaiFragment_ViewBinding(final PeiFangNaiFragment target, View source) {
        this.target = target;

        View view;
        // The Utils lookup throws if the id is missing from source or the view has another type. A
        // layout without any one of these views therefore fails here, not later in a click
        // handler.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
        target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
        // imageView1 is both a bound field and a click target. It is found once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'imageView1'");
        target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
        view2131820584 = view;
        // The debouncing listener ignores a second click that arrives before the first one's reset
        // has run. A fast double tap therefore calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageView1();
            }
        });
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'delete1'");
        target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", ImageView.class);
        view2131821017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete1();
            }
        });
        // right_tv, relativeLayout2, ChaKanQbList, button1 and left_tv are bound for clicks only
        // and have no field in the fragment.
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'right_tv'");
        view2131820652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'relativeLayout2'");
        view2131820640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.relativeLayout2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ChaKanQbList, "method 'ChaKanQbList'");
        view2131821018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ChaKanQbList();
            }
        });
        view = Utils.findRequiredView(source, R.id.button1, "method 'button1'");
        view2131820554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.button1();
            }
        });
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view2131820601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PeiFangNaiFragment target = this.target;
        // Guards against a second unbind, which would otherwise reach the listener fields after
        // they were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above works from this point on.
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.textView1 = null;
        target.editText1 = null;
        target.editText2 = null;
        target.imageView1 = null;
        target.imageView2 = null;
        target.delete1 = null;

        // Each anonymous listener captures target. Removing them stops the views from keeping the
        // fragment reachable after unbind.
        view2131820584.setOnClickListener(null);
        view2131820584 = null;
        view2131821017.setOnClickListener(null);
        view2131821017 = null;
        view2131820652.setOnClickListener(null);
        view2131820652 = null;
        view2131820640.setOnClickListener(null);
        view2131820640 = null;
        view2131821018.setOnClickListener(null);
        view2131821018 = null;
        view2131820554.setOnClickListener(null);
        view2131820554 = null;
        view2131820601.setOnClickListener(null);
        view2131820601 = null;
    }
}
