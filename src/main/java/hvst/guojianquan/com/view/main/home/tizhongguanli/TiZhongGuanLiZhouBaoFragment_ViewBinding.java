/*
 * Looks up views by resource id in a fragment's layout, stores them in the fragment's fields and
 * attaches click listeners to three of them that call fragment methods, using ButterKnife's
 * helpers. The constructor does all the binding in one pass, and unbind undoes it by nulling every
 * field it set and removing the three listeners. A binding can be cleared only once, because
 * unbind nulls its target and a second call throws. The three view fields exist only so that
 * unbind can reach the clickable views again.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.widget.ColorSeekBar;

public class TiZhongGuanLiZhouBaoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; a null value means the bindings are already
     * cleared.
     */
    private TiZhongGuanLiZhouBaoFragment target;

    /**
     * Kept only so unbind can detach the click listeners; the fragment's own fields are cleared
     * separately.
     */
    private View quJiLuView;
    private View backView;
    private View liShiZhouBaoView;

    @UiThread
    public TiZhongGuanLiZhouBaoFragment_ViewBinding(final TiZhongGuanLiZhouBaoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
        target.ZjzjContent = Utils.findRequiredViewAsType(source, R.id.ZjzjContent, "field 'ZjzjContent'", TextView.class);
        target.shengao = Utils.findRequiredViewAsType(source, R.id.shengao, "field 'shengao'", TextView.class);
        target.tizhong = Utils.findRequiredViewAsType(source, R.id.tizhong, "field 'tizhong'", TextView.class);
        target.bmizhi = Utils.findRequiredViewAsType(source, R.id.bmizhi, "field 'bmizhi'", TextView.class);
        target.DaTitle = Utils.findRequiredViewAsType(source, R.id.DaTitle, "field 'DaTitle'", TextView.class);
        target.MmtzContent = Utils.findRequiredViewAsType(source, R.id.MmtzContent, "field 'MmtzContent'", TextView.class);
        target.jytzcontent = Utils.findRequiredViewAsType(source, R.id.jytzcontent, "field 'jytzcontent'", TextView.class);
        target.tzms1 = Utils.findRequiredViewAsType(source, R.id.tzms1, "field 'tzms1'", TextView.class);
        target.chartview = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'chartview'", ZheXianTuView1.class);
        target.chartview1 = Utils.findRequiredViewAsType(source, R.id.chartview1, "field 'chartview1'", ZheXianTuView1.class);
        target.TrfyContent = Utils.findRequiredViewAsType(source, R.id.TrfyContent, "field 'TrfyContent'", TextView.class);
        target.tergzcontent = Utils.findRequiredViewAsType(source, R.id.tergzcontent, "field 'tergzcontent'", TextView.class);
        target.jlcqcontent = Utils.findRequiredViewAsType(source, R.id.jlcqcontent, "field 'jlcqcontent'", TextView.class);
        target.terms1 = Utils.findRequiredViewAsType(source, R.id.terms1, "field 'terms1'", TextView.class);
        target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", ColorSeekBar.class);
        target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", ColorSeekBar.class);
        target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
        target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
        // Fetched as a plain View first because the same view both fills a field and receives a
        // listener; the cast to TextView follows.
        view = Utils.findRequiredView(source, R.id.QuJiLu, "field 'QuJiLu' and method 'QuJiLu'");
        target.QuJiLu = Utils.castView(view, R.id.QuJiLu, "field 'QuJiLu'", TextView.class);
        quJiLuView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap calls QuJiLu
        // once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.QuJiLu();
            }
        });
        target.MomTz = Utils.findRequiredViewAsType(source, R.id.MomTz, "field 'MomTz'", TextView.class);
        target.ke = Utils.findRequiredViewAsType(source, R.id.ke, "field 'ke'", TextView.class);

        // Bound for its click only, so no fragment field is set and just the local reference is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.left_tv, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Like the back view, this one has no fragment field; only its listener, which calls
        // LiShiZhouBao, is bound.
        view = Utils.findRequiredView(source, R.id.LiShiZhouBao, "method 'LiShiZhouBao'");
        liShiZhouBaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.LiShiZhouBao();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled first, so a second unbind call
        // fails at the check instead of clearing twice.
        TiZhongGuanLiZhouBaoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to the views from the layout it was bound
        // to.
        target.linearLayout1 = null;
        target.ZjzjContent = null;
        target.shengao = null;
        target.tizhong = null;
        target.bmizhi = null;
        target.DaTitle = null;
        target.MmtzContent = null;
        target.jytzcontent = null;
        target.tzms1 = null;
        target.chartview = null;
        target.chartview1 = null;
        target.TrfyContent = null;
        target.tergzcontent = null;
        target.jlcqcontent = null;
        target.terms1 = null;
        target.seekBar1 = null;
        target.seekBar2 = null;
        target.textView22 = null;
        target.textView24 = null;
        target.QuJiLu = null;
        target.MomTz = null;
        target.ke = null;

        // The listeners capture the fragment, so removing them stops a late click from calling its
        // methods after unbind.
        quJiLuView.setOnClickListener(null);
        quJiLuView = null;
        backView.setOnClickListener(null);
        backView = null;
        liShiZhouBaoView.setOnClickListener(null);
        liShiZhouBaoView = null;
    }
}
