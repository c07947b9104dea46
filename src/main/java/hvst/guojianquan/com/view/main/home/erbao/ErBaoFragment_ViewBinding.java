/*
 * Connects an ErBaoFragment to its inflated layout: eight views are stored into fragment fields,
 * and nine views get click listeners that call fragment methods of the same name (left_tv calls
 * back()). bbjiankang5 and bbjiankang6 are both stored and clickable; the other clickable views
 * are only listened to. unbind() reverses every step and throws on a second call.
 */
package hvst.guojianquan.com.view.main.home.erbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

public class ErBaoFragment_ViewBinding implements Unbinder {
    private ErBaoFragment target;
    /**
     * Nine retained views, one per click listener, kept only so unbind() can detach each listener;
     * each is assigned in the constructor, so after construction none is null until unbind().
     */
    private View view7f0901fb;
    private View view7f090216;
    private View view7f09020f;
    private View view7f090211;
    private View view7f09013e;
    private View view7f09013c;
    private View view7f09013d;
    private View view7f09013f;
    private View view7f090144;

    @UiThread
    public ErBaoFragment_ViewBinding(final ErBaoFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        // recyclerView1 and recyclerView2 are separate ids; swapping them in the layout would
        // silently swap the fields.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The view is looked up once and used both as the bbjiankang5 field and as the click
        // source; the description covers both uses for the error message.
        view = Utils.findRequiredView(source, R.id.bbjiankang5, "field 'bbjiankang5' and method 'bbjiankang5'");
        // castView throws IllegalStateException if the view found is not an ImageView.
        target.bbjiankang5 = Utils.castView(view, R.id.bbjiankang5, "field 'bbjiankang5'", ImageView.class);
        // The uncast view is kept for unbind(); it is the same object as the field.
        view7f0901fb = view;
        // Each listener captures the final target parameter, not this.target, so it still calls
        // the fragment after unbind() clears the field, until its listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bbjiankang5();
            }
        });
        view = Utils.findRequiredView(source, R.id.bbjiankang6, "field 'bbjiankang6' and method 'bbjiankang6'");
        target.bbjiankang6 = Utils.castView(view, R.id.bbjiankang6, "field 'bbjiankang6'", ImageView.class);
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bbjiankang6();
            }
        });
        // gengduo_rm and the ids below have no field; only their click is bound.
        view = Utils.findRequiredView(source, R.id.gengduo_rm, "method 'gengduo_rm'");
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gengduo_rm();
            }
        });
        view = Utils.findRequiredView(source, R.id.gengduo, "method 'gengduo'");
        view7f090211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gengduo();
            }
        });
        view = Utils.findRequiredView(source, R.id.bbjiankang1, "method 'bbjiankang1'");
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bbjiankang1();
            }
        });
        view = Utils.findRequiredView(source, R.id.bbjiankang2, "method 'bbjiankang2'");
        view7f09013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bbjiankang2();
            }
        });
        view = Utils.findRequiredView(source, R.id.bbjiankang3, "method 'bbjiankang3'");
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bbjiankang3();
            }
        });
        view = Utils.findRequiredView(source, R.id.bbjiankang4, "method 'bbjiankang4'");
        view7f09013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bbjiankang4();
            }
        });
        // left_tv calls back(), as in the other bindings in this package.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        view7f090144 = view;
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
        ErBaoFragment target = this.target;
        // Reaching here with target null means unbind() already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a repeat call fails at the check above even if
        // this call throws later.
        this.target = null;

        // Nulling the fragment's fields lets the view tree be released while the fragment object
        // lives on.
        target.mToolbar = null;
        target.titleTv = null;
        target.swipeRefresh = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.banner = null;
        target.bbjiankang5 = null;
        target.bbjiankang6 = null;

        // Listener removal must come before the retained view is nulled, or the view could no
        // longer be reached.
        view7f0901fb.setOnClickListener(null);
        view7f0901fb = null;
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
        view7f090211.setOnClickListener(null);
        view7f090211 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
    }
}
