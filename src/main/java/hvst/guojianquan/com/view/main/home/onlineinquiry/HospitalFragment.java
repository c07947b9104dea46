/*
 * Shows the list of hospitals in a refreshable list. onEnterAnimationEnd and pull-to-refresh both
 * call presenter.hospital(), and hospitalSuccess passes the returned hospital list to
 * showOnlineCollectionList, which ends any active indicator and installs a new adapter. A failed
 * response goes to requestFailure instead. Of the FindDoctorContract.View callbacks, only
 * hospitalSuccess and emptyNotice act on a result.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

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
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.HospitalListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.FindDoctorContract;
import hvst.guojianquan.com.presenter.FindDoctorPresenter;
import hvst.guojianquan.com.request.FindDoctorRequest;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.HospitalListEntity;

import java.util.List;

public class HospitalFragment extends BaseFragment implements FindDoctorContract.View {

    /**
     * Static, and replaced by each onCreateView, so it holds the presenter of the most recently
     * created instance.
     */
    private static FindDoctorContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Takes no arguments, since the hospital list request carries no parameters.
     */
    public static HospitalFragment newInstance() {
        return new HospitalFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hospital_finddoctor, container, false);
        // Binding must come before the title setter and initList, which both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        FindDoctorRequest request = new FindDoctorRequest(this, _mActivity);
        presenter = new FindDoctorPresenter(request, this);

        titleTv.setText(getString(R.string.msg_427));

        initList();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("医院列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used in onResume and onPause so the analytics start and end events
        // pair up.
        MobclickAgent.onPageStart("医院列表");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loads the list once the enter transition finishes; refresh repeats the same call.
        presenter.hospital();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        //刷新
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more never reloads here, and the first one turns that gesture off for the
                // rest of the layout's life. A refresh reloads the hospital list. Indicators are
                // ended in showOnlineCollectionList.
                refreshlayout.setEnableLoadmore(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.hospital();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * Each call replaces the list wholesale with a new adapter, so a refresh keeps no old rows and
     * nothing is ever appended.
     */
    public void showOnlineCollectionList(List<HospitalListEntity> mList) {
        if (_mActivity.isFinishing()) {
            return;
        }

        // Ends whichever indicator started the request. On the first load neither is active, so
        // both checks are skipped.
        if (swipeRefresh.isLoading()) {
            swipeRefresh.finishLoadmore();
        }

        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }

        HospitalListAdapter adapter = new HospitalListAdapter(_mActivity, mList);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back_btn)
    public void back() {
        // Stops the presenter before popping, for both the back button and the system back press.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true consumes the back press so the default handling does not also run.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The static field still points at this stopped and destroyed presenter until another
        // instance's onCreateView replaces it.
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

    /**
     * Empty: this screen only calls hospital(), and only hospitalSuccess acts on a result.
     */
    @Override
    public void finddoctorSuccess(FindDoctorEntity result) {

    }

    @Override
    public void hospitaldoctorSuccess(FindDoctorEntity result) {

    }

    @Override
    public void departmentdoctorSuccess(FindDoctorEntity result) {

    }

    @Override
    public void askdoctorSuccess(AskDoctorEntity result) {

    }

    @Override
    public void hospitalSuccess(HospitalListEntity result) {
        if(result.getSuccess()){
            showOnlineCollectionList(result.getData().getHosList());
        }else{
            // On failure the list is left as it was and the message goes to requestFailure; the
            // refresh indicators are not ended here.
            requestFailure(result.getMessage());
        }
    }

    @Override
    public void emptyNotice(int empty) {
        // Turns the string resource id into text and shows it through requestFailure.
        requestFailure(getString(empty));
    }
}
