/*
 * Binds YpFragment's recyclerView and lin1 from the given view and sends clicks on the
 * qingkonglishi view to the fragment method of that name through a debouncing listener; unbind
 * reverses both.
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

public class YpFragment_ViewBinding implements Unbinder {
    private YpFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View view2131821462;

    @UiThread
    public YpFragment_ViewBinding(final YpFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
        // Throws if the id is absent from the layout, naming the method in the message.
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
        YpFragment target = this.target;
        // target is nulled below, so a second unbind throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.lin1 = null;

        view2131821462.setOnClickListener(null);
        view2131821462 = null;
    }
}
