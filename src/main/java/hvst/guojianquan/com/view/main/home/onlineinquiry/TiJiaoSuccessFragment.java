/*
 * Shows a confirmation screen after a question is submitted. The left_tv toolbar view, the button1
 * button and system back all run back, which pops the stack to PutQuestionsFragment and removes
 * that fragment too.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

/**
 * Confirms a submitted question. Leaving closes the question form as well.
 */
public class TiJiaoSuccessFragment extends BaseFragment {

    /**
     * Used only to offset the toolbar below the status bar.
     */
    Toolbar mToolbar;

    public static TiJiaoSuccessFragment newInstance() {
        return new TiJiaoSuccessFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_ti_jiao_success, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.title_tv)).setText("提交成功");
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // One listener instance is shared, so both views leave in exactly the same way.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        };
        view.findViewById(R.id.left_tv).setOnClickListener(back);
        view.findViewById(R.id.button1).setOnClickListener(back);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, restoring dark status bar text.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        // Assumes PutQuestionsFragment is on the stack below this one.
        popTo(PutQuestionsFragment.class, true);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true stops the default back handling, which would pop only this fragment and
        // return to the form.
        return true;
    }
}
