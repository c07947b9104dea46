/*
 * Shows the signed-in user's past reservations as a paged list with pull-to-refresh and load-more.
 * onCreateView builds a presenter over a request object, and onEnterAnimationEnd asks it for page
 * "1". The answer arrives in historicalReservationSuccess, which passes non-empty lists to
 * showOnlineCollectionList and stores the server's page, total and totalPages. The load-more
 * listener reads those fields to pick the next page or to stop loading. A refresh replaces the
 * adapter's list, while a load-more appends to it.
 */
package hvst.guojianquan.com.view.main.personal.mybeforehand;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.HistoricalReservationAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.HistoricalReservationContract;
import hvst.guojianquan.com.presenter.HistoricalReservationPresenter;
import hvst.guojianquan.com.request.HistoricalReservationRequest;
import hvst.guojianquan.com.request.entity.HistoricalReservationEntity;

import java.util.List;

/**
 * 描述：历史预约
 */

public class HistoricalReservation extends BaseFragment implements HistoricalReservationContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Set in onCreateView, so onEnterAnimationEnd and both listener callbacks depend on the view
     * having been created first.
     */
    private HistoricalReservationContract.Presenter presenter;

    /**
     * Created by the first non-empty result and kept afterwards, so later pages can be merged into
     * its list.
     */
    private HistoricalReservationAdapter adapter;

    public static HistoricalReservation newInstance() {

        Bundle args = new Bundle();

        HistoricalReservation fragment = new HistoricalReservation();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle newBundle) {
        super.onNewBundle(newBundle);
    }


    /**
     * 界面创建
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.historicalreservation, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.presenter = new HistoricalReservationPresenter(new HistoricalReservationRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loads the first page only after the enter transition finishes; page numbers go to the
        // presenter as decimal strings starting at "1".
        presenter.historicalReservation(SharedUtil.getUserName(_mActivity), "1");
    }

    /**
     * Copied from the last successful response and 0 until then, so a load-more before any answer
     * sees totalPages 0, finds 0 >= 1 false and disables loading.
     */
    private int page ;
    private int total ;
    private int totalPages;

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration divider = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(divider);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after the server reports page 2 with totalPages 3, page1 is "3" and 3
                // >= 3, so page 3 is requested; once page is 3, 3 >= 4 fails and load-more is
                // switched off instead.
                String page1 = Integer.toString(page + 1);
                if (totalPages >= page + 1){
                    presenter.historicalReservation(SharedUtil.getUserName(_mActivity), page1);
                }else {
                    refreshLayout.setEnableLoadmore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns load-more back on, since onLoadmore disables it after the last page, and
                // then fetches page 1 again.
                refreshLayout.setEnableLoadmore(true);
                presenter.historicalReservation(SharedUtil.getUserName(_mActivity), "1");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<HistoricalReservationEntity> list) {
        // Results that arrive after the hosting activity has started finishing are dropped, so no
        // adapter is built for a closing screen.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first non-empty result creates the adapter with that list; later results are routed
        // by the active gesture, where a refresh replaces the list, a load-more appends to the
        // adapter's current list, and each ends its own animation.
        if (adapter == null) {
            adapter = new HistoricalReservationAdapter(_mActivity,list);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 请求失败
     *
     * @param reason 失败原因
     */
    @Override
    public void requestFailure(String reason) {
        super.requestFailure(reason);
    }

    /**
     * 显示进度框
     */
    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    /**
     * 隐藏进度框
     */
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void historicalReservationSuccess(HistoricalReservationEntity entity) {
        // Null or empty lists still end the refresh and load-more animations, and in every success
        // case the paging fields below are updated.
        if (entity.getSuccess()){
            //请求成功且有数据
           List<HistoricalReservationEntity> listdd = entity.getData().getList();
            if (listdd !=null ){
                if ( listdd.size() > 0) {
                    showOnlineCollectionList(entity.getData().getList());
                } else {
                    finishRefreshAndLoadmore();
                }
            } else {
                finishRefreshAndLoadmore();
            }
            // Stored after the list is shown; the next onLoadmore reads page and totalPages to
            // decide which page to request.
            total =entity.getData().getTotal();
            totalPages = entity.getData().getTotalPages();
            page = entity.getData().getPage();
        }else{
            // On a server-side failure both animations are stopped before the message is reported
            // through requestFailure.
            finishRefreshAndLoadmore();
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Each finish call is guarded by its own state check, so only the gesture in progress is
     * ended, or both if both are active.
     */
    private void finishRefreshAndLoadmore() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }
        if (swipeRefresh.isLoading()) {
            swipeRefresh.finishLoadmore();
        }
    }

    /**
     * 空数据提示
     * @param resId
     */
    @Override
    public void emptyNotice(int resId) {
        // Turns the string resource into text and reports it through the same failure path.
        requestFailure(getString(resId));
    }


}
