/*
 * Lists the results of presenter.mypost for the ID held by SharedUtil, ten per request, with
 * pull-to-refresh and load more. onCreateView builds the presenter and list, onEnterAnimationEnd
 * loads page 1, and mypostSuccess passes each result to showOnlineCollectionList, which creates,
 * replaces or extends the adapter, then counts the page and sets load more from the total. The
 * static deletetz starts a delete, and a successful one reloads page 1 with tzstu set so the
 * result replaces the list. Unlike the two sibling lists, page only advances for responses that
 * matched a list case.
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
import hvst.guojianquan.com.adapter.MyPostAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyPostContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.MyPostPresenter;
import hvst.guojianquan.com.request.MyPostRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyPostEntity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPostFragment extends BaseFragment implements MyPostContract.View {

    private MyPostAdapter adapter;
    /**
     * Static so deletetz can reach it without an instance. Each onCreateView replaces it, so only
     * the newest view gets static calls. Before the first view and after destroy it is null and
     * calls throw.
     */
    private static MyPostContract.Presenter presenter;

    /**
     * Begins at 0 and rises once per response that reaches the list, and goes back to 1 when
     * page 1 replaces the list. Load more asks for page + 1.
     */
    private int page;//页码
    /**
     * "shuaxin" after a successful delete until the next list response, "0" otherwise; it lets
     * that response replace the list without an active refresh header.
     */
    private String tzstu = null;//刷新 加载 状态

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static MyPostFragment newInstance() {
        Bundle args = new Bundle();
        MyPostFragment fragment = new MyPostFragment();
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
        View parentView = inflater.inflate(R.layout.my_post, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // The presenter and its request both receive this fragment, and results come back through
        // the MyPostContract.View methods.
        presenter = new MyPostPresenter(new MyPostRequest(this,_mActivity),this);
        tzstu = "0";
        initList();
        return parentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared in onDestroy, not onDestroyView, so between the two deletetz
        // still reaches the presenter made for the view that is gone.
        presenter = null;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits for the enter transition; if no adapter exists, its response
        // creates one.
        presenter.mypost(SharedUtil.getID(_mActivity),"1","10");
        tzstu = "0";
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
                // The footer is told to close after 2000 ms as a failed load whatever the request
                // does; if it has closed before the response arrives, isLoading is false then and
                // the rows are neither appended nor counted.
                refreshlayout.finishLoadmore(2000, false);
                // With one page counted, page is 1 and this asks for "2".
                int i = page + 1;
                String ii = Integer.toString(i);
                presenter.mypost(SharedUtil.getID(_mActivity),ii,"10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh fetches page 1; the header stays refreshing until
                // showOnlineCollectionList finishes it, which marks the response as a replacement.
                presenter.mypost(SharedUtil.getID(_mActivity),"1","10");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<MyPostEntity> entities) {
        // A closing activity gets no update.
        if (_mActivity.isFinishing()) return;
        if (adapter == null) {
            // The first response becomes the adapter's list as is.
            adapter = new MyPostAdapter(_mActivity, entities);
            recyclerView.setAdapter(adapter);
        } else {
            // Refresh or post-delete reload: the list is replaced and page is set to 0, so the
            // increment in mypostSuccess brings it to 1.
            if (swipeRefresh.isRefreshing() || tzstu.equals("shuaxin")) {
                swipeRefresh.finishRefresh();
                tzstu = "0";
                page = 0;
                adapter.setList(entities);
                adapter.notifyDataSetChanged();
            }
            // Load more appends. A response matching none of these cases leaves the rows
            // unchanged.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(entities);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static void deletetz(String id){
        // Static entry for callers without a fragment reference; the answer comes back in
        // deletetzSuccess.
        presenter.deletetz(id);
    }

    //跳转到详情
    public static void gxiangqing(String id, String menuId) {
        // Packs id, menuId and "xiaoxi" "0" for XiangQingTwoFragment and posts a
        // StartBrotherEvent, leaving the actual navigation to whichever EventBus subscriber
        // handles it.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("menuId", menuId);
        bundle.putString("xiaoxi", "0");//不是消息
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
    }


    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // swipeRefresh is null while no view is bound; both indicators close because the failed
        // call could be either kind.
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
    public void mypostSuccess(MyPostEntity entity) {
        // Read before showOnlineCollectionList, because that call resets tzstu and finishes the
        // header and footer, after which these checks would read false. page then counts only
        // responses that matched a list case; with sum 25, three matching responses bring page to
        // 3 and load more goes off.
        boolean shown = adapter == null || swipeRefresh.isRefreshing() || "shuaxin".equals(tzstu) || swipeRefresh.isLoading();
        this.showOnlineCollectionList(entity.getData().getInvitation());
        int sum = entity.getData().getSum();
        // Pages, rounded up. With sum 25 this gives 3: load more is on after the first and second
        // response and off after the third. With sum 9 or 10 it gives 1, which switches it off at
        // once.
        int pageCount = (sum + 9) / 10;
        if (shown) {
            page++;
        }
        if (page < pageCount) {
            swipeRefresh.setEnableLoadmore(true);
        } else {
            swipeRefresh.setEnableLoadmore(false);
        }
    }

    @Override
    public void deletetzSuccess(DeleteEntity entity) {
        if(entity.getSuccess()){
            // A successful delete reloads page 1, and "shuaxin" makes that response replace the
            // list; a failed delete changes nothing.
            presenter.mypost(SharedUtil.getID(_mActivity),"1","10");
            tzstu = "shuaxin";
        }
    }

    @Override
    public void emptyNotice(int msg) {
        // Using the failure path also closes any open header or footer.
        requestFailure(getString(msg));
    }

}
