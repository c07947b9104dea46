/*
 * Shows the mother-and-baby health-record list under the title "健康档案". onCreateView binds the
 * views and builds a presenter with a request object tied to this view. After the enter transition
 * ends, the presenter fetches the list for the card number stored in SharedUtil. Results come back
 * through MomAndBabyListSuccess or emptyNotice. Success fills a new adapter, and failures go to
 * requestFailure. Back navigation stops the presenter before popping, and onDestroy stops and then
 * destroys it.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.MomAndBabyListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MomAndBabyListContract;
import hvst.guojianquan.com.presenter.MomAndBabyListPresenter;
import hvst.guojianquan.com.request.MomAndBabyListRequest;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MomAndBabyListFragment extends BaseFragment implements MomAndBabyListContract.View {
  /**
   * Created in onCreateView. onEnterAnimationEnd, back and onDestroy all dereference it, so they
   * rely on the view having been created first.
   */
  private MomAndBabyListPresenter presenter;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  public static MomAndBabyListFragment newInstance() {
    return new MomAndBabyListFragment();
  }

  /**
   * Page start and end use the same name in onResume and onPause, so each visible period is
   * reported as one page view.
   */
  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("妈妈宝宝列表");
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("妈妈宝宝列表");
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_momandbabylist, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Adjusts the toolbar for the status bar area before the title text is set.
    ImmersionBar.setTitleBar(getActivity(), mToolbar);

    presenter = new MomAndBabyListPresenter(new MomAndBabyListRequest(this, _mActivity), this);
    initList();
    titleTv.setText("健康档案");
    return view;
  }

  /**
   * The fetch starts only after the enter transition finishes, so the request does not compete
   * with the animation.
   */
  @Override
  public void onEnterAnimationEnd(Bundle savedInstanceState) {

    presenter.MomAndBabyList(SharedUtil.getCardNo(_mActivity));
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
  }

  private void initList(){
    recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setHasFixedSize(false);

  }

  /**
   * A new adapter is made for every result rather than refreshing an existing one.
   */
  public void Listset(List<MomAndBabyListEntity> listEntities){
    recyclerView.setAdapter(new MomAndBabyListAdapter(_mActivity,listEntities));
  }

  /**
   * Stopping the presenter before pop() keeps a pending response from reaching this fragment after
   * it leaves the stack.
   */
  @OnClick(R.id.left_tv)
  public void back() {
    presenter.stop();
    pop();
  }

  /**
   * Returning true consumes the back press, so only this fragment's stop-and-pop runs.
   */
  @Override
  public boolean onBackPressedSupport() {
    presenter.stop();
    pop();
    return true;
  }


  /**
   * stop() comes before destroy(), so the presenter drops its subscription before it is torn down.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    presenter.stop();//释放订阅
    presenter.destroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Override public void requestFailure(String result) {
    super.requestFailure(result);
  }

  @Override public void showProgressDialog() {
    super.showProgressDialog();
  }

  @Override public void dismissProgressDialog() {
    super.dismissProgressDialog();
  }

  /**
   * A response with a false success flag is not shown as a list. Its message goes to
   * requestFailure instead.
   */
  @Override
  public void MomAndBabyListSuccess(MomAndBabyListEntity momAndBabyListEntity) {
    if (momAndBabyListEntity.getSuccess()) {
      Listset(momAndBabyListEntity.getData());
    } else {
      requestFailure(momAndBabyListEntity.getMessage());
    }
  }

  /**
   * The string resource id is resolved to text so that empty results use the same failure display.
   */
  @Override
  public void emptyNotice(int stringId) {
    requestFailure(getString(stringId));
  }
}
