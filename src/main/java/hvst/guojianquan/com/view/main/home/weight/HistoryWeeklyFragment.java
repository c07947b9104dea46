/*
 * Fetches and shows the weekly weight history through WtHistoryWeeklyPresenter. onCreateView binds
 * the views, sets the title, configures the list and creates the presenter. The first request goes
 * out from onEnterAnimationEnd, and each pull-to-refresh repeats it. Both go through getList,
 * which sends the stored card number. Results come back through the contract's requestSuccess and
 * requestFailure. The adapter is created on the first non-empty result and refilled afterwards.
 * The back paths stop the presenter before pop, and onDestroy stops and destroys it.
 */
package hvst.guojianquan.com.view.main.home.weight;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.HistoryWeeklyAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WtHistoryWeeklyContract;
import hvst.guojianquan.com.presenter.WtHistoryWeeklyPresenter;
import hvst.guojianquan.com.request.WtHistoryWeeklyRequest;
import hvst.guojianquan.com.request.entity.HistoryWeeklyEntity;

import java.util.List;

public class HistoryWeeklyFragment extends BaseFragment implements WtHistoryWeeklyContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WtHistoryWeeklyPresenter presenter;

    private HistoryWeeklyAdapter adapter;

    /**
     * No arguments are needed, because the data is requested from the presenter.
     */
    public static HistoryWeeklyFragment newInstance() {
        return new HistoryWeeklyFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page tracking starts under this name, and onPause ends it. Both strings must match for
        // MobclickAgent to pair them.
        MobclickAgent.onPageStart("体重管理历史周报");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("体重管理历史周报");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_weight_history_weekly, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Hands the toolbar to ImmersionBar, which lays it out together with the status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        titleTv.setText(getString(R.string.msg_185));

        initList();

        // The presenter is created after initList but before any getList call. Both callers of
        // getList run only after the view exists.
        presenter = new WtHistoryWeeklyPresenter(new WtHistoryWeeklyRequest(this, _mActivity), this);

        return v;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Dark status bar text is set again each time the fragment becomes visible.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits for this callback from the base class instead of running in
        // onCreateView.
        getList();
    }

    public void getList() {
        // The card number is read on every call, so a changed value is used by the next refresh.
        presenter.historyWeeklyList(SharedUtil.getCardNo(_mActivity));
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // Load-more is disabled below, so only onRefresh fires, and it reloads the whole list.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getList();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
        swipeRefresh.setEnableLoadmore(false);
    }

    @OnClick(R.id.back)
    public void back() {
        // Stopping first ends the running request before the fragment is popped.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled here.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before it is destroyed, the same order the back paths use.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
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
    public void requestSuccess(List<HistoryWeeklyEntity> list) {
        // A result that arrives while the activity is finishing is dropped.
        if (_mActivity.isFinishing()) return;

        // Finishing the refresh before the list check means a null or empty result still closes
        // the indicator.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }

        // A null or empty list leaves the shown list as it is.
        if (list != null && list.size() > 0) {
            // The first non-empty result creates and attaches the adapter. Later results reuse it.
            if (adapter == null) {
                adapter = new HistoryWeeklyAdapter(_mActivity, list);
                recyclerView.setAdapter(adapter);
            } else {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.finishRefresh();
                }
                if (swipeRefresh.isLoading()) {
                    swipeRefresh.finishLoadmore();
                }

                // The old rows are replaced, and notifyDataSetChanged redraws every row, since the
                // change cannot be narrowed down.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
