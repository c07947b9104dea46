/*
 * Shows a paged list of records for the id held in CzjlFragment.bbid, with pull-to-refresh and
 * load-more. Requests go out through CePingPresenter, and its callback CePingListSuccess either
 * shows the empty-state layout or hands the rows to showOnlineCollectionList. That method creates
 * the adapter on the first result, and afterwards replaces or appends rows depending on whether a
 * refresh or a load-more is in progress. The page field counts pages received and decides when
 * load-more is switched off. A second presenter sends one browse-data request on entry, and its
 * success callbacks do nothing here.
 */
package hvst.guojianquan.com.view.main.home.ceping;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CePingListAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.CePingContract;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.CePingPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.CePingRequest;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.request.entity.CePingXqEntity;
import hvst.guojianquan.com.request.entity.MyCollectionEntity;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CePingListFragment extends BaseFragment implements CePingContract.View, AllBrowseContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CePingListAdapter adapter;
    /**
     * Number of pages received so far. It is reset to 0 on refresh, raised once per non-empty
     * successful response, and read by load-more to request page + 1.
     */
    private int page;

    private CePingPresenter presenter;
    private AllBrowsePresenter presenter1;

    public static CePingListFragment newInstance() {
        Bundle args = new Bundle();
        CePingListFragment fragment = new CePingListFragment();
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
        View view = inflater.inflate(R.layout.fragment_my_cepinglist, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // Both presenters must exist before onEnterAnimationEnd and the refresh listener run,
        // since those call them without a null check.
        presenter = new CePingPresenter(new CePingRequest(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);
        titleTv.setText("历史测试");
        // initList needs recyclerView and swipeRefresh, so it runs only after ButterKnife.bind has
        // filled them.
        initList();
        testShowOnlineCollectionList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        String bbid = CzjlFragment.bbid;
        // The first page is requested once the enter animation finishes; page is still 0 here, so
        // the success callback moves it to 1.
        presenter.CePingList(CzjlFragment.bbid, "1");

        // Every value is sent as a plain string; versionType becomes a fixed message when the
        // package version cannot be read.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "3");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one received, e.g. "2" when page is 1; page
                // itself only advances when the response succeeds.
                String pageIndex = Integer.toString(page + 1);
                presenter.CePingList(CzjlFragment.bbid, pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reloading starts again from the first page
                page = 0;
                presenter.CePingList(CzjlFragment.bbid, "1");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void testShowOnlineCollectionList() {
        List<MyCollectionEntity> list = new ArrayList<>();

        MyCollectionEntity entity = new MyCollectionEntity();
        entity.setTitle("妈妈，我从哪里来，想问问？");
        entity.setReplyCount("3000浏览");
        list.add(entity);

        for (int i = 0; i < 10; i++) {
            MyCollectionEntity entity1 = new MyCollectionEntity();
            entity1.setTitle("妈妈，我怎么来的？");
            entity1.setReplyCount("3000浏览");
            list.add(entity1);
        }
    }

    /**
     * The first call creates the adapter with the given list. Later calls change rows only while
     * the refresh layout reports a refresh or a load-more, so a result arriving in neither state
     * leaves the shown rows as they are.
     */
    public void showOnlineCollectionList(List<CePingListEntity> list) {
        // Skips all view work once the host activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new CePingListAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        } else {
            // A refresh replaces every row, while a load-more appends the new page to the
            // adapter's current list; each branch also ends its own animation.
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
        pop();
        return true;
    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
        // swipeRefresh is null after the views are unbound, so the check keeps a late failure from
        // crashing; both animations are ended because either kind of request may have failed.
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

    /**
     * An unsuccessful response goes to requestFailure with the server message. An empty list swaps
     * in the empty-state layout without advancing page, and a non-empty list is shown and advances
     * page.
     */
    @Override
    public void CePingListSuccess(CePingListEntity entity) {
        if (entity.getSuccess()) {
            if (entity.getData().getList().size() == 0) {
                linearLayout1.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
            } else {
                swipeRefresh.setVisibility(View.VISIBLE);
                linearLayout1.setVisibility(View.GONE);
                showOnlineCollectionList(entity.getData().getList());

                //最大页数
                int tempPages = (entity.getData().getList().get(0).getZs() + 9) / 10;
                // Load-more stays enabled while page < zs/10 rounded up, using the first item's zs.
                // For example, zs 25 gives 3, so it turns off after the third page is
                // received.
                page++;
                // page was just incremented, so after the first page it is 1; if the computed
                // maximum is also 1, load-more is disabled at once.
                if (page < tempPages) {
                    swipeRefresh.setEnableLoadmore(true);
                } else {
                    swipeRefresh.setEnableLoadmore(false);
                }
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int message) {

    }

    @Override
    public void CePingSuccess(CePingXqEntity entity) {

    }

    @Override
    public void AllBrowseSuccess(BaseEntity entity) {

    }

    @Override
    public void BrowseDataSuccess(BaseEntity entity) {

    }

    @Override
    public void CePingXqSuccess(CePingXqEntity entity) {

    }

    /**
     * Reads the app's versionName from the package manager; any exception is printed and replaced
     * with a fixed message rather than thrown to the caller.
     */
    public String getVersion() {                                                //获取版本号
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }
}
