/*
 * Shows a paged list of circle posts of type "0" inside a parent CricleMainFragment, ten per
 * request, with the menuId argument sent on each request. onEnterAnimationEnd asks for page 1, and
 * the public reloadFirstPage and loadNextPage set loadMode and xiala before asking again. Results
 * arrive in selectCircleByTypeSuccess, which renders through showOnlineCollectionList, advances
 * page and switches the parent's load-more on or off. A static presenter and a static flag let the
 * static Qzguanzhu send a follow request without an instance. guanzhuSuccess then refetches page
 * 1, and the cleared flag makes that result replace the list.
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
import hvst.guojianquan.com.adapter.AllPostsTwoAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllPostsTwoContract;
import hvst.guojianquan.com.presenter.AllPostsTwoPresenter;
import hvst.guojianquan.com.request.AllPostsTwoRequest;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;

import java.util.List;

public class AllPostsTwoFragment extends BaseFragment implements AllPostsTwoContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static, so it is shared by all instances. It is false from a follow request until the
     * refreshed list has replaced the old one, which forces replace instead of append. It is set
     * back to true after the replace or when the follow fails.
     */
    private static boolean  CircleFollowChanged  = true; //判断是否添加关注/取消关注 成功
    /**
     * Static and reassigned in every onCreateView and onSupportVisible. Qzguanzhu therefore goes
     * through the presenter of the most recently shown view, and its callbacks reach that instance.
     */
    private static AllPostsTwoContract.Presenter presenter;
    private AllPostsTwoContract.Presenter mPresenter;
    private AllPostsTwoAdapter adapter;
    private int loadMode = 0; //0:列表初始化 1:下拉刷新 2:底部加载
    /**
     * Last page shown. loadNextPage asks for page+1, and page only advances when such a request
     * succeeds.
     */
    private int page = 1;

    private boolean xiala = true;   //是否不是下拉 会用到page  ++
    /**
     * Replaced on the first successful response by the rounded-up page count.
     */
    private int totalPageCount =10000;

    /**
     * The arguments; every request reads "menuId" from them, so the fragment needs a non-null
     * bundle as given through newInstance.
     */
    private Bundle bundle;

    public AllPostsTwoFragment(){
    }
    public static AllPostsTwoFragment newInstance(Bundle args) {
        AllPostsTwoFragment fragment = new AllPostsTwoFragment();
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

        // The presenter gets this fragment as its view, and the static copy makes Qzguanzhu's
        // callbacks land here.
        mPresenter = new AllPostsTwoPresenter(new AllPostsTwoRequest(this,_mActivity),this);
        presenter = mPresenter;

        // Must follow ButterKnife.bind, since recyclerView is null before binding.
        initList();

        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // First load: page "1", size "10", the stored user id and type "0". loadMode is still 0,
        // so the first result only creates the adapter.
        mPresenter.selectCircleByType("1",   "10", SharedUtil.getID(_mActivity), "0",bundle.getString("menuId"));
    }

    public void reloadFirstPage() {
        mPresenter.selectCircleByType("1",   "10", SharedUtil.getID(_mActivity), "0",bundle.getString("menuId"));
        loadMode = 1;
        page = 1;
        xiala = true;
    }
    public void loadNextPage() {
        // For example, page 2 requests "3". page itself is raised only in
        // selectCircleByTypeSuccess.
        String page1 = Integer.toString(page+1);
        loadMode = 2;
        xiala = false;
        mPresenter.selectCircleByType(page1,   "10", SharedUtil.getID(_mActivity), "0",bundle.getString("menuId"));
    }
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
    }
    /**
     * Needs a view to have been created, because presenter stays null until onCreateView. Clearing
     * the flag makes the reload that guanzhuSuccess triggers replace the list.
     */
    public static void Qzguanzhu(String userID,String circleID,String access_token){
        CircleFollowChanged = false;
        presenter.guanzhu(access_token, circleID, userID);
    }

    public void showOnlineCollectionList(List<SelectCircleByTypeEntity> dataList) {
        // Drops the result when the activity is closing, so views of a finishing screen are not
        // touched.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first result creates the adapter. Later, loadMode 1 or a pending follow change
        // replaces the list, and loadMode 2 appends. With loadMode 0 and no pending change, an
        // existing adapter is left as it is.
        if (adapter == null) {
            adapter = new AllPostsTwoAdapter(_mActivity, dataList);
            recyclerView.setAdapter(adapter);
        } else {
            if (loadMode == 1 || !CircleFollowChanged) {
                ((CricleMainFragment) getParentFragment()).swipeRefresh.finishRefresh();
                adapter.setList(dataList);
                adapter.notifyDataSetChanged();
                CircleFollowChanged = true;
            } else if (loadMode == 2) {
                ((CricleMainFragment) getParentFragment()).swipeRefresh.finishLoadmore();
                // Appends straight into the adapter's own list before notifying.
                adapter.getList().addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onSupportVisible() {
        // Re-points the static presenter so follow actions made while this page is visible go
        // through it.
        presenter = mPresenter;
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
        // Unsuccessful responses are ignored here; nothing is shown and page is not changed.
        if (response.getSuccess()) {
            showOnlineCollectionList(response.getData().getList());
            // Rounded up. A zs of 25 gives 3, so load-more stays enabled while page < 3.
            totalPageCount = (response.getData().getZs()+9)/10;
            // xiala true (first load or reload) keeps page as it is. False means a next-page load
            // succeeded, so for example page 1 becomes 2 after "2" was fetched.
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
            // The cleared flag makes the page-1 result replace the list even if loadMode is still
            // 2, and page and xiala are reset to match.
            CircleFollowChanged = false;
            page = 1;
            xiala = true;
            mPresenter.selectCircleByType("1",   "10", SharedUtil.getID(_mActivity), "0",bundle.getString("menuId"));
        }else{
            // On failure the message is shown and the pending flag is cleared, so later results
            // follow loadMode again.
            requestFailure(history.getMessage());
            CircleFollowChanged = true;
        }
    }

    @Override
    public void emptyNotice(int emptyStrRes) {
        // Turns the string resource into text and reports it the same way as a failed request.
        requestFailure(getString(emptyStrRes));
    }
}
