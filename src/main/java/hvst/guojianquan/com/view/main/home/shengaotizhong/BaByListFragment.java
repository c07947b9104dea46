/*
 * Shows a paged list fetched through a presenter for the "babyId" in the fragment arguments, with
 * pull-to-refresh and load-more. The first page is requested once the enter animation ends. Each
 * successful response goes to showOnlineCollectionList, which creates the adapter on the first
 * response and afterwards replaces or appends according to the refresh layout's state. The success
 * callback then advances page and turns load-more on or off from a total carried on the first
 * item. A ShuaXinEvent from the event bus resets paging and reloads page 1, so page and flagcx are
 * shared by the refresh listener, the event handler and the success callback.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.BaByListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.BaByListContract;
import hvst.guojianquan.com.event.ShuaXinEvent;
import hvst.guojianquan.com.presenter.BaByListPresenter;
import hvst.guojianquan.com.request.BaByListRequest;
import hvst.guojianquan.com.request.entity.BaByListEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaByListFragment extends BaseFragment implements BaByListContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Created lazily by the first response and kept afterwards, so only later responses go through
     * the replace-or-append rules.
     */
    private BaByListAdapter adapter;
    private int cx=0;
    /**
     * Starts at "1", so a replace driven by this flag alone can only happen after a ShuaXinEvent
     * sets it to "0".
     */
    private String flagcx="1";
    /**
     * Counts successful responses and is reset by refresh. Load-more requests the page after
     * it.
     */
    private int page;
    /**
     * Set once in onCreate from getArguments, then read by every page request and by
     * babyListSuccess.
     */
    private Bundle bundle;

    private BaByListContract.Presenter presenter;
    private ImmersionBar immersionBar;
    /**
     * The bundle should hold "babyId", since every page request reads it; "birthday" and "sex" are
     * forwarded to the adapter with each response.
     */
    public static BaByListFragment newInstance(Bundle bundle) {
        BaByListFragment fragment = new BaByListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle=getArguments();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_babylist, container, false);
        // Views must be bound before the title and initList use them; the binding is kept in the
        // inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // Registered here and unregistered in onDestroyView, so each created view holds one
        // subscription while it exists.
        EventBus.getDefault().register(this);
        // The presenter exists from view creation on, before onEnterAnimationEnd or any refresh
        // gesture sends a request.
        presenter=new BaByListPresenter(new BaByListRequest(this,_mActivity),this);
        titleTv.setText(getString(R.string.msg_486));
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Asks for page "1" of size "10"; page is still 0 here and becomes 1 when the reply
        // arrives, so the next load-more asks for "2".
        presenter.babyList(bundle.getString("babyId"),"1","10");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rebuilt every time the fragment becomes visible, so the status bar settings are applied
        // again when returning to this screen; the last instance is released in onDestroy.
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true);
        immersionBar.init();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShaXinEvent(ShuaXinEvent event) {
        // The flag is kept after this event. Once it is "0", later responses other than load-more
        // replace the shown list.
        flagcx=event.flag;
        page=0;
        presenter.babyList(bundle.getString("babyId"),"1","10");
    }

    private void initList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page counts pages already received, so page+1 is the next one: after two
                // responses page is 2 and this asks for "3".
                String page2=Integer.toString(page+1);
                presenter.babyList(bundle.getString("babyId"),page2,"10");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request lets babyListSuccess count the reply as page 1
                // again.
                page=0;
                presenter.babyList(bundle.getString("babyId"),"1","10");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<BaByListEntity> list,Bundle bundle){
        if(_mActivity.isFinishing()){
            return;
        }
        if(adapter==null){
            adapter=new BaByListAdapter(_mActivity,list,bundle);
            recyclerView.setAdapter(adapter);
        }else{
            // A refresh, or flagcx "0", replaces the list unless a load-more is pending. A load-more
            // appends to it. A response that matches neither is not shown.
            if((swipeRefresh.isRefreshing()||cx==1||flagcx.equals("0"))&&!swipeRefresh.isLoading()){
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            if(swipeRefresh.isLoading()){
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        if (immersionBar != null){
            immersionBar.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.back)
    public void back(){
        // Stops presenter work before leaving, the same steps taken on a system back press.
        presenter.stop();
        pop();
    }
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so only this pop happens.
        return true;
    }

    @Override
    public void requestFailure(String errorInfo) {
        super.requestFailure(errorInfo);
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
    public void babyListSuccess(BaByListEntity entity) {
        if (entity.getSuccess()){
            // A new bundle per response passes just the three keys the adapter uses and leaves the
            // fragment's own arguments untouched.
            Bundle bundle1=new Bundle();
            bundle1.putString("birthday",bundle.getString("birthday"));
            bundle1.putString("sex",bundle.getString("sex"));
            bundle1.putString("babyId",bundle.getString("babyId"));
            showOnlineCollectionList(entity.getData().getList(),bundle1);
            // The total zs from the first item, divided by the page size 10 and truncated: zs 25
            // gives 2, so load-more stays on after responses 1 and 2 (page 1, 2) and turns off
            // after the third (page 3 > 2).
            int number=entity.getData().getList().get(0).getZs()/10;
            page++;
            if(page<=number){
                swipeRefresh.setEnableLoadmore(true);
            }else {
                swipeRefresh.setEnableLoadmore(false);
            }
        }else {
            // An unsuccessful response goes to the base class failure handling, and page is not
            // advanced.
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int emptyMsg) {
        // Turns the string resource id into text and reports it like any other failure.
        requestFailure(getString(emptyMsg));
    }
}
