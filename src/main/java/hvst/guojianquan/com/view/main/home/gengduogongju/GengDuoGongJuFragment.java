/*
 * Shows a page of tool entries. Tapping an entry opens a tool screen and reports the tap to a
 * browse-tracking endpoint. A tap navigates in one of three ways: it posts a StartBrotherEvent
 * carrying a new fragment on the default EventBus, it opens an in-app browser page through the
 * inherited startBrowserFragment, or it asks HomePresenter for data and picks the next screen in
 * the matching success callback. Both presenters are created in onCreateView and shared by every
 * click handler, so no handler may run before the view exists. Each tracking call passes a string
 * map to AllBrowsePresenter.AllBrowse, and the maps differ between tools only in the type4 code.
 */
package hvst.guojianquan.com.view.main.home.gengduogongju;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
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
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.BaoBaoShuiGuoTuFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzLuRuFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter view contracts so one fragment can receive callbacks from
 * HomePresenter and AllBrowsePresenter. Only a few of those callbacks act; the rest have empty
 * bodies.
 */
public class GengDuoGongJuFragment extends BaseFragment implements HomeContract.View, AllBrowseContract.View {

    /**
     * Setting a Bundle, even an empty one, means getArguments returns non-null for every instance
     * made through this factory.
     */
    public static GengDuoGongJuFragment newInstance() {
        Bundle args = new Bundle();

        GengDuoGongJuFragment fragment = new GengDuoGongJuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Carries the two home-data requests made here, the baby check and the height/weight lookup.
     * Their replies arrive in isAddBabySuccess and shengaotizhongSuccess.
     */
    private HomePresenter presenter;
    /**
     * Sends the tap-tracking records. Its reply callback, AllBrowseSuccess, is empty, so the
     * tracking result never affects the screen.
     */
    private AllBrowsePresenter presenter1;

    /**
     * Bound by ButterKnife in onCreateView and then handed to ImmersionBar.setTitleBar, so the
     * toolbar is laid out against the status bar.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Adds nothing to the superclass handling of arguments passed to an instance that already
     * exists.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.gengduogongju, container, false);
        // The binding connects the @BindView fields and @OnClick methods to this view. It is
        // stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // Each request object receives this fragment and the host activity. The presenters are
        // rebuilt every time the view is created, replacing any earlier pair.
        presenter = new HomePresenter(new HomeRequest(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);

        titleTv.setText("更多工具");
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible again, for example after popping back from a
        // tool screen. The dark status-bar font is therefore applied on every return, not only on
        // first show.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Opens weight management only when getIdentity1 returns "1". Otherwise it shows a long
     * Snackbar asking the user to switch state. The tracking record with type4 "9" is sent in both
     * cases.
     */
    @OnClick(R.id.weight_manage)
    public void weightManage() {
        if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
            EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiFragment.newInstance()));
        } else {
            Snackbar.make(getView(), "请切换到孕期状态", Snackbar.LENGTH_LONG).show();
        }
        // Tracking map used by the handlers. mainType "4" and version "1" are fixed, and
        // detailType, localtionId, lbType, doctorId and articleId are sent as empty strings.
        // versionType comes from getVersion, and pregnancyType and babyAge come from SharedUtil.
        // Only type4 changes per tool, running from "9" here to "19" in YueZiCanBaoDian.
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "9");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.chan_jian_ji_hua)
    public void ChanJianJiHua() {
        // Navigates with no precondition, then records type4 "10".
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "10");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.fen_mian_ji_hua)
    public void FenMianJiHua() {
        // The page URL embeds the card number from SharedUtil, so it is built only after
        // isLoginBindCard confirms login and card binding. When that check fails, no page opens,
        // but the type4 "11" record is still sent.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String url = "https://app.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android";
            startBrowserFragment(1, url, "分娩计划","0");
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "11");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.shu_tai_dong)
    public void ShuTaiDong() {
        // Navigates directly, then records type4 "12".
        EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "12");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.yun_qi_shi_pu)
    public void YunQiShiPu() {
        // Fixed URL with no login check, so any user can open it. The tap is tracked as type4
        // "13".
        String url = "https://app.example/gj_appinspect/pregnancy/pregnancyList/1";
        startBrowserFragment(1, url, "孕期食谱","0");
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "13");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.ji_gong_suo)
    public void JiGongSuo() {
        // Navigates directly, then records type4 "14".
        EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "14");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.kan_dong_b_cao_dan)
    public void KanDongBCaoDan() {
        // Fixed URL opened in the in-app browser with no login check. The tap is tracked as type4
        // "15".
        String url = "https://app.example/gj_appinspect/bform/bformList";
        startBrowserFragment(1, url, "B超单解读","0");
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "15");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.bao_bao_shui_guo_tu)
    public void BaoBaoShuiGuoTu() {
        // Navigates directly, then records type4 "16".
        EventBus.getDefault().post(new StartBrotherEvent(BaoBaoShuiGuoTuFragment.newInstance()));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "16");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.shu_tai_dong3)
    public void babyVaccine() {
        // Does not navigate here. The user name goes to getIsAddBaby, and isAddBabySuccess picks
        // the screen once the reply arrives. The type4 "17" record is sent straight away, before
        // that reply.
        presenter.getIsAddBaby(SharedUtil.getUserName(_mActivity));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "17");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.shengaotizhong_jilu)
    public void ShenGaoTiZhongJiLu() {
        // Sends no tracking record. It only requests the user's height/weight data by id, and
        // shengaotizhongSuccess then chooses between the list screen and the entry screen.
        presenter.shengaotizhong(SharedUtil.getID(_mActivity));
    }

    @OnClick(R.id.bao_bao_fu_shi)
    public void BaoBaoFuShi() {
        // Fixed URL with no login check. The tap is tracked as type4 "18".
        String url = "https://app.example/gj_appinspect/BabyFood/babyfoods";
        startBrowserFragment(1, url, "宝宝辅食","0");
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "18");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.yue_zi_can_bao_dian)
    public void YueZiCanBaoDian() {
        // Navigates directly, then records type4 "19", the last code used on this page.
        EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "19");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as consumed after popping, so it is not handled a
        // second time further up.
        pop();
        return true;
    }

    /**
     * HomeContract.View requires every one of these callbacks. The empty ones mean those responses
     * change nothing on this page.
     */
    @Override
    public void wheelPicSuccess(List<HomeBannerEntity> object) {

    }

    @Override
    public void weightManagerInfoSuccess(WeightManagerInfoEntity object) {
        // Comparing from the literal means a null getOther cannot throw. Only the exact value
        // "error" opens WritePersonInfoFragment; any other value, including null, opens
        // WeightEstimateFragment.
        if ("error".equals(object.getOther())) {
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
    }

    @Override
    public void guanggaoSuccess(GuangGaoEntity object) {

    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity object) {

    }

    @Override
    public void ShangPinSuccess(ShangPinEntity object) {

    }

    @Override
    public void searcherSuccess(UploadPicEntity object) {

    }

    @Override
    public void XxsetSuccess(XxsetEntity object) {

    }

    @Override
    public void numSuccess(NumEntity object) {

    }

    @Override
    public void JingTuiSuccess(JingTuiEntity object) {

    }

    @Override
    public void listSuccess(HomeListEntity object) {

    }

    @Override
    public void threemusicsSuccess(ThreeMusicsEntity object) {

    }

    @Override
    public void isAddBabySuccess(BabyAddCheckEntity object) {
        // A qualification of "0" opens the baby editor with addOrEdit set to 0, and "1" opens
        // NearlyPlanFragment. Any other value, including null, leaves the user on this page with
        // no message.
        if ("0".equals(object.getQualifications())) {
            Bundle bundle = new Bundle();
            bundle.putInt("addOrEdit", 0);
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(bundle)));
        } else if ("1".equals(object.getQualifications())) {
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
    }

    @Override
    public void GetIconSuccess(GetIconEntity object) {

    }

    @Override
    public void GdJingTuiSuccess(GeXingHuaTuiJianEntity object) {

    }

    @Override
    public void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity object) {

    }

    @Override
    public void ShangchengSuccess(ShangChengEntity object) {

    }

    @Override
    public void ShangchengXxSuccess(ShangChengEntity object) {

    }

    @Override
    public void CkJtSuccess(CkJtEntity object) {

    }

    @Override
    public void paizhenynSuccess(PaiZhenYnEntity object) {

    }

    @Override
    public void HomeDocListSuccess(HomeDocListEntity object) {

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity object) {

    }

    @Override
    public void AppBanner1Success(AppBannerEntity object) {

    }

    @Override
    public void AppBanner2Success(AppBannerEntity object) {

    }

    @Override
    public void AppBanner3Success(AppBannerEntity object) {

    }

    @Override
    public void yuyuestuSuccess(OrderRegisterEntity object) {

    }

    @Override
    public void SetProblemSuccess(SetProblemEntity object) {

    }

    @Override
    public void requestOnlineAskListSuccess(OnlineAskEntity object) {

    }

    @Override
    public void shengaotizhongSuccess(ShenGaoTiZhongEntity object) {
        // When getSuccess is true, the list screen opens. Otherwise the entry screen opens and the
        // static PregnantMotherFragment.tiaozhuanzhuye is set to 1. Being static, that value
        // outlives this fragment and is seen by any code that reads the field.
        if (object.getSuccess()) {
            EventBus.getDefault().post(new StartBrotherEvent(SgTzListFragment.newInstance()));
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(SgTzLuRuFragment.newInstance()));
            PregnantMotherFragment.tiaozhuanzhuye = 1;
        }
    }

    /**
     * Tracking replies are ignored, so no tap's navigation waits on or depends on the AllBrowse
     * result.
     */
    @Override
    public void AllBrowseSuccess(BaseEntity object) {

    }

    @Override
    public void BrowseDataSuccess(BaseEntity object) {

    }

    /**
     * The progress, failure and empty-notice callbacks are empty, so slow or failed requests show
     * no dialog or message. For the vaccine and height/weight entries, a failed request therefore
     * leaves the tap with no visible effect.
     */
    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void requestFailure(String msg) {

    }

    @Override
    public void emptyNotice(int flag) {

    }


    /**
     * Reads the versionName of this app's own package through PackageManager, passing flags 0. Any
     * exception is printed and replaced with a fixed Chinese placeholder string, so callers always
     * get a String to put in versionType. The lookup runs again on every tracked tap.
     */
    public String getVersion() {
        try {
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }

}
