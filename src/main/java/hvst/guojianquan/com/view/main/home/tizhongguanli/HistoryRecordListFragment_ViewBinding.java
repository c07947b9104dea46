/*
 * Generated-style binder for HistoryRecordListFragment. It finds the toolbar, title, page
 * indicator and pager by id, and forwards debounced clicks on left_tv to back(). unbind nulls
 * those fields, detaches the listener and throws if called a second time.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;

public class HistoryRecordListFragment_ViewBinding implements Unbinder {
    private HistoryRecordListFragment target;

    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View view2131820601;

    @UiThread
    public HistoryRecordListFragment_ViewBinding(final HistoryRecordListFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", WeightTitlePageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view2131820601 = view;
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
        HistoryRecordListFragment target = this.target;
        // The null check on target is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.pageIndicator = null;
        target.viewPager = null;

        view2131820601.setOnClickListener(null);
        view2131820601 = null;
    }
}
