/*
 * Shows the essence posts, type "1", in pages of ten inside a parent CricleMainFragment, reading
 * menuId from its arguments. The first load runs after the enter animation, and reloadFirstPage
 * and loadNextPage set loadMode and xiala before requesting. Responses reach
 * selectCircleByTypeSuccess, which renders through showOnlineCollectionList, advances page and
 * toggles the parent's load-more. Requests go through a static presenter that the most recently
 * created or shown instance owns, so Qzjhguanzhu works without an instance. onDestroy clears that
 * static reference only when it still belongs to this instance.
 */
package hvst.guojianquan.com.view.main.circletwo;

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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.EssencePostsTwoAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllPostsTwoContract;
import hvst.guojianquan.com.presenter.AllPostsTwoPresenter;
import hvst.guojianquan.com.request.AllPostsTwoRequest;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;

import java.util.List;

/**
 * 精华帖子
 */
public class EssencePostsTwoFragment extends BaseFragment implements AllPostsTwoContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Static and shared. It is false while a follow change waits for its refreshed list, which
     * makes showOnlineCollectionList replace rather than append.
     */
    private static boolean essenceFollowChanged = true;
    /**
     * Static and reassigned in every onCreateView and onSupportVisible. Qzjhguanzhu uses the
     * presenter of the most recently shown view, and its callbacks go to that instance.
     */
    private static AllPostsTwoContract.Presenter presenter;
    /**
     * This instance's presenter, kept so onSupportVisible can restore the static one and onDestroy
     * can tell whether the static one is still its own.
     */
    private AllPostsTwoContract.Presenter ownPresenter;
    private EssencePostsTwoAdapter adapter;
    private int loadMode = 0; //0:列表初始化 1:下拉刷新 2:底部加载
    private int page = 1;

    private boolean xiala = true;   //是否不是下拉 会用到page  ++
    private int totalPageCount =10000;

    private Bundle bundle;

    public EssencePostsTwoFragment(){
    }
    public static EssencePostsTwoFragment newInstance(Bundle args) {
        EssencePostsTwoFragment fragment = new EssencePostsTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspection, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The static presenter is set first and this instance keeps a copy. Until another instance
        // replaces it, the callbacks come back here.
        presenter = new AllPostsTwoPresenter(new AllPostsTwoRequest(this,_mActivity),this);
        ownPresenter = presenter;

        initList();

        return view;
    }
    @Override
    public void onDestroy() {
        // Clears the static presenter only if it still points at this instance. A presenter set
        // later by another instance stays in place.
        if (presenter == ownPresenter) {
            presenter = null;
        }
        ownPresenter = null;
        super.onDestroy();
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Uses the static presenter, so the result goes to whichever instance set it last. Type
        // "1" selects essence posts. loadMode stays 0, so the first result only builds the
        // adapter.
        presenter.selectCircleByType("1",   "10", SharedUtil.getID(_mActivity), "1",bundle.getString("menuId"));
    }

    public void reloadFirstPage() {
        presenter.selectCircleByType("1",   "10", SharedUtil.getID(_mActivity), "1",bundle.getString("menuId"));
        loadMode = 1;
        page = 1;
        xiala = true;
    }
    public void loadNextPage() {
        // Asks for the page after the last shown one, for example "3" when page is 2. page is only
        // raised on success.
        String page1 = Integer.toString(page+1);
        loadMode = 2;
        xiala = false;
        presenter.selectCircleByType(page1,   "10", SharedUtil.getID(_mActivity), "1",bundle.getString("menuId"));
    }
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
    }
    public static void Qzjhguanzhu(String userID,String circleID,String access_token){
        // Returns without a request or flag change when no live instance has set a presenter, for
        // example after onDestroy cleared it.
        if (presenter == null) {
            return;
        }
        // Cleared before the request so the page-1 reload in guanzhuSuccess replaces the list.
        essenceFollowChanged = false;
        presenter.guanzhu(access_token, circleID, userID);
    }

    public void showOnlineCollectionList(List<SelectCircleByTypeEntity> dataList) {
        // Skips the update when the hosting activity is closing.
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new EssencePostsTwoAdapter(_mActivity, dataList);
            recyclerView.setAdapter(adapter);
        } else {
            // Replaces on pull refresh or pending follow change, and appends on load-more. A
            // loadMode of 0 with an existing adapter and no pending change leaves the list
            // unchanged.
            if (loadMode == 1 || !essenceFollowChanged) {
                ((CricleMainFragment) getParentFragment()).swipeRefresh.finishRefresh();
                adapter.setList(dataList);
                adapter.notifyDataSetChanged();
                essenceFollowChanged = true;
            }
            else if (loadMode == 2) {
                ((CricleMainFragment) getParentFragment()).swipeRefresh.finishLoadmore();
                // Adds straight into the adapter's list, then notifies.
                adapter.getList().addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onSupportVisible() {
        // Restores this instance's presenter as the static one whenever this page becomes visible.
        presenter = ownPresenter;
        ((CricleMainFragment)getParentFragment()).swipeRefresh.setEnableLoadmore(true);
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
    public void selectCircleByTypeSuccess(SelectCircleByTypeEntity response) {
        // Failed responses change nothing here.
        if (response.getSuccess()) {
            showOnlineCollectionList(response.getData().getList());
            // Rounded up. A zs of 25 gives 3, so load-more stays enabled while page < 3.
            totalPageCount = (response.getData().getZs()+9)/10;
            // Only a successful next-page load moves page forward. For example, fetching "2" from
            // page 1 leaves page at 2.
            if (xiala){

            }else {
                page++;
            }
            if (page<totalPageCount){
                ((CricleMainFragment)getParentFragment()).swipeRefresh.setEnableLoadmore(true);
            }else {
                ((CricleMainFragment)getParentFragment()).swipeRefresh.setEnableLoadmore(false);
            }
        }
    }
    @Override
    public void guanzhuSuccess(BaseEntity history) {
        if (history.getSuccess()) {
            // Resets paging to page 1 and marks the change pending so the new first page replaces
            // the current rows.
            essenceFollowChanged = false;
            page = 1;
            xiala = true;
            presenter.selectCircleByType("1",   "10", SharedUtil.getID(_mActivity), "1",bundle.getString("menuId"));
        }else{
            // Shows the server message and drops the pending mark, so the next result follows
            // loadMode again.
            requestFailure(history.getMessage());
            essenceFollowChanged = true;
        }
    }

    @Override
    public void emptyNotice(int emptyStrRes) {
        // Resolves the resource id to text and reports it as a failure.
        requestFailure(getString(emptyStrRes));
    }
}
