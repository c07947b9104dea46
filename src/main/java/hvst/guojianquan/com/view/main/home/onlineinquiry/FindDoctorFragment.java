/*
 * Lists doctors page by page through FindDoctorPresenter.finddoctor, with pull-down refresh
 * restarting at page 1 and load-more asking for the page after the last reported one.
 * finddoctorSuccess stores the paging numbers and passes the items to showOnlineCollectionList,
 * which builds the adapter with flag "0" on the first reply and later replaces or appends. The
 * static wenyisheng sends an askdoctor request for a chosen doctor and keeps that doctor in the
 * static data field; askdoctorSuccess then posts a StartBrotherEvent opening InquiriesFragment or
 * PutQuestionsFragment. The static presenter is set in onCreateView, so wenyisheng needs a created
 * view first.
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

public class FindDoctorFragment extends BaseFragment implements FindDoctorContract.View {

    /**
     * Static so the static wenyisheng can reach it; each onCreateView replaces it with one bound
     * to the new view.
     */
    private static FindDoctorContract.Presenter presenter;
    /**
     * Values from the last successful reply; load-more requests page + 1 and is enabled only while
     * page < totalPages.
     */
    private int total, totalPages, page;
    private FindDoctorAdapter adapter;
    /**
     * Doctor from the most recent wenyisheng call, forwarded under "data" to PutQuestionsFragment.
     */
    private static FindDoctorEntity data;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static FindDoctorFragment newInstance() {
        FindDoctorFragment fragment = new FindDoctorFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finddoctor, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new FindDoctorPresenter(new FindDoctorRequest(this, _mActivity), this);
        // Fixed title from resources; newInstance sets no arguments and none are read.
        titleTv.setText(getString(R.string.msg_423));
        initList();
        return view;
    }

    /**
     * Umeng page tracking, paired with onResume under the same page name.
     */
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
        // The first page is fetched only after the enter animation ends.
        presenter.finddoctor("1");
    }

    /**
     * Sends askdoctor with the given ID and the doctor's ID, then stores the doctor for
     * askdoctorSuccess.
     */
    public static void wenyisheng(String ID, FindDoctorEntity entity) {
        presenter.askdoctor(ID, entity.getID());
        data = entity;
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, a reply reporting page 2 of 6 makes the next load-more request "3".
                String page1 = Integer.toString(page + 1);
                presenter.finddoctor(page1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.finddoctor("1");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The adapter is built once, from the first reply, with the given flag. After that a refresh
     * replaces the list, a load-more appends, and a reply with neither running is dropped.
     */
    public void showOnlineCollectionList(List<FindDoctorEntity> list, String flag) {
        // Avoids touching views while the activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        if (this.adapter == null) {
            this.adapter = new FindDoctorAdapter(_mActivity, list, flag);
            this.recyclerView.setAdapter(this.adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                this.adapter.setList(list);
                this.adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                this.adapter.getList().addAll(list);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.left_btn)
    public void back() {
        // Stops pending presenter work before popping; the back handler does the same and returns
        // true to consume the key.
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
    public void finddoctorSuccess(FindDoctorEntity entity) {
        if (entity.getSuccess()) {
            // Flag "0" only takes effect if this reply is the one that builds the adapter.
            showOnlineCollectionList(entity.getData().getList(), "0");
            total = entity.getData().getTotal();
            totalPages = entity.getData().getTotalPages();
            page = entity.getData().getPage();
            // Page 5 of 6 keeps load-more on; page 6 of 6 turns it off so the footer stops
            // offering more.
            if (page < totalPages) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }
        } else {
            // Each indicator is finished only if it is running, then the server's message goes to
            // requestFailure.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
            }
            this.requestFailure(entity.getMessage());
        }
    }

    /**
     * Opens the next screen by posting a StartBrotherEvent. A failed reply also opens
     * PutQuestionsFragment with the stored doctor under "data" and "cx" "0", as the non-"0" status
     * case does.
     */
    @Override
    public void askdoctorSuccess(AskDoctorEntity entity) {
        if (entity.getSuccess()) {
            // Only element 0 is read, and an empty list takes the question route. Status
            // "0" opens InquiriesFragment with the whole reply under "entity" and flag "0".
            if (entity.getData().size() > 0 && entity.getData().get(0).getStatus().equals("0")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", entity);
                bundle.putString("flag", "0");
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
    public void emptyNotice(int type) {
        // type is a string resource ID; its text is shown as a failure.
        this.requestFailure(this.getString(type));
    }

    @Override
    public void departmentdoctorSuccess(FindDoctorEntity entity) {

    }

    @Override
    public void hospitalSuccess(HospitalListEntity entity) {

    }

    @Override
    public void hospitaldoctorSuccess(FindDoctorEntity entity) {

    }


}
