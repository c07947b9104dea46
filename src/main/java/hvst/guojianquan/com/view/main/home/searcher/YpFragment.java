/*
 * Shows the search history and a set of suggested words as tappable tags, and after a search swaps
 * them for a paged result list with pull-to-refresh and load-more. A tag tap, or an outside call
 * to the static sousuo, sends page 1 with typeId "2" to the presenter and remembers the title and
 * user id so refresh and load-more can repeat the query. The presenter's SearcherSuccess callback
 * feeds showOnlineCollectionList and decides whether more pages may load. Views and the presenter
 * sit in static fields, so sousuo and guanbi act on the most recently created view and need
 * onCreateView to have run first. Three panels trade visibility: LinearLayout1 holds the tags,
 * LinearLayout2 is shown for an empty result and swipeRefresh holds the results.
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
import hvst.guojianquan.com.adapter.MusicsSearcherAdapter;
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

public class YpFragment extends BaseFragment  implements  SearcherContract.View {
    private Context context;
    private List<SearcherEntity> list=new ArrayList<>();
    /**
     * Static, so every instance shares these; each onCreateView overwrites them with its own
     * views.
     */
    private static LinearLayout LinearLayout1,LinearLayout2;
    private int flag = 0;
    private static TagFlowLayout mFlowLayout,mFlowLayout1;
    private static LayoutInflater mInflater;
    private static TextView tv;
    /**
     * Word names of the suggested list, built in onEnterAnimationEnd; the second tag layout and
     * its click listener read it, and it is null until then.
     */
    private List<String> strings;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MusicsSearcherAdapter adapter;
    private static SearcherPresenter presenter;
    private static SmartRefreshLayout swipeRefresh;
    /**
     * Count of non-empty responses in the current result list, not a requested page number;
     * refresh and a new search reset it to 0, and load-more asks for page+1.
     */
    private int page;
    // Set by sousuo until its response arrives, so that response replaces the shown list.
    private static boolean newSearch;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    /**
     * Last query, reused by refresh and load-more; both are null until sousuo has run once.
     */
    private static String cxtitle,cxuserId;
    /**
     * The list is stored as Serializable, so its implementation must be serializable (ArrayList
     * is) or the cast throws.
     */
    public static YpFragment newInstance(List<SearcherEntity> list) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        YpFragment fragment = new YpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for an instance not built through newInstance, so this line needs
        // that factory.
        list = (List<SearcherEntity>) getArguments().getSerializable("list");
        // Static inflater used by both tag adapters to create each tag view.
        mInflater = LayoutInflater.from(_mActivity);
        context = _mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sousuo1, container, false);
        unbinder= ButterKnife.bind(this,view);
        swipeRefresh= view.findViewById(R.id.swipeRefresh);
        LinearLayout1 =view.findViewById(R.id.LinearLayout1);
        LinearLayout2 =view.findViewById(R.id.LinearLayout2);
        mFlowLayout = view.findViewById(R.id.cx_flowlayout);
        mFlowLayout1 = view.findViewById(R.id.cx_flowlayout1);

        // A new presenter replaces the static one on each view creation, so static sousuo always
        // talks to the latest view.
        presenter=new SearcherPresenter(new SearcherRequest(YpFragment.this,_mActivity),YpFragment.this);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // History is read again at tap time; the position only matches if the stored
                // history has not changed since the history tag adapter was last set.
                sousuo(PrefUtils.getSearchHistory(context).get(position),SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(PrefUtils.getSearchHistory(context).get(position));
                return true;
            }
        });

        mFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sousuo(strings.get(position),SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(strings.get(position));
                return true;
            }
        });
        // initList uses swipeRefresh and recyclerView, so it must follow the binding and lookups
        // above.
        initList();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Each time the entering animation ends, the fragment returns to the tag panel, whatever
        // results were shown before.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
        // lin1 is the history area; it stays hidden when no history is stored.
        if(PrefUtils.getSearchHistory(context).size()==0){
            lin1.setVisibility(View.GONE);
        }else {
            lin1.setVisibility(View.VISIBLE);
        }
        // A delay of 0 still posts to the main looper, so both adapters are set after this method
        // returns; by then strings is filled for handler1.
        handler.sendEmptyMessageDelayed(1, 0);
        strings=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            strings.add(list.get(i).getWordName());
        }
        handler1.sendEmptyMessageDelayed(1,0);
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refresh and load-more send SearcherFragment.cxtypeId, so setting it here keeps those
        // requests on the same type "2" that sousuo sends.
        SearcherFragment.cxtypeId="2";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 每次切换回来都要设置会 FLAG ==0
            flag =0 ;
        } else {
            flag = 1;
        }
    }
    /**
     * Rebuilds the suggestion tags from strings; tv only ever holds the last inflated tag view.
     */
    public Handler handler1=new Handler(){
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                if (mFlowLayout1 != null) {
                    mFlowLayout1.setAdapter(new TagAdapter<String>(strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            tv = (TextView) mInflater.inflate(R.layout.tv,mFlowLayout1, false);
                            tv.setText(o);
                            return tv;
                        }
                    });
                }
            }
            super.handleMessage(message);
        }
    };
    /**
     * The adapter is built over the history read when the message runs, so after clearing it shows
     * no tags.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                if (mFlowLayout != null) {
                    mFlowLayout.setAdapter(new TagAdapter<String>(PrefUtils.getSearchHistory(context)) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            tv = (TextView) mInflater.inflate(R.layout.tv,mFlowLayout, false);
                            tv.setText(o);
                            return tv;
                        }
                    });
                }
            }
            super.handleMessage(message);
        }
    };
    @OnClick(R.id.qingkonglishi)
    public void qingkonglishi(){
        //清空历史记录
        PrefUtils.clearSearchHistory(context);
        lin1.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(1, 0);
    }
    //隐藏此界面
    public static void guanbi(){
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
    }
    /**
     * Always asks for page 1 of type "2"; newSearch makes the response replace the list and reset
     * page, and the result panel is shown before that response arrives.
     */
    public static void sousuo(String title,String userId){
        HashMap<String,String> map = new HashMap<>();
        map.put("title", title);
        cxtitle=title;
        map.put("userId", userId);
        cxuserId=userId;
        map.put("typeId", "2");
        map.put("pageNum", "1");
        newSearch=true;
        presenter.Searcher(map);
        LinearLayout1.setVisibility(View.GONE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
    }
    //搜索结果集
    private void initList() {
        // Passing false ends any pending refresh or load as failed before the listeners are
        // installed.
        swipeRefresh.finishRefresh(false);
        swipeRefresh.finishLoadmore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(_mActivity,R.drawable.fengexian));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After two non-empty responses page is 2, so this asks for page "3".
                HashMap<String,String> map = new HashMap<>();
                map.put("title", cxtitle);
                map.put("userId", cxuserId);
                map.put("typeId",SearcherFragment.cxtypeId);
                map.put("pageNum", Integer.toString(page+1));
                presenter.Searcher(map);
                // The footer closes as failed after 2000 ms unless a response closes it first;
                // results are only appended while it is still loading.
                refreshlayout.finishLoadmore(2000,false);//传入false表示加载失败
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                HashMap<String,String> map = new HashMap<>();
                map.put("title", cxtitle);
                map.put("userId", cxuserId);
                map.put("typeId",SearcherFragment.cxtypeId);
                map.put("pageNum", "1");
                // Reset before the request so the increment in SearcherSuccess brings page to 1.
                page=0;
                presenter.Searcher(map);
                refreshlayout.finishRefresh(2000,false);//传入false表示刷新失败
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }
    public void showOnlineCollectionList(List<SearcherListEntity> list) {
        // A response that arrives while the activity is finishing touches no views.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first result creates the adapter. Later results replace the list while refreshing or
        // after a new search, append while loading, and are dropped otherwise.
        if (adapter == null) {
            adapter = new MusicsSearcherAdapter(_mActivity, list,cxtitle);
            recyclerView.setAdapter(adapter);
        } else {
            // newSearch lets a sousuo response replace the list even when the refresh header is
            // not active.
            if(swipeRefresh.isRefreshing()||newSearch){
                swipeRefresh.finishRefresh();//结束刷新
                adapter.setList(list);
                adapter.setTitle(cxtitle);
                adapter.notifyDataSetChanged();
            }
            // The !newSearch check stops a new search's first page from being appended when a load
            // is still marked active.
            if(swipeRefresh.isLoading()&&!newSearch){
                swipeRefresh.finishLoadmore();//结束加载
                // Appends into the adapter's own list obtained through getList, then redraws.
                adapter.getList().addAll(list);
                adapter.setTitle(cxtitle);
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void requestSearcherSuccess(SearcherEntity searcherEntity) {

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
    public void emptyNotice(int stringValue) {
        // Turns the string resource into text and reports it through the same path as a failure.
        requestFailure(getString(stringValue));
    }
    @Override
    public void SearcherSuccess(SearcherListEntity searcherListEntity) {
        // A response whose getSuccess() is false changes nothing on screen, though newSearch is
        // still cleared below.
        if(searcherListEntity.getSuccess()){
            if(searcherListEntity.getData().getList().size()>0){
                // For a new search page is reset before the increment, so its first page leaves
                // page at 1.
                if(newSearch){
                    page=0;
                }
                showOnlineCollectionList(searcherListEntity.getData().getList());
                // getZs() - 1 is divided by 10, so zs 35 gives tempPage 3. Load-more stays on until
                // page reaches 4, after four non-empty responses.
                int tempPage=(searcherListEntity.getData().getList().get(0).getZs()-1)/10;
                page++;
                if(page<=tempPage){
                    swipeRefresh.setEnableLoadmore(true);
                }else {
                    swipeRefresh.setEnableLoadmore(false);
                }
            }else if(swipeRefresh.isLoading()&&!newSearch){
                swipeRefresh.finishLoadmore();
                swipeRefresh.setEnableLoadmore(false);
            }else {
                // An empty result outside load-more, such as a new search with no hits, hides the
                // results and shows LinearLayout2.
                swipeRefresh.setVisibility(View.GONE);
                LinearLayout2.setVisibility(View.VISIBLE);
            }
        }
        // Cleared after every success callback, so only the first response after sousuo counts as
        // a new search.
        newSearch=false;
    }
}
