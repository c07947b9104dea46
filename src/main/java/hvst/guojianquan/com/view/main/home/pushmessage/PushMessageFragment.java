/*
 * Shows a paged list of push messages for the "type" and "title" in its arguments. Pages of ten
 * are fetched through a StatuTsContract presenter, and each successful response is drawn by
 * showOnlineCollectionList. The list reloads page 1 when the enter animation ends, on a YiDuEvent,
 * on pull-to-refresh, and after a successful status change while the adapter's shuaxinxiaoxiye
 * flag is 1; load-more appends the next page. listtsSuccess counts pages and turns load-more off
 * once the server's total is reached. The presenter is held statically so the static statuTs can
 * reach it, and leaving by the back control or back key stops it and posts NumStuEvent(0).
 */
package hvst.guojianquan.com.view.main.home.pushmessage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import hvst.guojianquan.com.adapter.MyPushMessageAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.StatuTsContract;
import hvst.guojianquan.com.event.FanHuiSyEvent;
import hvst.guojianquan.com.event.NumStuEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.YiDuEvent;
import hvst.guojianquan.com.presenter.StatuTsPresenter;
import hvst.guojianquan.com.request.StatuTsRequest;
import hvst.guojianquan.com.request.entity.ListTsEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推送消息列表页面
 */

public class PushMessageFragment extends BaseFragment implements StatuTsContract.View{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;//下拉刷新加载更多控件
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//消息列表
    @BindView(R.id.title_tv)
    TextView titleTv;//标题栏

    //界面数据控件
    private MyPushMessageAdapter adapter;
    /**
     * Static so statuTs can use it without an instance; each onCreateView replaces it, so it holds
     * the presenter of the most recently created view, and onDestroy stops and destroys that
     * shared object.
     */
    private static StatuTsContract.Presenter presenter;
    private Bundle args;//传递title和type的参数
    /**
     * Counts successful list responses since the list was last replaced; load-more requests page +
     * 1, and onRefresh and each replace reset it to 0.
     */
    private int page;
    /**
     * A YiDuEvent or a status-change reload can set this to "0", after which every later response
     * other than a load-more replaces the list instead of only responses that finish a pull-to-refresh.
     */
    private String flagcx="1";

    /**
     * The arguments should carry "title" and "type": onCreateView reads the title and every list
     * request reads the type.
     */
    public static PushMessageFragment newInstance(Bundle args) {
        PushMessageFragment fragment = new PushMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 友盟+页面统计
     **/
    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计 相当于从Fragment的开始
        MobclickAgent.onPageStart("消息列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计 相当于从Fragment的结束
        MobclickAgent.onPageEnd("消息列表");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pushmessage, container, false);
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        //订阅广播
        EventBus.getDefault().register(this);

        // Created before initList and before the enter animation ends, so the refresh listeners
        // and the first list request find a presenter.
        presenter = new StatuTsPresenter(new StatuTsRequest(this, _mActivity), this);

        // 返回标题
        titleTv.setText(args.getString("title"));

        // 初始化上下拉刷新
        initList();

        return view;
    }

    /** 每次回到该界面调用此方法 **/
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * 获取已读状态
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDuEvent(YiDuEvent event) {
        // The event's flag decides how the page-1 response is applied: with "0",
        // showOnlineCollectionList replaces the list; with any other value, an existing adapter's
        // list is left as it is unless a refresh is running.
        flagcx=event.flag;
        //获取推送消息列表
        presenter.listts(SharedUtil.getID(_mActivity), args.getString("type"), "1", "10");
    }

    /**
     * 返回首页
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent event) {
        popTo(MainFragment.class, false);
    }

    /**
     * This is the first load; with no adapter yet, the response creates one and listtsSuccess
     * moves page from 0 to 1.
     */
    @Override
    public void onEnterAnimationEnd(final Bundle savedInstanceState) {
        //获取推送消息列表
        presenter.listts(SharedUtil.getID(_mActivity), args.getString("type"), "1", "10");
    }

    /** 改变推送消息的状态 **/
    public static void statuTs(final String msgId) {
        //改变状态
        presenter.statuts(msgId);
    }

