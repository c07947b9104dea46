/*
 * Shows a paged list of circle posts for one category flag, plus a separate list of top posts,
 * loading both through a presenter into two RecyclerViews. refresh() resets paging and asks for
 * page 1 and the top list; it runs on lazy first display and on pull-to-refresh, while load-more
 * asks for the page held in indexPage. Presenter callbacks feed showList, which replaces or
 * appends rows depending on which SmartRefreshLayout gesture is running, and circleListSuccess
 * advances indexPage and turns load-more on or off from the reported page count. EventBus events
 * carrying this fragment's flag show a snackbar or raise one post's hit count.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleTwoFragment extends BaseFragment implements CircleListContract.View {
    @BindView(R.id.recyclerViewTop)
    RecyclerView recyclerViewTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.line)
    View line;
    /**
     * 父分类标识
     */
    private String flag = "14";
    private CircleListPresenter presenter;
    private CircleAdapter adapter;
    /**
     * Next page to request; refresh() sets it to 1, and each successful list response moves it one
     * page ahead.
     */
    private int indexPage = 1;
    /**
     * Page count from the last response; it stays 0 until a response carries a count, which keeps
     * load-more off.
     */
    private int totalPage;

    public static CircleTwoFragment newInstance() {
        return new CircleTwoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the fragment_circle_one layout, so that layout must hold every id bound above.
        View view = inflater.inflate(R.layout.fragment_circle_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        initList();
        presenter = new CircleListPresenter(new CircleListRequest(this, _mActivity), this);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh();
    }

    public void refresh() {
        indexPage = 1;
        // Asks for page 1 directly, since indexPage has just been reset and only moves forward in
        // circleListSuccess.
        presenter.getCircleList(flag, SharedUtil.getCardNo(_mActivity), 1);
        presenter.getCircleTopList(flag, SharedUtil.getCardNo(_mActivity));
    }

    private void initList() {
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewTop.setNestedScrollingEnabled(false);
        // The top list is reset only as a whole in showTopList, while the main list grows on
        // load-more, hence the different fixed-size settings.
        recyclerViewTop.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests nothing once every reported page has been loaded; the list response
                // then increments indexPage.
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

    public void showList(List<CircleListEntity> list) {
        // Skips list updates that arrive after the host activity has begun finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first response creates the adapter with the list as-is; later responses refresh,
        // append or replace depending on the layout's state.
        if (adapter == null) {
            adapter = new CircleAdapter(_mActivity, list, flag);
            recyclerView.setAdapter(adapter);
        } else if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        } else if (swipeRefresh.isLoading()) {
            swipeRefresh.finishLoadmore();
            // Load-more appends the new page to the adapter's current list instead of replacing
            // it.
            adapter.getList().addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPopPassValueEvent(PopPassValueEvent event) {
        // Only handles events whose value equals this fragment's flag, then cancels delivery so
        // later subscribers do not see it; cancelling works here because the subscriber uses
        // POSTING mode.
        if (flag.equals(event.value)) {
            Snackbar.make(getView(), getString(R.string.msg_590), Snackbar.LENGTH_LONG).show();
            EventBus.getDefault().cancelEventDelivery(event);

        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefreshCallBackEvent(RefreshCallBackEvent event) {
        // value1 is turned into a string to compare with the flag, and value2 is taken as the
        // position of the clicked row.
        if (flag.equals("" + event.getValue1())) {
            refreshList(event.getValue2());
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    /**
     * 点击后，刷新list
     */
    private void refreshList(int index) {
        // Requires that the adapter exists, that index is inside its list and that post_hits holds
        // a decimal integer; for example "7" becomes "8" and only that row is redrawn.
        int count = Integer.parseInt(adapter.getList().get(index).getPost_hits());
        adapter.getList().get(index).setPost_hits((count + 1) + "");
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // Both finishes are called because the failed request may have come from either a refresh
        // or a load-more.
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
    public void circleListSuccess(CircleListEntity entity) {
        List<CircleListEntity> data = entity.getData();
        if (data != null) {
            showList(data);
        }
        // A null count keeps the previous totalPage.
        if (entity.getCount() != null)
            totalPage = Integer.parseInt(entity.getCount());
        indexPage++;
        // Example: count "3" on page 1 leaves indexPage at 2 and load-more on; after page 3,
        // indexPage is 4, which is more than 3, so load-more is switched off.
        if (totalPage < indexPage) {
            swipeRefresh.setEnableLoadmore(false);
        } else {
            swipeRefresh.setEnableLoadmore(true);
        }
    }

    @Override
    public void circleTopListSuccess(List<CircleListEntity> entity) {
        // An empty or null top list leaves the divider line and the top RecyclerView as they were.
        if (entity != null && entity.size() > 0) {
            showTopList(entity);
        }
    }

    private void showTopList(List<CircleListEntity> entity) {
        line.setVisibility(View.VISIBLE);
        recyclerViewTop.setAdapter(new CircleTopAdapter(_mActivity, entity, flag));
    }
}
