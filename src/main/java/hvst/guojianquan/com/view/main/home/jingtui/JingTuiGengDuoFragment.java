/*
 * Shows a personalized recommendation list with pull-to-refresh and paged "view more" loading,
 * three featured audio tracks with play/pause rows, and shortcut buttons that open other screens.
 * onCreateView builds a HomePresenter over a HomeRequest, with this fragment as the view, and
 * binds MyService. onEnterAnimationEnd then asks for the three tracks and the recommendations,
 * first looking up the user's label through CkJt when none is stored. Results come back through
 * the HomeContract.View callbacks. GdJingTuiSuccess and GdQbJingTuiSuccess both feed
 * showOnlineCollectionList, which replaces or appends depending on refresh state. The track rows
 * share mMyBinder, set once the service connects, and the per-slot fields filled by
 * threemusicsSuccess, while page is shared between the "view more" click and its response.
 */
package hvst.guojianquan.com.view.main.home.jingtui;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.GeXingHuaTuiJianAdapter;
import hvst.guojianquan.com.adapter.RadioStationAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.HomeContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.HomePresenter;
import hvst.guojianquan.com.request.HomeRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.radiostation.GengDuodtFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzLuRuFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the full home view contract so the shared presenter can report back here; callbacks
 * with empty bodies simply ignore their results.
 */
