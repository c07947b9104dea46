/*
 * Shows the user's collected articles as a paged list with pull-to-refresh and load-more. Each
 * request goes to WzPresenter as a map of userId and pageNum, and results come back through the
 * WzContract.View callbacks below. The success handler switches between the list and the
 * LinearLayout1 placeholder, passes the items to showOnlineCollectionList, advances page, and
 * turns load-more on only while pages remain. page and flag are shared by the listener and the
 * callbacks. flag 0 marks a pending refresh so that its response replaces the list, and any
 * failure sets it back to 1.
 */
package hvst.guojianquan.com.view.main.personal.myshouc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.WzAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.WzContract;
import hvst.guojianquan.com.presenter.WzPresenter;
import hvst.guojianquan.com.request.WzRequest;
import hvst.guojianquan.com.request.entity.WzEntity;
import hvst.guojianquan.com.request.entity.WzXinEntity;

import java.util.HashMap;
import java.util.List;

public class WzFragment extends BaseFragment implements WzContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WzAdapter adapter;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;

    /**
     * Counts the pages already shown. It starts at 0, grows by one per non-empty successful
     * response, and a refresh's response resets it to 0 when it replaces the list.
     */
    private int page;

    private WzPresenter presenter;

    /**
     * 1 means no refresh is pending. onRefresh sets it to 0 so that the next list response
     * replaces the data even when the refresh animation has already stopped.
     */
    private int flag = 1;

    public static WzFragment newInstance() {
        Bundle getFragmentManagerargs = new Bundle();
        WzFragment fragment = new WzFragment();
        fragment.setArguments(getFragmentManagerargs);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_post, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request gets this fragment and the activity, and the presenter gets this fragment as
        // its view, so results arrive through the callbacks below.
        presenter = new WzPresenter(new WzRequest(this,_mActivity),this);
        initList();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load asks for page 1 only after the enter transition has finished.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", SharedUtil.getID(_mActivity));
        hashMap.put("pageNum", "1");
        presenter.mywzxin(hashMap);
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page counts the pages already shown, so after two pages this asks for pageNum 3.
                String pageString = Integer.toString(page + 1);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userId",SharedUtil.getID(_mActivity));
                hashMap.put("pageNum",pageString);
                presenter.mywzxin(hashMap);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userId",SharedUtil.getID(_mActivity));
                hashMap.put("pageNum","1");
                // Before the request: an offline failure answers at once and sets it back to 1.
                flag=0;
                presenter.mywzxin(hashMap);
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<WzXinEntity> list) {
        // No views are touched once the hosting activity is finishing.
        if (_mActivity.isFinishing()) return;
        // The first non-empty response wraps this list in a new adapter. Later responses go to the
        // refresh branch, which replaces the list, or to the load-more branch, which appends to
        // it.
        if (adapter == null) {
            adapter = new WzAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()||flag==0) {
                //如果正在刷新   或者 flag==0  flag  为了防止加载更多和下拉刷新  同时进行  然而造成页面显示混乱
                swipeRefresh.finishRefresh();
                //刷新的时候  因为adapter使用的是同一数据源   所以这边要清空
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                flag=1;
                // Back to 0 so this response counts as page 1 again.
                page=0;
            }
            // Appends to the adapter's own list instead of replacing it, so earlier pages stay
            // visible.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }





    @Override
    public void requestFailure(String errorMess) {
        super.requestFailure(errorMess);
        // Guards against a failure that arrives while swipeRefresh is not bound.
        if (swipeRefresh != null) {
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
        }
        // Clearing flag stops a failed refresh from making a later load-more response replace the
        // list.
        flag=1;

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
    public void mywzSuccess(WzEntity wzEntity) {

    }

    @Override
    public void mywzxinSuccess(WzXinEntity wzXinEntity) {
        // A response with success false leaves the list and the footer as they are and stops the
        // running animations.
        if (wzXinEntity.getSuccess()){
            if (wzXinEntity.getData().size()>0){
                LinearLayout1.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                showOnlineCollectionList(wzXinEntity.getData());
                // 总页数=总条数/每页条数
                int pageSum = (wzXinEntity.getData().get(0).getZs()+9)/10;
                page++;
                // Example: zs 25 gives pageSum 3 by rounding up. Load-more stays on after
                // pages 1 and 2, and turns off once page 3 makes page 3.
                if (page<pageSum){
                    swipeRefresh.setEnableLoadmore(true);
                }else {
                    swipeRefresh.setEnableLoadmore(false);
                }
            }else if (swipeRefresh.isLoading()){
                // An empty page fetched by load-more ends the list and keeps the loaded items.
                swipeRefresh.finishLoadmore();
            }else{
                // An empty first page or refresh hides the list and shows LinearLayout1 in its
                // place.
                LinearLayout1.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
            }
        }else {
            // Unlike TzFragment, both animations are stopped without checking their state, and a
            // pending refresh is dropped.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            flag=1;
        }
    }

    @Override
    public void emptyNotice(int emptyView) {
        // emptyView is a string resource id. Its text goes through requestFailure, so the empty
        // case stops the animations and resets flag like any failure.
        requestFailure(getString(emptyView));
    }
}
