/*
 * Shows the doctors of one hospital department for booking an appointment. onCreate reads four
 * string arguments, and onCreateView binds the views, sets up the list and builds the presenter.
 * When the enter animation ends, flag and deptCode pick one of three presenter queries. Results
 * come back through the contract callbacks: the first one creates an adapter and later ones swap
 * its data. Pull-to-refresh and load-more are wired up but switched off, so the list only changes
 * when a callback delivers data.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.OrderDoctorAdapter;
import hvst.guojianquan.com.adapter.OrderDoctorCzAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderDocListContract;
import hvst.guojianquan.com.presenter.OrderDocListPresenter;
import hvst.guojianquan.com.request.OrderDocListRequest;
import hvst.guojianquan.com.request.entity.OrderDoctorEntity;
import hvst.guojianquan.com.request.entity.findDoctorByCodeEntity;

import java.util.List;

/**
 * 预约挂号 医生列表界面.
 */
public class OrderDoctorListFragment extends BaseFragment implements OrderDocListContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; //列表.
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    private OrderDoctorAdapter adapter; //适配器.
    private OrderDoctorCzAdapter czAdapter;
    private OrderDocListPresenter presenter; //预约挂号医生列表Presenter.

    /**
     * Filled only from the arguments in onCreate. flag and deptCode must be non-null when flag is
     * "0", and flag must always be non-null, because onEnterAnimationEnd calls equals on them and
     * a null value throws NullPointerException.
     */
    private String deptCode, hospId, flag, status;

    /**
     * The keys written here must match the ones onCreate reads back. A fragment created any other
     * way has no arguments, and onCreate fails on getArguments().
     */
    public static OrderDoctorListFragment newInstance(String deptCode, String hospId, String status, String flag) {
        Bundle args = new Bundle();
        args.putString("deptCode", deptCode);
        args.putString("hospId", hospId);
        args.putString("status", status);
        args.putString("flag", flag);
        OrderDoctorListFragment fragment = new OrderDoctorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("预约挂号医生列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("预约挂号医生列表");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        deptCode = args.getString("deptCode");
        hospId = args.getString("hospId");
        status = args.getString("status");
        flag = args.getString("flag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_doctor_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_140));
        initList();
        // Built after the views are bound, so it exists before onEnterAnimationEnd sends the first
        // query and before any back or destroy path calls stop().
        presenter = new OrderDocListPresenter(new OrderDocListRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Loading waits until the enter animation has finished rather than starting in onCreateView.
     * For example, flag "0" with deptCode "gx102" sends the status-aware query, flag "0" with
     * deptCode "201" sends the plain query, and any other flag sends findDoctorByCode with
     * deptCode as the code.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        if (flag.equals("0")) { //查询医生数据.
            if (deptCode.equals("102") || deptCode.equals("gx102") || deptCode.equals("ly102")) { //科室编码为102类时使用带状态的查询.
                presenter.requestCkOrderDocListInfo(SharedUtil.getUserName(_mActivity), deptCode, hospId, status);
            } else {
                presenter.requestOrderDocListInfo(SharedUtil.getUserName(_mActivity), deptCode, hospId); //请求服务端获取数据.
            }
        } else { //按编码查询医生.
            presenter.findDoctorByCode(deptCode, SharedUtil.getUserName(_mActivity), hospId, status);
        }
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // Both handlers only close the indicator after 2000 ms with success set to false and load
        // nothing. The two setEnable calls below turn both gestures off, so these handlers stay
        // idle unless that is changed.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //更多.
                refreshlayout.finishLoadmore(2000, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新.
                refreshlayout.finishRefresh(2000, false);
            }
        });
        swipeRefresh.setEnableRefresh(false); //刷新.
        swipeRefresh.setEnableLoadmore(false); //加载更多.
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // The presenter is stopped before the fragment pops here, in onBackPressedSupport, and
        // again in onDestroy, so each exit path stops it.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true tells the host the back press is consumed, so it does not also run its
        // own back handling.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        // stop() runs before destroy(), and this is the last use of the presenter in this
        // fragment.
        presenter.destroy();
    }


    /**
     * These three overrides only forward to BaseFragment and add no behaviour of their own.
     */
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

    @Override
    public void requestOrderDocListSuccess(List<OrderDoctorEntity> list) {
        // Drops the result when the host activity is finishing, so no adapter is built for a
        // screen that is closing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first result creates the adapter and attaches it. Later results reuse it: they close
        // any running refresh or load indicator, replace the list and redraw the whole list.
        if (adapter == null) {
            adapter = new OrderDoctorAdapter(_mActivity, list); //填充列表.
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same handling as requestOrderDocListSuccess, and it shares the adapter field, so whichever
     * of the two queries returns first creates the adapter.
     */
    @Override
    public void requestCkOrderDocListSuccess(List<OrderDoctorEntity> list) {
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new OrderDoctorAdapter(_mActivity, list); //填充列表.
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void findDoctorByCodeSuccess(findDoctorByCodeEntity entity) {
        // The success flag is checked before the finishing check, so a failed lookup still reports
        // its message through requestFailure even while the activity is closing.
        if (entity.getSuccess()) {
            if (_mActivity.isFinishing()) {
                return;
            }
            if (czAdapter == null) {
                // Uses czAdapter, a separate field, and also passes deptCode to it. When this path
                // runs it replaces whatever adapter the RecyclerView had before.
                czAdapter = new OrderDoctorCzAdapter(_mActivity, entity.getData().getList(), deptCode);
                recyclerView.setAdapter(czAdapter); //设置适配器.
            } else {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.finishRefresh();
                }
                if (swipeRefresh.isLoading()) {
                    swipeRefresh.finishLoadmore();
                }
                czAdapter.setList(entity.getData().getList());
                czAdapter.notifyDataSetChanged();
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

}
