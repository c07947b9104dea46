/*
 * Shows one user's follow list or fan list, chosen by the "title" argument ("关注" or "粉丝"), in
 * pages of ten with its own pull-refresh and load-more layout. Each request goes through a
 * presenter. selectFollowSuccess and selectFansSuccess render via showOnlineCollectionList, then
 * compare page with the total zs to decide whether load-more stays on. A static presenter and a
 * static flag let the static guanzhu send a follow change, and a successful change reloads page 1
 * and replaces the rows. Back navigation stops the presenter and pops, and onDestroy stops and
 * destroys this instance's own presenter.
 */
package hvst.guojianquan.com.view.main.circletwo;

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
import hvst.guojianquan.com.adapter.GFFListAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.GFFListContract;
import hvst.guojianquan.com.presenter.GFFListPresenter;
import hvst.guojianquan.com.request.GFFListRequest;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.GFFListEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GFFListFragment extends BaseFragment implements GFFListContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    /**
     * Static and reassigned in every onCreateView and onSupportVisible. The static guanzhu uses the
     * presenter of the most recently shown view, and callbacks reach that instance.
     */
    private static GFFListPresenter presenter;
    /**
     * This instance's presenter. onSupportVisible copies it back to the static field, and
     * onDestroy shuts it down.
     */
    private GFFListPresenter mPresenter;
    private GFFListAdapter adapter;
    private Bundle bundle;
    /**
     * Number of pages loaded since the last replace. It starts at 0, a replace resets it to 0, and
     * each successful response that leaves load-more on adds 1.
     */
    private int page;
    /**
     * Total item count zs from the last successful response.
     */
    private int totalCount;
  //判断是否添加关注/取消关注 成功
    private static  boolean  guanzhuflag1 = true;
    private String flag;
    private int total;

    public GFFListFragment() {
    }

    public static GFFListFragment newInstance(Bundle args) {
        GFFListFragment fragment = new GFFListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every request and the title read "title" and "userId" from these arguments, so they must
        // be non-null.
        bundle = getArguments();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gfflist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pads the toolbar for the status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The same title text also chooses which list is requested.
        titleTv.setText(bundle.getString("title"));
        mPresenter = new GFFListPresenter(new GFFListRequest(this,_mActivity),this);
        // Points the static presenter at this instance so guanzhu's callback reaches it.
        presenter = mPresenter;
        initList();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // A title other than the two literals sends no request.
        if(bundle.getString("title").equals("关注")){
            presenter.selectFollow("1", "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
        }else if(bundle.getString("title").equals("粉丝")){
            presenter.selectFans("1", "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
        }
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reclaims the static presenter when this page becomes visible again and switches to dark
        // status-bar text.
        presenter = mPresenter;
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Requires a created view, since presenter is null before the first onCreateView.
     */
    public static void guanzhu(String userID,String targetID,String access_token){
        guanzhuflag1 = false;
        presenter.guanzhu(access_token, targetID, userID);
    }
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the fengexian2 drawable.
        itemDecoration.setDrawable(ContextCompat.getDrawable(_mActivity,R.drawable.fengexian2));
        recyclerView.addItemDecoration(itemDecoration);
        // Nested scrolling is turned off for the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page counts loaded pages, so one loaded page asks for "2" next.
                String page1 = Integer.toString(page+1);
                if(bundle.getString("title").equals("关注")){
                    presenter.selectFollow(page1, "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
                }else if(bundle.getString("title").equals("粉丝")){
                    presenter.selectFans(page1, "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh always asks for page "1". The rows are replaced once the result
                // arrives while the layout is still refreshing.
                if(bundle.getString("title").equals("关注")){
                    presenter.selectFollow("1", "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
                }else if(bundle.getString("title").equals("粉丝")){
                    presenter.selectFans("1", "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
                }
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }
    public void showOnlineCollectionList(List<GFFListEntity> item) {
        if(_mActivity.isFinishing()){
            return;
        }
        // The first result only builds the adapter, whatever the layout's state.
        if(adapter==null){
            adapter = new GFFListAdapter(_mActivity,item);
            recyclerView.setAdapter(adapter);
        }else {
            // Replaces the rows when no load-more is running and either a refresh or a follow
            // change is pending. page goes to 0 so the success handler's increment makes it 1.
            if (!swipeRefresh.isLoading() && (swipeRefresh.isRefreshing()||!guanzhuflag1)) {
                swipeRefresh.finishRefresh();
                page = 0;
                adapter.setList(item);
                adapter.notifyDataSetChanged();
                guanzhuflag1 = true;
            }
            // While load-more runs, the result is appended to the adapter's list.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(item);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.back_but)
    public void back(){
        // Stops the static presenter, which is this instance's while it is the visible one, then
        // leaves the stack.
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
    public void onDestroy() {
        super.onDestroy();
        // Works on this instance's own presenter, so a static one owned by another instance is
        // untouched.
        mPresenter.stop();
        mPresenter.destroy();
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // swipeRefresh can be null when no view is bound. Finishing both ends whichever animation
        // is running.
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
    public void selectSendNoteSuccess(CircleTwoEntity response) {
        // Only failures matter here; a successful result does nothing.
        if (!response.getSuccess()) {
            requestFailure(response.getMessage());
        }
    }
    @Override
    public void selectFollowSuccess(GFFListEntity response) {
        if (response.getSuccess()) {
            showOnlineCollectionList(response.getData().getList());
            totalCount = response.getData().getZs();
            // Example: zs 35 gives 35/10 = 3. The first three results raise page to 1, 2 and 3
            // with load-more on, and the fourth result (items 31 to 35) finds 3 < 3 false and
            // turns it off.
            if(page < totalCount/10){
                swipeRefresh.setEnableLoadmore(true);
                page++;
            }else {
                swipeRefresh.setEnableLoadmore(false);
            }
        }else {
            requestFailure(response.getMessage());
        }
    }
    @Override
    public void selectFansSuccess(GFFListEntity response) {
        if (response.getSuccess()) {
            showOnlineCollectionList(response.getData().getList());
            totalCount = response.getData().getZs();
            // Same paging rule as the follow list: load-more stays on while page is below zs/10,
            // and page rises with each such result.
            if(page < totalCount/10){
                swipeRefresh.setEnableLoadmore(true);
                page++;
            }else {
                swipeRefresh.setEnableLoadmore(false);
            }
        }else {
            requestFailure(response.getMessage());
        }
    }
    @Override
    public void guanzhuSuccess(BaseEntity history) {
        if (history.getSuccess()) {
            // Marks the change pending, then reloads page 1 of the list matching the title so the
            // result replaces the rows.
            guanzhuflag1 = false;
            if(bundle.getString("title").equals("关注")){
                presenter.selectFollow("1", "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
            }else if(bundle.getString("title").equals("粉丝")){
                presenter.selectFans("1", "10", bundle.getString("userId"), SharedUtil.getID(_mActivity));
            }
        }else{
            // Reports the server message and clears the pending mark so later results follow the
            // refresh state again.
            requestFailure(history.getMessage());
            guanzhuflag1 = true;
        }
    }
    @Override
    public void emptyNotice(int emptyStrRes) {
        // Converts the resource id into text and shows it as a failure, which also stops any
        // running refresh or load-more.
        requestFailure(getString(emptyStrRes));
    }
}
