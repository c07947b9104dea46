/*
 * Shows the app's version name under a title string and reports the page's start and end to Umeng
 * analytics as the fragment resumes and pauses. Views are bound with ButterKnife in onCreateView.
 * Both the left toolbar button and the system back key pop the fragment off the stack.
 */
package hvst.guojianquan.com.view.main.personal.setup.AboutUs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.view.main.personal.setup.SetUpFragment;

public class AboutUs extends BaseFragment {

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    public static AboutUs newInstance() {
        return new AboutUs();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_aboutus, container, false);
        // Binding must come before any use of the annotated fields below; the returned unbinder is
        // kept in the inherited field so the bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(R.string.msg_405);
        // Reuses the settings screen's static lookup, which yields an empty string if the package
        // info cannot be found.
        textView1.setText(SetUpFragment.getVerName(getContext()));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The label must match the one passed to onPageStart exactly, or the analytics agent
        // cannot pair the start and end of the page.
        MobclickAgent.onPageEnd("关于我们");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("关于我们");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, not only at creation, so dark status-bar icons come
        // back after another screen has changed them.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    //返回
    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as handled, so it goes no further once this fragment
        // is popped.
        return true;
    }
}
