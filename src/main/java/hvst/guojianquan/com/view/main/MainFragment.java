/*
 * Builds the app's main screen: a bottom bar with four child pages and a fifth button that opens
 * the shop, plus routing on first launch to the page named by the "flag" argument. onCreate keeps
 * the arguments and notes whether state is being restored. onCreateView then creates two
 * presenters, loads or looks up the four children and runs init. init registers with EventBus, so
 * this fragment receives the StartBrotherEvent messages it posts and calls start on them. Tab
 * changes update shared prePosition state and send a browse report through AllBrowsePresenter, and
 * so does the entry animation.
 */
package hvst.guojianquan.com.view.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.PersonalContract;
import hvst.guojianquan.com.event.AppBannerEvent;
import hvst.guojianquan.com.event.AppBannerEvent1;
import hvst.guojianquan.com.event.AppBannerEvent2;
import hvst.guojianquan.com.event.ChangeStatusBarEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.StartPopBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.PersonalPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.PersonalRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.fuchajianyi.FuChaJianYiFragment;
import hvst.guojianquan.com.view.main.home.gohomecheck.FanActivityFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.InquiriesFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;
import hvst.guojianquan.com.view.main.personal.wodefenxiang.WoDeFenXiangFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements two presenter view contracts, but only the AllBrowse, Shangcheng and ShangPinDj
 * callbacks below act on results.
 */
public class MainFragment extends BaseFragment implements View.OnClickListener, PersonalContract.View, AllBrowseContract.View {
    @BindView(R.id.tabbar_iv1)
    ImageView tabbarIv1;
    @BindView(R.id.tabbar_tv1)
    TextView tabbarTv1;
    @BindView(R.id.tabbar_linear1)
    LinearLayout tabbarLinear1;
    @BindView(R.id.tabbar_iv2)
    ImageView tabbarIv2;
    @BindView(R.id.tabbar_tv2)
    TextView tabbarTv2;
    @BindView(R.id.tabbar_linear2)
    LinearLayout tabbarLinear2;
    @BindView(R.id.tabbar_iv3)
    ImageView tabbarIv3;
    @BindView(R.id.tabbar_tv3)
    TextView tabbarTv3;
    @BindView(R.id.tabbar_linear3)
    LinearLayout tabbarLinear3;
    @BindView(R.id.tabbar_iv4)
    ImageView tabbarIv4;
    @BindView(R.id.tabbar_tv4)
    TextView tabbarTv4;
    @BindView(R.id.tabbar_linear4)
    LinearLayout tabbarLinear4;
    @BindView(R.id.tabbar_iv5)
    ImageView tabbarIv5;
    @BindView(R.id.tabbar_tv5)
    TextView tabbarTv5;
    @BindView(R.id.tabbar_linear5)
    LinearLayout tabbarLinear5;
    /**
     * One slot per tab page, indexed by FIRST to FOUR; the fifth tab has no page here because it
     * opens the shop as a separate fragment.
     */
    private SupportFragment[] fragments = new SupportFragment[4];
    /**
     * Index of the page now visible; it starts at 0 (FIRST) and is the page hidden by the next
     * onSelected call.
     */
    private int prePosition;
    /**
     * True when this fragment was recreated from saved state, so the launch flag page is already
     * on the stack.
     */
    private boolean restored;
    /**
     * Tab indexes shared by fragments, onSelected and the switch in onClick.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOUR = 3;
    /**
     * The array holds four pages, so only FIRST to FOUR are valid arguments to onSelected; FIVE is
     * not used as an index in this class.
     */
    public static final int FIVE = 4;
    /**
     * Sends only the ShangPinDj click report made for flag "44".
     */
    private PersonalContract.Presenter presenter;
    /**
     * Sends the AllBrowse reports made on entry and on each tab click.
     */
    private AllBrowsePresenter presenter1;
    /**
     * Launch arguments; init reads "flag" and the keys each flag needs from it.
     */
    private Bundle bundle;

