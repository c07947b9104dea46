/*
 * Shows the list returned by presenter.gpinglun for the ID held by SharedUtil, ten rows at a time,
 * with pull-to-refresh and load more. onCreateView sets up the presenter and RecyclerView,
 * onEnterAnimationEnd loads page 1, and every response passes through gpinglunSuccess, which
 * updates the adapter via showOnlineCollectionList, advances page and decides from the total
 * whether load more stays available. Deleting goes through the static deletepl, and a successful
 * delete requests page 1 again with plstu set so the result replaces the current rows.
 */
package hvst.guojianquan.com.view.main.personal.mypost;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import hvst.guojianquan.com.adapter.GPingLunAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.GPingLunContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.GPingLunPresenter;
import hvst.guojianquan.com.request.GPingLunRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GPingLunEntity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GPingLunFragment extends BaseFragment implements GPingLunContract.View {

    private GPingLunAdapter adapter;
    /**
     * Static so deletepl can be called without an instance. onCreateView overwrites it each time,
     * so static calls reach the newest view only. Calling before the first onCreateView or after
     * destroy throws.
     */
    private static GPingLunContract.Presenter presenter;

    /**
     * Zero at start and raised once per successful response, and back to 1 when page 1 replaces
     * the list. Load more requests page + 1.
     */
    private int page;//页码
    /**
     * Holds "shuaxin" between a successful delete and the next list response, and "0" otherwise;
     * the "shuaxin" value forces that response to replace the list.
     */
    private String plstu = null;//刷新 加载 状态

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static GPingLunFragment newInstance() {
        Bundle args = new Bundle();
        GPingLunFragment fragment = new GPingLunFragment();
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
        View parentView = inflater.inflate(R.layout.fragment_my_gpinglun, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // This fragment is passed to both the request and the presenter, so results arrive in the
        // GPingLunContract.View callbacks below.
        presenter = new GPingLunPresenter(new GPingLunRequest(this,_mActivity),this);
        plstu = "0";
        initList();
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static reference here makes deletepl throw until the next onCreateView.
        presenter = null;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading starts once the enter transition ends; the first response creates the adapter.
        presenter.gpinglun(SharedUtil.getID(_mActivity),"1","10");
        plstu = "0";
    }

    public static void deletepl(String id){
        // Lets code without a fragment reference delete an item; the presenter answers in
        // deleteplSuccess.
        presenter.deletepl(id);
    }

    //跳转到详情
    public static void gxiangqing(String id, String menuId) {
        // Builds the arguments for XiangQingTwoFragment, with "xiaoxi" fixed at "0", and posts it
        // as a StartBrotherEvent so an EventBus subscriber opens it rather than this fragment.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("menuId", menuId);
        bundle.putString("xiaoxi", "0");//不是消息
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
    }

    /**
     * 初始化RecyclerView
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the page after the last one counted; with two responses shown, page is
                // 2 and this sends "3".
                int i = page + 1;
                String ii = Integer.toString(i);
                presenter.gpinglun(SharedUtil.getID(_mActivity),ii,"10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always fetches page 1, and the header remains refreshing until its
                // response arrives, so that response replaces the list.
                presenter.gpinglun(SharedUtil.getID(_mActivity),"1","10");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<GPingLunEntity> entities) {
        // Nothing is shown once the activity is finishing, though gpinglunSuccess still counts the
        // page.
        if (_mActivity.isFinishing()) return;
        if (adapter == null) {
            // First response: the adapter is created around this list and attached; page moves
            // from 0 to 1 afterwards.
            adapter = new GPingLunAdapter(_mActivity, entities);
            recyclerView.setAdapter(adapter);
        } else {
            // Replacing covers both a pull-to-refresh and the reload after a delete; page goes to
            // 0 so the following increment makes it 1 for page 1.
            if (swipeRefresh.isRefreshing() || plstu.equals("shuaxin")) {
                swipeRefresh.finishRefresh();
                plstu = "0";
                page = 0;
                adapter.setList(entities);
                adapter.notifyDataSetChanged();
            }
            // A load-more response adds its rows to the end. When none of these cases applies, the
            // rows on screen stay as they were.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(entities);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // Guarded because swipeRefresh is null while no view is bound; both the header and footer
        // close since either may be waiting.
        if (swipeRefresh != null) {
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
        }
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
    public void gpinglunSuccess(GPingLunEntity entity) {
        this.showOnlineCollectionList(entity.getData().getInvitation());
        int sum = entity.getData().getSum();
        // Pages, rounded up. With sum 25 this is 3, so load more is allowed after responses one and
        // two and switched off after the third. With sum 9 or 10 it is 1, and load more is off
        // after the first.
        int pageCount = (sum + 9) / 10;
        // The count rises after every response, including one the list ignored.
        page++;
        if (page < pageCount) {
            swipeRefresh.setEnableLoadmore(true);
        } else {
            swipeRefresh.setEnableLoadmore(false);
        }
    }

    @Override
    public void deleteplSuccess(DeleteEntity entity) {
        if(entity.getSuccess()){
            // A failed delete leaves the list alone; a successful one reloads page 1 and marks it
            // for replacement.
            presenter.gpinglun(SharedUtil.getID(_mActivity),"1","10");
            plstu = "shuaxin";
        }
    }

    @Override
    public void emptyNotice(int msg) {
        // Sends the resource text down the failure path so any pending refresh or load-more
        // indicator stops.
        requestFailure(getString(msg));
    }

}
