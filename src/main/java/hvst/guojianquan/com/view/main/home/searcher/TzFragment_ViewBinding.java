/*
 * Binds TzFragment's views and click handler to a built layout: the constructor finds recyclerView
 * and lin1 in the source view and sets them on the target, and hooks the clear-history view to
 * qingkonglishi through a debouncing click listener. unbind undoes all of this once.
 */
package hvst.guojianquan.com.view.main.home.searcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class TzFragment_ViewBinding implements Unbinder {
    private TzFragment target;

    /**
     * Kept so unbind can remove the click listener from the clear-history view.
     */
    private View view2131821462;

    @UiThread
    public TzFragment_ViewBinding(final TzFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.qingkonglishi, "method 'qingkonglishi'");
        view2131821462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qingkonglishi();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TzFragment target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.lin1 = null;

        view2131821462.setOnClickListener(null);
        view2131821462 = null;
    }
}
