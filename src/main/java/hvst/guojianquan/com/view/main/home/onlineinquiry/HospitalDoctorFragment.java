/*
 * Shows one hospital's doctors as a paged list and starts the ask-a-doctor flow for a chosen
 * doctor. The hospital id comes from the argument bundle. onEnterAnimationEnd asks the presenter
 * for page 1, and hospitaldoctorSuccess feeds each page into showOnlineCollectionList and decides
 * whether load-more stays enabled. Pull-to-refresh asks for page 1 again, and load-more asks for
 * the page after the last one received. The static wenyisheng1 sends an ask request through the
 * shared static presenter and keeps the doctor in a static field, which askdoctorSuccess later
 * passes to the screen it opens through an EventBus StartBrotherEvent.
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
import hvst.guojianquan.com.adapter.FindDoctorAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.FindDoctorContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.FindDoctorPresenter;
import hvst.guojianquan.com.request.FindDoctorRequest;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.HospitalListEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HospitalDoctorFragment extends BaseFragment implements FindDoctorContract.View {

    /**
     * Arguments read once in onCreate. Its "id" entry is sent as the hospital id on every list
     * request, so it must be present before onEnterAnimationEnd runs.
     */
    private Bundle bundle;

    /**
     * Static so that wenyisheng1 can reach it without an instance. Each onCreateView replaces it,
     * so the most recently created view's presenter serves every caller, and it is null until one
     * exists.
     */
    private static FindDoctorContract.Presenter presenter;

    /**
     * Doctor last passed to wenyisheng1, read back by askdoctorSuccess when it opens the question
     * screen.
     */
    private static FindDoctorEntity data;

    private FindDoctorAdapter adapter;

    private int total;

    private int totalPages;

    /**
     * Page number reported by the latest successful response; load-more asks for this plus one.
     */
    private int page;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    public static HospitalDoctorFragment newInstance(Bundle bundle) {
        HospitalDoctorFragment fragment = new HospitalDoctorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finddoctor, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        FindDoctorRequest request = new FindDoctorRequest(this, _mActivity);
        presenter = new FindDoctorPresenter(request, this);

        titleTv.setText(getString(R.string.msg_423));

        initList();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("医生列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("医生列表");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load always starts at page "1", and refresh sends the same request.
        presenter.hospitaldoctor(bundle.getString("id"), "1");
    }

    /**
     * Needs a presenter from a created view; data.getID() supplies the doctor id that is sent with
     * userid.
     */
    public static void wenyisheng1(String userid, FindDoctorEntity data) {
        presenter.askdoctor(userid, data.getID());
        HospitalDoctorFragment.data = data;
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
                // Example: after page 2 of 5 has arrived, this requests "3".
                String page = Integer.toString(HospitalDoctorFragment.this.page + 1);
                presenter.hospitaldoctor(bundle.getString("id"), page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.hospitaldoctor(bundle.getString("id"), "1");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The first call builds the adapter. After that, a list only reaches the screen while refresh
     * or load-more is in progress, so a later call with neither active leaves the shown list
     * unchanged.
     */
    public void showOnlineCollectionList(List<FindDoctorEntity> mParentList, String num) {
        if (_mActivity.isFinishing()) {
            return;
        }

        if (adapter == null) {
            adapter = new FindDoctorAdapter(_mActivity, mParentList, num);
            recyclerView.setAdapter(adapter);
        } else {
            // Refresh replaces the whole list with the new page 1 and ends the header animation.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(mParentList);
                adapter.notifyDataSetChanged();
            }

            // Load-more appends the next page to the adapter's current list, so page 3 follows
            // pages 1 and 2.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(mParentList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.back_btn)
    public void back() {
        // Both exit paths stop the presenter before popping this fragment off the stack.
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

        // The presenter is static, so the field still points at this stopped and destroyed
        // presenter for any later wenyisheng1 call until another onCreateView replaces it.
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
    public void finddoctorSuccess(FindDoctorEntity result) {

    }

    @Override
    public void hospitaldoctorSuccess(FindDoctorEntity result) {
        if (result.getSuccess()) {
            showOnlineCollectionList(result.getData().getList(), "1");

            total = result.getData().getTotal();
            totalPages = result.getData().getTotalPages();
            page = result.getData().getPage();

            // Load-more stays on only while pages remain: page 3 of 5 keeps it on, and page 5 of 5
            // turns it off.
            if (page < totalPages) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }
        } else {
            // Both indicators are ended here because showOnlineCollectionList, which ends them on
            // success, is skipped.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            requestFailure(result.getMessage());
        }
    }

    @Override
    public void departmentdoctorSuccess(FindDoctorEntity result) {

    }

    @Override
    public void askdoctorSuccess(AskDoctorEntity result) {
        if (result.getSuccess()) {
            // An existing first entry with status "0" opens InquiriesFragment with the whole
            // response. An empty list, any other status, or a failed request falls through to
            // PutQuestionsFragment with the stored doctor.
            if (result.getData().size() > 0 && result.getData().get(0).getStatus().equals("0")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", result);
                bundle.putString("flag","0");
                EventBus.getDefault().post(new StartBrotherEvent(InquiriesFragment.newInstance(bundle)));
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                bundle.putString("cx", "0");
                EventBus.getDefault().post(new StartBrotherEvent(PutQuestionsFragment.newInstance(bundle)));
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            bundle.putString("cx", "0");
            EventBus.getDefault().post(new StartBrotherEvent(PutQuestionsFragment.newInstance(bundle)));
        }
    }

    @Override
    public void hospitalSuccess(HospitalListEntity result) {

    }

    @Override
    public void emptyNotice(int empty) {
        // Turns the string resource id into text and reports it through the same failure path.
        requestFailure(getString(empty));
    }
}
