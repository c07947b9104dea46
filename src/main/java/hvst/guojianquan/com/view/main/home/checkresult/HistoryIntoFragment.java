/*
 * Shows one of three lists of history records, all handed in through the fragment arguments. Three
 * tab labels choose which list appears. newInstance packs the lists into a Bundle, and onCreate
 * reads them back into the fields. onCreateView runs the one-time RecyclerView and refresh-layout
 * setup, then selects the first tab. Each tab click recolours the labels and swaps in a new
 * adapter over that tab's list.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CheckResultHistoryInfoAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.request.entity.CheckResultHistoryInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryIntoFragment extends BaseFragment {
  @BindView(R.id.swipeRefresh)
  SmartRefreshLayout swipeRefresh;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.textView1)
  TextView textView1;
  @BindView(R.id.textView2)
  TextView textView2;
  @BindView(R.id.textView3)
  TextView textView3;
  /**
   * Empty until onCreate replaces all three with the argument lists. The tab methods read these
   * fields, not the arguments.
   */
  private List<CheckResultHistoryInfoEntity> listly = new ArrayList<>();
  private List<CheckResultHistoryInfoEntity> listjk = new ArrayList<>();
  private List<CheckResultHistoryInfoEntity> listgx = new ArrayList<>();

  /**
   * Lists go into the Bundle through a Serializable cast, so callers must pass Serializable
   * implementations such as ArrayList or the cast throws. Passing null stores null for that key.
   */
  public static HistoryIntoFragment newInstance(
      List<CheckResultHistoryInfoEntity> listly,
      List<CheckResultHistoryInfoEntity> listjk,
      List<CheckResultHistoryInfoEntity> listgx) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("listly", (Serializable) listly);
    bundle.putSerializable("listjk", (Serializable) listjk);
    bundle.putSerializable("listgx", (Serializable) listgx);
    HistoryIntoFragment history = new HistoryIntoFragment();
    history.setArguments(bundle);
    return history;
  }

  /**
   * Needs the arguments set by newInstance. A fragment built some other way has no Bundle and
   * fails here.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    listly = (List<CheckResultHistoryInfoEntity>) getArguments().getSerializable("listly");
    listjk = (List<CheckResultHistoryInfoEntity>) getArguments().getSerializable("listjk");
    listgx = (List<CheckResultHistoryInfoEntity>) getArguments().getSerializable("listgx");
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_check_result_history_info, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The no-argument setup must run before LvYuan(), which calls initList(listly) with the layout
    // manager, divider and refresh layout already configured.
    initList();
    LvYuan();
    return view;
  }

  /**
   * The selected label gets the blue colour and the other two get the date colour. The list shown
   * follows the label, so tab 1 shows listly, tab 2 listjk and tab 3 listgx.
   */
  @OnClick(R.id.textView1) public void LvYuan() {
    textView1.setTextColor(getResources().getColor(R.color.diy_blue1));
    textView2.setTextColor(getResources().getColor(R.color.diy_date));
    textView3.setTextColor(getResources().getColor(R.color.diy_date));
    initList(listly);
  }

  @OnClick(R.id.textView2) public void JingKai() {
    textView1.setTextColor(getResources().getColor(R.color.diy_date));
    textView2.setTextColor(getResources().getColor(R.color.diy_blue1));
    textView3.setTextColor(getResources().getColor(R.color.diy_date));
    initList(listjk);
  }

  @OnClick(R.id.textView3) public void GaoXin() {
    textView1.setTextColor(getResources().getColor(R.color.diy_date));
    textView2.setTextColor(getResources().getColor(R.color.diy_date));
    textView3.setTextColor(getResources().getColor(R.color.diy_blue1));
    initList(listgx);
  }

  /**
   * Does nothing once the activity is finishing. Otherwise it ends any load or refresh still
   * running and attaches a fresh layout manager and a new adapter built over data. Switching tabs
   * therefore rebuilds the list instead of updating the old adapter.
   */
  private void initList(List<CheckResultHistoryInfoEntity> data) {
    if (_mActivity.isFinishing()) {
      return;
    }
    if (swipeRefresh.isLoading()) {
      swipeRefresh.finishLoadmore();
    }
    if (swipeRefresh.isRefreshing()) {
      swipeRefresh.finishRefresh();
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    recyclerView.setAdapter(new CheckResultHistoryInfoAdapter(_mActivity,data));
  }

  /**
   * One-time setup. The divider decoration is added only here because addItemDecoration appends,
   * so calling it on every tab switch would stack extra dividers.
   */
  private void initList() {
    swipeRefresh.finishRefresh(false);
    swipeRefresh.finishLoadmore(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setHasFixedSize(false);
    recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
    // Both callbacks report failure after a 2000 ms delay; they only matter if the gestures are
    // enabled.
    swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override public void onLoadmore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadmore(2000, false);//传入false表示加载失败
      }

      @Override public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh(2000, false);//传入false表示刷新失败
      }
    });
    swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
    swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    // Pull-to-refresh and load-more are both turned off, so user gestures do not reach the
    // listener above.
    swipeRefresh.setEnableLoadmore(false);
    swipeRefresh.setEnableRefresh(false);
  }
}
