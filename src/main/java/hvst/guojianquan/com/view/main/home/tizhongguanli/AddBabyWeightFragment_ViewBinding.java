/*
 * Wires AddBabyWeightFragment to its inflated layout in ButterKnife's generated style. The
 * constructor looks up each required view by id and stores it in the matching target field. It
 * also attaches debounced click listeners that forward to chooseDate, calculation and back. unbind
 * reverses all of this and may run only once.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hvst.guojianquan.com.R;

public class AddBabyWeightFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
     */
    private AddBabyWeightFragment target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View view2131820604;
    private View view2131820669;
    private View view2131820601;

    @UiThread
    public AddBabyWeightFragment_ViewBinding(final AddBabyWeightFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type fails immediately, with the quoted field name
        // in the error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'date'", TextView.class);
        target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
        target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
        target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
        view = Utils.findRequiredView(source, R.id.linearLayout1, "method 'chooseDate'");
        view2131820604 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, which keeps double taps
        // from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.submitBtn, "method 'calculation'");
        view2131820669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.calculation();
            }
        });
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
        AddBabyWeightFragment target = this.target;
        // A second unbind throws instead of failing on already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views from the destroyed layout.
        target.mToolbar = null;
        target.titleTv = null;
        target.date = null;
        target.editText1 = null;
        target.editText2 = null;
        target.editText3 = null;

        // Each listener is removed before its reference is cleared, so the views no longer call
        // into the fragment.
        view2131820604.setOnClickListener(null);
        view2131820604 = null;
        view2131820669.setOnClickListener(null);
        view2131820669 = null;
        view2131820601.setOnClickListener(null);
        view2131820601 = null;
    }
}
