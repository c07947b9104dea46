/*
 * Shows one paged list of circle posts for the category "13", with a separate list of pinned posts
 * above it and pull-to-refresh and load-more around both. refresh resets paging and asks the
 * presenter for page 1 and the pinned list; results come back through circleListSuccess and
 * circleTopListSuccess. indexPage names the next page to fetch and totalPage the page count from
 * the last response, and together they decide whether load-more stays enabled. The fragment also
 * listens on EventBus, registered in onCreateView and unregistered in onDestroyView, and consumes
 * events whose value matches its flag.
 */
package hvst.guojianquan.com.view.main.circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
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
import hvst.guojianquan.com.adapter.CircleAdapter;
import hvst.guojianquan.com.adapter.CircleTopAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.CircleListContract;
import hvst.guojianquan.com.event.PopPassValueEvent;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.presenter.CircleListPresenter;
import hvst.guojianquan.com.request.CircleListRequest;
import hvst.guojianquan.com.request.entity.CircleListEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleOneFragment extends BaseFragment implements CircleListContract.View {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.recyclerViewTop)
    RecyclerView recyclerViewTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    private int totalPage;
    /**
     * Identifies this list in every request, in both adapters and when filtering EventBus events.
     */
    private String flag = "13";
    /**
     * Advanced after every successful page load.
     */
    private int indexPage = 1;//当前页
    private CircleListPresenter presenter;
    private CircleAdapter adapter;

    public static CircleOneFragment newInstance() {
        return new CircleOneFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        initList();
        presenter = new CircleListPresenter(new CircleListRequest(this, _mActivity), this);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data is first fetched when the fragment is lazily shown, not at view creation.
        refresh();
    }

    public void refresh() {
        indexPage = 1;
        presenter.getCircleList(flag, SharedUtil.getCardNo(_mActivity), 1);
        presenter.getCircleTopList(flag, SharedUtil.getCardNo(_mActivity));
    }

    private void initList() {
        // The pinned list has nested scrolling disabled and a fixed size; the main list's size is
        // left variable since pages are appended to it.
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewTop.setNestedScrollingEnabled(false);
        recyclerViewTop.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Stops further requests once the next page would pass the reported page count.
                if (indexPage <= totalPage) {
                    presenter.getCircleList(flag, SharedUtil.getCardNo(_mActivity), indexPage);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));

    }

    public void showList(List<CircleListEntity> ent) {
        // Results arriving while the activity is finishing are dropped without touching any views.
        if (_mActivity.isFinishing()) return;
        // The first result creates the adapter; later results replace the list on refresh, append
        // on load-more and replace otherwise.
        if (adapter == null) {
            adapter = new CircleAdapter(_mActivity, ent, flag);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(ent);
                adapter.notifyDataSetChanged();
            } else if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                // Appends in place to the adapter's own list, so earlier pages stay visible.
                adapter.getList().addAll(ent);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setList(ent);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 事件属于本列表时提示并拦截
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPopPassValueEvent(PopPassValueEvent event) {
        // Cancelling delivery is only allowed from a POSTING subscriber, which is why both
        // handlers use that mode; the event then reaches no later subscriber.
        if (flag.equals(event.value)) {
            Snackbar.make(getView(), getString(R.string.msg_590), Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    /**
     * 事件属于本列表时，对应条目的 post_hits 加一并刷新
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefreshCallBackEvent(RefreshCallBackEvent event) {
        // value1 is turned into a string so it can be compared with the string flag.
        if (flag.equals(event.getValue1() + "")) {
            refreshList(event.getValue2());
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    private void refreshList(int pos) {
        // Expects the adapter to exist and pos to be a valid index; post_hits is a numeric string,
        // so "7" becomes "8", and a non-numeric value throws NumberFormatException.
        int likeNum = Integer.parseInt(adapter.getList().get(pos).getPost_hits());
        adapter.getList().get(pos).setPost_hits((likeNum + 1) + "");
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // Both are finished because the failure could belong to either a refresh or a load-more.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadmore();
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
    public void circleListSuccess(CircleListEntity ent) {
        List<CircleListEntity> list = ent.getData();
        // A null page is shown as an empty page.
        showList(list != null ? list : new ArrayList<CircleListEntity>());
        // A missing count keeps the previous totalPage, which is 0 initially; parseInt throws on a
        // non-numeric count.
        if (ent.getCount() != null) {
            totalPage = Integer.parseInt(ent.getCount());
        }
        indexPage++;
        // Example: with count "3", page 1 leaves indexPage 2 and load-more on; after page 3
        // indexPage is 4, so 3 < 4 turns it off. With totalPage 0, load-more turns off after the
        // first page.
        if (totalPage < indexPage) {
            swipeRefresh.setEnableLoadmore(false);
        } else {
            swipeRefresh.setEnableLoadmore(true);
        }
    }

    @Override
    public void circleTopListSuccess(List<CircleListEntity> listTop) {
        // A null or empty pinned list leaves the top area as it was.
        if (listTop != null && listTop.size() > 0) {
            showTopList(listTop);
        }
    }

    private void showTopList(List<CircleListEntity> listTop) {
        line.setVisibility(View.VISIBLE);
        // A fresh adapter is created on every successful pinned-list load rather than updating the
        // old one.
        recyclerViewTop.setAdapter(new CircleTopAdapter(_mActivity, listTop, flag));
    }
}