    /**
     * 消息详情: 跳转到消息详情界面 并把id，xiaoxi，Tuiid等参数传递过去
     **/
    public static void xxxiangqing(final String yonghuId, final String xiaoxi,
                                   final String Tuiid, final String id) {
        // yonghuId is stored under "id" and id under "menuId"; the detail page is started by
        // whatever handles StartBrotherEvent.
        final Bundle args = new Bundle();
        args.putString("id", yonghuId);
        args.putString("xiaoxi", xiaoxi);
        args.putString("tuiId", Tuiid);
        args.putString("menuId", id);
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(args)));
    }

    /**
     * 初始化RecyclerView
     **/
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // Both callbacks request pages of "10"; the page they ask for depends on page, which
        // listtsSuccess advances.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page counts the pages already shown, so after the first page (page 1) this asks
                // for "2", and the response is appended because the layout is still loading.
                final String page_str = Integer.toString(page + 1);
                //获取推送消息列表
                presenter.listts(SharedUtil.getID(_mActivity), args.getString("type"), page_str, "10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新从第一页重新计数
                page = 0;
                //获取推送消息列表
                presenter.listts(SharedUtil.getID(_mActivity), args.getString("type"), "1", "10");
            }
        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * 显示消息列表
     **/
    public void showOnlineCollectionList(final List<ListTsEntity> collections) {
        // Drops responses that arrive while the host activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first response only creates the adapter; page is not reset here, so listtsSuccess
        // takes it from 0 to 1.
        if (adapter == null) {
            adapter = new MyPushMessageAdapter(_mActivity, collections);
            recyclerView.setAdapter(adapter);

        } else {
            // Replaces the whole list: after a pull-to-refresh, or, outside load-more, while
            // flagcx is "0".
            if (swipeRefresh.isRefreshing() || (flagcx.equals("0") && !swipeRefresh.isLoading()) ) {
                swipeRefresh.finishRefresh();
                // The page++ in listtsSuccess runs right after this, leaving page at 1 after any
                // replace.
                page = 0;
                adapter.setList(collections);
                adapter.notifyDataSetChanged();
            }

            // Separate from the replace branch, which load-more skips, so new items are appended
            // to the adapter's own list.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(collections);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.back_tv)
    public void back() {
        // Stops pending requests before leaving; onBackPressedSupport repeats the same steps.
        presenter.stop();
        pop();
        //广播隐藏小圆点
        EventBus.getDefault().post(new NumStuEvent(0));
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        //广播隐藏小圆点
        EventBus.getDefault().post(new NumStuEvent(0));
        // Returning true marks the back press as handled, so the default back handling does not
        // also run.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    /** 网络请求失败 **/
    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
        // Guarded for when the view field is null; finishing both states closes whichever
        // indicator is showing.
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

    @Override
    public void statutsSuccess(StatuEntity statuEntity) {
        //返回成功 刷新状态
        if (statuEntity.getSuccess()) {
            // Reloads only when the adapter's static flag is 1. Setting flagcx to "0" makes the
            // page-1 response replace the list, and resetting the flag stops later status changes
            // from reloading until it is set to 1 again.
            if (MyPushMessageAdapter.shuaxinxiaoxiye == 1) {
                flagcx = "0";
                //获取推送消息列表
                presenter.listts(SharedUtil.getID(_mActivity), args.getString("type"), "1", "10");
                //重置0
                MyPushMessageAdapter.shuaxinxiaoxiye = 0;
            }
        } else {
            requestFailure(statuEntity.getMessage());
        }
    }

    /** 获取推送消息列表成功 **/
    @Override
    public void listtsSuccess(ListTsEntity listTsEntity) {
        //返回成功 进行显示
        if (listTsEntity.getSuccess()) {
            //推送消息列表
            final List<ListTsEntity> collectionList = listTsEntity.getData().getInvitation();
            //为列表设置数据
            showOnlineCollectionList(collectionList);

            // Example with sum 25: total = 24 / 10 = 2, so load-more stays on after pages 1 and 2
            // and turns off after page 3. A sum of 10 or less, including 0 (since -1 / 10 is 0 in
            // Java), gives total 0 and turns it off after the first page.
            final int mTotal = listTsEntity.getData().getSum();
            final int total = (mTotal - 1) / 10;
            page++;
            if (page <= total) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }

        } else {
            requestFailure(listTsEntity.getMessage());
        }
    }

    /** 提示暂无数据 **/
    @Override
    public void emptyNotice(int msg) {
        // Resolves the string resource and passes it to requestFailure, which also closes the
        // refresh and load-more indicators.
        requestFailure(getString(msg));
    }
}
