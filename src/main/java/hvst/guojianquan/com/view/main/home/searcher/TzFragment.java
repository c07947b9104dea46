/*
 * Shows saved search history and hot-word tags before a search, and a paged, pull-to-refresh
 * result list for type id "4" after one. Tapping a tag calls the static sousuo, which sends page 1
 * through the presenter and switches to the result panel. The presenter answers through
 * SearcherSuccess, which resets or advances the page counter, fills or extends the adapter through
 * showOnlineCollectionList, and enables load-more only while pages remain. The views, presenter
 * and current query sit in static fields, so the static sousuo and guanbi act on whichever
 * instance last ran onCreateView, and must not run before one has.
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
import hvst.guojianquan.com.adapter.TzSearcherAdapter;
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

public class TzFragment extends BaseFragment implements SearcherContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Reassigned on every tag inflation, so it only ever holds the most recently built tag view.
     */
    private static TextView tv;
    /**
     * Assigned in onCreateView; the handlers check them for null because a posted message may run
     * when no view has been built.
     */
    private static TagFlowLayout mFlowLayout, mFlowLayout1;
    private static LayoutInflater mInflater;
    private List<SearcherEntity> list = new ArrayList<>();
    /**
     * Built in onEnterAnimationEnd from the word names of list, in list order, so a click position
     * on mFlowLayout1 indexes the matching word.
     */
    private List<String> strings;

    //当 flag=0，表示viewpager显示tzFragment
    //当flag=1，表示不是在显示tzFragment
    private int flag = 0;
    /**
     * Reset to 0 when a non-empty response arrives for a new search or a refresh, then raised by
     * one for each non-empty successful response.
     */
    private int page;
    // Set by sousuo until its response arrives, so that response replaces the shown list.
    private static boolean newSearch;

    //控制下拉刷新的
    private static SmartRefreshLayout swipeRefresh;
    /**
     * The first panel holds the history and hot-word tags; the second is shown only when a search
     * or refresh returns no items.
     */
    private static LinearLayout LinearLayout1, LinearLayout2;

    private TzSearcherAdapter adapter;

    /**
     * Created in onCreateView; the query fields below keep the last sousuo arguments so refresh
     * and load-more can repeat the same search.
     */
    private static SearcherPresenter presenter;
    private static String cxtitle;
    private static String cxuserId;

    @BindView(R.id.lin1)
    LinearLayout lin1;

    private Context context;

    /**
     * The cast means the list passed in must be Serializable, as ArrayList is; onCreate reads it
     * back under the same "list" key.
     */
    public static TzFragment newInstance(List<SearcherEntity> list) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        TzFragment tzFragment = new TzFragment();
        tzFragment.setArguments(args);
        return tzFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the instance came from newInstance, which would make this
        // line throw.
        list = (List<SearcherEntity>) getArguments().getSerializable("list");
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
        mFlowLayout = (TagFlowLayout) view.findViewById(R.id.cx_flowlayout);
        mFlowLayout1 = (TagFlowLayout) view.findViewById(R.id.cx_flowlayout1);

        // Built before the tag listeners and initList so every search path below has a presenter
        // to call.
        presenter = new SearcherPresenter(new SearcherRequest(this, _mActivity), this);

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // History is read again on each tap; the position matches because the tag adapter
                // was built from the same saved history.
                sousuo(PrefUtils.getSearchHistory(context).get(position), SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(PrefUtils.getSearchHistory(context).get(position));
                return true;
            }
        });

        mFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sousuo(strings.get(position), SharedUtil.getID(_mActivity));
                SearcherFragment.tianjia(strings.get(position));
                return true;
            }
        });
        // Runs last because it needs swipeRefresh and recyclerView, both assigned above.
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // Each entry starts on the tag panel with the result list hidden, whatever was shown
        // before.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);

        // 如果没有搜索历史，隐藏lin
        if (PrefUtils.getSearchHistory(context).size() == 0) {
            lin1.setVisibility(View.GONE);
        } else {
            lin1.setVisibility(View.VISIBLE);
        }

        // A zero delay still posts the message, so the history adapter is set on a later pass of
        // the main loop rather than inside this call.
        handler.sendEmptyMessageDelayed(1, 0);

        // Must be filled before handler1 runs, since that handler builds its tag adapter from this
        // list.
        strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getWordName());
        }
        handler1.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * On message 1, builds the history tag adapter from the currently saved history; it is posted
     * after entry and after clearing.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mFlowLayout != null) {
                    mFlowLayout.setAdapter(new TagAdapter<String>(PrefUtils.getSearchHistory(context)) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout, false);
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
     * On message 1, builds the hot-word tag adapter from strings, one text view per word.
     */
    public Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mFlowLayout1 != null) {
                    mFlowLayout1.setAdapter(new TagAdapter<String>(strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv = (TextView) mInflater.inflate(R.layout.tv, TzFragment.mFlowLayout1, false);
                            tv.setText(s);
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
        // 改变SearcherFragment里面的typeid
        SearcherFragment.cxtypeId = "4";
    }

    /**
     * 当加载多个片段时，用来判断当前片段是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            flag = 0;
        } else {
            flag = 1;
        }
    }

    /**
     * 清楚搜索历史
     */
    @OnClick(R.id.qingkonglishi)
    public void qingkonglishi() {
        // After clearing, the handler is posted again so the history tags are rebuilt from the now
        // empty saved list.
        PrefUtils.clearSearchHistory(context);
        lin1.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * 隐藏搜索结果，显示搜索历史
     */
    public static void guanbi() {
        // Static, so it acts on the panels of the last instance that built its view.
        LinearLayout1.setVisibility(View.VISIBLE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
    }

    /**
     * 查询
     */
    public static void sousuo(String title, String userId) {
        // Always requests page 1 with type "4", and records title and user so later refresh and
        // load-more reuse them.
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        cxtitle = title;
        map.put("userId", userId);
        cxuserId = userId;
        map.put("typeId", "4");
        map.put("pageNum", "1");
        newSearch = true;
        presenter.Searcher(map);
        //显示上拉加载下拉刷新的列表
        LinearLayout1.setVisibility(View.GONE);
        LinearLayout2.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化listview，下拉刷新，上拉加载更多
     */
    private void initList() {
        // 结束刷新和加载状态
        swipeRefresh.finishRefresh(false);
        // Clears any refresh or load-more state left on the layout before the listeners are
        // attached.
        swipeRefresh.finishLoadmore(false);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        //设置分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // With nested scrolling off, the list leaves vertical scroll gestures to the enclosing
        // refresh layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        //设置 刷新加载监听
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //请求下一页数据
                HashMap<String, String> map = new HashMap<>();
                map.put("title", cxtitle);
                map.put("userId", cxuserId);
                map.put("typeId", SearcherFragment.cxtypeId);
                // Asks for page + 1, where page counts the non-empty successful responses since the last page-1 load.
                map.put("pageNum", Integer.toString(page + 1));
                presenter.Searcher(map);
                // Holds the loading state for up to 2000 ms, so a response arriving within that
                // time sees isLoading() true and is appended.
                refreshLayout.finishLoadmore(2000, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重新请求第一页数据
                HashMap<String, String> map = new HashMap<>();
                map.put("title", cxtitle);
                map.put("userId", cxuserId);
                map.put("typeId", SearcherFragment.cxtypeId);
                map.put("pageNum", 1 + "");
                presenter.Searcher(map);
                // Holds the refreshing state for up to 2000 ms, so a response in that window sees
                // isRefreshing() and replaces the list.
                refreshLayout.finishRefresh(2000, false);
            }

        });
        //设置 Header 为 ClassicsHeader
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        //设置 Footer 为 ClassicsFooter
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * 显示搜索结果列表
     */
    public void showOnlineCollectionList(List<SearcherListEntity> Sou) {
        // Results that arrive while the activity is finishing are dropped.
        if (_mActivity.isFinishing()) {
            return;
        }
        //第一次刚加载时，adapter应该是空的，执行if部分
        //当再次进行查询时，adapter里面会有数据，执行else部分
        if (adapter == null) {
            adapter = new TzSearcherAdapter(_mActivity, Sou, cxtitle);
            recyclerView.setAdapter(adapter);
        } else {
            // 刷新状态，关闭刷新状态，用新数据替换list
            if (swipeRefresh.isRefreshing() || newSearch) {
                // 关闭刷新
                swipeRefresh.finishRefresh();
                // 防止第二次查询，显示第一次数据，刷新下
                // 更新List
                adapter.setList(Sou);
                adapter.setTitle(cxtitle);
                // 更新Adapter
                adapter.notifyDataSetChanged();
            }
            // 加载更多的状态
            if (swipeRefresh.isLoading() && !newSearch) {
                // 关闭加载
                swipeRefresh.finishLoadmore();
                // 把数据添加进去
                adapter.getList().addAll(Sou);
                adapter.setTitle(cxtitle);
                // 通知Adapter新的数据来了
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
    public void requestSearcherSuccess(SearcherEntity entity) {

    }

    @Override
    public void SearcherSuccess(SearcherListEntity entity) {
        if (entity.getSuccess()) {
            if (entity.getData().getList().size() > 0) {
                if (newSearch || swipeRefresh.isRefreshing()) {
                    page = 0;
                }
                showOnlineCollectionList(entity.getData().getList());
                // The total is taken from the first item only.
                int maxPageNum = (entity.getData().getList().get(0).getZs() - 1) / 10;
                //每请求一次加载更多 page加一
                page++;
                //判断page是否小于等于maxPageNum，如果小于则表示可以开启加载更多
                if (page <= maxPageNum) {
                    swipeRefresh.setEnableLoadmore(true);
                } else {
                    swipeRefresh.setEnableLoadmore(false);
                }
            } else if (swipeRefresh.isLoading() && !newSearch) {
                swipeRefresh.finishLoadmore();
                swipeRefresh.setEnableLoadmore(false);
            } else {
                // 搜索结果为空，隐藏下拉刷新列表
                swipeRefresh.setVisibility(View.GONE);
                LinearLayout2.setVisibility(View.VISIBLE);
            }
        }
        // Cleared on every response, successful or not, so the next one is treated by its refresh
        // or loading state.
        newSearch = false;
    }

    @Override
    public void emptyNotice(int id) {
        // Turns the message resource id into text and reports it through the same failure path.
        requestFailure(getString(id));
    }
}
