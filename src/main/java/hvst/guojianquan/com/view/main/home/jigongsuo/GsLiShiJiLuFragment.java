/*
 * Shows a paged list of records, ten per page, each with start and end times, an average time and
 * an interval, for the stored user id. Pull-to-refresh and load-more are supported. The presenter
 * is built in onCreateView and first asked for page 1 when the enter animation ends. Refresh
 * resets page to 1, and load-more increments page before asking. Replies arrive through
 * gslishijiluSuccess, which fills the rows list behind a SimpleAdapter, or through requestFailure,
 * which undoes a load-more page step.
 */
package hvst.guojianquan.com.view.main.home.jigongsuo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.GsLiShiJiLuContract;
import hvst.guojianquan.com.presenter.GsLiShiJiLuPresenter;
import hvst.guojianquan.com.request.GsLiShiJiLuRequest;
import hvst.guojianquan.com.request.entity.GsLiShiJiLuEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 宫缩历史记录
 */
public class GsLiShiJiLuFragment extends BaseFragment implements GsLiShiJiLuContract.View {

    private Toolbar mToolbar;
    private TextView titleTv;
    private SmartRefreshLayout swipeRefresh;
    private ListView listView;

    private GsLiShiJiLuContract.Presenter presenter;
    /**
     * Backing list for the adapter. It is changed in place and never replaced, so the adapter
     * always sees the same list object.
     */
    private List<HashMap<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    /**
     * The last page asked for, starting at 1, with ten records a page.
     */
    private int page = 1;

    public static GsLiShiJiLuFragment newInstance() {
        return new GsLiShiJiLuFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("宫缩历史记录"); // 页面名称
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("宫缩历史记录"); // 页面名称
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_gs_li_shi_ji_lu, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        swipeRefresh = (SmartRefreshLayout) view.findViewById(R.id.swipeRefresh);
        listView = (ListView) view.findViewById(R.id.listView);
        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        //沉浸作用--装载
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("历史记录");
        presenter = new GsLiShiJiLuPresenter(new GsLiShiJiLuRequest(this, _mActivity), this);

        // In each row map, the "time" value goes to text1 and the "detail" value to text2 of the
        // two-line list item.
        adapter = new SimpleAdapter(_mActivity, rows, android.R.layout.simple_list_item_2,
                new String[]{"time", "detail"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the call so requestFailure can step it back. For example,
                // on page 3 a load-more asks for "4", and if that fails page returns to 3.
                page++;
                presenter.gslishijilu(SharedUtil.getID(_mActivity), Integer.toString(page), "10");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.gslishijilu(SharedUtil.getID(_mActivity), "1", "10");
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load happens here, after the transition, with page still at its initial 1.
        presenter.gslishijilu(SharedUtil.getID(_mActivity), "1", "10");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true marks the back press as handled, so only back() runs.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String msg) {
        // Only a load-more step is undone, so page never drops below 1. Failed replies and empty
        // notices also pass through here.
        if (page > 1) {
            page--;
        }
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

    /**
     * Page 1 replaces the rows and later pages are appended. An empty page ends load-more.
     */
    @Override
    public void gslishijiluSuccess(GsLiShiJiLuEntity entity) {
        // When the activity is finishing, the reply is dropped, including the finish calls for the
        // refresh and load-more indicators.
        if (_mActivity.isFinishing()) {
            return;
        }
        // Both indicators are finished whichever gesture started the request, and before the
        // success check, so a failed reply still stops the spinner.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadmore();
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
            return;
        }
        // Clearing happens even when the reply holds no data, so an empty first page leaves an
        // empty list.
        if (page == 1) {
            rows.clear();
        }
        // A null or empty list marks the end. For example, 23 records come back as pages of 10, 10
        // and 3, and the page-4 request returns nothing and disables load-more until the next
        // refresh.
        if (entity.getData() == null || entity.getData().size() == 0) {
            swipeRefresh.finishLoadmoreWithNoMoreData();
        } else {
            for (GsLiShiJiLuEntity item : entity.getData()) {
                HashMap<String, String> row = new HashMap<>();
                // For example, a start of "10:00" and an end of "10:05" give the time line "10:00
                // - 10:05".
                row.put("time", item.getStartTime() + " - " + item.getEndTime());
                row.put("detail", "持续 " + item.getAverageTime() + "    间隔 " + item.getIntervalTime());
                rows.add(row);
            }
        }
        // Runs on every successful reply, so a cleared list is also redrawn as empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void emptyNotice(int msgId) {
        // The message id is turned into text and handled as a failure, so it also undoes a
        // load-more page step.
        requestFailure(getString(msgId));
    }
}
