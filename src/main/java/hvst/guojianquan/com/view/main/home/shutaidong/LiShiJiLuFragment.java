/*
 * Shows the current user's history of fetal records as a paged list with pull-to-refresh and
 * load-more. Page "1" is requested once the enter animation ends. Refresh asks for page 1 again,
 * and load-more asks for page + 1 only while that does not exceed totalPages. lishijiluSuccess
 * sends a non-empty list to showOnlineCollectionList, which creates the adapter on first data and
 * later replaces or appends items depending on which gesture is running. Afterwards the paging
 * numbers from the response are stored for the next load-more.
 */
package hvst.guojianquan.com.view.main.home.shutaidong;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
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
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.LiShiJiLuAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LiShiJiLuContract;
import hvst.guojianquan.com.presenter.LiShiJiLuPresenter;
import hvst.guojianquan.com.request.LiShiJiLuRequest;
import hvst.guojianquan.com.request.entity.LiShiJiLuEntity;

import java.util.List;

/**
 * Description: 历史记录
 */
public class LiShiJiLuFragment extends BaseFragment implements LiShiJiLuContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    private LiShiJiLuContract.Presenter presenter;
    private LiShiJiLuAdapter adapter;
    /**
     * Copied from each successful response, so page is the last page the server returned; all
     * three are 0 until the first response arrives.
     */
    private int page, total, totalPages;

    public static LiShiJiLuFragment newInstance() {
        LiShiJiLuFragment fragment = new LiShiJiLuFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("数胎动历史记录"); // 页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("数胎动历史记录"); // 页面名称
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lishijilu, container, false);
        unbinder = ButterKnife.bind(this, view);
        //沉浸作用--装载
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_469));
        presenter = new LiShiJiLuPresenter(new LiShiJiLuRequest(this, _mActivity), this);

        initList();

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // The first page is sent as the string "1", the same form the refresh and load-more
        // requests use.
        presenter.lishijilu(SharedUtil.getID(_mActivity), "1");

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * 初始化下拉刷新
     */
    private void initList() {

        swipeRefresh.finishRefresh(false);
        swipeRefresh.finishLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after page 2 of 3, load-more requests "3"; after page 3, 4 is greater
                // than 3, so the footer shows that there is no more data and no request is made.
                String page2 = Integer.toString(page + 1);

                if (totalPages >= page + 1) {
                    presenter.lishijilu(SharedUtil.getID(_mActivity), page2);
                } else {
                    refreshlayout.finishLoadmoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 and resets the no-more-data footer, so
                // load-more works again after the list had reached its end.
                String page2 = "1";
                presenter.lishijilu(SharedUtil.getID(_mActivity), page2);
                //重置没有更多数据
                refreshlayout.resetNoMoreData();
            }
        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));

        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));

    }


    /**
     * 显示内容
     *
     * @param list
     */
    public void showOnlineCollectionList(List<LiShiJiLuEntity> list) {
        // Ignores data that arrives while the host activity is closing.
        if (_mActivity.isFinishing()) {
            return;
        }

        // The first non-empty response creates the adapter from the list as given and ends a
        // refresh if one is running.
        if (adapter == null) {
            adapter = new LiShiJiLuAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
            }
        } else {
            // Later data replaces the list during a refresh and is appended during a load-more; if
            // a response arrives while neither gesture is running, the list is left unchanged.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();

            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }


    @Override
    public boolean onBackPressedSupport() {
        // Back pops straight away without a confirmation and returns true, so the press is
        // consumed here.
        pop();
        return true;
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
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
    public void lishijiluSuccess(LiShiJiLuEntity liShiJiLuEntity) {

        // On failure the server's message is shown, and page and totalPages keep their earlier
        // values.
        if (liShiJiLuEntity.getSuccess()) {
            // Null or empty lists only end a running refresh (clearing the list) or load-more, but
            // the paging state below is still updated.
            if (liShiJiLuEntity.getData().getFetalRecordList() != null && liShiJiLuEntity.getData().getFetalRecordList().size() > 0) {
                showOnlineCollectionList(liShiJiLuEntity.getData().getFetalRecordList());
            } else {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.finishRefresh();
                    if (adapter != null) {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                if (swipeRefresh.isLoading()) {
                    swipeRefresh.finishLoadmore();
                }
            }
            // Stored after the list is handled, so the next load-more counts from this response's
            // page, even when its list was empty.
            total = liShiJiLuEntity.getData().getTotal();
            totalPages = liShiJiLuEntity.getData().getTotalPages();
            page = liShiJiLuEntity.getData().getPage();
        } else {
            requestFailure(liShiJiLuEntity.getMessage());
        }

    }

    @Override
    public void emptyNotice(int msgId) {
        String msg = getString(msgId);
        requestFailure(msg);
    }

}
