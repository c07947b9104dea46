/*
 * Builds the common screen frame: onCreateView inflates layoutId, puts the title into the toolbar,
 * creates the presenter and wires the back button to back. back stops the presenter and pops the
 * fragment, and onDestroy stops and destroys it, so the presenter lives from onCreateView to
 * onDestroy.
 */
package hvst.guojianquan.com.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;

/**
 * A screen under a toolbar with a title and a back button (R.id.left_tv), driven by one
 * presenter. The title also names the page for MobclickAgent unless pageName says otherwise.
 */
public abstract class BaseTitleFragment<P extends IPresenter> extends BaseFragment {

    Toolbar mToolbar;

    protected P presenter;

    /**
     * The layout must contain R.id.title_tv and R.id.left_tv, or onCreateView fails on a null
     * view.
     */
    protected abstract int layoutId();

    protected abstract String title();

    protected abstract P createPresenter();

    protected String pageName() {
        return title();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title());
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);
        presenter = createPresenter();
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd and onPageStart both use pageName, so the start and end of a page always carry
        // the same name.
        MobclickAgent.onPageEnd(pageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status-bar icons are set each time the fragment becomes visible, since another
        // screen may have changed them.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true marks the back press as handled, so the activity does not act on it
        // itself.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop may run twice when the screen was left through back, once there and once here.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * index is a string resource id; its text is shown through requestFailure.
     */
    public void emptyNotice(int index) {
        requestFailure(getString(index));
    }
}
