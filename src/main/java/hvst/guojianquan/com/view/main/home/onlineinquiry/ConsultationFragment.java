/*
 * Displays a paged, pull-to-refresh list of consultations fetched through a ConsultationPresenter,
 * which reports back through the ConsultationContract.View callbacks implemented here. Page 1 is
 * requested when the enter animation ends, on pull-down refresh and on every CaiNaEvent, while
 * load-more asks for the page after the one the last reply reported. inquiriesSuccess stores the
 * paging numbers and hands the items to showOnlineCollectionList, which builds, replaces or
 * appends to the adapter's list depending on the refresh layout's state and flagcx. A successful
 * adopt posts CaiNaEvent("0"), which this fragment receives itself to reload the list in place.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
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
import hvst.guojianquan.com.adapter.ConsultationAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.ConsultationContract;
import hvst.guojianquan.com.event.CaiNaEvent;
import hvst.guojianquan.com.event.FanHuiSyEvent;
import hvst.guojianquan.com.presenter.ConsultationPresenter;
import hvst.guojianquan.com.request.ConsultationRequest;
import hvst.guojianquan.com.request.entity.AdoptEntity;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;
import hvst.guojianquan.com.view.main.MainFragment;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationFragment extends BaseFragment
        implements ConsultationContract.View {


    /**
     * Static so the static Statu and Adopt can reach it; each onCreateView replaces it with a
     * presenter bound to the new view, and it stays null until the first onCreateView, so those
     * two methods need a created view first.
     */
    private static ConsultationContract.Presenter presenter;
    private ImmersionBar immersionBar;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Paging numbers copied from the last successful reply; page feeds load-more as page + 1, and
     * page < totalPages decides whether load-more stays enabled.
     */
    private int total, totalPages, page;
    private ConsultationAdapter adapter;
    /**
     * When this is "0", the next result replaces the list even if no pull-down refresh is running.
     * It starts at "1", is set by CaiNaEvent, and returns to "1" once that reply has replaced the list.
     */
    private String flagcx = "1";

    public static ConsultationFragment newInstance() {
        ConsultationFragment fragment = new ConsultationFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consultation, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_426));
        // Subscribes to CaiNaEvent and FanHuiSyEvent; onDestroyView unregisters, so the handlers
        // only run while this view exists.
        EventBus.getDefault().register(this);
        presenter = new ConsultationPresenter(new ConsultationRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first argument is the literal string "null", the second is the ID from SharedUtil,
        // and page numbers travel as strings.
        presenter.inquiries("null", SharedUtil.getID(_mActivity), "1");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true);
        immersionBar.init();
    }


    /**
     * Runs on the main thread; the event's flag is copied first, so a "0" flag makes the page-1
     * reply replace the list even though no pull-down refresh is running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaiNaEvent(CaiNaEvent event) {
        flagcx = event.flag;
        presenter.inquiries("null", SharedUtil.getID(_mActivity), "1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent event) {
        // Leaves this screen by popping the stack back to MainFragment.
        popTo(MainFragment.class, false);
    }

    /**
     * Sends a status request with the given firstId and a fixed flag of "1"; statuSuccess only
     * reports failures, so a success shows nothing.
     */
    public static void Statu(String firstId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("firstId", firstId);
        map.put("flag", "1");
        presenter.statu(map);
    }

    /**
     * The reply reaches adoptSuccess, which on success triggers a reload of page 1 through
     * CaiNaEvent.
     */
    public static void Adopt(String id) {
        presenter.adopt(id);
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // Load-more asks for page + 1, so after a reply reporting page 2 of 5 it requests "3";
        // refresh always restarts at "1".
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                String page1 = Integer.toString(page + 1);
                presenter.inquiries("null", SharedUtil.getID(_mActivity), page1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.inquiries("null", SharedUtil.getID(_mActivity), "1");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The first reply only builds the adapter around the given list. Later replies are routed by
     * the layout state, and a reply that arrives while neither refreshing nor loading, with flagcx
     * at "1", leaves the list unchanged.
     */
    public void showOnlineCollectionList(List<ConsultationEntity> list) {
        // Skips all view work once the hosting activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        if (this.adapter == null) {
            this.adapter = new ConsultationAdapter(_mActivity, list);
            this.recyclerView.setAdapter(this.adapter);
        } else {
            // Replaces the list for a pull-down refresh or a CaiNaEvent flag of "0", then resets
            // flagcx so the next plain reply no longer replaces.
            if (swipeRefresh.isRefreshing() || flagcx.equals("0")) {
                swipeRefresh.finishRefresh();
                flagcx = "1";
                this.adapter.setList(list);
                this.adapter.notifyDataSetChanged();
            }
            // Load-more appends the new page to the adapter's existing list instead of replacing
            // it.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                this.adapter.getList().addAll(list);
                this.adapter.notifyDataSetChanged();
            }
        }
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
        // immersionBar is only set in onSupportVisible, so it may still be null here.
        if (immersionBar != null)
            immersionBar.destroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void inquiriesSuccess(ConsultationEntity entity) {
        if (entity.getSuccess()) {
            showOnlineCollectionList(entity.getData().getProblemList());
            total = entity.getData().getTotal();
            totalPages = entity.getData().getTotalPages();
            page = entity.getData().getPage();
            // For example, page 2 of 3 keeps load-more on and page 3 of 3 turns it off; the stored
            // page is what the next load-more reads.
            if (page < totalPages) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }
        } else {
            // A failed reply finishes both indicators so neither spinner keeps running, then shows
            // the server's message.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            this.requestFailure(entity.getMessage());
        }
    }

    @Override
    public void adoptSuccess(AdoptEntity entity) {
        if (entity.getSuccess()) {
            Snackbar.make(getView(), "问题采纳成功", Snackbar.LENGTH_LONG).show();
            // This fragment's own subscriber receives the event, sets flagcx to "0" and reloads
            // page 1, so the list is replaced without a pull-down.
            EventBus.getDefault().post(new CaiNaEvent("0"));
        } else {
            this.requestFailure(entity.getMessage());
        }
    }

    @Override
    public void statuSuccess(StatuEntity entity) {
        // Only failures are reported; a successful status reply changes nothing on screen.
        if (!entity.getSuccess()) {
            this.requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int type) {
        // type is a string resource ID whose text is shown through requestFailure.
        this.requestFailure(this.getString(type));
    }


    @OnClick(R.id.left_btn)
    public void back() {
        // Stops pending presenter work before popping; the back-key handler below does the same
        // and returns true so the press is consumed here.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }


}
