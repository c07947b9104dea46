/*
 * Lists a baby's records page by page in an expandable list, with one group per date and that
 * date's records as its children. The baby id is fixed in onCreate. Pull-to-refresh and the end of
 * the enter animation ask the presenter for page 1, and load-more asks for the next page. The
 * presenter answers through EbQbListSuccess or requestFailure. The page counter is shared by these
 * callbacks: it is raised before a load-more request and lowered again when that request fails, so
 * a retry asks for the same page.
 */
package hvst.guojianquan.com.view.main.home.erbao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.EbQbListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.EbQbListContract;
import hvst.guojianquan.com.presenter.EbQbListPresenter;
import hvst.guojianquan.com.request.EbQbListRequest;
import hvst.guojianquan.com.request.entity.EbQbListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部记录: every record of the baby, grouped by date, as in the growth record list. The forms
 * pass their own arguments; the edit forms carry no "babyId", so the baby selected in
 * CzjlFragment is used then.
 */
public class EbQbListFragment extends BaseFragment implements EbQbListContract.View, EbQbListAdapter.JiLu {

    Toolbar mToolbar;
    TextView titleTv;
    SmartRefreshLayout swipeRefresh;
    ExpandableListView expandableList;

    private EbQbListPresenter presenter;
    private EbQbListAdapter adapter;
    private String babyId;
    /**
     * The last page asked for, starting at 1.
     */
    private int page = 1;

    public static EbQbListFragment newInstance(Bundle args) {
        EbQbListFragment fragment = new EbQbListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read once here, so a later change to CzjlFragment.bbid does not reach a list
        // that is already open.
        if (args != null && args.getString("babyId") != null) {
            babyId = args.getString("babyId");
        } else {
            babyId = CzjlFragment.bbid;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_eb_qb_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("全部记录");
        presenter = new EbQbListPresenter(new EbQbListRequest(this, _mActivity), this);
        expandableList.setGroupIndicator(null);//去掉分组指示器
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is raised before the request so the counter names the page being fetched.
                // If that request fails, requestFailure undoes the step: for example, when page 3
                // fails, page goes back to 2.
                page++;
                presenter.EbQbList(babyId, Integer.toString(page));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page is reset before the request so EbQbListSuccess treats the reply as page 1
                // and rebuilds the adapter. resetNoMoreData turns load-more back on after an empty
                // page switched it off.
                page = 1;
                presenter.EbQbList(babyId, "1");
                refreshlayout.resetNoMoreData();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.EbQbList(babyId, "1");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("全部记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("全部记录");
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
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String msg) {
        // Only load-more raises page, so only a page above 1 is stepped back, and a failed page 1
        // stays at 1.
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
     * Page 1 replaces the groups and later pages are appended. An empty page ends load-more.
     */
    @Override
    public void EbQbListSuccess(EbQbListEntity entity) {
        // The reply can arrive after the activity has begun finishing, and the views are then left
        // untouched.
        if (_mActivity.isFinishing()) {
            return;
        }
        // Both spinners are stopped whichever request this reply answers, before any of the early
        // returns below.
        swipeRefresh.finishRefresh();
        swipeRefresh.finishLoadmore();
        // A reply that reports failure or carries no data goes through requestFailure, which also
        // steps a load-more page back.
        if (!entity.getSuccess() || entity.getData() == null) {
            requestFailure(entity.getMessage());
            return;
        }
        List<EbQbListEntity> listBeen = entity.getData().getList();
        // An empty page stops further load-more. Past page 1 the groups already shown are kept. On
        // page 1 an empty list is used instead, so the adapter is replaced and the old groups
        // disappear.
        if (listBeen == null || listBeen.size() == 0) {
            swipeRefresh.finishLoadmoreWithNoMoreData();
            if (page > 1) {
                return;
            }
            listBeen = new ArrayList<>();
        }
        // group and child are parallel lists, and child.get(i) holds the records of group i. For a
        // page with two dates holding 3 and 1 records, group gets 2 maps and child gets lists of
        // sizes 3 and 1.
        List<HashMap<String, String>> group = new ArrayList<>();
        List<List<HashMap<String, String>>> child = new ArrayList<>();
        for (EbQbListEntity item : listBeen) {
            HashMap<String, String> groupMap = new HashMap<>();
            groupMap.put("babyId", babyId);
            groupMap.put("birthday", item.getBirthday());
            groupMap.put("sex", item.getSex());
            groupMap.put("date", item.getDate());
            group.add(groupMap);

            List<HashMap<String, String>> groupList = new ArrayList<>();
            for (EbQbListEntity record : item.getListData()) {
                HashMap<String, String> recordMap = new HashMap<>();
                recordMap.put("dataId", record.getDataId());
                recordMap.put("typeName", record.getTypeName());
                recordMap.put("typeId", record.getTypeId());
                recordMap.put("typeData", record.getTypeData());
                groupList.add(recordMap);
            }
            child.add(groupList);
        }
        // A new adapter on page 1 drops all earlier pages. Later pages are appended to the
        // adapter's own lists. For example, 2 new groups after 5 shown ones land at indices 5 and
        // 6, which keeps them paired with their children.
        if (adapter == null || page == 1) {
            adapter = new EbQbListAdapter(_mActivity, group, child);
            adapter.setJLListener(this);
            expandableList.setAdapter(adapter);
        } else {
            adapter.getParentList().addAll(group);
            adapter.getChildList().addAll(child);
            adapter.notifyDataSetChanged();
        }
        // The loop runs over every group, old and new, so all groups are expanded after either an
        // append or a rebuild.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableList.expandGroup(i);// 展开列表
        }
    }

    /**
     * The adapter opens the edit form itself; nothing else is needed here.
     */
    @Override
    public void onJiLuClick(String typeId) {

    }

    @Override
    public void emptyNotice(int code) {
        // The code is a string resource id, which is turned into its text for requestFailure.
        requestFailure(getString(code));
    }
}
