/*
 * Shows a paged list of past classes for the stored user and supports pull-to-refresh and
 * load-more. Every request goes through the shared presenter with the fixed code "80". Each
 * response comes back in myclassroomSuccess, which hands the list to showOnlineCollectionList and
 * then stores the paging fields. The load-more listener reads page and totalPages, so those fields
 * must be updated after each successful response. The refresh header and footer state, read
 * through isRefreshing and isLoading, decides whether incoming rows replace the list or are
 * appended to it.
 */
package hvst.guojianquan.com.view.main.personal.myClassroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import hvst.guojianquan.com.adapter.HistoryClassAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyClassRoomContract;
import hvst.guojianquan.com.presenter.MyClassRoomPresenter;
import hvst.guojianquan.com.request.MyClassRoomRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;

import java.util.ArrayList;
import java.util.List;

public class HistoryClass extends BaseFragment implements MyClassRoomContract.View {

    public static HistoryClass newInstance() {
        Bundle args = new Bundle();
        HistoryClass fragment = new HistoryClass();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    private MyClassRoomContract.Presenter presenter;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_myorder_historyclass, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter must exist before initList runs, because the listeners installed there
        // call it.
        presenter = new MyClassRoomPresenter(new MyClassRoomRequest(this,_mActivity),this);

        // Must run after ButterKnife.bind, because initList uses the bound recyclerView and
        // swipeRefresh.
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load always asks for page "1". Later pages come only from onLoadmore.
        presenter.myclassroom(SharedUtil.getUserName(_mActivity),"80","1");


    }
    private HistoryClassAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * These hold the paging values from the last successful response. Before any response arrives,
     * page and totalPages are both 0.
     */
    private int page;
    private int total;
    private int totalPages;


    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is the last page received plus one; for example, after page 2 this
                // asks for "3".
                String indexPage = Integer.toString(page+1);

                // Example: with totalPages 3 and page 2, the check 3 >= 3 passes and page 3 is
                // requested. Once page is 3, the check 4 > 3 fails and load-more is switched off.
                // Before the first response, 0 >= 1 fails, so load-more turns off at once.
                if (totalPages>=page+1){
                    presenter.myclassroom(SharedUtil.getUserName(_mActivity),"80",indexPage);
                }else{
                    refreshlayout.setEnableLoadmore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Turns load-more back on, since it may have been disabled at the last page, and
                // restarts from page 1.
                refreshlayout.setEnableLoadmore(true);
                presenter.myclassroom(SharedUtil.getUserName(_mActivity),"80","1");
            }
        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<ReservationClassEntity> list) {
        // Skips any view updates when the activity is already finishing.
        if (_mActivity.isFinishing()) {
            return;
        }

        // The first delivery creates the adapter from the list as it arrives, even if it is null,
        // and does not finish any refresh or load state.
        if (adapter==null){
            adapter = new HistoryClassAdapter(_mActivity,list);
            recyclerView.setAdapter(adapter);
        }else {
            // A refresh replaces the whole list. A null list becomes an empty one, so an empty
            // result clears the screen instead of keeping the old rows.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(list != null ? list : new ArrayList<ReservationClassEntity>());
                adapter.notifyDataSetChanged();
            }
            // A load-more appends the new rows. A null list adds nothing but still ends the
            // footer's loading state.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                if (list != null) {
                    adapter.getList().addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        }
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
    public void myclassroomSuccess(ReservationClassEntity entity) {
        if (entity.getSuccess()){
            // The list is shown first and the paging fields are updated afterwards. The next
            // onLoadmore therefore starts from the page this response reported.
            showOnlineCollectionList(entity.getData().getClassList());
            total = entity.getData().getTotal();
            totalPages = entity.getData().getTotalPages();
            page = entity.getData().getPage();
        }else {
            // This one exact message text counts as an empty result and is shown as an empty list
            // instead of an error. Any other failure ends the refresh and load states before
            // reporting the message.
            if (entity.getMessage().equals("课程为空")){
                showOnlineCollectionList(null);
            }else {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.finishRefresh();
                }
                if (swipeRefresh.isLoading()) {
                    swipeRefresh.finishLoadmore();
                }
                requestFailure(entity.getMessage());
            }
        }
    }

    @Override
    public void emptyNotice(int messageId) {
        requestFailure(getString(messageId));
    }

    @Override
    public void cancelreservationSuccess(CancelReservationEntity entity) {

    }

    @Override
    public void signinSuccess(CancelReservationEntity entity) {

    }
}
