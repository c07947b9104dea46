/*
 * Shows a fixed list of MmBbListEntity rows that newInstance stores in the argument bundle under
 * "list". The bundle is read in onCreate, and onCreateView binds the views, configures the
 * RecyclerView and the refresh layout, and forwards any stored list to showList. showList installs
 * a new LsjlmmAdapter for the rows. Pull-to-refresh and load-more are wired to listeners but both
 * are disabled.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.LsjlmmAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.MmBbListEntity;

import java.io.Serializable;
import java.util.List;

public class LsjlMmFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Argument bundle taken in onCreate; it is needed when onCreateView looks for the "list"
     * entry.
     */
    private Bundle args;

    public static LsjlMmFragment newInstance(List<MmBbListEntity> list) {
        Bundle bundle = new Bundle();
        // The list must be Serializable at runtime, for example an ArrayList, or this cast throws.
        bundle.putSerializable("list", (Serializable) list);
        LsjlMmFragment lsjlMmFragment = new LsjlMmFragment();
        lsjlMmFragment.setArguments(bundle);
        return lsjlMmFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caching here means onCreateView sees the same bundle, since onCreate always runs first.
        this.args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contentView = inflater.inflate(R.layout.fragment_weight_history_record_comm, container, false);
        // Views must be bound before initList touches recyclerView and swipeRefresh.
        unbinder = ButterKnife.bind(this, contentView);
        initList();
        // A missing bundle or "list" key skips showList and leaves the list without an adapter.
        if (args != null && args.getSerializable("list") != null) {
            showList((List<MmBbListEntity>) args.getSerializable("list"));
        }
        return contentView;
    }

    private void initList() {
        // Rows are laid out vertically with a divider, and nested scrolling is turned off below.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // Each listener closes its gesture after 2000 ms with a failure flag; this matters only if
        // a gesture is re-enabled.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000,false);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000, false);
            }
        });
        // Refresh and load-more stay off, so the user can only scroll the list.
        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setEnableLoadmore(false);
    }

    /**
     * Every call builds a new adapter around the given list and replaces the current one.
     */
    public void showList(List<MmBbListEntity> list) {
        // Returns early when the activity is finishing, so no adapter is installed.
        if (_mActivity.isFinishing()){
            return;
        }
        // Closes any load-more or refresh still in progress before the rows are shown.
        if (swipeRefresh.isLoading()){
            swipeRefresh.finishLoadmore();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }
        // The adapter receives the list itself, with no copy made here.
        LsjlmmAdapter adapter= new LsjlmmAdapter(_mActivity,list);
        recyclerView.setAdapter(adapter);
    }
}
