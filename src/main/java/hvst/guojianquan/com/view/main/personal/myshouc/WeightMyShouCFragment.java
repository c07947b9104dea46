/*
 * Builds the 我的收藏 screen: a toolbar with a back button, and a ViewPager with two tabs, articles
 * (WzFragment) and posts (TzFragment), under a title indicator. The pager and indicator are set up
 * once in onCreateView. The status bar style is applied each time the fragment becomes visible and
 * released in onDestroy. Analytics page timing starts in onResume and ends in onPause.
 */
package hvst.guojianquan.com.view.main.personal.myshouc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CommTitleIndicatorFragmentAdapter;
import hvst.guojianquan.com.base.BaseFragment;

import java.util.ArrayList;

public class WeightMyShouCFragment extends BaseFragment {

    private ImmersionBar immersionBar;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public static WeightMyShouCFragment newInstance() {
        Bundle args = new Bundle();
        WeightMyShouCFragment fragment = new WeightMyShouCFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_post, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Pads the toolbar so that it sits below the status bar that ImmersionBar controls.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        titleTv.setText("我的收藏");

        // titles and fragmentsList are matched by index, so tab 0 is the article list and tab 1 is
        // the post list; add or remove tabs in both.
        String[] titles = {"文章知识", "帖子"};
        ArrayList<Fragment> fragmentsList = new ArrayList<>(titles.length);
        fragmentsList.add(WzFragment.newInstance());
        fragmentsList.add(TzFragment.newInstance());

        viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragmentsList, titles));
        // With two pages, a limit of 1 keeps both child fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(1);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        pageIndicator.setViewPager(viewPager, 0);
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the page name that onResume starts; the two strings must stay equal for the
        // analytics timing to pair up.
        MobclickAgent.onPageEnd("我的预约");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的预约");
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility, so coming back from another screen restores dark status-bar
        // text.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();    //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
        }
    }

    @OnClick(R.id.back)
    public void back(){
        pop();
    }


    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as handled after popping, just as the toolbar back
        // button pops.
        return true;
    }

}
