/*
 * Shows the user's reserved classes, requested with the fixed code "50" and always as page 1. It
 * handles the results of cancelling a reservation and of signing in by QR scan. Each list delivery
 * installs a new ReservationClassAdapter, which is given this fragment and the presenter. The scan
 * flow starts CaptureActivity with request code 1001, and onActivityResult sends the scanned text
 * with the stored phone number to presenter.signin. A successful cancellation reloads the list,
 * while failures and sign-in results are shown in a Snackbar.
 */
package hvst.guojianquan.com.view.main.personal.myClassroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.xys.libzxing.zxing.activity.CaptureActivity;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.ReservationClassAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyClassRoomContract;
import hvst.guojianquan.com.presenter.MyClassRoomPresenter;
import hvst.guojianquan.com.request.MyClassRoomRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;

import java.util.HashMap;
import java.util.List;

public class ReservationClass extends BaseFragment implements MyClassRoomContract.View {
    /**
     * Holds the concrete presenter type because the same object is also handed to each adapter.
     */
    private MyClassRoomPresenter presenter;

    public static ReservationClass newInstance() {
        Bundle args = new Bundle();
        ReservationClass fragment = new ReservationClass();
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
        View view = inflater.inflate(R.layout.fragment_reservationclass, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created before initList and before any adapter, since both rely on it.
        presenter = new MyClassRoomPresenter(new MyClassRoomRequest(this,_mActivity),this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Only page "1" is ever requested, so there is no paging in this tab.
        presenter.myclassroom(SharedUtil.getUserName(_mActivity),"50","1");
    }


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;


    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The first load-more gesture turns load-more off and makes no request. The first
                // pull-to-refresh does the same for refresh, so neither gesture ever fetches data.
                refreshlayout.setEnableLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.setEnableRefresh(false);
            }
        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));

    }

    public void showOnlineCollectionList(List<ReservationClassEntity> list) {
        if (_mActivity.isFinishing()) {
            return;
        }
        // Ends any running footer or header animation before the list is replaced.
        if (swipeRefresh.isLoading()) {
            swipeRefresh.finishLoadmore();
        }
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.finishRefresh();
        }

        // Every delivery builds a new adapter, replacing the whole list. For an empty result, null
        // is passed straight to the adapter.
        recyclerView.setAdapter(new ReservationClassAdapter(this,_mActivity, presenter,list));

    }
    public void startScan() {
        // The request code 1001 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(new Intent(_mActivity, CaptureActivity.class), 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Only a missing Intent, as when the scanner returns no
        // data, stops the sign-in request.
        if (requestCode == 1001) {
            if (data != null) {
                String scanUrl = data.getStringExtra("result");
                String userName = SharedUtil.getUserName(_mActivity);

                // The map keys are the field names the sign-in request receives. The phone value
                // is the user name kept in SharedUtil.
                HashMap<String,String> map = new HashMap<>();
                //扫二维码
                map.put("scanUrl",scanUrl);
                //手机号码
                map.put("phone",userName);

                presenter.signin(map);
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
            showOnlineCollectionList(entity.getData().getClassList());
        }else {
            // The same exact message text as in the history tab counts as an empty list instead of
            // an error.
            if (entity.getMessage().equals("课程为空")){
                showOnlineCollectionList(null);
            }else {
                requestFailure(entity.getMessage());
            }
        }
    }

    @Override
    public void cancelreservationSuccess(CancelReservationEntity entity) {
        if (entity.getSuccess()) {
            // After a successful cancellation, reloads page 1 with the same "50" code so the
            // cancelled class disappears from the list.
            presenter.myclassroom(SharedUtil.getUserName(_mActivity),"50","1");
        } else {
            // When both texts are present, the data text wins over the message. For example,
            // message "A" and data "B" show "B", and if both are empty the Snackbar text is empty.
            String errorMsg = "";
            if (!TextUtils.isEmpty(entity.getMessage())){
                errorMsg = entity.getMessage();
            }
            if (!TextUtils.isEmpty(entity.getData())){
                errorMsg = entity.getData();
            }
            Snackbar.make(getView(), errorMsg, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void signinSuccess(CancelReservationEntity entity) {
        if (entity.getSuccess()){
            // A successful sign-in shows a fixed confirmation text. A failed one shows the
            // server's message instead.
            Snackbar.make(getView(), "签到成功", Snackbar.LENGTH_LONG).show();
        }else {
            Snackbar.make(getView(), entity.getMessage(), Snackbar.LENGTH_LONG).show();
        }

    }

    @Override
    public void emptyNotice(int messageId) {
        requestFailure(getString(messageId));
    }
}
