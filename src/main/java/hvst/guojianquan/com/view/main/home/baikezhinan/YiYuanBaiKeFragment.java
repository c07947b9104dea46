/*
 * Shows a paged list of entries with pull-to-refresh and load-more. Page 1 is requested after the
 * enter animation. Each answer reaches yiyuanbaikeSuccess, which first notes whether the list will
 * take the data, then passes it to showOnlineCollectionList, and advances page only if the list
 * took it. Load-more stays enabled while page does not exceed the page count derived from the
 * total in the first entry. Refresh asks for page 1 again and resets page, and load-more asks for
 * the page number held.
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
import hvst.guojianquan.com.adapter.YiYuanBaiKeAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.YiYuanBaiKeContract;
import hvst.guojianquan.com.presenter.YiYuanBaiKePresenter;
import hvst.guojianquan.com.request.YiYuanBaiKeRequest;
import hvst.guojianquan.com.request.entity.YiYuanBaiKeEntity;

import java.util.List;

public class YiYuanBaiKeFragment extends BaseFragment implements YiYuanBaiKeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private YiYuanBaiKeContract.Presenter presenter;
    private YiYuanBaiKeAdapter adapter;
    /**
     * This is the next page to request. yiyuanbaikeSuccess advances it after every response that
     * is shown, including the first one.
     */
    private int page = 1;
    /**
     * Kept in a field so onDestroyView can release it. It stays null if the fragment never became
     * visible.
     */
    private ImmersionBar immersionBar;

    public static YiYuanBaiKeFragment newInstance() {
        return new YiYuanBaiKeFragment();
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
        titleTv.setText("医院百科");
        presenter = new YiYuanBaiKePresenter(new YiYuanBaiKeRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Initial request for page 1. Its answer moves page to 2.
        presenter.yiyuanbaike("1");
    }

    private void initList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity,DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The footer closes after 2000 ms, marked as failed. An answer that arrives after
                // the footer has closed is not appended and leaves page unchanged, so the next
                // load-more asks for the same page again.
                refreshLayout.finishLoadmore(2000,false);
                String input = Integer.toString(page);
                presenter.yiyuanbaike(input);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request goes out before page is reset. Its answer later moves page from 1 to
                // 2.
                presenter.yiyuanbaike("1");
                page = 1;
                // Turns load-more back on in case the last page had switched it off.
                swipeRefresh.setEnableLoadmore(true);
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));//经典刷新头
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));//经典加载

    }

    public void showOnlineCollectionList(List<YiYuanBaiKeEntity> entityList){
        // Nothing is touched once the hosting activity is finishing.
        if(_mActivity.isFinishing()){
            return;
        }
        if(adapter==null){
            adapter = new YiYuanBaiKeAdapter(_mActivity,entityList);
            recyclerView.setAdapter(adapter);
            // Ends any pull-to-refresh still showing when the first answer arrives.
            swipeRefresh.finishRefresh();
        }
        else{
            // The two checks are independent. An answer that arrives while refreshing replaces the
            // list, and one that arrives while loading is appended. An answer that arrives in
            // neither state is dropped.
            if(swipeRefresh.isRefreshing()){
                swipeRefresh.finishRefresh();
                adapter.setList(entityList);
                adapter.notifyDataSetChanged();
            }
            if(swipeRefresh.isLoading()){
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(entityList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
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
    public void yiyuanbaikeSuccess(YiYuanBaiKeEntity yiYuanBaiKeEntity) {
        // Computed before showOnlineCollectionList, because that call ends the refresh or load
        // state. Apart from the finishing-activity case, it is true exactly when the list takes
        // the data.
        boolean shown = adapter==null || swipeRefresh.isRefreshing() || swipeRefresh.isLoading();
        showOnlineCollectionList(yiYuanBaiKeEntity.getData());
        // Reads the total from the first item, so getData() must not be empty. With 10 per page,
        // zs=25 gives pageMax=3. Load-more stays on for page numbers 2 and 3 and turns off once
        // page reaches 4.
        int pageMax = (yiYuanBaiKeEntity.getData().get(0).getZs()+9)/10;
        // A dropped answer leaves page as it was, so that page can be requested again.
        if(shown) page = page+1;
        // page now names the next page to ask for, and that page exists while page is at most
        // pageMax.
        if(page<=pageMax){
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
