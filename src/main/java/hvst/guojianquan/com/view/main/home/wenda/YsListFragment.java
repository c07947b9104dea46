/*
 * Shows the doctors of one department as a paged list and lets the user check whether they may ask
 * a chosen doctor a question. The department name and id come from the fragment arguments; yslist
 * requests go through YsListPresenter and their results arrive in yslistSuccess, which advances
 * the shared page counter and hands the rows to showOnlineCollectionList. A tap in the adapter
 * calls JiaoYanClick, which stores the doctor id and sends a WenDaJiaoYan request.
 * WenDaJiaoYanSuccess then either shows a dialog whose OK button opens TiWenFragment for that
 * stored id, or reports the server's text as a failure.
 */
package hvst.guojianquan.com.view.main.home.wenda;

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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.YsListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WenDaJiaoYanContract;
import hvst.guojianquan.com.contract.YsListContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.WenDaJiaoYanPresenter;
import hvst.guojianquan.com.presenter.YsListPresenter;
import hvst.guojianquan.com.request.WenDaJiaoYanRequest;
import hvst.guojianquan.com.request.YsListRequest;
import hvst.guojianquan.com.request.entity.WenDaJiaoYanEntity;
import hvst.guojianquan.com.request.entity.YsListEntity;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 科室医生列表
 */

public class YsListFragment extends BaseFragment implements YsListContract.View, WenDaJiaoYanContract.View,YsListAdapter.JiaoYan{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * The arguments passed to newInstance: "department" supplies the title text and "departmentId"
     * is sent with every list request.
     */
    private Bundle bundle;
    private YsListContract.Presenter presenter;
    private WenDaJiaoYanContract.Presenter presenter1;
    private YsListAdapter adapter;
    /**
     * Next page number to request on load-more. It starts at 1, goes back to 1 on refresh and is
     * raised by one in yslistSuccess while more pages remain.
     */
    private int page = 1;
    /**
     * Doctor id from the last JiaoYanClick, kept so the dialog's OK handler can open TiWenFragment
     * for that doctor once the check succeeds.
     */
    private String CdoctorId;
    public static YsListFragment newInstance(Bundle bundle) {
        YsListFragment fragment = new YsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yslist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(bundle.getString("department"));
        // Both presenters are built here, after ButterKnife binding, because their callbacks touch
        // the bound views.
        presenter = new YsListPresenter(new YsListRequest(this,_mActivity),this);
        presenter1 = new WenDaJiaoYanPresenter(new WenDaJiaoYanRequest(this,_mActivity),this);
        initList();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first page is requested only after the enter animation ends, not in onCreateView;
        // the response then creates the adapter.
        presenter.yslist(bundle.getString("departmentId"),"1");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // Load-more requests the page held in page, and refresh always requests "1". The counter
        // moves only when a response arrives in yslistSuccess.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                    String pages = Integer.toString(page);
                    presenter.yslist(bundle.getString("departmentId"),pages);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.yslist(bundle.getString("departmentId"),"1");
                swipeRefresh.setEnableLoadmore(true);
                // page is reset after the request is sent, but before its response, so the
                // response's increment starts again from 1.
                page = 1;
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }
    /**
     * The first call creates the adapter and registers this fragment as its JiaoYan listener.
     * Later calls replace the rows when a refresh is running, or append them when a load-more is
     * running. If neither is running, the new rows are dropped.
     */
    public void showOnlineCollectionList(final List<YsListEntity> list) {
        if (_mActivity.isFinishing()) return;
        if (adapter == null) {
            adapter = new YsListAdapter(_mActivity,list);
            recyclerView.setAdapter(adapter);
            adapter.setJyListener(this);
        } else {
            // The isRefreshing and isLoading checks come before finishRefresh and finishLoadmore,
            // because those calls end the state that the checks test.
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

    @OnClick(R.id.left_tv)
    public void back(){
        // The list presenter is stopped before the fragment is popped. Both the toolbar button and
        // the system back key take this same path.
        presenter.stop();
        pop();
    }
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true consumes the back press, so only this fragment's pop runs.
        return true;
    }
    @Override
    public void requestFailure(String failure) {
        super.requestFailure(failure);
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
    public void WenDaJiaoYanSuccess(WenDaJiaoYanEntity entity) {
        // There are three outcomes. Success with type true shows a confirmation dialog. Success
        // with type false shows the data's point text as a failure. Failure shows the top-level
        // message.
        if (entity.getSuccess()){
            if (entity.getData().getType()){
                final NoticeDialog noticeDialog = new NoticeDialog();
                noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("doctorId",CdoctorId);
                        // The question screen is opened by posting a StartBrotherEvent on the
                        // default EventBus, with the stored CdoctorId as its "doctorId" argument.
                        EventBus.getDefault().post(new StartBrotherEvent(TiWenFragment.newInstance(bundle)));
                    }
                });
                noticeDialog.showNoticeDialog(_mActivity,"温馨提示",entity.getData().getPoint());
                noticeDialog.okBtnsetText("确定");
            }else {
                requestFailure(entity.getData().getPoint());
            }
        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void yslistSuccess(YsListEntity entity) {
        // The total count is read from zs of the first item, at 10 per page. Example: total 25
        // gives countpage 3. The page 1 and page 2 responses move page to 2 and then 3. The page 3
        // response finds 3 is not below 3 and turns load-more off.
        if (entity.getSuccess()){
            if (entity.getData().size() >0){
                int count = entity.getData().get(0).getZs();
                // A total under 10 fits on one page, so load-more is turned off and page stays at
                // 1.
                if (count < 10){
                    swipeRefresh.setEnableLoadmore(false);
                }else {
                    int countpage = (count + 9)/10;
                    if (page<countpage){
                        page +=1;
                    }else {
                        swipeRefresh.setEnableLoadmore(false);
                    }
                }
            }
            showOnlineCollectionList(entity.getData());
        }else {
            // Both the refresh and load-more indicators are finished here, because
            // showOnlineCollectionList, which normally finishes them, is skipped on failure.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int resId) {
        requestFailure(getString(resId));
    }


    @Override
    public void JiaoYanClick(String doctorId, String text) {
        this.CdoctorId = doctorId;
        // The check request carries three values: the tapped doctor's id, the user id saved in
        // SharedUtil, and the text passed by the adapter under "department".
        HashMap<String,String> map = new HashMap<>();
        map.put("doctorId",doctorId);
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("department",text);
        presenter1.WenDaJiaoYan(map);
    }
}
