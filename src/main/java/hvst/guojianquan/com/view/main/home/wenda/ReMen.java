/*
 * Shows a paged list of entries from HotAnswerListPresenter inside a tab, with pull-to-refresh and
 * load-more. onCreateView builds the presenter, and page one is requested after the enter
 * animation. Each reply goes through hotanswerListSuccess, which advances page and passes the rows
 * to showOnlineCollectionList, where they create, replace or extend the adapter.
 */
package hvst.guojianquan.com.view.main.home.wenda;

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
import hvst.guojianquan.com.adapter.HotAnswerListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.ReMenContract;
import hvst.guojianquan.com.presenter.HotAnswerListPresenter;
import hvst.guojianquan.com.request.HotAnswerListRequest;
import hvst.guojianquan.com.request.entity.ConsultListEntity;
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;

import java.util.List;

public class ReMen extends BaseFragment implements ReMenContract.View {

    private ReMenContract.Presenter presenter;
    /**
     * Stays null until the first reply and is reused after that.
     */
    private HotAnswerListAdapter adapter;
    /**
     * Holds the page that load-more asks for next. Refresh resets it to 1, and each successful
     * reply inside the paging limit moves it up by one.
     */
    private int page = 1;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    public ReMen() {
    }

    public static ReMen newInstance() {
        Bundle bundle = new Bundle();
        ReMen fragment = new ReMen();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remenwenda, container, false);
        unbinder= ButterKnife.bind(this,view);
        presenter = new HotAnswerListPresenter(new HotAnswerListRequest(this,_mActivity),this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loads page one only. page stays 1 until the reply advances it.
        presenter.hotanswerList("1");
    }
    private void initList() {
        //用LinearLayoutManager对象控制RecycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        //给RecycleView的Item添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity,DividerItemDecoration.VERTICAL));
        //禁止嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);
        //如果我们的所有的item的高度和宽度都是一样的,那么就可以配置它来提升性能
        recyclerView.setHasFixedSize(false);
        //swipeRefresh,设置下拉刷新
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                String pageNum = Integer.toString(page);
                presenter.hotanswerList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新处理代码
                presenter.hotanswerList("1");
                swipeRefresh.setEnableLoadmore(true);//恢复上拉状态
                page = 1;
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The first reply builds the adapter. Later replies replace the rows during a refresh and
     * append them during a load-more. A reply with neither state running is dropped.
     */
    public void showOnlineCollectionList(List<HotAnswerListEntity> list) {
        // The update is skipped if the activity is finishing.
        if (_mActivity.isFinishing()) return;
        if (adapter ==null) {
            adapter = new HotAnswerListAdapter(_mActivity,list);
            recyclerView.setAdapter(adapter);
        }
        else {
            if(swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            if(swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void requestFailure(String s) {
        super.requestFailure(s);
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
    public void hotanswerListSuccess(HotAnswerListEntity entity) {
        if(entity.getSuccess()) {
            // The paging limit comes from zs on the first row, with ten rows per page. For zs=30,
            // ph=(30-1)/10=2. The replies to pages 1 and 2 raise page to 3, and the reply to page
            // 3 turns load-more off. Any zs under 10 turns it off after the first reply.
            if (entity.getData().size() > 0){
                int zs =entity.getData().get(0).getZs();
                if (zs <10 ) {
                    swipeRefresh.setEnableLoadmore(false);
                }else {
                    int ph =(zs - 1)/10 ;//列表的页数
                    if (page<=ph){
                        page++;
                    }else {
                        swipeRefresh.setEnableLoadmore(false);
                    }
                }
            }
            showOnlineCollectionList(entity.getData());
        }else {
            // On failure, only the spinner that is actually running is finished, and then the
            // message is shown.
            if (swipeRefresh.isRefreshing()) swipeRefresh.finishRefresh();
            if (swipeRefresh.isLoading()) swipeRefresh.finishLoadmore();
            requestFailure(entity.getMessage());
        }
    }


    @Override
    public void emptyNotice(int i) {
        // Resolves the string resource and shows it as a request failure.
        requestFailure(getString(i));
    }

    @Override
    public void consultListSuccess(ConsultListEntity entity) {
    }
}
