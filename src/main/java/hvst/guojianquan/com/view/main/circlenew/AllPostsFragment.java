/*
 * Shows a paged list of posts of one type, picked by the "stu" argument, inside a parent circle
 * page that owns the SmartRefreshLayout. "0" maps to PregnantMotherCricle, "1" to BoyMomCricle and
 * any other value to MonthlyRingCricle, and the parent is cast accordingly. The first load,
 * refresh and loadMore each set loadMode, page and xiala, then call presenter.posts. postsSuccess
 * fills or extends the adapter, moves page forward and turns the parent's load-more on or off. The
 * parent's refresh or load-more spinner is ended from here, including on failure.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.AllPostsAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AllPostsContract;
import hvst.guojianquan.com.presenter.AllPostsPresenter;
import hvst.guojianquan.com.request.AllPostsRequest;
import hvst.guojianquan.com.request.entity.AllPostsEntity;

import java.util.HashMap;
import java.util.List;

public class AllPostsFragment extends BaseFragment implements AllPostsContract.View{
    private AllPostsContract.Presenter presenter;
    private AllPostsAdapter adapter;
    private Bundle bundle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 0 for the first load, 1 for pull-to-refresh (replace the list), 2 for load-more (append);
     * showOnlineCollectionList and finishParentLoading branch on it.
     */
    private int loadMode = 0;

    /**
     * page is the next page number to request, not the one last shown. pageCount starts nonzero,
     * so loadMore's early exit cannot trigger before a response sets it to noteCounts / 10.
     */
    private int page, pageCount = 10000;
    /**
     * True after a first load or refresh and false after loadMore; postsSuccess advances page only
     * when it is false.
     */
    private boolean xiala = true;
    private PregnantMotherCricle pregnantMotherCricle;
    public static AllPostsFragment newInstance(Bundle bundle) {
        AllPostsFragment fragment = new AllPostsFragment();
        fragment.setArguments(bundle);
        return fragment;

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspection, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new AllPostsPresenter(new AllPostsRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        HashMap<String, String> params = new HashMap<>();
        params.put("isTop", "0");
        params.put("type", bundle.getString("stu"));
        params.put("pageNum", "1");
        params.put("pageData", "10");
        loadMode = 0;
        //页码从2开始
        page = 2;
        xiala = true;
        presenter.posts(params);
    }

    public void refresh(){
        HashMap<String, String> params = new HashMap<>();
        params.put("isTop", "0");
        params.put("type", bundle.getString("stu"));
        params.put("pageNum", "1");
        params.put("pageData", "10");
        loadMode = 1;
        page = 2;
        xiala = true;
        presenter.posts(params);
    }

    public void loadMore(){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("isTop", "0");
        paramsMap.put("type", bundle.getString("stu"));
        paramsMap.put("pageNum", Integer.toString(page));
        paramsMap.put("pageData", "10");
        loadMode = 2;
        xiala = false;
        // With fewer than ten posts in total (noteCounts / 10 == 0), no request is sent; the
        // parent's spinner is ended and load-more switched off instead.
        if(pageCount == 0){
            if(bundle.getString("stu").equals("0")) {
                ((PregnantMotherCricle) getParentFragment()).swipeRefresh.finishLoadmore();
            }else  if(bundle.getString("stu").equals("1")){
                ((BoyMomCricle) getParentFragment()).swipeRefresh.finishLoadmore();

            }else {
                ((MonthlyRingCricle) getParentFragment()).swipeRefresh.finishLoadmore();
            }
            if(bundle.getString("stu").equals("0")) {
                ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
            }else  if(bundle.getString("stu").equals("1")){
                ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);

            }else {
                ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
            }

            return;
        }
        presenter.posts(paramsMap);
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));

    }


    public void showOnlineCollectionList(List<AllPostsEntity> list) {
        if(_mActivity.isFinishing())
            return ;
        // The first response creates the adapter whatever loadMode is; finishParentLoading ends a
        // spinner only for modes 1 and 2.
        if(adapter == null){
            finishParentLoading(this, bundle.getString("stu"), loadMode);
            adapter = new AllPostsAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        } else {
            if(loadMode == 1){
                if(bundle.getString("stu").equals("0")) {
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.finishRefresh();
                }else  if(bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.finishRefresh();

                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.finishRefresh();
                }
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            if(loadMode == 2){
                if(bundle.getString("stu").equals("0")) {
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.finishLoadmore();
                }else  if(bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.finishLoadmore();

                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.finishLoadmore();
                }
                // Appends to the adapter's own list in place, so earlier pages stay visible.
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onSupportVisible() {
        // Load-more is switched back on each time this page becomes visible, regardless of whether
        // more pages remain.
        if(bundle.getString("stu").equals("0")) {
            ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
        }else  if(bundle.getString("stu").equals("1")){
            ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);

        }else {
            ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
        }

    }
    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
        // Ends the parent's refresh or load-more spinner after a failed request, so the gesture
        // does not stay pending.
        finishParentLoading(this, bundle.getString("stu"), loadMode);
    }

    /**
     * Ends the pull-to-refresh (loadMode 1) or the load-more (loadMode 2) of the circle page that
     * holds page; stu picks that page, as everywhere in this class. Also used by
     * EssencePostsFragment.
     */
    static void finishParentLoading(Fragment page, String stu, int loadMode) {
        SmartRefreshLayout swipeRefresh;
        if (stu.equals("0")) {
            swipeRefresh = ((PregnantMotherCricle) page.getParentFragment()).swipeRefresh;
        } else if (stu.equals("1")) {
            swipeRefresh = ((BoyMomCricle) page.getParentFragment()).swipeRefresh;
        } else {
            swipeRefresh = ((MonthlyRingCricle) page.getParentFragment()).swipeRefresh;
        }
        if (loadMode == 1) {
            swipeRefresh.finishRefresh();
        } else if (loadMode == 2) {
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
    public void postsSuccess(AllPostsEntity allPostsEntity) {
        if(allPostsEntity.getSuccess()){
            showOnlineCollectionList(allPostsEntity.getData().getInvitation());
            // With noteCounts 25 there are (25 + 9) / 10 = 3 pages, and pageCount is set to 2.
            // After the first load page stays 2, and 2 <= 3 keeps load-more on. Loading page 2
            // moves page to 3, still on. Loading page 3 moves page to 4, and 4 > 3 turns it off.
            pageCount = allPostsEntity.getData().getNoteCounts() / 10;
            if(!xiala)
                page++;
            if(page <= (allPostsEntity.getData().getNoteCounts() + 9) / 10){
                if(bundle.getString("stu").equals("0")) {
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
                }else  if(bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);

                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(true);
                }
            } else {
                if(bundle.getString("stu").equals("0")) {
                    ((PregnantMotherCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
                }else  if(bundle.getString("stu").equals("1")){
                    ((BoyMomCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);

                }else {
                    ((MonthlyRingCricle) getParentFragment()).swipeRefresh.setEnableLoadmore(false);
                }
            }
        } else {
            // An unsuccessful response is shown through requestFailure with its message, which
            // also ends the parent's spinner.
            requestFailure(allPostsEntity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int resId) {
        // An empty result is reported like a failure, using the given string resource as the
        // message.
        requestFailure(getString(resId));
    }
}
