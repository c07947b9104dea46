/*
 * Manages a user's list of records loaded by getYQBaby for the user ID held in SharedUtil. Each
 * row can be selected, edited or deleted through the GuanLiClick callbacks. NewHomePresenter loads
 * the list, and InformationPresenter sends the select and delete requests. A successful select or
 * delete reloads the list and sets two static flags, on NewHomeFragment and PersonalFragment, to
 * false. The list reloads every time the fragment becomes visible, so returning from an edit
 * screen shows fresh data. Navigation to other screens is done by posting StartBrotherEvent on the
 * default EventBus.
 */
package hvst.guojianquan.com.view.main.personal.guanlizhuangtai;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.GuanLiZhuangTaiAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.InformationContract;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.InformationPresenter;
import hvst.guojianquan.com.presenter.NewHomePresenter;
import hvst.guojianquan.com.request.InformationRequest;
import hvst.guojianquan.com.request.NewHomeRequest;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.login.zhuangtai.XiuGaiYuErFragment;
import hvst.guojianquan.com.view.login.zhuangtai.XiuGaiYunQiFragment;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理状态
 */
public class GuanLiZhuangTaiFragment extends BaseFragment implements NewHomeContract.View, InformationContract.View, GuanLiZhuangTaiAdapter.GuanLiClick {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Rebuilt on every successful load. Its click listener is attached again each time.
     */
    private GuanLiZhuangTaiAdapter adapter;
    /**
     * Used by onSupportVisible and by the success callbacks to reload. It is created in
     * onCreateView.
     */
    private NewHomePresenter presenter;
    /**
     * Sends updateBabySelect and YunQiYuErDelete requests. Their results come back through
     * updateBabySelectSuccess and YunQiYuErDeleteSuccess.
     */
    private InformationPresenter InfromationPrsenter;
    /**
     * babySum and yQSum are kept as the strings the server returned and are forwarded unparsed to
     * IdentitySelectionFragment.
     */
    private String babySum;
    private String yQSum;

    public static GuanLiZhuangTaiFragment newInstance() {
        return new GuanLiZhuangTaiFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guanlizhuangtai, container, false);
        unbinder = ButterKnife.bind(this, view);

        //绑定状态栏
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // Both presenters are built with this fragment as their view, so their callbacks land on
        // the methods below.
        presenter = new NewHomePresenter(new NewHomeRequest(this, _mActivity), this);
        InfromationPrsenter = new InformationPresenter(new InformationRequest(this, _mActivity), this);

