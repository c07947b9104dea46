/*
 * Shows a list of collection entries in a RecyclerView wrapped by a SmartRefreshLayout.
 * onCreateView binds the views, sets the title and configures the list and refresh widgets. It
 * then fills the list with entries built in memory, through the same showOnlineCollectionList path
 * that ends any running refresh or load animation and installs a new adapter. Pull-to-refresh and
 * load-more request nothing: each only ends its animation 2000 ms later, marked as failed. The
 * toolbar back button and the system back key both pop this fragment.
 */
package hvst.guojianquan.com.view.main.personal.collection;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.MyCollectionAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.MyCollectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionFragment extends BaseFragment {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The arguments bundle is empty, and onNewBundle only defers to the base class, so callers
     * cannot pass anything in through it.
     */
    public static MyCollectionFragment newInstance() {
        Bundle bundle = new Bundle();

        MyCollectionFragment fragment = new MyCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection, container, false);
        // unbinder is inherited from BaseFragment. Binding must come before titleTv, recyclerView
        // and swipeRefresh are used below, or they are still null.
        unbinder = ButterKnife.bind(this, view);

        titleTv.setText(getString(R.string.msg_305));
        initList();

        // The list is filled every time the view is created, so a recreated view rebuilds the same
        // rows.
        testShowOnlineCollectionList();

        return view;
    }


    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity,
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // With nested scrolling off, the list does not pass nested scroll events to its parents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);


        //刷新和加载监听
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshLayout) {
                // finishLoadmore(2000, false) ends load-more after a 2000 ms delay and reports
                // failure. Nothing is fetched, so the rows do not change.
                refreshLayout.finishLoadmore(2000, false);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Same pattern for pull-to-refresh: the header closes after 2000 ms as a failed
                // refresh, with no request made.
                refreshLayout.finishRefresh(2000, false);
            }
        });
        //头部箭头
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        //底部箭头
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));

    }


    /**
     * TODO 测试的假数据
     */
    public void testShowOnlineCollectionList() {

        // The result is eleven entries: one with its own title, then ten identical ones from the
        // loop. All of them carry the same reply-count text.
        List<MyCollectionEntity> list = new ArrayList<>();
        MyCollectionEntity myCollectionEntity = new MyCollectionEntity();
        myCollectionEntity.setTitle("妈妈，我从哪里来，想问问？");
        myCollectionEntity.setReplyCount("3000浏览");
        list.add(myCollectionEntity);


        for (int i = 0; i < 10; i++) {
            MyCollectionEntity myCollection = new MyCollectionEntity();
            myCollection.setTitle("妈妈，我怎么来的？");
            myCollection.setReplyCount("3000浏览");
            list.add(myCollection);
        }

        showOnlineCollectionList(list);
    }

    /**
     * 显示收藏列表
     */
    public void showOnlineCollectionList(List<MyCollectionEntity> entityList) {
        // Returns early while the activity is finishing, so no views or adapter are touched.
        if (_mActivity.isFinishing()) {
            return;
        }

        // Pending load-more and refresh indicators are closed before the data is swapped, so
        // neither keeps spinning after rows arrive.
        if (swipeRefresh.isLoading()) {
            swipeRefresh.finishLoadmore();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }

        // Each call replaces the whole list with a fresh adapter. Nothing is appended to the rows
        // already shown.
        MyCollectionAdapter myCollectionAdapter = new MyCollectionAdapter(_mActivity, entityList);
        recyclerView.setAdapter(myCollectionAdapter);
    }


    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the caller that back was handled after popping this fragment.
        pop();
        return true;
    }
}
