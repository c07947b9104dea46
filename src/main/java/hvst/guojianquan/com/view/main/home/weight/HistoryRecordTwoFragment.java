/*
 * Displays a list of HistoryRecordTwoEntity items supplied at construction. newInstance puts the
 * list into the arguments under the key "list", and onCreate caches those arguments in args.
 * onCreateView inflates and binds the layout, configures the list, and calls showList when a list
 * was supplied. Both gestures of the refresh layout are disabled, so new rows appear only through
 * another showList call.
 */
package hvst.guojianquan.com.view.main.home.weight;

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
import hvst.guojianquan.com.adapter.HistoryRecordTwoAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.HistoryRecordTwoEntity;

import java.io.Serializable;
import java.util.List;

public class HistoryRecordTwoFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    private Bundle args;

    public static HistoryRecordTwoFragment newInstance(List<HistoryRecordTwoEntity> list) {
        Bundle args = new Bundle();
        // ClassCastException is thrown here if the list type is not Serializable. The key must
        // match the one read back in onCreateView.
        args.putSerializable("list", (Serializable) list);
        HistoryRecordTwoFragment fragment = new HistoryRecordTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // args is null if the fragment was created without newInstance, and the null check in
        // onCreateView relies on that.
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_weight_history_record_comm, container, false);
        // initList and showList both touch the bound views, so binding comes first.
        unbinder = ButterKnife.bind(this, v);

        initList();

        // If nothing was stored, no adapter is set and the list stays empty.
        if (args != null && args.getSerializable("list") != null) {
            showList((List<HistoryRecordTwoEntity>) args.getSerializable("list"));
        }

        return v;
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(
                new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // These close the indicator after 2000 ms as a failure. Because setEnableRefresh
                // and setEnableLoadmore are false, gestures do not reach them.
                refreshlayout.finishLoadmore(2000, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000, false);
            }
        });

        swipeRefresh.setEnableRefresh(false);
        swipeRefresh.setEnableLoadmore(false);
    }

    public void showList(List<HistoryRecordTwoEntity> list) {
        if (_mActivity.isFinishing()) return;

        // Open indicators are finished before the data is swapped.
        if (swipeRefresh.isLoading()) {
            swipeRefresh.finishLoadmore();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }

        // A fresh adapter replaces the previous one on every call. The views must already be
        // bound, so the caller has to wait until onCreateView has run.
        recyclerView.setAdapter(new HistoryRecordTwoAdapter(_mActivity, list));
    }
}
