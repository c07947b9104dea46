/*
 * Connects YrBabyBhFragment's annotated fields to views in its inflated layout and routes left_tv
 * clicks to back() through a debouncing listener. The constructor looks up each required view by
 * id and assigns it to the fragment. unbind later clears those fields and the listener.
 */
package hvst.guojianquan.com.view.main.newhome.mmbbbianhua;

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

public class YrBabyBhFragment_ViewBinding implements Unbinder {
    private YrBabyBhFragment target;

    private View leftTvView;

    @UiThread
    public YrBabyBhFragment_ViewBinding(final YrBabyBhFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
        target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HorizontalScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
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
        YrBabyBhFragment target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.titleTv = null;
        target.linearLayout1 = null;
        target.horizontalScrollView1 = null;
        target.recyclerView = null;

        // Removing the listener stops the retained view from calling back() on the fragment after
        // unbinding.
        leftTvView.setOnClickListener(null);
        leftTvView = null;
    }
}
