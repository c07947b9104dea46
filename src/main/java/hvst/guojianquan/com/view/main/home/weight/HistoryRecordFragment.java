/*
 * Shows the weight history as two swipeable tabs. After the enter animation, the presenter is
 * asked for the history by card number. On success, the mother and baby parts of the reply are
 * handed to their own child fragments inside a ViewPager, and the title indicator is styled and
 * bound to it. The presenter is built in onCreateView, stopped on back, and stopped and destroyed
 * in onDestroy.
 */
package hvst.guojianquan.com.view.main.home.weight;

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
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WtHistoryRecordContract;
import hvst.guojianquan.com.presenter.WtHistoryRecordPresenter;
import hvst.guojianquan.com.request.WtHistoryRecordRequest;
import hvst.guojianquan.com.request.entity.HistoryRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */

public class HistoryRecordFragment extends BaseFragment implements WtHistoryRecordContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    /**
     * Created in onCreateView and used once the enter animation ends.
     */
    private WtHistoryRecordPresenter presenter;

    /**
     * Sets an empty arguments bundle. Nothing in this fragment reads it.
     */
    public static HistoryRecordFragment newInstance() {
        Bundle args = new Bundle();
        HistoryRecordFragment fragment = new HistoryRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("体重管理历史记录");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("体重管理历史记录");
    }
    /**
     * Nothing is needed beyond the base setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comm_title_indicator, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Places the toolbar under the status bar so the title is not drawn behind it.
        ImmersionBar.setTitleBar(getActivity(),mToolbar);
        titleTv.setText(getString(R.string.msg_202));
        presenter = new WtHistoryRecordPresenter(new WtHistoryRecordRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status-bar text is set each time the fragment becomes visible.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The only request, sent once the enter animation has finished.
        presenter.historyRecordList(SharedUtil.getCardNo(_mActivity));
    }

    @OnClick(R.id.imageButton)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Returns true so the back event counts as handled after popping.
     */
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped even if a back path already stopped it, and then destroyed.
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String messag) {
        super.requestFailure(messag);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void requestSuccess(HistoryRecordEntity entity) {
        // The titles and fragments must stay in the same order: index 0 is the mother tab and
        // index 1 is the baby tab.
        String[]titles = new String[]{getString(R.string.msg_203),getString(R.string.msg_204)};
        // Each successful reply builds new page fragments and a new adapter, which replaces the
        // previous one.
        List<Fragment>fragments =new ArrayList<>(titles.length);
        fragments.add(HistoryRecordOneFragment.newInstance(entity.getMom()));
        fragments.add(HistoryRecordTwoFragment.newInstance(entity.getBaby()));
        // The indicator colours are set before it is bound to the pager.
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_title));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        pageIndicator.setFooterColor(getResources().getColor(R.color.diy_main_bg));
        // Uses the child fragment manager because the pages live inside this fragment.
        viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragments,titles));
        // Binds the indicator and opens on page 0, the mother tab.
        pageIndicator.setViewPager(viewPager, 0);

    }
}
