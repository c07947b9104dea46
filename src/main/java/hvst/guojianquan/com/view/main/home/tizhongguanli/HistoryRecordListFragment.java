/*
 * Shows two lists for the record given as the "tzglId" argument, each on one tab of a ViewPager.
 * After the enter animation it requests the first list. Only when that succeeds does it request
 * the second, and only when the second succeeds does it build both tab fragments, the adapter and
 * the indicator. The first result is held in a field between those callbacks. A non-null "cx"
 * argument makes the second tab the starting page.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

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
import hvst.guojianquan.com.contract.MMBBListContract;
import hvst.guojianquan.com.presenter.MmBbListPresenter;
import hvst.guojianquan.com.request.MmBbListRequest;
import hvst.guojianquan.com.request.entity.MmBbListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryRecordListFragment extends BaseFragment implements MMBBListContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created in onCreateView, stopped on back and destroyed in onDestroy.
     */
    private MmBbListPresenter presenter;

    /**
     * Both start empty and are replaced by the lists from the two responses. MmList must already
     * be set when BbListSuccess builds the pages.
     */
    private List<MmBbListEntity> MmList = new ArrayList<>();
    private List<MmBbListEntity> BbList = new ArrayList<>();

    /**
     * Arguments cached in onCreate. The code reads tzglId and cx from them and dereferences the
     * Bundle directly, so arguments are required.
     */
    private Bundle bundle;

    public static HistoryRecordListFragment newInstance(Bundle args) {
        HistoryRecordListFragment fragment = new HistoryRecordListFragment();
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lurulishijilu, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        titleTv.setText(getString(R.string.msg_202));

        presenter = new MmBbListPresenter(new MmBbListRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .init();
    }

    /**
     * Loading starts after the enter transition. The first request sends userId, lastMenstrual and
     * tzglId.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("lastMenstrual", SharedUtil.getLastmenstrual(_mActivity));
        map.put("tzglId", bundle.getString("tzglId"));
        presenter.MmList(map);
    }

    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String s) {
        super.requestFailure(s);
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
    public void MmListSuccess(MmBbListEntity mmBbListEntity) {
        if (mmBbListEntity.getSuccess()) {
            // The first list is stored, then the second request is chained from here rather than
            // sent in parallel.
            MmList = mmBbListEntity.getData().getList();
            HashMap<String, String> map = new HashMap<>();
            // The second request sends only userId and tzglId, without lastMenstrual.
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("tzglId", bundle.getString("tzglId"));
            presenter.BbList(map);
        } else {
            // The server message is shown, the second request is never sent, and the pager stays
            // without an adapter.
            requestFailure(mmBbListEntity.getMessage());
        }
    }

    @Override
    public void BbListSuccess(MmBbListEntity mmBbListEntity) {
        if (mmBbListEntity.getSuccess()) {
            BbList = mmBbListEntity.getData().getList();

            // The title order matches the fragment order below: index 0 for the first list, index
            // 1 for the second.
            String[] titles = new String[]{getString(R.string.msg_203), getString(R.string.msg_204)};

            ArrayList<Fragment> mList = new ArrayList<Fragment>(titles.length);
            mList.add(LsjlMmFragment.newInstance(MmList));
            mList.add(LsjlBbFragment.newInstance(BbList));

            pageIndicator.setBackgroundResource(R.color.diy_white);
            pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_title));
            pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
            pageIndicator.setFooterColor(getResources().getColor(R.color.diy_main_bg));
            // The child fragment manager owns the tab fragments, so they are tied to this
            // fragment's lifecycle.
            viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), mList, titles));

            // Any non-null cx opens index 1, such as the "1" that AddBabyWeightFragment sets after
            // a save. Without it the pager opens index 0.
            if (bundle.getString("cx") != null) {
                pageIndicator.setViewPager(viewPager, 1);
            } else {
                pageIndicator.setViewPager(viewPager, 0);
            }
        } else {
            // A failed second request shows its message, and the pager is left empty even though
            // the first list was loaded.
            requestFailure(mmBbListEntity.getMessage());
        }
    }
}
