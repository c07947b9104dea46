/*
 * Connects a WeiYangZhiNanFragment to its inflated layout by finding five views by id and storing
 * them in the fragment's @BindView fields, and routes left_tv clicks to the fragment's back(). The
 * direct assignments work only because those fields are package-private and this class shares the
 * fragment's package. unbind() nulls the fields, detaches the listener, and throws if called a
 * second time.
 */
package hvst.guojianquan.com.view.main.home.erbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class WeiYangZhiNanFragment_ViewBinding implements Unbinder {
    private WeiYangZhiNanFragment target;
    /**
     * Kept so unbind() can remove the click listener from left_tv.
     */
    private View view7f090144;

    @UiThread
    public WeiYangZhiNanFragment_ViewBinding(final WeiYangZhiNanFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // linearLayout1 is the container initGroup adds the week RadioGroup to; a missing id
        // throws here rather than later.
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
        target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HorizontalScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view7f090144 = view;
        // The listener captures the final target parameter, so it keeps calling back() until
        // unbind() removes it.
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
        WeiYangZhiNanFragment target = this.target;
        // The null check makes a second unbind() fail instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.linearLayout1 = null;
        target.horizontalScrollView1 = null;
        target.recyclerView = null;

        // Detaching the listener drops its captured reference to the fragment.
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
    }
}
