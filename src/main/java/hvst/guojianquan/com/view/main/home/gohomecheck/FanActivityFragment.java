/*
 * Shows a paged list of fan activities filtered by one of three statuses, chosen by three tabs for
 * "0", "1" and "2". A tab click, pull-to-refresh or load-more asks the presenter for a status and
 * a page number. The presenter answers through fanctivitySuccess, which picks a status label,
 * passes the list to showOnlineCollectionList and records the paging numbers. stu remembers the
 * selected status for later refresh and load-more requests. cx tells showOnlineCollectionList
 * whether to build a new adapter or update the existing one. When the opening animation ends,
 * status "1" is loaded first.
 */
package hvst.guojianquan.com.view.main.home.gohomecheck;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import hvst.guojianquan.com.adapter.FanActivityAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.FanActivityContract;
import hvst.guojianquan.com.presenter.FanActivityPresenter;
import hvst.guojianquan.com.request.FanActivityRequest;
import hvst.guojianquan.com.request.entity.FanActivityEntity;

import java.util.List;

/**
 * Use the {@link FanActivityFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FanActivityFragment extends BaseFragment implements FanActivityContract.View{

    /**
     * Created in onCreateView with a request bound to this fragment, and stopped and destroyed in
     * onDestroy.
     */
    private FanActivityContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // 加载布局
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    private FanActivityAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

    /**
     * Paging numbers copied from the last successful response. page is the page just shown, so
     * load-more asks for page + 1.
     */
    private int totalPages;
    private int total;
    private int page;
    private ImmersionBar immersionBar;

    /**
     * The status sent with every refresh and load-more request. It starts as "1" to match the tab
     * that is loaded first.
     */
    private String stu = "1";
    /**
     * true means the next result comes from a tab click and replaces the adapter. Refresh and
     * load-more set it to false so their results update the existing adapter.
     */
    private boolean cx = true;

    public FanActivityFragment() {}

    public static FanActivityFragment newInstance() {
        Bundle args = new Bundle();
        FanActivityFragment fragment = new FanActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fanactivity, container, false);
        // Binding must happen before the toolbar and title are set below and before initList uses
        // recyclerView and swipeRefresh.
        unbinder = ButterKnife.bind(this,view);
        ImmersionBar.setTitleBar(getActivity(),mToolbar);
        titleTv.setText(getString(R.string.msg_403));
        // The presenter must exist before onEnterAnimationEnd triggers the first request.
        presenter = new FanActivityPresenter(new FanActivityRequest(this,_mActivity),this);
        initList();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page start and end use the same name in onResume and onPause, so the analytics library
        // records time spent on this screen.
        MobclickAgent.onPageEnd("圈粉活动");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("圈粉活动");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar is set to dark font each time the fragment becomes visible. The instance
        // is kept so onDestroy can destroy it.
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load selects the "1" tab, just as if the user had tapped it.
        Alreadystarted();
    }

    /**
     * Each tab method sets the status and marks the next result as a fresh list. It colours its
     * own label diy_blue1 and the other two diy_date, then requests page "1".
     */
    @OnClick(R.id.textView1)
    public void Notbeginning(){
        stu = "0";
        cx = true;
        textView1.setTextColor(getResources().getColor(R.color.diy_blue1));
        textView2.setTextColor(getResources().getColor(R.color.diy_date));
        textView3.setTextColor(getResources().getColor(R.color.diy_date));
        presenter.fanctivity("0","1");
    }

    @OnClick(R.id.textView2)
    public void Alreadystarted(){
        stu = "1";
        cx = true;
        textView1.setTextColor(getResources().getColor(R.color.diy_date));
        textView2.setTextColor(getResources().getColor(R.color.diy_blue1));
        textView3.setTextColor(getResources().getColor(R.color.diy_date));
        presenter.fanctivity("1","1");
    }

    @OnClick(R.id.textView3)
    public void Finished(){
        stu = "2";
        cx = true;
        textView1.setTextColor(getResources().getColor(R.color.diy_date));
        textView2.setTextColor(getResources().getColor(R.color.diy_date));
        textView3.setTextColor(getResources().getColor(R.color.diy_blue1));
        presenter.fanctivity("2","1");
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(_mActivity,R.drawable.fengexian));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                cx = false;
                String Curpage = Integer.toString(page +1);
                presenter.fanctivity(stu,Curpage);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads page "1" of the current status into the existing adapter.
                cx = false;
                presenter.fanctivity(stu,"1");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * Results are dropped if the host activity is finishing. With an existing adapter and cx
     * false, a refresh replaces the adapter's list and a load-more appends to it, skipping null
     * data. Otherwise a new adapter is built from data with the label stup.
     */
    public void showOnlineCollectionList(List<FanActivityEntity> data,String stup) {
        if (_mActivity.isFinishing()){
            return;
        }
        if (adapter != null && cx == false){
            // The branch that runs depends on which indicator is active. If neither refresh nor
            // load-more is running, this path leaves the list unchanged.
            if (swipeRefresh.isRefreshing()){
                swipeRefresh.finishRefresh();
                adapter.setList(data);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()){
                swipeRefresh.finishLoadmore();
                if (data != null){
                    adapter.getList().addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

        }else{
            // A tab click always lands here, so switching status replaces the whole list instead
            // of merging into it. Any indicator that is still running is stopped as well.
            adapter = new FanActivityAdapter(_mActivity,data,stup);
            recyclerView.setAdapter(adapter);
            if (swipeRefresh.isRefreshing()){
                swipeRefresh.finishRefresh();
            }
            if (swipeRefresh.isLoading()){
                swipeRefresh.finishLoadmore();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and then destroys the presenter created in onCreateView.
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null){
            immersionBar.destroy();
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
    public void fanctivitySuccess(FanActivityEntity fanactivity) {
        if (fanactivity.getSuccess()){
            // The label follows stu at the time of the response: "1" gives "进行中", "0" gives "未开始",
            // and any other value gives "已结束".
            if (stu.equals("1")){
                showOnlineCollectionList(fanactivity.getData().getClassList(),"进行中");
            }else if (stu.equals("0")){
                showOnlineCollectionList(fanactivity.getData().getClassList(),"未开始");
            }else{
                showOnlineCollectionList(fanactivity.getData().getClassList(),"已结束");
            }

            total = fanactivity.getData().getTotal();
            totalPages = fanactivity.getData().getTotalPages();
            page = fanactivity.getData().getPage();
            // Load-more stays enabled only while pages remain. For example, page 2 of 3 enables it
            // and page 3 of 3 disables it.
            if (page < totalPages){
                swipeRefresh.setEnableLoadmore(true);
            }else{
                swipeRefresh.setEnableLoadmore(false);
            }
        }else{
            // The message "轮播图为空" is shown as an empty result instead of an error.
            // showOnlineCollectionList receives null data and the label for the current status.
            if (fanactivity.getMessage().equals("轮播图为空")){
                showOnlineCollectionList(null,stu.equals("1") ? "进行中" : stu.equals("0") ? "未开始" : "已结束");
            }else{
                // For any other failure, the active indicator is stopped before the message is
                // reported, so the spinner does not keep running.
                if (swipeRefresh.isRefreshing()){
                    swipeRefresh.finishRefresh();
                }
                if (swipeRefresh.isLoading()){
                    swipeRefresh.finishLoadmore();
                }
                requestFailure(fanactivity.getMessage());
            }
        }
    }

    @Override
    public void emptyNotice(int msg) {
        // msg is a string resource id and is resolved to text before it is reported.
        requestFailure(getString(msg));
    }
}
