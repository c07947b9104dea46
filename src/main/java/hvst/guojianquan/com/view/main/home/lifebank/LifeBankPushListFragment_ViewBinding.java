/*
 * Binds a LifeBankPushListFragment's toolbar, title and list views to its fields and sends clicks
 * on the left text view to its back method. The constructor does every lookup at once, and the
 * required-view helpers throw if an id is not in the layout. unbind undoes all of it and works
 * once per instance.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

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

/**
 * Life Bank Push ViewBinding
 */
public class LifeBankPushListFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, and a second unbind uses that to detect the repeat call.
     */
    private LifeBankPushListFragment target;

    /**
     * Holds the left text view only so that unbind can remove the click listener set on it.
     */
    private View view2131820601;

    @UiThread
    public LifeBankPushListFragment_ViewBinding(final LifeBankPushListFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view2131820601 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap calls back only once.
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
        LifeBankPushListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails at the check above instead of
        // clearing them again.
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.recyclerView1 = null;

        view2131820601.setOnClickListener(null);
        view2131820601 = null;
    }
}
