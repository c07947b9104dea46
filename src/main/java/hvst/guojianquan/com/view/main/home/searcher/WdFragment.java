/*
 * Shows the search panel for type "3". It has a tag row of saved search history, a tag row of
 * suggested words taken from the list argument and, once a search runs, a paged result list inside
 * a pull-to-refresh layout. A tag tap calls sousuo, which asks the presenter for page 1 and
 * switches to the result panel. The presenter answers through SearcherSuccess, which updates the
 * page counter and the load-more switch and hands the rows to showOnlineCollectionList. The views,
 * presenter, query text and user id are static fields, so sousuo and guanbi act on the most
 * recently created view and need onCreateView to have run first.
 */
package hvst.guojianquan.com.view.main.home.searcher;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.WdSearcherAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.SearcherContract;
import hvst.guojianquan.com.presenter.SearcherPresenter;
import hvst.guojianquan.com.request.SearcherRequest;
import hvst.guojianquan.com.request.entity.SearcherEntity;
import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.util.PrefUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WdFragment extends BaseFragment implements SearcherContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WdSearcherAdapter adapter;
    /**
     * Suggested entries. onCreate replaces this empty list with the one given to newInstance, and
     * onEnterAnimationEnd turns their word names into the second tag row.
     */
    private List<SearcherEntity> list = new ArrayList<>();
    private static SearcherPresenter presenter;
    private static String cxuserId;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    private int flag = 0;

    private static LinearLayout LinearLayout1;
    private static LinearLayout LinearLayout2;
    private static TagFlowLayout mFlowLayout;
    private static TagFlowLayout mFlowLayout1;
    private static LayoutInflater mInflater;
    private static TextView tv;
    private static SmartRefreshLayout swipeRefresh;
    /**
     * Number of pages already counted for the current query. It is reset to 0 on refresh and on a
     * new search's first non-empty reply, and SearcherSuccess increments it.
     */
    private int page;
    // Set by sousuo until its response arrives, so that response replaces the shown list.
    private static boolean newSearch;

    public static WdFragment newInstance(List<SearcherEntity> list) {
        Bundle args = new Bundle();
        // The cast requires the caller's list type to implement Serializable, as ArrayList does;
        // any other list throws ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        WdFragment fragment = new WdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the list stored by newInstance. A fragment created without those arguments
        // fails here with a NullPointerException.
        list = (List<SearcherEntity>) getArguments().getSerializable("list");
        // The tag adapters built later in the handlers use mInflater and context.
        mInflater = LayoutInflater.from(_mActivity);
        context = _mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sousuo1, container, false);
        unbinder = ButterKnife.bind(this, view);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        LinearLayout1 = view.findViewById(R.id.LinearLayout1);
        LinearLayout2 = view.findViewById(R.id.LinearLayout2);
        mFlowLayout = view.findViewById(R.id.cx_flowlayout);
        mFlowLayout1 = view.findViewById(R.id.cx_flowlayout1);
        // Each view creation replaces the shared static presenter, so static sousuo calls go to
        // the newest instance.
        presenter = new SearcherPresenter(new SearcherRequest(this, _mActivity), this);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The history is read again at tap time and indexed by the tapped position. The
                // term is run as a search and also passed to SearcherFragment.tianjia.
                sousuo(PrefUtils.getSearchHistory(context).get(position), SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(PrefUtils.getSearchHistory(context).get(position));
                return true;
            }
        });
        mFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // strings is filled in onEnterAnimationEnd, so this row has tags to tap only after
                // that method has run.
                sousuo(strings.get(position), SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(strings.get(position));
                return true;
            }
        });
        // initList uses swipeRefresh and recyclerView, so it must run after the lookups and the
        // ButterKnife binding above.
        initList();
        return view;
    }

    private Context context;

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Resets to the start state: the tag panel is visible, and both the no-result panel and
        // the result list are hidden.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);

        // The history block lin1 is shown only when saved history exists.
        if (PrefUtils.getSearchHistory(context).size() == 0) {
            lin1.setVisibility(View.GONE);
        } else {
            lin1.setVisibility(View.VISIBLE);
        }
        // Message 1 with no delay queues the history adapter setup on the handler's looper instead
        // of running it inline.
        handler.sendEmptyMessageDelayed(1, 0);
        strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getWordName());
        }
        // This is posted after strings is filled, so handler1 binds the suggestion row to the
        // complete list.
        handler1.sendEmptyMessageDelayed(1, 0);
    }

    private List<String> strings;
    /**
     * On message 1, builds a new tag adapter over the saved history as it is at that moment.
     * Nothing happens if no view has been created yet.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mFlowLayout != null) {
                    mFlowLayout.setAdapter(new TagAdapter<String>(PrefUtils.getSearchHistory(context)) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout, false);
                            tv.setText(o);
                            return tv;
                        }
                    });
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Works like handler but for the suggestion row, which is bound to strings.
     */
    public Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mFlowLayout1 != null) {
                    mFlowLayout1.setAdapter(new TagAdapter<String>(strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout1, false);
                            tv.setText(o);
                            return tv;
                        }
                    });
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Sets the shared type id that the refresh and load-more requests in initList read.
        SearcherFragment.cxtypeId = "3";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            flag = 0;
        } else {
            flag = 1;
        }
    }

    @OnClick(R.id.qingkonglishi)
    public void qingkonglishi() {
        PrefUtils.clearSearchHistory(context);
        lin1.setVisibility(View.GONE);
        // Message 1 rebinds the history row to the now empty history.
        handler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * Returns to the tag panel by hiding the result list and the no-result panel. It needs the
     * static views that onCreateView sets.
     */
    public static void guanbi() {
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);

    }

    private static String cxtitle;

    /**
     * Keeps the query and user id in static fields so that refresh and load-more can repeat them.
     * For example, sousuo("x", id) sends title x, userId id, typeId 3 and pageNum 1, and newSearch
     * makes the reply replace any list already shown.
     */
    public static void sousuo(String text, String userId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("title", text);
        cxtitle = text;
        hashMap.put("userId", userId);
        cxuserId = userId;
        hashMap.put("typeId", "3");
        hashMap.put("pageNum", "1");
        newSearch = true;
        presenter.Searcher(hashMap);
        LinearLayout1.setVisibility(View.GONE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
    }

    private void initList() {
        // Ends any refresh or load-more still in progress, marked unsuccessful, before the
        // listener and the header are attached.
        swipeRefresh.finishRefresh(false);
        swipeRefresh.finishLoadmore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration fdl = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        fdl.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(fdl);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                final HashMap<String, String> params = new HashMap<>();
                params.put("title", cxtitle);
                params.put("userId", cxuserId);
                // Page numbers start at 1. The next page is page + 1, where page counts the
                // non-empty successful responses since the last page-1 load.
                params.put("typeId", SearcherFragment.cxtypeId);
                params.put("pageNum", Integer.toString(page + 1));
                presenter.Searcher(params);
                // The footer closes after 2000 ms even if no reply has arrived.
                refreshlayout.finishLoadmore(2000, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                final HashMap<String, String> params = new HashMap<>();
                params.put("title", cxtitle);
                params.put("userId", cxuserId);
                params.put("typeId", SearcherFragment.cxtypeId);
                params.put("pageNum", "1");
                // page goes back to 0 so that the next SearcherSuccess counts from the first page
                // again.
                page = 0;
                presenter.Searcher(params);
                refreshlayout.finishRefresh(2000, false);
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }


    /**
     * The first response creates the adapter. Later responses replace the list while refreshing or
     * after a new search, or append to it while loading more. Otherwise the response is not shown.
     */
    public void showOnlineCollectionList(List<SearcherListEntity> list) {
        // A reply that arrives after the activity has started finishing is dropped.
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            // The first reply creates the adapter, whether it came from a search, a refresh or a
            // load-more.
            adapter = new WdSearcherAdapter(_mActivity, list, cxtitle);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing() || newSearch) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.setTitle(cxtitle);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading() && !newSearch) {
                swipeRefresh.finishLoadmore();
                // Appends to the adapter's own list, so the new page follows the rows already
                // shown.
                adapter.getList().addAll(list);
                adapter.setTitle(cxtitle);
                adapter.notifyDataSetChanged();
            }
        }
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
    public void SearcherSuccess(SearcherListEntity bean) {
        // When success is false nothing is shown, but newSearch is still cleared below.
        if (bean.getSuccess()) {
            if (bean.getData().getList().size() > 0) {
                // A new search starts paging over, so its first page counts from 0 before the
                // increment below.
                if (newSearch) {
                    page = 0;
                }
                showOnlineCollectionList(bean.getData().getList());
                // total count of the first item, ten results per page
                int pageCount = (bean.getData().getList().get(0).getZs() - 1) / 10;
                // page is compared before it is incremented. If zs is 25, pageCount is 2: the
                // first page compares 0 and enables load-more, the second compares 1, and the
                // third compares 2 and disables it. If zs is 10, pageCount is 0 and load-more is
                // disabled on the first page.
                if (page++ >= pageCount) {
                    swipeRefresh.setEnableLoadmore(false);
                } else {
                    swipeRefresh.setEnableLoadmore(true);
                }
            } else if (swipeRefresh.isLoading() && !newSearch) {
                // An empty page while loading more means the results are used up, so the footer
                // closes and load-more is turned off.
                swipeRefresh.finishLoadmore();
                swipeRefresh.setEnableLoadmore(false);
            } else {
                // An empty reply to a search or a refresh hides the result list and shows
                // LinearLayout2 instead.
                swipeRefresh.setVisibility(View.GONE);
                LinearLayout2.setVisibility(View.VISIBLE);
            }
        }
        // Cleared after every reply, so later replies count as refresh or load-more rather than as
        // a new search.
        newSearch = false;
    }

    @Override
    public void emptyNotice(int resid) {
        // Resolves the string resource to its text and reports it the same way as a failed
        // request.
        requestFailure(getString(resid));
    }

    @Override
    public void requestSearcherSuccess(SearcherEntity bean) {

    }

}
