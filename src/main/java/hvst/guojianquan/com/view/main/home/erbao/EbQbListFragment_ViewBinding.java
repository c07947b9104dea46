/*
 * Connects an EbQbListFragment to its inflated layout by looking up four views by id, storing them
 * in the fragment's fields, and sending clicks on left_tv to the fragment's back(). unbind()
 * undoes this: it nulls those fields, detaches the click listener and can succeed only once per
 * binding.
 */
package hvst.guojianquan.com.view.main.home.erbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;

public class EbQbListFragment_ViewBinding implements Unbinder {
    private EbQbListFragment target;
    /**
     * Keeps the left_tv view so unbind() can remove the listener it was given.
     */
    private View view7f090144;

    @UiThread
    public EbQbListFragment_ViewBinding(final EbQbListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout
        // or the view has another type; the quoted text names the field in that message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableList'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view7f090144 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous click
        // has been handled.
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
        EbQbListFragment target = this.target;
        // A second unbind() arrives here with target already null and fails instead of touching
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.swipeRefresh = null;
        target.expandableList = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
    }
}