        initList1();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("管理状态");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("管理状态");
    }

    private void initList1() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity,
                DividerItemDecoration.VERTICAL);
        Drawable dra = ContextCompat.getDrawable(_mActivity, R.drawable.fengexian);
        dividerItemDecoration.setDrawable(dra);
        recyclerView1.addItemDecoration(dividerItemDecoration);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The list reloads on every visibility gain, including a return from XiuGaiYunQiFragment
        // or XiuGaiYuErFragment.
        presenter.getYQBaby(SharedUtil.getID(_mActivity));
    }

    @OnClick(R.id.right_tv)
    public void right_tv() {
        //销毁当前Fragment
        pop();
        //跳转身份选择页面
        Bundle bundle = new Bundle();
        // Both counts come from the last successful load. They are null if no such load has
        // arrived yet.
        bundle.putString("babySum", babySum);
        bundle.putString("yQSum", yQSum);
        // This fragment is already popped when the event is posted on the default EventBus. The
        // event carries an IdentitySelectionFragment with the babySum and yQSum keys.
        EventBus.getDefault().post(new StartBrotherEvent(IdentitySelectionFragment.newInstance(bundle)));
    }

    /**
     * Empty notices are ignored here, so nothing is shown for them.
     */
    @Override
    public void emptyNotice(int notRecord) {

    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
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
     * 显示孕期育儿列表
     */
    private void showHomeListadd(GetYQBabyEntity getYQBabyEntity) {
        // Unwraps data.list from the response and shows it in recyclerView1.
        showHomeList(getYQBabyEntity.getData().getList(), recyclerView1);
    }

    public void showHomeList(List<GetYQBabyEntity> homeList, RecyclerView recyclerView) {
        // Returns early while the activity is finishing, so no adapter is created.
        if (_mActivity.isFinishing()) {
            return;
        }
        adapter = new GuanLiZhuangTaiAdapter(_mActivity, homeList);
        recyclerView.setAdapter(adapter);
        // The listener is set after the adapter is attached. Each new adapter needs it again, or
        // row actions stop reaching this fragment.
        adapter.setGuanLiClick(this);
    }

    @Override
    public void changeTitleSuccess(ChangeTitleEntity changeTitleEntity) {

    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity qieZhuangTaiEntity) {
        // After a successful switch, the list reloads so the new selection shows. Both static
        // flags are set to false.
        if (qieZhuangTaiEntity.getSuccess()) {
            presenter.getYQBaby(SharedUtil.getID(_mActivity));
            NewHomeFragment.cxFlagnewriqi = false;
            PersonalFragment.gerenFlagnewriqi = false;
        } else {
            // On failure, the server's message is shown through requestFailure and the list is
            // left as it was.
            requestFailure(qieZhuangTaiEntity.getMessage());
        }
    }

    @Override
    public void YunQiYuErAddSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void YunQiYuErModifySuccess(BaseEntity baseEntity) {

    }

    @Override
    public void YunQiYuErDeleteSuccess(BaseEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            // Same follow-up as a successful select: reload the list and set both static flags to
            // false.
            presenter.getYQBaby(SharedUtil.getID(_mActivity));
            NewHomeFragment.cxFlagnewriqi = false;
            PersonalFragment.gerenFlagnewriqi = false;
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void getYQBabySuccess(GetYQBabyEntity getYQBabyEntity) {
        if (getYQBabyEntity.getSuccess()) {
            // An empty list still replaces the rows and counts, but right_tv visibility stays
            // as it was.
            babySum = getYQBabyEntity.getData().getBabySum();
            yQSum = getYQBabyEntity.getData().getyQSum();
            // With a non-empty list, babySum decides the right button. For example, a list of 2
            // with babySum "0" hides right_tv, and babySum "1" shows it.
            if (getYQBabyEntity.getData().getList().size() > 0) {
                if (getYQBabyEntity.getData().getBabySum().equals("0")) {
                    right_tv.setVisibility(View.GONE);
                } else {
                    right_tv.setVisibility(View.VISIBLE);
                }
            }
            showHomeListadd(getYQBabyEntity);
        } else {
            requestFailure(getYQBabyEntity.getMessage());
        }
    }

    @Override
    public void getDetailsSuccess(GetDetailsEntity getDetailsEntity) {

    }

    @Override
    public void XuanZhong(String babyId, String type) {
        // The selection is passed on unchanged as babyId and type.
        InfromationPrsenter.updateBabySelect(babyId, type);
    }

    @Override
    public void XiuGai(HashMap<String, String> map) {
        // type "1" opens XiuGaiYunQiFragment, and any other value opens XiuGaiYuErFragment. Both
        // receive only babyId from the map.
        if (map.get("type").equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("babyId", map.get("babyId"));
            EventBus.getDefault().post(new StartBrotherEvent(XiuGaiYunQiFragment.newInstance(bundle)));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("babyId", map.get("babyId"));
            EventBus.getDefault().post(new StartBrotherEvent(XiuGaiYuErFragment.newInstance(bundle)));
        }
    }

    @Override
    public void Delete(String babyId, String userId) {
        // The delete request is a map with the keys userId and babyId. Its result arrives in
        // YunQiYuErDeleteSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("babyId", babyId);
        InfromationPrsenter.YunQiYuErDelete(map);
    }
}