    /**
     * Arguments passed here become the bundle that onCreate stores, so callers must supply the
     * "flag" key init switches on.
     */
    public static MainFragment newInstance(Bundle bundle) {
        MainFragment fragment = new MainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs before onCreateView, so bundle and restored are set before init reads them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        // On first creation savedInstanceState is null, restored stays false and prePosition keeps
        // its default of 0.
        if (savedInstanceState != null) {
            prePosition = savedInstanceState.getInt("prePosition");
            restored = true;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible tab so that onSelected hides the correct page after the fragment is
        // recreated.
        outState.putInt("prePosition", prePosition);
    }

    /**
     * Order matters: views are bound, the presenters are made, the fragments array is filled, and
     * then init runs, because init uses the bound tab views and the flag branches may call
     * onSelected, which needs the array.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both presenters receive this fragment as their view, so their results come back to the
        // callbacks at the end of the class.
        presenter = new PersonalPresenter(new PersonalRequest(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);
        // First creation loads all four pages into fl_tab_container in one call, with FIRST shown
        // and the others hidden.
        if (savedInstanceState == null) {
            fragments[FIRST] = NewHomeFragment.newInstance();
            fragments[SECOND] = PregnantMotherFragment.newInstance();
            fragments[THIRD] = FanActivityFragment.newInstance();
            fragments[FOUR] = PersonalFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    fragments[FIRST],
                    fragments[SECOND],
                    fragments[THIRD],
                    fragments[FOUR]
            );
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用,用下面的方法查找
            fragments[FIRST] = findChildFragment(NewHomeFragment.class);
            // After recreation the library has already restored the children, so each is looked up
            // by class instead of being made again.
            fragments[SECOND] = findChildFragment(PregnantMotherFragment.class);
            fragments[THIRD] = findChildFragment(FanActivityFragment.class);
            fragments[FOUR] = findChildFragment(PersonalFragment.class);
        }
        // Registers listeners and handles the launch flag.
        init();

        return view;
    }

    /**
     * Runs after the enter animation. A user who is not logged in is sent to re-login, and a
     * logged-in user with no stored identity gets the identity selection page. The entry browse
     * report is sent in both cases.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        if (!SharedUtil.getLoginFlag(_mActivity)) {
            CheckLoginAndBindCard.reLogin();
        } else {
            if (SharedUtil.getIdentity1(_mActivity).equals("")) {//判断用户是否已选择身份
                Bundle bd = new Bundle();
                // The selection page is always given "1" for both counts here.
                bd.putString("babySum", "1");
                bd.putString("yQSum", "1");
                EventBus.getDefault().post(new StartBrotherEvent(IdentitySelectionFragment.newInstance(bd)));
            }
        }
        // Entry report: the fixed codes and empty strings are sent as they stand; only userId,
        // versionType, pregnancyType and babyAge change per user or build.
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4", "24");
        map.put("detailType", "");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        // If the package lookup fails, getVersion returns its fallback text, and that text is what
        // gets sent.
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so the analytics tool times each visit to this page
        // under one name.
        MobclickAgent.onPageEnd("主页"); //统计页面
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("主页"); //统计页面

    }

    /**
     * Listeners are set even when restored, since they belong to the new view. Launch routing is
     * skipped on restore because the page it opened is already back on the stack.
     */
    private void init() {
        // Pan mode moves the window to keep a focused field visible instead of resizing the
        // layout, so the bottom bar is not pushed up by the keyboard.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registration has to come before the flag branches post StartBrotherEvent. Those posts go
        // out on the main thread, and a MAIN-mode subscriber registered at that moment receives
        // them straight away and calls start.
        EventBus.getDefault().register(this);
        tabbarLinear1.setOnClickListener(this);
        tabbarLinear2.setOnClickListener(this);
        tabbarLinear3.setOnClickListener(this);
        tabbarLinear4.setOnClickListener(this);
        tabbarLinear5.setOnClickListener(this);

        if (restored) {
            return;
        }

        // Routes on the launch flag. Most values post a StartBrotherEvent for one page. "15" and
        // "37" switch tabs instead, and the login-gated values open nothing unless isLoginBindCard
        // returns true. Values that match no branch leave the home tab showing.
        if (bundle.getString("flag").equals("3")) {//问答
            Bundle bd = new Bundle();
            bd.putString("wdid", bundle.getString("wdid"));
            bd.putString("flag", "3");
            EventBus.getDefault().post(new StartBrotherEvent(InquiriesFragment.newInstance(bd)));
        } else if (bundle.getString("flag").equals("100")) {
            Bundle bd = new Bundle();
            // The address is fwimage, a slash, then the user id, for example "a" and id "7" give
            // "a/7".
            bd.putString("param_url", bundle.getString("fwimage") + "/" + SharedUtil.getID(_mActivity));
            bd.putInt("param_mode", 1);
            bd.putInt("title", R.string.msg_539);
            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bd)));
        } else if (bundle.getString("flag").equals("101")) {
            Bundle b1 = new Bundle();
            b1.putString("id", bundle.getString("id"));
            b1.putString("xiaoxi", "tanchuang");
            b1.putString("menuId", bundle.getString("menuId"));
            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(b1)));

        } else if (bundle.getString("flag").equals("102")) {
            // With addphone "1" the path is used as given; with "0" the user name and "/1" are
            // appended. Any other value opens nothing.
            if ("1".equals(bundle.getString("addphone"))) {
                startBrowserFragment(1, bundle.getString("accessPath"), bundle.getString("title"), "1", bundle.getString("activityId"));
            } else if ("0".equals(bundle.getString("addphone"))) {
                startBrowserFragment(1, bundle.getString("accessPath") + SharedUtil.getUserName(_mActivity) + "/1", bundle.getString("title"), "1", bundle.getString("activityId"));
            }
        }
        else if (bundle.getString("flag").equals("103")) {//电台
            Bundle b1 = new Bundle();
            b1.putString("channelId", bundle.getString("channelId"));
            b1.putString("menuId", bundle.getString("menuId"));
            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(b1)));
        } else if (bundle.getString("flag").equals("4")) {
            Bundle b1 = new Bundle();
            // The report id is passed on under the key "id", the name the detail page reads.
            b1.putString("id", bundle.getString("reportId"));
            b1.putString("pushId", bundle.getString("pushId"));
            b1.putString("menuId", bundle.getString("menuId"));
            b1.putString("xiaoxi", "tuisong");
            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(b1)));
        } else if (bundle.getString("flag").equals("5")) {//复查建议
            EventBus.getDefault().post(new StartBrotherEvent(FuChaJianYiFragment.newInstance()));
        } else if (bundle.getString("flag").equals("6")) {//跳转问题详情
            String problemId = bundle.getString("problemId");
            Bundle b1 = new Bundle();
            b1.putString("proplemId", problemId);
            b1.putString("flag", "1");
            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(b1)));
        } else if (bundle.getString("flag").equals("7")) {//我的分享
            Bundle bd = new Bundle();
            EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bd)));
        } else if (bundle.getString("flag").equals("10")) {
            String list = bundle.getString("list");
            // The "list" text is assumed to wrap a single JSON object in one outer character on
            // each side, so "[{...}]" becomes "{...}" before parsing.
            list = list.substring(1, list.length() - 1);
            Object fwimage = null;
            try {
                JSONObject jsonObject = new JSONObject(list);
                // If parsing fails, fwimage stays null and the concatenation below yields "null/"
                // followed by the user id.
                fwimage = jsonObject.get("fwimage");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle bd = new Bundle();
            bd.putString("param_url", fwimage + "/" + SharedUtil.getID(_mActivity));
            bd.putInt("param_mode", 1);
            bd.putInt("title", R.string.msg_539);
            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bd)));
        } else if (bundle.getString("flag").equals("11")) {
            String list = bundle.getString("list");
            list = list.substring(1, list.length() - 1);
            Object id = null;
            Object menuId = null;
            try {
                JSONObject jsonObject = new JSONObject(list);
                id = jsonObject.get("reportId");
                menuId = jsonObject.get("menuId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle b1 = new Bundle();
            // The casts expect string values in the JSON; a value left null by a failed parse is
            // passed on as null.
            b1.putString("id", (String) id);
            b1.putString("xiaoxi", "tanchuang");
            b1.putString("menuId", (String) menuId);
            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(b1)));
        }
        else if (bundle.getString("flag").equals("12")) {
            String list = bundle.getString("list");
            list = list.substring(1, list.length() - 1);
            Object accessPath = null;
            Object addphone = null;
            Object title = null;
            Integer activityId = null;
            try {

                JSONObject jsonObject = new JSONObject(list);
                accessPath = jsonObject.get("accessPath");
                addphone = jsonObject.get("addphone");
                title = jsonObject.get("title");
                jsonObject.opt("activityTitle");
                // getInt accepts a number or numeric text; when parsing stops earlier, activityId
                // stays null.
                activityId = jsonObject.getInt("activityId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // addphone is compared as an object, so only the JSON string "1" matches; a JSON
            // number 1 is an Integer and selects neither branch.
            if ("1".equals(addphone)) {
                // A missing activity id is passed as null, as flag "102" does.
                startBrowserFragment(1, (String) accessPath, (String) title, "1", activityId == null ? null : String.valueOf(activityId));
            } else if ("0".equals(addphone)) {
                // Same address rule as flag "102": the user name and "/1" are appended to
                // accessPath.
                startBrowserFragment(1, accessPath + SharedUtil.getUserName(_mActivity) + "/1", (String) title, "1", activityId == null ? null : String.valueOf(activityId));
            }
        }

        else if (bundle.getString("flag").equals("13")) {//电台
            String list = bundle.getString("list");
            list = list.substring(1, list.length() - 1);
            Object channelId = null;

            try {
                JSONObject jsonObject = new JSONObject(list);
                channelId = jsonObject.get("channelId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle b1 = new Bundle();
            // channelId comes from the list JSON, but menuId still comes from the launch
            // arguments.
            b1.putString("channelId", (String) channelId);
            b1.putString("menuId", bundle.getString("menuId"));
            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(b1)));
        }
        else if (bundle.getString("flag").equals("14")) {//电台
            String list = bundle.getString("list");
            list = list.substring(1, list.length() - 1);
            Object channelId = null;
            Object musicId = null;
            try {

                JSONObject jsonObject = new JSONObject(list);
                channelId = jsonObject.get("channelId");
                musicId = jsonObject.get("musicId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle b1 = new Bundle();
            // The music id is stored under "mMusicsId", the key the detail page is given here.
            b1.putString("mMusicsId", (String) musicId);
            b1.putString("channelId", (String) channelId);
            EventBus.getDefault().post(new StartBrotherEvent(MusicsDetailedFragment.newInstance(b1)));
        } else if (bundle.getString("flag").equals("15")) {
            // Shows the second tab instead of opening a page on top.
            onSelected(SECOND);
        }else if (bundle.getString("flag").equals("16")) {//树洞
            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
        }
        else if (bundle.getString("flag").equals("17")) {//分娩计划
            // Opens only for a logged-in user with a bound card; the address is built from the
            // stored card number and the platform label.
            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                String url = "https://portal.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/" + "Android";
                startBrowserFragment(1, url, "分娩计划", "0");
            }
        } else if(bundle.getString("flag").equals("18")){//机构所
            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));//机构所
        } else if(bundle.getString("flag").equals("19")){//预约中心
            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
            }
        } else if(bundle.getString("flag").equals("20")){//检查结果
            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
            }
        } else if(bundle.getString("flag").equals("21")){//产检计划
            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
        }
        else if(bundle.getString("flag").equals("22")){//商城
            Bundle b = new Bundle();
            // An empty url is passed the same way as the shop button in onClick.
            b.putString("url", "");
            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(b)));
        } else if(bundle.getString("flag").equals("23")){//医生主页
            Bundle b = new Bundle();
            b.putString("doctorId",bundle.getString("doctorId"));
            EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(b)));
        } else if(bundle.getString("flag").equals("24")){//医生列表
            Bundle b = new Bundle();
            // The department id is passed under both keys.
            b.putString("department", bundle.getString("departmentId"));
            b.putString("departmentId", bundle.getString("departmentId"));
            EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(b)));
        } else if(bundle.getString("flag").equals("25")){
            Bundle b = new Bundle();
            b.putString("cx","0");
            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(b)));
        } else if(bundle.getString("flag").equals("26")){//问题详情
            Bundle b = new Bundle();
            b.putString("proplemId", bundle.getString("problemId"));
            b.putString("flag", "0");
            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(b)));
        } else if(bundle.getString("flag").equals("27")){//生活银行
            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
            }
        }else if(bundle.getString("flag").equals("28")){//记忆盒
            EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
        }else if(bundle.getString("flag").equals("31")){//宝宝辅食
            startBrowserFragment(1, "https://portal.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
        } else if(bundle.getString("flag").equals("32")){//月子餐
            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
        } else if(bundle.getString("flag").equals("34")){//商品详情
            Bundle b = new Bundle();
            b.putString("url", bundle.getString("accessPath"));
            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(b)));
        }  else if(bundle.getString("flag").equals("36")){//我的分享
            Bundle bd = new Bundle();
            EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bd)));
        } else if(bundle.getString("flag").equals("37")){
            // Shows the third tab instead of opening a page.
            onSelected(THIRD);
        } else if(bundle.getString("flag").equals("41")){
            //儿保
            EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
        }
        //成长记录
        else if(bundle.getString("flag").equals("42")){
            Bundle b = new Bundle();
            b.putString("typeId", "1");
            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(b)));
        } else if(bundle.getString("flag").equals("43")){//成长测评
            startBrowserFragment(1, "https://portal.example/gj_appinspect/evalua/growH5", "成长测评", "9");
        }else if (bundle.getString("flag").equals("44")) {//商城位置广告
            String blockList =bundle.getString("blockList");
            // blockList is trimmed like "list" above, dropping one character at each end.
            blockList = blockList.substring(1, blockList.length()-1);
            Object blcokId = null;
            Object locationId=null;
            Object type=null;
            try {
                JSONObject jsonObject = new JSONObject(blockList);
                type=jsonObject.get("type");
                blcokId=jsonObject.get("blcokId");
                locationId=jsonObject.get("locationId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 广告点击计数
            String blcokId1=String.valueOf(blcokId);
            String locationId1=String.valueOf(locationId);
            String type1=String.valueOf(type);
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("blockId", blcokId1);
            map.put("locationId", locationId1);
            map.put("type", type1);
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        // Sends the click report before opening the shop page; the reply arrives later in
        // ShangPinDjSuccess and does not hold up navigation.
        presenter.ShangPinDj(map);
            Bundle b = new Bundle();
            b.putString("url", bundle.getString("accessPath"));
            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(b)));
        }
    }
    /**
     * Shows the same guide as the AppBannerEvent handler, without changing the first-login flag.
     */
    public void yindao() {
        yindaoye1();
    }

    /**
     * Shows the chosen page and hides the previous one, then greys every tab and highlights the
     * chosen one. For example, going from FIRST to THIRD hides the home page, shows page THIRD,
     * sets prePosition to 2 and colours tab 3 purple.
     */
    public void onSelected(int selectPosition) {
        showHideFragment(fragments[selectPosition], fragments[prePosition]);
        // Has to be updated before the next call, since that call hides whatever this index points
        // to.
        prePosition = selectPosition;
        resetInit();
        switch (selectPosition) {
            case FIRST:
                tabbarIv1.setImageResource(R.mipmap.nav_home_selected);
                tabbarTv1.setTextColor(getResources().getColor(R.color.diy_purple));
                break;
            case SECOND:
                tabbarIv2.setImageResource(R.mipmap.yiliao);
                tabbarTv2.setTextColor(getResources().getColor(R.color.diy_purple));
                break;
            case THIRD:
                tabbarIv3.setImageResource(R.mipmap.quanfenenter);
                tabbarTv3.setTextColor(getResources().getColor(R.color.diy_purple));
                break;
            case FOUR:
                tabbarIv4.setImageResource(R.mipmap.nav_center_selected);
                tabbarTv4.setTextColor(getResources().getColor(R.color.diy_purple));
                break;
            default:
                break;

        }
    }

    /**
     * Sets tabs one to four back to their unselected icon and grey text; tab five keeps its look
     * because it is never selected.
     */
    private void resetInit() {
        tabbarIv1.setImageResource(R.mipmap.nav_home);
        tabbarTv1.setTextColor(getResources().getColor(R.color.diy_grey_txt));
        tabbarIv2.setImageResource(R.mipmap.yiliao_selected);
        tabbarTv2.setTextColor(getResources().getColor(R.color.diy_grey_txt));
        tabbarIv3.setImageResource(R.mipmap.quanfen);
        tabbarTv3.setTextColor(getResources().getColor(R.color.diy_grey_txt));
        tabbarIv4.setImageResource(R.mipmap.nav_center);
        tabbarTv4.setTextColor(getResources().getColor(R.color.diy_grey_txt));
    }

    /**
     * Tabs one to four switch pages and each sends a browse report with its own fixed type code;
     * tab five opens the shop on top and leaves the visible tab unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tabbar_linear1:
                onSelected(FIRST);
                // The home tab sends mainType "4" with type4, the same shape as the entry report
                // but with a different code.
                HashMap<String, String> map = new HashMap<>();
                map.put("mainType", "4");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type4", "1");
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
                break;
            case R.id.tabbar_linear2:
                onSelected(SECOND);
                // The other tabs send mainType "1" and a type1 code instead of type4.
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("mainType", "1");
                map1.put("userId", SharedUtil.getID(_mActivity));
                map1.put("type1", "19");
                map1.put("detailType", "");
                map1.put("localtionId", "");
                map1.put("lbType", "");
                map1.put("doctorId", "");
                map1.put("articleId", "");
                map1.put("version", "1");
                map1.put("versionType", getVersion());
                map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map1);
                break;
            case R.id.tabbar_linear3:
                onSelected(THIRD);
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("mainType", "1");
                map2.put("userId", SharedUtil.getID(_mActivity));
                map2.put("type1", "21");
                map2.put("detailType", "");
                map2.put("localtionId", "");
                map2.put("lbType", "");
                map2.put("doctorId", "");
                map2.put("articleId", "");
                map2.put("version", "1");
                map2.put("versionType", getVersion());
                map2.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map2.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map2);
                break;
            case R.id.tabbar_linear4:
                onSelected(FOUR);
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("mainType", "1");
                map3.put("userId", SharedUtil.getID(_mActivity));
                map3.put("type1", "22");
                map3.put("detailType", "");
                map3.put("localtionId", "");
                map3.put("lbType", "");
                map3.put("doctorId", "");
                map3.put("articleId", "");
                map3.put("version", "1");
                map3.put("versionType", getVersion());
                map3.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map3.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map3);

                break;
            case R.id.tabbar_linear5:
                // The shop opens with an empty url, as flag "22" does.
                Bundle b = new Bundle();
                b.putString("url", "");
                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(b)));
                HashMap<String, String> map4 = new HashMap<>();
                map4.put("mainType", "1");
                map4.put("userId", SharedUtil.getID(_mActivity));
                map4.put("type1", "20");
                map4.put("detailType", "");
                map4.put("localtionId", "");
                map4.put("lbType", "");
                map4.put("doctorId", "");
                map4.put("articleId", "");
                map4.put("version", "1");
                map4.put("versionType", getVersion());
                map4.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map4.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map4);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the first-login flag and then shows the guide over the second tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppBanner(AppBannerEvent event) {
        SharedUtil.saveFirstLoginFlag(_mActivity, false);
        yindaoye1();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppBanner1(AppBannerEvent1 event) {
        onSelected(FIRST);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppBanner2(AppBannerEvent2 event) {
        // Pops every fragment above this one while keeping it, then shows the home tab.
        popTo(MainFragment.class, false);
        onSelected(FIRST);
    }

    /**
     * Handles every StartBrotherEvent, including those posted by init, and opens the target with
     * start from the Fragmentation library.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartBrotherEvent(StartBrotherEvent event) {
        start(event.targetFragment);
    }
    /**
     * startWithPop opens the target and removes this fragment from the stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartPopBrotherEvent(StartPopBrotherEvent event) {
        startWithPop(event.targetFragment);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeStatusBatEvent(ChangeStatusBarEvent event) {
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in init so that a destroyed view stops receiving events; a new
        // view registers again when init runs.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The contract callbacks from here to MomAndBabyListSuccess take no action on this screen,
     * apart from the failure path of AllBrowseSuccess.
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
    public void getpersonalSuccess(PersonalEntity entity) {

    }

    @Override
    public void huiyuanSuccess(HuiyuanEntity entity) {

    }

    @Override
    public void numSuccess(NumEntity entity) {

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {

    }

    @Override
    public void picUploadSuccess(UploadPicEntity entity) {

    }

    @Override
    public void NicknameModificationSuccess(NicknameModificationEntity entity) {

    }

    @Override
    public void emptyNotice(int flag) {

    }

    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity entity) {

    }

    @Override
    public void BrowseDataSuccess(BaseEntity entity) {


    }

    /**
     * A successful report needs no action; a failure goes to requestFailure, which is empty here.
     */
    @Override
    public void AllBrowseSuccess(BaseEntity entity) {
        if (entity.getSuccess()) {

        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void MomAndBabyListSuccess(MomAndBabyListEntity entity) {
    }

    /**
     * On success the returned data is used as the address of a browser page titled for the shop.
     */
    @Override
    public void ShangchengSuccess(ShangChengEntity entity) {
        if (entity.getSuccess()){
            startBrowserFragment(1, entity.getData(), "商城", "0");
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity entity) {
        // Only failures are forwarded; a successful click report changes nothing on screen.
        if (entity.getSuccess()) {

        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * alwaysShow(true) shows the guide on every call; label "guide1" names it for the guide
     * library. The current version name is saved after the guide is shown.
     */
    public void yindaoye1() {
        NewbieGuide.with(_mActivity).setLabel("guide1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tabbarLinear2)
                        .setLayoutRes(R.layout.activity_dialog1))
                .alwaysShow(true)
                .show();
        SharedUtil.saveVersion(_mActivity, getVersion());
    }
    /**
     * 版本
     */
    public String getVersion() {
        // Reads versionName through the package manager. Any exception is printed and replaced by
        // a fixed fallback text, and that text is then sent as versionType.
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