public class JingTuiGengDuoFragment extends BaseFragment implements HomeContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Each gengxin badge is shown only when the matching track's newFlag is "0" in
     * threemusicsSuccess.
     */
    @BindView(R.id.gengxin1)
    ImageView gengxin1;
    @BindView(R.id.gengxin2)
    ImageView gengxin2;
    @BindView(R.id.gengxin3)
    ImageView gengxin3;
    /**
     * For each slot N, playN and suspendN act as a pair: code that changes one sets the other to
     * the opposite state. The llaytN handlers read playN's visibility as the slot's state, so
     * visible play means the slot is idle.
     */
    @BindView(R.id.play1)
    ImageView play1;
    @BindView(R.id.suspend1)
    ImageView suspend1;
    @BindView(R.id.play2)
    ImageView play2;
    @BindView(R.id.suspend2)
    ImageView suspend2;
    @BindView(R.id.linlay3)
    LinearLayout linlay3;
    @BindView(R.id.linlay4)
    LinearLayout linlay4;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.ttvMusics1)
    TextView ttvMusics1;
    @BindView(R.id.ttvMusics2)
    TextView ttvMusics2;
    @BindView(R.id.play3)
    ImageView play3;
    @BindView(R.id.suspend3)
    ImageView suspend3;
    @BindView(R.id.ttvMusics3)
    TextView ttvMusics3;
    /**
     * Hidden once the last page has been fetched, or when the total is under 10. onRefresh shows
     * it again.
     */
    @BindView(R.id.ChaKanGengDuo)
    ImageView ChaKanGengDuo;

    /**
     * Created in onCreateView. Every request on this screen goes through it, and its results
     * arrive at this fragment's callbacks.
     */
    private HomePresenter presenter;
    /**
     * Stays null until onServiceConnected runs, because binding is asynchronous. The play handlers
     * and visibility sync check it before use.
     */
    private MyService.MusicBinder mMyBinder;
    /**
     * Track data for slots 1 to 3, filled from entries 0, 1 and 2 of the threemusics response.
     * They stay null until that response arrives, which is why each llaytN handler checks its
     * MusicsIdN.
     */
    private String MusicsUrl1, MusicsImg1, MusicsName1, MusicsId1, MusicsUrl2, MusicsImg2, MusicsName2, MusicsId2, MusicsUrl3, MusicsImg3, MusicsName3, MusicsId3;
    private String channelId1, channelId2, channelId3;
    /**
     * Next page number sent by ChaKanGengDuo. It starts at 1, is reset to 1 by a pull-down
     * refresh, and is advanced only in GdQbJingTuiSuccess.
     */
    private int page = 1;

    /**
     * Attaches an empty argument bundle, so the fragment reads nothing from its arguments.
     */
    public static JingTuiGengDuoFragment newInstance() {
        Bundle args = new Bundle();
        JingTuiGengDuoFragment fragment = new JingTuiGengDuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gexinghuatuijian, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        HomeRequest homeRequest = new HomeRequest(this, _mActivity);
        presenter = new HomePresenter(homeRequest, this);
        Intent intent = new Intent(_mActivity, MyService.class);
        // BIND_AUTO_CREATE starts MyService if it is not already running. The binder is delivered
        // later to mServiceConnection, not returned here. onDestroyView releases this binding.
        _mActivity.bindService(intent, mServiceConnection, Service.BIND_AUTO_CREATE);
        titleTv.setText("个性化推荐");
        // Configured after ButterKnife.bind so recyclerView1 and swipeRefresh are already bound.
        initList();
        return view;
    }

    /**
     * Sets up the recommendation list and the refresh control. Load-more is switched off, so
     * onRefresh is the only gesture that reaches the listener, and extra pages come only from the
     * ChaKanGengDuo button.
     */
    private void initList() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView1.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);
        swipeRefresh.setEnableLoadmore(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("label", SharedUtil.getLabel(_mActivity));
                hashMap.put("userId", SharedUtil.getID(_mActivity));
                presenter.GdJingTui(hashMap);
                page = 1;
                ChaKanGengDuo.setVisibility(View.VISIBLE);
            }

            // Left empty because load-more is disabled in initList.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * Created lazily by the first list result and reused afterward.
     */
    private GeXingHuaTuiJianAdapter adapter;

    /**
     * The first result creates the adapter over the list it received. Later results either replace
     * the whole list, when a pull-down refresh is running, ending that refresh, or are appended to
     * the adapter's current list. For example, an initial batch of 10 items followed by a "view
     * more" page of 10 items shows 20 rows. Nothing is done once the activity is finishing.
     */
    public void showOnlineCollectionList(List<GeXingHuaTuiJianEntity> list) {
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new GeXingHuaTuiJianAdapter(_mActivity, list);
            recyclerView1.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests start after the enter animation rather than in onCreateView. With no stored label,
     * or an empty one, the label is looked up first and CkJtSuccess sends the recommendation
     * request with it. Otherwise the stored label is used directly.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.threemusics();
        if ((SharedUtil.getLabel(_mActivity) == null) || (SharedUtil.getLabel(_mActivity).equals(""))) {
            presenter.CkJt(SharedUtil.getUserName(_mActivity)); //根据用户名查用户标签
        } else {
            HashMap<String, String> hashMap = new HashMap<>(); //根据用户标签查精推
            hashMap.put("label", SharedUtil.getLabel(_mActivity));
            hashMap.put("userId", SharedUtil.getID(_mActivity));
            presenter.GdJingTui(hashMap);
        }
    }

    /**
     * Runs each time the fragment becomes visible again. It sets a dark status-bar font and
     * matches the play/pause icons to the service's current state rather than to the last tap on
     * this screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        if ((mMyBinder != null) && (mMyBinder.isPlaying())) {
            bofangpanduan();
        } else {
            play1.setVisibility(View.VISIBLE);
            suspend1.setVisibility(View.GONE);
            play2.setVisibility(View.VISIBLE);
            suspend2.setVisibility(View.GONE);
            play3.setVisibility(View.VISIBLE);
            suspend3.setVisibility(View.GONE);
        }
    }

    /**
     * Requests page `page` of the full recommendation set. The counter is advanced only when the
     * reply arrives, so repeated taps before a reply ask for the same page again.
     */
    @OnClick(R.id.ChaKanGengDuo)
    public void ChaKanGengDuo() {
        String pageNum = String.valueOf(page);
        HashMap<String, String> hashMap = new HashMap<>(); //查精推-全部
        hashMap.put("label", SharedUtil.getLabel(_mActivity));
        hashMap.put("pageNum", pageNum);
        hashMap.put("userId", SharedUtil.getID(_mActivity));
        presenter.GdQbJingTui(hashMap);
    }


    /**
     * Both the GengDuoGongJu and GengDuoGongJu1 views open the same tools screen.
     */
    @OnClick(R.id.GengDuoGongJu)
    public void GengDuoGongJu() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    @OnClick(R.id.GengDuoGongJu1)
    public void GengDuoGongJu1() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    /**
     * The request is sent only if the login and card-binding check passes.
     * weightManagerInfoSuccess chooses the next screen from the reply.
     */
    @OnClick(R.id.weightManage1)
    public void weightManage1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
        }
    }

    @OnClick(R.id.ChanJianJiHua1)
    public void ChanJianJiHua1() {
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
    }

    /**
     * Requires a logged-in user with a bound card, because the page address embeds that card
     * number.
     */
    @OnClick(R.id.FenMianJiHua1)
    public void FenMianJiHua1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String url = "https://app.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android";
            startBrowserFragment(1, url, "分娩计划", "0");
        }
    }

    @OnClick(R.id.BaoBaoFuShi1)
    public void BaoBaoFuShi1() {
        String url = "https://app.example/gj_appinspect/BabyFood/babyfoods";
        startBrowserFragment(1, url, "宝宝辅食", "0");
    }

    /**
     * The reply decides between the records list and the entry form in shengaotizhongSuccess.
     */
    @OnClick(R.id.ShenGaoTiZhongJiLu1)
    public void ShenGaoTiZhongJiLu1() {
        presenter.shengaotizhong(SharedUtil.getID(_mActivity));
    }

    /**
     * isAddBabySuccess chooses the next screen from the reply's qualifications value.
     */
    @OnClick(R.id.babyVaccine1)
    public void babyVaccine1() {
        presenter.getIsAddBaby(SharedUtil.getUserName(_mActivity));
    }

    /**
     * After posting the navigation event, it resets static fields in RadioStationAdapter and
     * PregnantMotherFragment that those classes share.
     */
    @OnClick(R.id.gengduo_dt)
    public void gengduo_dt() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuodtFragment.newInstance()));
        RadioStationAdapter.flitem = 0;
        PregnantMotherFragment.cxflagtiaoye = 1;
    }

    /**
     * Toggles slot 1, but only for users whose bind status is "1"; other users are sent to card
     * binding. Starting slot 1 first sets every other slot back to its play icon and pauses
     * whatever is playing. It then resumes if the service already holds this track's id with data
     * loaded, or starts the track fresh from the slot fields. Tapping while the pause icon shows
     * pauses playback and puts all icons back to play.
     */
    @OnClick(R.id.llayt1)
    public void llayt1() {
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play1.getVisibility() == View.VISIBLE) {
                // Does nothing until the service is bound and the track list has filled slot 1.
                if (mMyBinder == null || MusicsId1 == null) {
                    return;
                }
                play1.setVisibility(View.GONE);
                suspend1.setVisibility(View.VISIBLE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                }
                // Resume rather than restart, so a paused track continues from where it stopped
                // instead of reloading.
                if (MusicsId1.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
                    mMyBinder.play();
                } else {
                    mMyBinder.start(MusicsUrl1, MusicsImg1, MusicsName1, MusicsId1, channelId1);
                }
                ttvMusics1.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
                ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
                ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                mMyBinder.pause();
                ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
            }
        } else {
            CheckLoginAndBindCard.bindCard();
        }
    }

    /**
     * Same flow as llayt1, applied to slot 2 and its fields.
     */
    @OnClick(R.id.llayt2)
    public void llayt2() {
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play2.getVisibility() == View.VISIBLE) {
                if (mMyBinder == null || MusicsId2 == null) {
                    return;
                }
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.GONE);
                suspend2.setVisibility(View.VISIBLE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);

                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                }
                if (MusicsId2.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
                    mMyBinder.play();
                } else {
                    mMyBinder.start(MusicsUrl2, MusicsImg2, MusicsName2, MusicsId2, channelId2);
                }

                ttvMusics2.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
                ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
                ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                mMyBinder.pause();
                ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            }
        } else {
            CheckLoginAndBindCard.bindCard();
        }
    }

    /**
     * Same flow as llayt1, applied to slot 3 and its fields.
     */
    @OnClick(R.id.llayt3)
    public void llayt3() {
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play3.getVisibility() == View.VISIBLE) {
                if (mMyBinder == null || MusicsId3 == null) {
                    return;
                }
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.GONE);
                suspend3.setVisibility(View.VISIBLE);
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                }
                if (MusicsId3.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
                    mMyBinder.play();
                } else {
                    mMyBinder.start(MusicsUrl3, MusicsImg3, MusicsName3, MusicsId3, channelId3);
                }
                ttvMusics3.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
                ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
                ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);

                mMyBinder.pause();
                ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
            }
        } else {
            CheckLoginAndBindCard.bindCard();
        }
    }

    /**
     * Stores the binder when the service connects. This is the only place mMyBinder is assigned.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (MyService.MusicBinder) service;
            Log.d("log-----", "Service与Activity已连接");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onBindingDied(ComponentName name) {

        }
    };

    /**
     * Unbinds the connection bound in onCreateView, so each view creation is matched by one unbind
     * when that view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _mActivity.unbindService(mServiceConnection);
    }

    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    /**
     * Returning true marks the back press as handled after this fragment is popped.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void AppBanner1Success(AppBannerEntity homeBannerEntities) {

    }

    @Override
    public void ShangchengSuccess(ShangChengEntity entity) {

    }

    @Override
    public void ShangchengXxSuccess(ShangChengEntity entity) {

    }

    @Override
    public void ShangPinSuccess(ShangPinEntity entity) {

    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity entity) {

    }

    @Override
    public void AppBanner3Success(AppBannerEntity homeBannerEntities) {

    }

    @Override
    public void AppBanner2Success(AppBannerEntity homeBannerEntities) {

    }

    @Override
    public void HomeDocListSuccess(HomeDocListEntity entity) {

    }

    @Override
    public void SetProblemSuccess(SetProblemEntity entity) {

    }

    @Override
    public void XxsetSuccess(XxsetEntity entity) {

    }

    @Override
    public void JingTuiSuccess(JingTuiEntity entity) {

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity homeBannerEntities) {

    }

    @Override
    public void GetIconSuccess(GetIconEntity getIconEntities) {

    }

    @Override
    public void wheelPicSuccess(List<HomeBannerEntity> data) {

    }

    @Override
    public void requestOnlineAskListSuccess(OnlineAskEntity entity) {

    }

    @Override
    public void yuyuestuSuccess(OrderRegisterEntity entity) {

    }


    @Override
    public void numSuccess(NumEntity numEntity) {

    }

    @Override
    public void searcherSuccess(UploadPicEntity listEntity) {

    }

    @Override
    public void guanggaoSuccess(GuangGaoEntity listEntity) {

    }

    @Override
    public void paizhenynSuccess(PaiZhenYnEntity listEntity) {

    }

    @Override
    public void listSuccess(HomeListEntity listEntity) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * Stops a running pull-down refresh before the base failure handling, so a failed refresh does
     * not leave the header spinning. The null check covers a failure that arrives when the refresh
     * view is not bound.
     */
    @Override
    public void requestFailure(String error) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }
        super.requestFailure(error);
    }

    /**
     * An "error" value in other opens the personal-info form, and any other value, including null,
     * opens the estimate screen.
     */
    @Override
    public void weightManagerInfoSuccess(WeightManagerInfoEntity entity) {
        if ("error".equals(entity.getOther())) {
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
    }

    /**
     * A qualifications value of "0" opens the baby form in add mode (addOrEdit 0), and "1" opens
     * the plan screen. Any other value, or null, leaves the user on this screen.
     */
    @Override
    public void isAddBabySuccess(BabyAddCheckEntity data) {
        if ("0".equals(data.getQualifications())) {
            Bundle bundle = new Bundle();
            bundle.putInt("addOrEdit", 0);
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(bundle)));
        } else if ("1".equals(data.getQualifications())) {
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
    }

    /**
     * On success it opens the records list. Otherwise it opens the entry screen and sets a static
     * flag in PregnantMotherFragment.
     */
    @Override
    public void shengaotizhongSuccess(ShenGaoTiZhongEntity entity) {
        boolean flag = entity.getSuccess();
        if (flag) {
            EventBus.getDefault().post(new StartBrotherEvent(SgTzListFragment.newInstance()));
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(SgTzLuRuFragment.newInstance()));
            PregnantMotherFragment.tiaozhuanzhuye = 1;
        }
    }

    /**
     * An empty track list returns early and leaves the existing slot data and labels as they were.
     * Any non-empty list is read at indexes 0, 1 and 2, so the reply is expected to carry at least
     * three tracks. After filling the slots, the icons are matched to the service state in the
     * same way as onSupportVisible.
     */
    @Override
    public void threemusicsSuccess(ThreeMusicsEntity entity) {
        boolean flag = entity.getSuccess();
        if (flag) {
            int jj = entity.getData().size();
            if (jj == 0) {
                return;
            }
            String newFlag1 = entity.getData().get(0).getNewFlag();
            if (newFlag1.equals("0")) {
                gengxin1.setVisibility(View.VISIBLE);
            } else {
                gengxin1.setVisibility(View.GONE);
            }
            ttvMusics1.setText(entity.getData().get(0).getMusicName());
            MusicsUrl1 = entity.getData().get(0).getMusicPath();
            MusicsImg1 = entity.getData().get(0).getMusicImage();
            MusicsName1 = entity.getData().get(0).getMusicName();
            MusicsId1 = entity.getData().get(0).getMusicId();
            channelId1 = entity.getData().get(0).getChannelId();

            String newFlag2 = entity.getData().get(1).getNewFlag();
            if (newFlag2.equals("0")) {
                gengxin2.setVisibility(View.VISIBLE);
            } else {
                gengxin2.setVisibility(View.GONE);
            }
            ttvMusics2.setText(entity.getData().get(1).getMusicName());
            MusicsUrl2 = entity.getData().get(1).getMusicPath();
            MusicsImg2 = entity.getData().get(1).getMusicImage();
            MusicsName2 = entity.getData().get(1).getMusicName();
            MusicsId2 = entity.getData().get(1).getMusicId();
            channelId2 = entity.getData().get(1).getChannelId();

            String newFlag3 = entity.getData().get(2).getNewFlag();
            if (newFlag3.equals("0")) {
                gengxin3.setVisibility(View.VISIBLE);
            } else {
                gengxin3.setVisibility(View.GONE);
            }
            ttvMusics3.setText(entity.getData().get(2).getMusicName());
            MusicsUrl3 = entity.getData().get(2).getMusicPath();
            MusicsImg3 = entity.getData().get(2).getMusicImage();
            MusicsName3 = entity.getData().get(2).getMusicName();
            MusicsId3 = entity.getData().get(2).getMusicId();
            channelId3 = entity.getData().get(2).getChannelId();

            if ((mMyBinder != null) && (mMyBinder.isPlaying())) {
                bofangpanduan();
            } else {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
            }
        } else {
            String message = entity.getMessage();
            requestFailure(message);
        }
    }

    /**
     * Both outcomes end a running refresh: success through showOnlineCollectionList, failure
     * through requestFailure.
     */
    @Override
    public void GdJingTuiSuccess(GeXingHuaTuiJianEntity entity) {
        boolean flag = entity.getSuccess();
        if (flag) {
            showOnlineCollectionList(entity.getData());
        } else {
            String message = entity.getMessage();
            requestFailure(message);
        }
    }

    /**
     * The second step of the label lookup started in onEnterAnimationEnd. The returned label is
     * sent with the user id to fetch recommendations, but it is not stored locally here.
     */
    @Override
    public void CkJtSuccess(CkJtEntity entity) {
        boolean flag = entity.getSuccess();
        if (flag) {
            String data = entity.getData(); //返回标签
            HashMap<String, String> hashMap = new HashMap<>(); //查精推
            hashMap.put("label", data);
            hashMap.put("userId", SharedUtil.getID(_mActivity));
            presenter.GdJingTui(hashMap);
        } else {
            String message = entity.getMessage();
            requestFailure(message);
        }
    }

    /**
     * zs, read from the first item, is treated as the total item count, with pages of 10. An empty
     * page leaves page and the button as they are, but still reaches showOnlineCollectionList,
     * which appends nothing unless a refresh is running.
     */
    @Override
    public void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity entity) {
        boolean flag = entity.getSuccess();
        if (flag) {
            int size = entity.getData().size();
            if (size > 0) {
                int zs = entity.getData().get(0).getZs();
                if (zs < 10) {
                    ChaKanGengDuo.setVisibility(View.GONE);
                } else {
                    // For example, zs = 25 gives yeshu = 3. The responses for pages 1 and 2 move
                    // page on to 3. The response for page 3 finds 3 is not below 3 and hides the
                    // button. Any zs below 10 hides it after the first response.
                    int yeshu = (zs + 9) / 10; //分页
                    if (page < yeshu) {
                        page = page + 1;
                    } else {
                        ChaKanGengDuo.setVisibility(View.GONE);
                    }
                }
            }
            // The page is usually appended to the current list, because a "view more" reply
            // normally arrives with no refresh running.
            showOnlineCollectionList(entity.getData());

        } else {
            String message = entity.getMessage();
            requestFailure(message);
        }
    }

    /**
     * Called only when the binder exists and is playing. It compares the service's current track
     * id with each slot id and marks the first matching slot with the pause icon and highlight
     * color. Other slots' icons are not changed here. If no slot id matches, nothing changes, and
     * a slot id that is still null never matches.
     */
    private void bofangpanduan() {
        if ((mMyBinder.getId().equals(MusicsId1)) && (mMyBinder.isPlaying())) {
            play1.setVisibility(View.GONE);
            suspend1.setVisibility(View.VISIBLE);
            ttvMusics1.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));

        } else if ((mMyBinder.getId().equals(MusicsId2)) && (mMyBinder.isPlaying())) {
            play2.setVisibility(View.GONE);
            suspend2.setVisibility(View.VISIBLE);
            ttvMusics2.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));


        } else if ((mMyBinder.getId().equals(MusicsId3)) && (mMyBinder.isPlaying())) {
            play3.setVisibility(View.GONE);
            suspend3.setVisibility(View.VISIBLE);
            ttvMusics3.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
        }
    }

    /**
     * Exposes the bound binder to other code; it is null until the service connection completes.
     */
    public MyService.MusicBinder getmMyBinder() {
        return mMyBinder;
    }
}
