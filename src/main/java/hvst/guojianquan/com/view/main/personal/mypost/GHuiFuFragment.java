/*
 * Shows a paged list fetched through presenter.ghuifu for the ID held by SharedUtil, ten rows per
 * request. onCreateView builds the presenter and the list, onEnterAnimationEnd asks for page 1,
 * and pull-to-refresh or load more ask for page 1 or page + 1. Each response reaches
 * ghuifuSuccess, which fills, replaces or extends the adapter through showOnlineCollectionList,
 * counts the page and turns load more on or off from the reported total. A successful delete,
 * started through the static deletehf, fetches page 1 again and sets hfstu so that response
 * replaces the list.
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
import hvst.guojianquan.com.adapter.GHuiFuAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.GHuiFuContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.GHuiFuPresenter;
import hvst.guojianquan.com.request.GHuiFuRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GHuiFuEntity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GHuiFuFragment extends BaseFragment implements GHuiFuContract.View {

    private GHuiFuAdapter adapter;
    /**
     * Static so deletehf can reach it without an instance. Every onCreateView replaces it, so
     * static calls go to the newest view. A call before any view exists or after destroy throws.
     */
    private static GHuiFuContract.Presenter presenter;

    /**
     * Starts at 0 and goes up once per successful response, and goes back to 1 when page 1
     * replaces the list. Load more asks for page + 1.
     */
    private int page;//页码
    /**
     * "0" in normal use; "shuaxin" from a successful delete until the next list response, so that
     * response replaces the list even though no refresh header is showing.
     */
    private String hfstu = null;//刷新 加载 状态

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static GHuiFuFragment newInstance() {
        Bundle args = new Bundle();
        GHuiFuFragment fragment = new GHuiFuFragment();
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
        View parentView = inflater.inflate(R.layout.fragment_my_ghuifu, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // The presenter is given this fragment as its view, and the request object gets both this
        // fragment and the activity.
        presenter = new GHuiFuPresenter(new GHuiFuRequest(this,_mActivity),this);
        hfstu = "0";
        initList();
        return parentView;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits for the enter transition to end; if no adapter exists yet, its
        // response builds one.
        presenter.ghuifu(SharedUtil.getID(_mActivity),"1","10");
        hfstu = "0";
    }

    public static void deletehf(String id){
        // Static entry for callers without a fragment reference; the outcome comes back in
        // deletehfSuccess.
        presenter.deletehf(id);
    }

    //跳转到详情
    public static void gxiangqing(String id, String menuId) {
        // The detail screen is not started here; it is wrapped in a StartBrotherEvent and posted
        // for whichever EventBus subscriber handles that event, with "xiaoxi" set to "0".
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
                // page counts the responses already shown, so after the first page it is 1 and
                // this asks for "2".
                int i = page + 1;
                String ii = Integer.toString(i);
                presenter.ghuifu(SharedUtil.getID(_mActivity),ii,"10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1; the header stays in its refreshing state
                // until showOnlineCollectionList finishes it, which is how that response is
                // recognised as a replacement.
                presenter.ghuifu(SharedUtil.getID(_mActivity),"1","10");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<GHuiFuEntity> entities) {
        // A response for a closing activity is dropped, but ghuifuSuccess still raises page
        // afterwards.
        if (_mActivity.isFinishing()) return;
        if (adapter == null) {
            // The first response builds the adapter from that list as it is; page is 0 here and
            // ghuifuSuccess then raises it to 1.
            adapter = new GHuiFuAdapter(_mActivity, entities);
            recyclerView.setAdapter(adapter);
        } else {
            // A refresh, or the reload after a delete, replaces the whole list. page is set to 0
            // so the increment in ghuifuSuccess leaves it at 1, matching page 1 on screen.
            if (swipeRefresh.isRefreshing() || hfstu.equals("shuaxin")) {
                hfstu = "0";
                page = 0;
                swipeRefresh.finishRefresh();
                adapter.setList(entities);
                adapter.notifyDataSetChanged();
            }
            // A load-more response is appended to the adapter's own list. A response that matches
            // neither case, such as a later onEnterAnimationEnd load, leaves the list unchanged.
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
        // The null check covers a failure reported while no view is bound; header and footer are
        // both closed because the failed request may have come from either.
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
    public void ghuifuSuccess(GHuiFuEntity entity) {
        this.showOnlineCollectionList(entity.getData().getInvitation());
        int sum = entity.getData().getSum();
        // Pages, rounded up. With sum 25 this gives 3, so load more stays on after the first and
        // second response and turns off after the third. With sum 9 or 10 it gives 1, and load
        // more turns off at once.
        int pageCount = (sum + 9) / 10;
        // This runs whether or not showOnlineCollectionList changed the list.
        page++;
        if (page < pageCount) {
            swipeRefresh.setEnableLoadmore(true);
        } else {
            swipeRefresh.setEnableLoadmore(false);
        }
    }

    @Override
    public void deletehfSuccess(DeleteEntity entity) {
        if(entity.getSuccess()){
            // Only a successful delete reloads; "shuaxin" makes that page-1 response replace the
            // list, since no refresh header is active for it.
            presenter.ghuifu(SharedUtil.getID(_mActivity),"1","10");
            hfstu = "shuaxin";
        }
    }

    @Override
    public void emptyNotice(int msg) {
        // Routing the message through requestFailure also closes any open header or footer.
        requestFailure(getString(msg));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter = null;
    }

}
