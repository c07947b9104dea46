/*
 * Shows one circle's pinned posts (isTop 1) in a list, ten per page, while the pull-to-refresh
 * layout belongs to the parent fragment. The "stu" argument supplies the post type and also picks
 * the parent's class: "0" is PregnantMotherCricle, "1" is BoyMomCricle, and anything else is
 * MonthlyRingCricle, so the parent must be that class or the casts fail. The first load starts
 * when the enter animation ends, and refreshPosts and loadMorePosts start the others. Each records
 * loadMode before calling the presenter, and postsSuccess, requestFailure and emptyNotice read it
 * back to create, replace or append the list and to stop the right parent indicator.
 */
package hvst.guojianquan.com.view.main.circlenew;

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
import hvst.guojianquan.com.adapter.AllPostsAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AllPostsContract;
import hvst.guojianquan.com.presenter.AllPostsPresenter;
import hvst.guojianquan.com.request.AllPostsRequest;
import hvst.guojianquan.com.request.entity.AllPostsEntity;

import java.util.HashMap;
import java.util.List;

public class EssencePostsFragment extends BaseFragment implements AllPostsContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AllPostsAdapter adapter;
    private AllPostsContract.Presenter presenter;

    /**
     * Which request is in flight: 0 is the first load, 1 a refresh, 2 a load-more. It is read when
     * the response arrives, so a later call changes what an earlier call's response will see.
     */
    private int loadMode = 0;
    /**
     * Number of the last page shown. It is 0 until a first load or refresh sets it to 1, and
     * postsSuccess raises it after each load-more.
     */
    private int page;
    /**
     * Whole pages of notes reported by the last success. It starts large so that a load-more
     * before any response still sends a request.
     */
    private int totalPages = 10000;
    private boolean xiala = true;
    private PregnantMotherCricle pregnantMotherCricle;
    private Bundle bundle;

    public static EssencePostsFragment newInstance(Bundle bundle) {
        EssencePostsFragment fragment = new EssencePostsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are kept for the "stu" value that every request and every parent lookup reads.
        bundle = getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.inspection, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new AllPostsPresenter(new AllPostsRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // The first load asks for page 1 of 10 pinned posts of this type, with loadMode 0, so the
        // response builds the adapter.
        HashMap<String, String> map = new HashMap();
        map.put("isTop", "1");
        map.put("type", bundle.getString("stu"));
        map.put("pageNum", "1");
        map.put("pageData", "10");

        loadMode = 0;
        page = 1;
        xiala = true;
        presenter.posts(map);
    }

    public void refreshPosts() {
        HashMap<String, String> map = new HashMap();
        map.put("isTop", "1");
        map.put("type", bundle.getString("stu"));
        map.put("pageNum", "1");
        map.put("pageData", "10");

        // loadMode 1 makes the response replace the list and stop the parent's refresh header.
        loadMode = 1;
        page = 1;
        xiala = true;
        presenter.posts(map);
    }

    public void loadMorePosts() {
        HashMap<String, String> map = new HashMap();
        map.put("isTop", "1");
        map.put("type", bundle.getString("stu"));
        // page advances only in postsSuccess, so it counts loaded pages and a page that failed is
        // requested again.
        String pageNum = Integer.toString(page + 1);
        map.put("pageNum", pageNum);
        map.put("pageData", "10");

        loadMode = 2;
        xiala = false;
        // A totalPages of 0 means the last success reported fewer than 10 notes (7 / 10 is 0). No
        // request is sent; the parent's load-more is stopped and turned off instead.
        if (totalPages == 0) {
            if (bundle.getString("stu").equals("0")){
                ((PregnantMotherCricle) getParentFragment()).swipeRefresh.finishLoadmore();
            }else if (bundle.getString("stu").equals("1")){
                ((BoyMomCricle) getParentFragment()).swipeRefresh.finishLoadmore();
            }else {
                ((MonthlyRingCricle) getParentFragment()).swipeRefresh.finishLoadmore();
            }
            if (bundle.getString("stu").equals("0")){
                ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
            }else if (bundle.getString("stu").equals("1")){
                ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
            }else {
                ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
            }
        } else {
            presenter.posts(map);
        }
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL));
    }

    public void showOnlineCollectionList(List<AllPostsEntity> invitation) {
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first list to arrive builds the adapter whatever loadMode is, and stops the parent's
        // indicator for that mode. Later lists go by loadMode, and mode 0 with an adapter already
        // present changes nothing.
        if (adapter == null) {
            AllPostsFragment.finishParentLoading(this, bundle.getString("stu"), loadMode);
            adapter = new AllPostsAdapter(_mActivity, invitation);
            recyclerView.setAdapter(adapter);
        } else {
            if (loadMode == 1) {
                if (bundle.getString("stu").equals("0")){
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.finishRefresh();
                }else if (bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.finishRefresh();
                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.finishRefresh();
                }
                // A refresh result replaces the whole list rather than appending.
                adapter.setList(invitation);
                adapter.notifyDataSetChanged();
            }
            if (loadMode == 2) {
                if (bundle.getString("stu").equals("0")){
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.finishLoadmore();
                }else if (bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.finishLoadmore();
                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.finishLoadmore();
                }
                // Load-more appends to the adapter's own list, so the pages already shown stay.
                adapter.getList().addAll(invitation);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Each time this page becomes visible, the parent's load-more is turned back on, since
     * loadMorePosts or postsSuccess may have turned it off.
     */
    @Override
    public void onSupportVisible() {
        if (bundle.getString("stu").equals("0")){
            ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
        }else if (bundle.getString("stu").equals("1")){
            ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
        }else {
            ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
        }
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // Lets the parent stop whichever indicator the current loadMode started.
        AllPostsFragment.finishParentLoading(this, bundle.getString("stu"), loadMode);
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
    public void postsSuccess(AllPostsEntity model) {
        if (model.getSuccess()) {
            // Only load-more moves page; the first load and refresh have already set it to 1
            // before asking.
            if (loadMode == 2) {
                page++;
            }
            showOnlineCollectionList(model.getData().getInvitation());
            // Integer division drops a partial page, so 25 notes give 2.
            totalPages = model.getData().getNoteCounts() / 10;

            // Load-more stays on while notes remain past the loaded pages; with 25 notes, while
            // page is at most 2.
            if (page * 10 < model.getData().getNoteCounts()) {
                if (bundle.getString("stu").equals("0")){
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
                }else if (bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
                }
            } else {
                if (bundle.getString("stu").equals("0")){
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
                }else if (bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
                }
            }
        } else {
            // A response marked unsuccessful is handled like a failed request, using the server's
            // message.
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void emptyNotice(int strId) {
        // An empty result goes the same way, so the parent's indicator still stops.
        requestFailure(getString(strId));
    }
}
