/*
 * Binds the home screen's views into a HomeFragment and wires its click targets, then tears all of
 * that down again. The constructor looks up each required view under the given source view,
 * assigns fourteen of them to the fragment's fields, and attaches debouncing click listeners to
 * eight other views, each forwarding to one no-argument fragment method. Each clicked view is also
 * kept in a field of this binder so that unbind can later detach its listener. Both methods are
 * meant for the UI thread, and unbind may run only once.
 */
package hvst.guojianquan.com.view.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import hvst.guojianquan.com.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private HomeFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners; each is
     * assigned once in the constructor and cleared in unbind.
     */
    private View view2131820651;
    private View view2131820979;
    private View view2131820640;
    private View view2131820975;
    private View view2131820976;
    private View view2131820980;
    private View view2131820977;
    private View view2131820978;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view in turn; its value is copied into the
        // matching field before the next lookup overwrites it.
        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
        target.searcherEdit = Utils.findRequiredViewAsType(source, R.id.searcher_edit, "field 'searcherEdit'", EditText.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
        target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
        target.searcherBtn = Utils.findRequiredViewAsType(source, R.id.searcherBtn, "field 'searcherBtn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.right_iv, "method 'message'");
        view2131820651 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap calls message() once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message();
            }
        });
        // Same pattern for each clickable view: look up, remember in its own field, attach a
        // listener that forwards to one fragment method.
        view = Utils.findRequiredView(source, R.id.ZhuanJia, "method 'zhuanjia'");
        view2131820979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhuanjia();
            }
        });
        view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'weightManage'");
        view2131820640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weightManage();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkResult, "method 'checkResult'");
        view2131820975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkResult();
            }
        });
        view = Utils.findRequiredView(source, R.id.reCheckSuggest, "method 'reCheckSuggest'");
        view2131820976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reCheckSuggest();
            }
        });
        view = Utils.findRequiredView(source, R.id.babyVaccine, "method 'babyVaccine'");
        view2131820980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyVaccine();
            }
        });
        // The classOrder view forwards to collegechoice(), not to a method named after its id; the
        // description string follows the method name.
        view = Utils.findRequiredView(source, R.id.classOrder, "method 'collegechoice'");
        view2131820977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collegechoice();
            }
        });
        view = Utils.findRequiredView(source, R.id.memoryBox, "method 'memoryBox'");
        view2131820978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memoryBox();
            }
        });
    }

    /**
     * Clears every reference the constructor set, so the fragment holds no views once its view
     * hierarchy is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // The target is nulled before any other work, so a second call finds null here and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment must not touch these fields until it is bound
        // again.
        target.mToolbar = null;
        target.banner = null;
        target.swipeRefresh = null;
        target.mRecyclerView1 = null;
        target.mRecyclerView2 = null;
        target.mRecyclerView3 = null;
        target.mRecyclerView4 = null;
        target.searcherEdit = null;
        target.tips = null;
        target.linearLayout1 = null;
        target.linearLayout2 = null;
        target.linearLayout3 = null;
        target.linearLayout4 = null;
        target.searcherBtn = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the fragment reachable from its view.
        view2131820651.setOnClickListener(null);
        view2131820651 = null;
        view2131820979.setOnClickListener(null);
        view2131820979 = null;
        view2131820640.setOnClickListener(null);
        view2131820640 = null;
        view2131820975.setOnClickListener(null);
        view2131820975 = null;
        view2131820976.setOnClickListener(null);
        view2131820976 = null;
        view2131820980.setOnClickListener(null);
        view2131820980 = null;
        view2131820977.setOnClickListener(null);
        view2131820977 = null;
        view2131820978.setOnClickListener(null);
        view2131820978 = null;
    }
}
