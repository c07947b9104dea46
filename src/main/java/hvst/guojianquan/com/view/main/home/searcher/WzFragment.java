/*
 * Runs a search screen with three panels: a start panel (LinearLayout1) holding tag rows, a
 * no-results panel (LinearLayout2) and a refreshable result list (swipeRefresh). Tapping a
 * stored-history tag or a word from the argument list calls sousuo, which sends page 1 through
 * SearcherPresenter and shows the result list. The presenter answers through SearcherSuccess,
 * which counts pages, decides whether load-more stays enabled and passes items to
 * showOnlineCollectionList. Refresh and load-more reuse the last title and user id kept in static
 * fields. The static methods sousuo and guanbi therefore act on whichever instance last ran
 * onCreateView.
 */
package hvst.guojianquan.com.view.main.home.searcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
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
import hvst.guojianquan.com.adapter.WzSearcherAdapter;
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

public class WzFragment extends BaseFragment implements SearcherContract.View{

    /**
     * These views, the presenter and the last query are static so that the static sousuo and
     * guanbi can reach them. Each onCreateView overwrites them.
     */
    private static SmartRefreshLayout swipeRefresh;
    private static LinearLayout LinearLayout1,LinearLayout2;
    private static TagFlowLayout mFlowLayout,mFlowLayout1;
    private static SearcherPresenter presenter;
    /**
     * The last searched user id and title, reused by refresh and load-more and handed to the
     * adapter with each result list.
     */
    private static String cxuserId,cxtitle;
    private WzSearcherAdapter adapter;
    /**
     * Number of pages shown for the current query. SearcherSuccess resets it to 0 on any response
     * that is not a load-more and then adds 1, so after a first page it is 1 and load-more asks
     * for page 2.
     */
    private int page;
    // Set by sousuo until its response arrives, so that response replaces the shown list.
    private static boolean newSearch;
    /**
     * The cast throws ClassCastException if the given list implementation is not Serializable.
     */
    public static WzFragment newInstance(List<SearcherEntity> list) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        WzFragment fragment = new WzFragment();
        fragment.setArguments(args);
     return fragment;
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    private Context context;
    private static TextView tv;
    /**
     * Words whose getWordName values become the second tag row. onCreate replaces this default
     * with the argument list.
     */
    private List<SearcherEntity> list =new ArrayList<>();
    /**
     * Filled in onEnterAnimationEnd. The mFlowLayout1 click handler indexes into it, so tag
     * positions match this order.
     */
    private List<String> strings;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires arguments set by newInstance; without them getArguments() returns null and
        // this line fails.
        list = (List<SearcherEntity>) getArguments().getSerializable("list");
        // The inflater is kept statically because both handlers' tag adapters use it to inflate
        // each tag view.
        mInflater = LayoutInflater.from(_mActivity);
        context=_mActivity;
    }

    private static LayoutInflater mInflater;
    private int flag=0;
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sousuo1, container, false);
        unbinder = ButterKnife.bind(this, view);
        swipeRefresh=(SmartRefreshLayout) view.findViewById(R.id.swipeRefresh);
        LinearLayout1=(LinearLayout)view.findViewById(R.id.LinearLayout1);
        LinearLayout2=(LinearLayout)view.findViewById(R.id.LinearLayout2);
        mFlowLayout = (TagFlowLayout) view.findViewById(R.id.cx_flowlayout);
        mFlowLayout1 = (TagFlowLayout) view.findViewById(R.id.cx_flowlayout1);
        // The presenter gets this fragment as its view, so responses come back through
        // SearcherSuccess, requestFailure and the other view callbacks.
        presenter=new SearcherPresenter(new SearcherRequest(this,_mActivity),this);
        //搜索
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View
                                              view, int position, FlowLayout parent) {
                // The stored history is read again at click time, and the tapped word is both
                // searched and handed to SearcherFragment.tianjia.
                sousuo(PrefUtils.getSearchHistory(context).get(position),SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(PrefUtils.getSearchHistory(context).get(position));
                return true;
            }
        });

        mFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View
                                              view, int position, FlowLayout parent) {
                sousuo(strings.get(position),SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(strings.get(position));
                return true;
            }
        });
        // This must run after the views above are bound, because initList configures swipeRefresh
        // and recyclerView.
        initList();
        return view;
    }

    /**
     * On message 1 it rebuilds the history tag adapter from the history stored at that moment.
     * Posting it again after clearing therefore shows an empty row.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (null != mFlowLayout) {
                    //标签正常适配器
                    mFlowLayout.setAdapter(new TagAdapter<String>(
                            PrefUtils.getSearchHistory(context)) {
                        @Override
                        public View getView(FlowLayout parent, int
                                position,
                                            String s) {
                            tv = (TextView) mInflater.inflate(
                                    R.layout.tv, mFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }

            }
            super.handleMessage(msg);
        }
    };

    /**
     * On message 1 it builds the second tag row from strings, so strings must be filled before
     * this message is sent.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler1 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (null != mFlowLayout1) {
                    //标签正常适配器
                    mFlowLayout1.setAdapter(new TagAdapter<String>(
                            strings) {
                        @Override
                        public View getView(FlowLayout parent, int
                                position,
                                            String s) {
                            tv = (TextView) mInflater.inflate(
                                    R.layout.tv, mFlowLayout1, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }

            }
            super.handleMessage(msg);
        }
    };
    /**
     * Each time the enter animation ends, the screen goes back to the start panel and both tag
     * rows are rebuilt. lin1 is hidden when no history is stored.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);

        if(PrefUtils.getSearchHistory(context).size()==0){
            lin1.setVisibility(View.GONE);
        }else{
            lin1.setVisibility(View.VISIBLE);
        }

        // A zero delay still queues the adapter update on the main thread instead of running it
        // inline.
        handler.sendEmptyMessageDelayed(1, 0);
        strings = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            strings.add(list.get(i).getWordName());
        }
        // Sent only after strings is built, because handler1 reads it when the message runs.
        handler1.sendEmptyMessageDelayed(1, 0);
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This writes "1" into SearcherFragment's shared type id. Refresh and load-more send that
        // field, so they use the type of the tab that was last made visible.
        SearcherFragment.cxtypeId="1";
    }

    @Override
    public void setUserVisibleHint(boolean menuVisible) {
        super.setUserVisibleHint(menuVisible);
        // flag becomes 0 when the fragment is visible to the user and 1 otherwise.
        if (menuVisible) {
            flag=0;
        }else{
            flag=1;
        }

    }

    @OnClick(R.id.qingkonglishi)
    public void qingkonglishi(){
        // This clears stored history, hides its section and reposts handler so the history row is
        // rebuilt from the now-empty list.
        PrefUtils.clearSearchHistory(context);
        lin1.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * Returns to the start panel without touching the result list or adapter.
     */
    public static void guanbi(){
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
    }

    /**
     * typeId and pageNum are fixed to "1". The title and user id are stored for later paging, and
     * newSearch makes the response replace the shown list even though no refresh is running.
     */
    public static void sousuo(String title,String userId){
        HashMap<String, String> params = new HashMap<>();
        params.put("title",title);
        cxtitle=title;
        params.put("userId",userId);
        cxuserId=userId;
        params.put("typeId","1");
        params.put("pageNum","1");
        newSearch=true;
        presenter.Searcher(params);
        LinearLayout1.setVisibility(View.GONE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
    }


    private void initList() {
        // Any refresh or load-more state is ended before the listener and header or footer are
        // attached.
        swipeRefresh.finishRefresh(false);
        swipeRefresh.finishLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                HashMap<String, String> params = new HashMap<>();
                params.put("title",cxtitle);
                params.put("userId",cxuserId);
                params.put("typeId",SearcherFragment.cxtypeId);
                // Asks for the page after the last one counted. For example, with page = 2 it
                // requests "3".
                params.put("pageNum", Integer.toString(page + 1));
                presenter.Searcher(params);
                // Schedules the footer to close after 2000 ms, marked unsuccessful, if no response
                // closes it first.
                refreshlayout.finishLoadmore(2000,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                HashMap<String, String> params = new HashMap<>();
                params.put("title",cxtitle);
                params.put("userId",cxuserId);
                params.put("typeId",SearcherFragment.cxtypeId);
                // A refresh always asks for page 1. Because it is not a load-more, SearcherSuccess
                // resets page to 0 and then to 1.
                params.put("pageNum", "1");
                presenter.Searcher(params);
                refreshlayout.finishRefresh(2000,false);
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }
    /**
     * The first response creates the adapter. Later ones replace the list while refreshing or after
     * a new search, or append it while loading. Otherwise the data is not shown.
     */
    public void showOnlineCollectionList(List<SearcherListEntity> list) {
        // Responses that arrive while the activity is finishing are dropped.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first response creates the adapter whatever mode it arrived in.
        if (adapter == null) {
            adapter = new WzSearcherAdapter(_mActivity, list, cxtitle);
            recyclerView.setAdapter(adapter);
        }else{
            // The refresh branch runs first and ends the refresh. The second check excludes
            // newSearch, so a new search that lands while loading replaces the list instead of
            // appending.
            if (swipeRefresh.isRefreshing() || newSearch){
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.setTitle(cxtitle);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading() && !newSearch){
                swipeRefresh.finishLoadmore();
                // Appends into the adapter's own list, so earlier pages stay shown.
                adapter.getList().addAll(list);
                adapter.setTitle(cxtitle);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void requestFailure(String errMsg) {
        super.requestFailure(errMsg);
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
    public void requestSearcherSuccess(SearcherEntity searcherEntity) {

    }

    @Override
    public void SearcherSuccess(SearcherListEntity searcherEntity) {
        // An unsuccessful response changes nothing on screen; only newSearch is reset below.
        if(searcherEntity.getSuccess()){
            if(searcherEntity.getData().getList().size()>0){
                // Only a load-more keeps the count. A new search or refresh starts again from page
                // 0.
                if (!swipeRefresh.isLoading()) {
                    page=0;
                }
                showOnlineCollectionList(searcherEntity.getData().getList());
                // zs is read from the first item, and zs - 1 is divided by 10 with integer division. For
                // example, zs = 35 gives 3, so load-more stays enabled while page is 1 to 3 and
                // turns off at 4; zs = 30 gives 2.
                int zs=(searcherEntity.getData().getList().get(0).getZs()-1)/10;
                page=page+1;
                if (page<=zs) {
                    swipeRefresh.setEnableLoadmore(true);
                } else
                    swipeRefresh.setEnableLoadmore(false);
            }else if (swipeRefresh.isLoading()){
                // An empty page during load-more means there are no more pages, so load-more is
                // turned off.
                swipeRefresh.finishLoadmore();
                swipeRefresh.setEnableLoadmore(false);
            }else{
                // An empty first page, whether from a new search or a refresh, swaps the list for
                // the no-results panel.
                swipeRefresh.setVisibility(View.GONE);
                LinearLayout2.setVisibility(View.VISIBLE);
            }
        }
        // newSearch is cleared after every response, including failures, so later load-more
        // responses append again.
        newSearch=false;
    }

    @Override
    public void emptyNotice(@StringRes int msg) {
        // Turns the string resource into text and reports it through the same failure path as
        // request errors.
        requestFailure(getString(msg));
    }
}
