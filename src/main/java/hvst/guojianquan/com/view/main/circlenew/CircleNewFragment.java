/*
 * Hosts the circle screen: a toolbar over a three-tab pager holding PregnantMotherCricle,
 * BoyMomCricle and MonthlyRingCricle, titled by three string resources in the same order.
 * onCreateView builds the tabs and the indicator. The status bar style is applied each time the
 * fragment becomes visible and released when its view is destroyed.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CommTitleIndicatorFragmentAdapter;
import hvst.guojianquan.com.base.BaseFragment;

import java.util.ArrayList;

/**
 * 圈子
 */
public class CircleNewFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;

    private ImmersionBar immersionBar;


    public static CircleNewFragment newInstance() {
        Bundle bundle = new Bundle();
        CircleNewFragment fragment = new CircleNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circlenew, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Adjusts the toolbar so it makes room for the status bar height.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        String[] titles = new String[]{getString(R.string.msg_431), getString(R.string.msg_432), getString(R.string.msg_433)};
        ArrayList<Fragment> fragments = new ArrayList<>(titles.length);

        fragments.add(PregnantMotherCricle.newInstance());
        fragments.add(BoyMomCricle.newInstance());
        fragments.add(MonthlyRingCricle.newInstance());

        CommTitleIndicatorFragmentAdapter adapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 2 with three pages keeps every tab alive: from tab 0, both tabs 1 and 2 are
        // within two pages.
        viewPager.setOffscreenPageLimit(2);


        pageIndicator.setBackgroundResource(R.color.diy_main_bg);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        pageIndicator.setViewPager(viewPager, 0);


        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("圈子");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("圈子");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rebuilt on each visible event so dark status bar text is applied again when returning to
        // this page.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This stays null if the page never became visible, so the check is needed.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }
}
