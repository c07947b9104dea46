/*
 * Connects GuanLiZhuangTaiFragment to its layout. The constructor looks up each required view by
 * id, assigns it to the fragment's field and attaches debouncing click listeners. These listeners
 * call right_tv() and back(). unbind reverses all of this, and it may be called only once.
 */
package hvst.guojianquan.com.view.main.personal.guanlizhuangtai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class GuanLiZhuangTaiFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. A null value marks the binding as cleared.
     */
    private GuanLiZhuangTaiFragment target;

    /**
     * The right_tv view is kept here so unbind can remove its click listener.
     */
    private View view7f0b0364;

    private View view7f0b0321;

    @UiThread
    public GuanLiZhuangTaiFragment_ViewBinding(final GuanLiZhuangTaiFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // One lookup serves both the right_tv field and its click handler. The description string
        // appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'right_tv'");
        target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
        view7f0b0364 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right_tv();
            }
        });
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view7f0b0321 = view;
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
        GuanLiZhuangTaiFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.right_tv = null;
        target.recyclerView1 = null;

        // Removing the listeners drops the views' references to the fragment.
        view7f0b0364.setOnClickListener(null);
        view7f0b0364 = null;
        view7f0b0321.setOnClickListener(null);
        view7f0b0321 = null;
    }
}
