/*
 * Shows a paged list of entries fetched for the ID stored in SharedUtil, with pull-to-refresh,
 * load-more and deletion. onCreateView builds a MyProblemListPresenter wired to this view, and
 * page one is requested once the enter animation ends. Replies arrive in myproblemlistSuccess,
 * which advances the page counter and passes the rows to showOnlineCollectionList. A successful
 * delete reloads page one and sets flag so that the reply replaces the rows instead of being
 * appended.
 */
package hvst.guojianquan.com.view.main.home.wenda;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import hvst.guojianquan.com.adapter.MyProblemListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyProblemListContract;
import hvst.guojianquan.com.presenter.MyProblemListPresenter;
import hvst.guojianquan.com.request.MyProblemListRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyProblemListEntity;

import java.util.List;

public class MyProblemListFragment extends BaseFragment implements MyProblemListContract.View {

    /**
     * Static so the static delete() can reach it, so it holds whichever presenter the most
     * recently created view built, until that view is destroyed.
     */
    private static MyProblemListContract.Presenter presenter;
    /**
     * Stays null until the first reply arrives, and showOnlineCollectionList uses that to tell the
     * first load from later ones.
     */
    private MyProblemListAdapter adapter;
    /**
     * Holds the next page to request on load-more. It starts at 1, is advanced in
     * myproblemlistSuccess, and is reset to 1 by refresh and by a successful delete.
     */
    private int page = 1;
    /**
     * Holds either "0" or "shuaxin". "shuaxin" marks the reload after a delete, whose reply must
     * replace the rows even though no pull-to-refresh is running.
     */
    private String flag = "0";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    public MyProblemListFragment() {
    }

    public static MyProblemListFragment newInstance() {
        Bundle bundle = new Bundle();
        MyProblemListFragment fragment = new MyProblemListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myproblemlist, container, false);
        unbinder= ButterKnife.bind(this,view);
        //初始化状态条
        ImmersionBar.setTitleBar(getActivity(),mToolbar);
        titleTv.setText("我的问答");
        // The presenter gets this view, so its replies come back through the Success callbacks
        // below. It is also stored in the static field that delete() reads.
        presenter = new MyProblemListPresenter(new MyProblemListRequest(this,_mActivity),this);
        initList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference so the presenter built for this view is not held after the
        // view is gone.
        presenter = null;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Requests page one after the transition ends and resets flag, so the reply is handled as
        // a first load or a plain refresh.
        presenter.myproblemlist(SharedUtil.getID(_mActivity),"1");
        flag = "0";
    }
    /**
     * Deletion can be called without a fragment instance. The result arrives in
     * deletemyproblemSuccess on the view that built the presenter.
     */
    public static void delete(String qid){
        presenter.deletemyproblem(qid);
    }
    private void initList() {
        //用LinearLayoutManager对象控制RecycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        //给RecycleView的Item添加分割线
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(decoration);
        //禁止嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);
        //如果我们的所有的item的高度和宽度都是一样的,那么就可以配置它来提升性能
        recyclerView.setHasFixedSize(false);
        //swipeRefresh,设置下拉刷新
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                String pageNum = Integer.toString(page);
                presenter.myproblemlist(SharedUtil.getID(_mActivity),pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新处理代码
                presenter.myproblemlist(SharedUtil.getID(_mActivity),"1");
                swipeRefresh.setEnableLoadmore(true);//恢复上拉状态
                page = 1;
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The first reply creates the adapter. Later replies replace the rows if a refresh is running
     * or flag is "shuaxin", and append them if a load-more is running. A reply in none of these
     * states leaves the adapter unchanged.
     */
    public void showOnlineCollectionList(List<MyProblemListEntity> list) {
        if (_mActivity.isFinishing()) return;
        if (adapter ==null) {
            adapter = new MyProblemListAdapter(_mActivity,list);
            recyclerView.setAdapter(adapter);
        }
        else {
            // flag goes back to "0" here, so only one reply after a delete is treated as a
            // replacement.
            if(swipeRefresh.isRefreshing() || flag.equals("shuaxin")) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                flag = "0";
            }
            if(swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        // The presenter is stopped before this fragment is popped. The system back path below does
        // the same and returns true to mark the press as handled.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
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
    public void myproblemlistSuccess(MyProblemListEntity entity) {
        // Paging uses zs from the first row and pages of ten rows, with ph=(zs-1)/10. For zs=25,
        // ph=2: the replies to pages 1 and 2 move page to 2 and 3, and the reply to page 3 finds
        // 3>2 and turns load-more off. zs below 10 turns it off at once, and zs=10 gives ph=0, so
        // the first reply also ends paging. Empty data changes neither page nor load-more.
        if(entity.getSuccess()) {
            if (entity.getData().size() > 0){
                int zs =entity.getData().get(0).getZs();
                if (zs <10 ) {
                    swipeRefresh.setEnableLoadmore(false);
                }else {
                    int ph =(zs-1)/10 ;//列表的页数
                    if (page<=ph){
                        page++;
                    }else {
                        swipeRefresh.setEnableLoadmore(false);
                    }
                }
            }
            showOnlineCollectionList(entity.getData());
        }else {
            // Both spinners are stopped because either a refresh or a load-more may have sent the
            // failed request.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            requestFailure(entity.getMessage());
        }
    }
    @Override
    public void deletemyproblemSuccess(DeleteEntity entity) {
        if(entity.getSuccess()) {
            // A failed delete does nothing here.
            page = 1;
            swipeRefresh.setEnableLoadmore(true);
            presenter.myproblemlist(SharedUtil.getID(_mActivity),"1");
            flag = "shuaxin";
        }
    }
    @Override
    public void emptyNotice(int i) {
        // Converts the string resource id to text and shows it through the failed-request path.
        requestFailure(getString(i));
    }
}
