/*
 * Shows a paged list of guide entries with pull-to-refresh and load-more. Page 1 is requested when
 * the enter animation ends. Every successful answer goes through banlizhinanSuccess, which hands
 * the entries to showOnlineCollectionList, advances page, and uses the total count in the first
 * entry to decide whether load-more stays enabled. A refresh asks for page 1 again and resets
 * page, and load-more asks for the page number currently held.
 */
package hvst.guojianquan.com.view.main.home.baikezhinan;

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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.BanLiZhiNanAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.BanLiZhiNanContract;
import hvst.guojianquan.com.presenter.BanLiZhiNanPresenter;
import hvst.guojianquan.com.request.BanLiZhiNanRequest;
import hvst.guojianquan.com.request.entity.BanLiZhiNanEntity;

import java.util.List;

public class BanLiZhiNanFragment extends BaseFragment implements BanLiZhiNanContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BanLiZhiNanContract.Presenter presenter;
    private BanLiZhiNanAdapter adapter;
    /**
     * Number sent with the next load-more request. banlizhinanSuccess adds one after every answer,
     * so once page 1 has arrived it holds 2.
     */
    private int page = 1;
    private ImmersionBar immersionBar;

    public static BanLiZhiNanFragment newInstance() {
        return new BanLiZhiNanFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yiyuanbaike, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("办理指南");
        presenter = new BanLiZhiNanPresenter(new BanLiZhiNanRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load asks for page 1 while page already holds 1, and the answer moves page to
        // 2.
        presenter.banlizhinan("1");
    }

    private void initList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity,DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Closes the footer after 2000 ms, marked as failed. A response that is not a
                // refresh still gets appended when it arrives later.
                refreshLayout.finishLoadmore(2000,false);
                // The previous answer already advanced page, so this asks for the page after the
                // last one shown.
                String input = Integer.toString(page);
                presenter.banlizhinan(input);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request goes out before page is reset. Its answer comes later through
                // banlizhinanSuccess, which finds page at 1 and moves it to 2.
                presenter.banlizhinan("1");
                page = 1;
                // Turns load-more back on in case the last page had switched it off.
                swipeRefresh.setEnableLoadmore(true);
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));//经典刷新头
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));//经典加载

    }

    /**
     * The first response creates the adapter. After that, data replaces the list while
     * refreshing and is appended otherwise.
     */
    public void showOnlineCollectionList(List<BanLiZhiNanEntity> entityList){
        // Nothing is touched once the hosting activity is finishing.
        if(_mActivity.isFinishing()){
            return;
        }
        if(adapter==null){
            adapter = new BanLiZhiNanAdapter(_mActivity,entityList);
            recyclerView.setAdapter(adapter);
        }
        else{
            if(swipeRefresh.isRefreshing()){
                swipeRefresh.finishRefresh();
                adapter.setList(entityList);
                adapter.notifyDataSetChanged();
            }
            else{
                swipeRefresh.finishLoadmore();
                // Appends into the list the adapter already holds and then redraws the whole list.
                adapter.getList().addAll(entityList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Kept in a field so onDestroyView can release it. The null check there covers the case
        // where the fragment was never visible.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true);
        immersionBar.init();
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void banlizhinanSuccess(BanLiZhiNanEntity banLiZhiNanEntity) {
        showOnlineCollectionList(banLiZhiNanEntity.getData());
        // The total zs comes from the first entry, so getData() must not be empty. Integer
        // division gives zs=25 a pageMax of 2. Answers for pages 1, 2 and 3 move page to 2, 3 and
        // 4, and 4 > pageMax+1 = 3 switches load-more off. With zs=10, pageMax is 0 and the first
        // answer already switches it off.
        int pageMax = (banLiZhiNanEntity.getData().get(0).getZs()-1)/10;
        // page advances on every answer, including one that showOnlineCollectionList skipped
        // because the activity was finishing.
        page = page+1;
        if(page<=pageMax+1){
            swipeRefresh.setEnableLoadmore(true);
        }
        else{
            swipeRefresh.setEnableLoadmore(false);
        }
    }

    @Override
    public void emptyNotice(int stringRes) {
        // Empty results are shown through the failure path, as the message from the given string
        // resource.
        requestFailure(getString(stringRes));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after popping.
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and then destroys the presenter, covering exits that did not use back().
        presenter.stop();
        presenter.destroy();
    }
}
