/*
 * Hosts two tabs, ReMen and WenDa, in a ViewPager under a title indicator, and picks the starting
 * tab from the "cx" argument. It switches the status bar to dark text when it becomes visible. It
 * also reports page start and end to MobclickAgent on resume and pause.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class RmWdFragment extends BaseFragment {

    /**
     * Holds the arguments from newInstance. They must contain a "cx" string, because onCreateView
     * reads it without a null check.
     */
    private Bundle bundle;

    private ImmersionBar immersionBar;

    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static RmWdFragment newInstance(Bundle bundle) {
        RmWdFragment fragment = new RmWdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rmwd, container, false);
        unbinder = ButterKnife.bind(this, view);
        String[] title = new String[]{"热门问答", "问问题"};
        // Titles and fragments are matched by index, so ReMen appears under the first title and
        // WenDa under the second.
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>(title.length);
        fragmentArrayList.add(ReMen.newInstance());
        fragmentArrayList.add(WenDa.newInstance());
        viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragmentArrayList, title));
        // With only two pages, a limit of 1 keeps the other tab alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        bundle.getString("cx");
        // "0" opens the first tab and any other value opens the second. If "cx" is missing, equals
        // is called on null and throws.
        if (bundle.getString("cx").equals("0")) {
            pageIndicator.setViewPager(viewPager, 0);//0 represent the default selected fragment.
        } else {
            pageIndicator.setViewPager(viewPager, 1);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The end is reported under the same name that onResume uses for the start, so the two
        // calls pair up.
        MobclickAgent.onPageEnd("热门问答首页");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("热门问答首页");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Kept in a field so onDestroy can release it. It stays null if the fragment never became
        // visible.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before onSupportVisible ever ran.
        if (immersionBar != null){
            immersionBar.destroy();
        }
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
