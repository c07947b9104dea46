/*
 * Hosts two swipeable tabs, "全部圈子" with a QuanBuQzFragment and "我的圈子" with a MyQzFragment, under a
 * title indicator and a toolbar with dark status-bar text. Page start and end are reported to the
 * analytics agent in onResume and onPause. Both the back button and system back pop this fragment
 * off the stack.
 */
package hvst.guojianquan.com.view.main.circletwo;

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

public class GengDuoQzFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    private ImmersionBar immersionBar;

    public static GengDuoQzFragment newInstance() {
        Bundle args = new Bundle();
        GengDuoQzFragment fragment = new GengDuoQzFragment();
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
        View view = inflater.inflate(R.layout.fragment_my_post, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("全部圈子");
        // Titles are matched to pages by index, so their order must follow the order of the list
        // below.
        String[] titles = new String[]{"全部圈子","我的圈子"};

        ArrayList<Fragment> list = new ArrayList<>(titles.length);
        list.add(QuanBuQzFragment.newInstance());
        list.add(MyQzFragment.newInstance());

        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), list, titles));
        // With two tabs, a limit of 1 keeps both pages alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        // Binds the indicator to the pager and starts on the first tab, index 0.
        pageIndicator.setViewPager(viewPager, 0);

        return view;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume under the same name, so the two calls stay
        // paired.
        MobclickAgent.onPageEnd("更多圈子");
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("更多圈子");
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Kept in a field so onDestroy can release it.
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true);
        immersionBar.init();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // It is null if onSupportVisible never ran, so destroy is skipped in that case.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }
    @OnClick(R.id.back_but)
    public void back() {
        pop();   //移除栈
    }
    @Override
    public boolean onBackPressedSupport() {
        // Returning true means this fragment handled system back by popping itself.
        pop();   //移除栈
        return true;
    }
}
