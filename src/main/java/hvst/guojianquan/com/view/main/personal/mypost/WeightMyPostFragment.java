/*
 * Hosts three list screens as swipeable tabs under one toolbar: MyPostFragment, GPingLunFragment
 * and GHuiFuFragment, in that order, labelled by the string resources msg_443 to msg_445.
 * onCreateView builds the pager and its title indicator, the resume and visibility hooks handle
 * page statistics and the status bar, and both the toolbar back button and the device back key pop
 * this fragment.
 */
package hvst.guojianquan.com.view.main.personal.mypost;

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

public class WeightMyPostFragment extends BaseFragment {

    private ImmersionBar immersionBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    public static WeightMyPostFragment newInstance() {
        Bundle args = new Bundle();
        WeightMyPostFragment fragment = new WeightMyPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_my_post, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // ImmersionBar adjusts the toolbar for the status bar height so the title is not drawn
        // beneath it.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_304));

        final String[] titles = new String[]{
                getString(R.string.msg_443),
                getString(R.string.msg_444),
                getString(R.string.msg_445)
        };
        // The fragments are added in the same order as the titles array above.
        ArrayList<Fragment> list = new ArrayList<>(titles.length);//fragment的List集合
        list.add(MyPostFragment.newInstance());
        list.add(GPingLunFragment.newInstance());
        list.add(GHuiFuFragment.newInstance());
        CommTitleIndicatorFragmentAdapter mPagerAdapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), list, titles);
        viewPager.setAdapter(mPagerAdapter);
        // Three titles give a limit of 2, so every tab stays alive from any position and keeps its
        // loaded list instead of being rebuilt when swiped away.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));//默认颜色
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));//下标底部线颜色
        // Links the indicator to the pager and starts on the first tab.
        pageIndicator.setViewPager(viewPager, 0);//默认为第一页
        return parentView;
    }

    //友盟统计
    @Override
    public void onPause() {
        super.onPause();
        // Umeng timing for the same label starts in onResume and ends here, so each time the
        // screen is in front counts as one page view.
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
        // Reapplied each time this screen becomes visible, giving dark status bar text; onDestroy
        // releases only the instance made last.
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @OnClick(R.id.back)
    public void back() {
        // Same effect as the device back key below.
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true tells the caller the back press is handled, so it does not act on it as
        // well.
        return true;
    }

}
