/*
 * Drives the signed-in home screen. It loads the user's pregnancy and baby entries, picks the one
 * marked selected, and switches the header between a pregnancy layout and a parenting layout.
 * getYQBabySuccess rebuilds a horizontal strip of day buttons, and building the strip calls
 * shouyejiekou, which requests the banners, seven product blocks, two ad images and the follow
 * list; the follow-list reply checks the default day, and that check calls changeTitle to fill the
 * change texts and fetch recommended articles. Replies arrive in the …Success callbacks, which
 * fill views and store links and block ids in fields that the click handlers later read to open
 * pages and send browse or click reports. Most screens are opened by posting StartBrotherEvent on
 * EventBus, and stage, baby age, label and shown dates are shared through SharedUtil and several
 * static fields.
 */
package hvst.guojianquan.com.view.main.newhome;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.Banner;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.event.AppBannerEvent;
import hvst.guojianquan.com.event.FanHuiSyEvent;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.event.NumStuEvent;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.TiZhongEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.presenter.NewHomePresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.NewHomeRequest;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.request.entity.HomeRequest1;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.searcher.SearcherFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.view.main.personal.wodefenxiang.WoDeFenXiangFragment;
import java.util.ArrayList;
import android.view.Display;
import android.view.Gravity;
import android.widget.RadioButton;
import butterknife.OnClick;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.WeekViewEntity;
import hvst.guojianquan.com.view.main.home.jingtui.JingTuiGengDuoFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.MomBhFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.YqBabyBhFragment;
import hvst.guojianquan.com.view.main.newhome.mmbbbianhua.YrBabyBhFragment;
import hvst.guojianquan.com.adapter.RadioStationAdapter;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.BaoBaoShuiGuoTuFragment;
import hvst.guojianquan.com.view.main.home.erbao.WeiYangZhiNanFragment;
import hvst.guojianquan.com.view.main.home.erbao.chouchou.ChouChouFragment;
import hvst.guojianquan.com.view.main.home.erbao.pulu.PrjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.pwmr.PwMrFragment;
import hvst.guojianquan.com.view.main.home.erbao.shengzhangfayu.ShengZhangFaYuFragment;
import hvst.guojianquan.com.view.main.home.erbao.shuimian.ShuiMianFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.radiostation.GengDuodtFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import com.umeng.socialize.utils.ContextUtil;
import android.view.Window;
import android.view.WindowManager;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;
import java.util.Calendar;
import android.os.CountDownTimer;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.view.login.IdentitySelectionFragment;
import hvst.guojianquan.com.view.login.zhuangtai.YuErFragment;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;

/**
 * 首页.
 */
/**
 * Home screen that switches between a pregnancy layout and a parenting layout based on the
 * selected entry in the baby list. It implements several presenter views and adapter callbacks, so
 * it acts as the listener for all of them.
 */
//这个是新版首页
public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {

    /**
     * Stage label at the top. getYQBabySuccess writes one of two fixed texts into it, and tapping
     * it runs tiv1(), which opens the entry picker popup.
     */
    @BindView(R.id.tiv1)
    TextView tiv1;
    @BindView(R.id.ylxlyimg1)
    ImageView ylxlyimg1;
    @BindView(R.id.ylxlyttv1)
    TextView ylxlyttv1;
    @BindView(R.id.ylxlyttv11)
    TextView ylxlyttv11;
    @BindView(R.id.ylxlyimg2)
    ImageView ylxlyimg2;
    @BindView(R.id.ylxlyttv2)
    TextView ylxlyttv2;
    @BindView(R.id.ylxlyttv22)
    TextView ylxlyttv22;
    @BindView(R.id.ylxlyimg3)
    ImageView ylxlyimg3;
    @BindView(R.id.ylxlyttv3)
    TextView ylxlyttv3;
    @BindView(R.id.ylxlyttv33)
    TextView ylxlyttv33;
    /**
     * Carousel fed by AppBannerSuccess through initBanner; its click handler maps each entry's
     * typeId to a destination and a report.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.frame3)
    LinearLayout frame3;
    @BindView(R.id.imageViewYr2)
    ImageView imageViewYr2;
    @BindView(R.id.jchdimg1)
    ImageView jchdimg1;
    @BindView(R.id.jchdimg11)
    ImageView jchdimg11;
    @BindView(R.id.jchdimg2)
    ImageView jchdimg2;
    @BindView(R.id.jchdimg22)
    ImageView jchdimg22;
    @BindView(R.id.jchdimg3)
    ImageView jchdimg3;
    @BindView(R.id.jchdimg33)
    ImageView jchdimg33;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.linelat1)
    LinearLayout linelat1;
    @BindView(R.id.linelat2)
    LinearLayout linelat2;
    @BindView(R.id.linelat3)
    LinearLayout linelat3;
    @BindView(R.id.linlay1)
    LinearLayout linlay1;
    @BindView(R.id.linlay2)
    LinearLayout linlay2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.searcher_edit)
    EditText searcher_edit;
    /**
     * Pull-to-refresh container. A pull calls refreshList, and the reply handler getYQBabySuccess
     * stops the header again.
     */
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Unread-message badge. numSuccess and onNumEvent write a positive count into it and hide it
     * for zero or less, and onEnterAnimationEnd hides it when nobody is logged in.
     */
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Tip row shown only in the pregnancy layout, and only when the selected entry's tips1 text is
     * non-empty. Tapping it runs tips11(), which checks babySum before opening the parenting setup
     * screen.
     */
    @BindView(R.id.tips11)
    LinearLayout tips11;

    /**
     * Public static summary of the entry list for code outside this class. It is "0" when the list
     * is empty, "1" when it holds exactly one entry and yQSum is "0", and "2" in every other case;
     * getYQBabySuccess rewrites it on each successful load.
     */
    public static String addbabyzhuangtai = "0";
    /**
     * Entries from the last successful getYQBaby reply. onXzClick indexes it by picker row, and a
     * row equal to its size means the extra add row that SetListspinner appends.
     */
    private List<GetYQBabyEntity> BabyList;
    private String SpblockId;
    private String SplocationId;
    /**
     * "All items" link of product location 12, taken from the first item of that block and opened
     * by TjGengDuo.
     */
    private String TjQburl;
    //广告
    private String accessPath;
    /**
     * accessPath and accessPath1 hold the targets of the ad images at locations 10 and 11.
     * AppBanner2Success and AppBanner3Success write them, Ggimage and Ggimage1 open them, and they
     * stay null until those replies arrive.
     */
    private String accessPath1;
    /**
     * The list adapters below are replaced with a fresh instance each time new data arrives rather
     * than updated in place, and each one gets this fragment as its click listener.
     */
    private NewHomeAdapter adapter2;
    private SelectFirstNoteAdapter adapter3;
    private KbAdapter adapter4;
    private KbAdapter adapter5;
    private SpinnerItemAdapter2 adapterspinner;
    /**
     * Feeding-guide day text for the selected entry. getYQBabySuccess sets it from the entry,
     * changeTitleSuccess overwrites it with the value for the checked day, and ImageWeiYang passes
     * it on as "Daystr".
     */
    private String babyFood;
    /**
     * Id of the selected entry. It is sent to changeTitle when a day is checked and passed to the
     * change, record and growth screens.
     */
    private String babyId;
    /**
     * Count values from the entry list reply, kept as strings. tips11 shows only a message when
     * babySum is "0", and onXzClick refuses to add only when babySum and yQSum are both "0".
     */
    private String babySum;
    /**
     * Birthday of the selected entry, passed to the growth screen by ShenGaoTiZhong.
     */
    private String birthday;
    /**
     * Block ids of the first three items of product location 2, sent with the click report in
     * xly1, xly2 and xly3.
     */
    private String blockId1;
    private String blockId2;
    private String blockId3;
    private String channel;
    /**
     * "All items" links of product locations 1 and 4, opened by jchdquanbu and jchdquanbu1.
     */
    private String ckqburl;
    private String ckqburl1;
    /**
     * Links of the first three items of product location 1, opened by jchdimg1 to jchdimg3.
     */
    private String ckurl1;
    private String ckurl2;
    private String ckurl3;
    /**
     * Location id stored from the location-1 reply, so it can only hold "1". It is sent with the
     * jchdimg and jchdquanbu click reports and stays null until that reply arrives.
     */
    private String cxLocationId1;
    /**
     * Block ids of the first three location-1 items, paired with ckurl1 to ckurl3 in the jchdimg
     * click reports.
     */
    private String cxblockId1;
    private String cxblockId2;
    private String cxblockId3;
    /**
     * Full date string of the checked day button, read from its tag in onCheckedChanged. It is
     * null until a day is first checked, and the change, feeding and report handlers send whatever
     * value it holds at the time of the tap.
     */
    private String days;
    /**
     * Progress dialog behind showProgressDialog and dismissProgressDialog, built once in
     * onCreateView.
     */
    protected Dialog dia;
    /**
     * "All items" links of product locations 3 and 8, opened by kbquanbu and kbquanbu1.
     */
    private String kbqburl;
    private String kbqburl1;
    /**
     * Left edge in pixels of the checked day button, used to scroll the strip so the choice sits
     * near the middle.
     */
    private float mCurrentCheckedRadioLeft;
    /**
     * Day strip, replaced by each initGroup call; moren checks its child at index weekid.
     */
    private RadioGroup myRadioGroup;
    /**
     * Picker popup, created anew on each tiv1 tap. onXzClick and onGuanBiClick dismiss it, so they
     * rely on tiv1 having shown it first.
     */
    private PopupWindow popupWindow;
    /**
     * Content of the picker popup, replaced by recyclerView() whenever SetListspinner runs.
     */
    private RecyclerView recyclerViewspinner;
    /**
     * Block ids of the first three items of product location 12, sent by tjimg1 to tjimg3 together
     * with tjurl1 to tjurl3.
     */
    private String tjblockId1;
    private String tjblockId2;
    private String tjblockId3;
    /**
     * Links of the first three location-12 items, opened by tjimg1 to tjimg3 after their click
     * report.
     */
    private String tjurl1;
    private String tjurl2;
    private String tjurl3;
    /**
     * "All items" links of product locations 2 and 6, opened by rmxlyquanbu and rmxlyquanbu1.
     */
    private String xlyqburl;
    private String xlyqburl1;
    /**
     * Links of the first three location-2 items, opened by xly1 to xly3.
     */
    private String xlyurl1;
    private String xlyurl2;
    private String xlyurl3;
    /**
     * Pregnancy count value from the entry list reply, compared with "0" together with babySum in
     * onXzClick.
     */
    private String yQSum;
    /**
     * Block ids of the first three items of product location 6, sent by ylxly1 to ylxly3.
     */
    private String ylblockId1;
    private String ylblockId2;
    private String ylblockId3;
    /**
     * Links of the first three location-4 items, opened by jchdimg11 to jchdimg33 without any
     * click report.
     */
    private String ylckurl1;
    private String ylckurl2;
    private String ylckurl3;
    /**
     * Links of the first three location-6 items, opened by ylxly1 to ylxly3.
     */
    private String ylxlyurl1;
    private String ylxlyurl2;
    private String ylxlyurl3;
    private String pageNum = "1";
    /**
     * Index in the day strip to check by default. 0 means today was not found yet, which cannot
     * clash with a dated button because dated buttons start at index 3. getYQBabySuccess resets it
     * to 0 before each rebuild.
     */
    private int weekid = 0;
    Handler handler = new Handler();
    /**
     * Set by shouyejiekou and cleared by selectFirstNoteSuccess, so the default day is checked at
     * most once per strip rebuild, after the follow list reply, and not again when a follow action
     * reloads that list.
     */
    private boolean morenPending;

    /**
     * Creates the fragment with an empty argument bundle; everything shown is loaded later from
     * the server and from SharedUtil.
     */
    public static NewHomeFragment newInstance() {

        Bundle args = new Bundle();
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs once the enter animation has finished. A logged-in user gets an entry list reload,
     * which rebuilds the whole screen through getYQBabySuccess, and an unread count request.
     * numflag is set to 1 so that numSuccess writes the badge itself instead of broadcasting
     * NumEvent. For a logged-out user only the badge is hidden.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        if (SharedUtil.getLoginFlag(_mActivity)) {
            refreshList();
        }
        if (SharedUtil.getLoginFlag(_mActivity)) {
            presenter.num(SharedUtil.getID(_mActivity));
            numflag = 1;
        } else {
            tips.setVisibility(View.GONE);
        }

    }

    /**
     * presenter serves banners, products, counts, follows and the other home requests. presenter1
     * sends browse and click reports, and presenter2 loads the entry list and the per-day title
     * data. All three get this fragment as the view that receives their results.
     */
    private HomePresenter1 presenter;
    private AllBrowsePresenter presenter1;
    private NewHomePresenter presenter2;

    /**
     * Inflates the layout and binds views first, since every init step below touches bound views.
     * Then it builds the presenters, configures pull-to-refresh and the four lists, builds the
     * progress dialog and registers on EventBus; the registration pairs with the unregister call
     * in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newhome, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        presenter = new HomePresenter1(new HomeRequest1(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);
        presenter2 = new NewHomePresenter(new NewHomeRequest(this, _mActivity), this);
        initList();
        initList1();
        initList2();
        initList3();
        initList4();
        // The dialog is not closed by tapping outside it. Any exception while building it is
        // caught so that view creation still completes.
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }
        // Registration lets the @Subscribe methods receive events, including the NumEvent that
        // numSuccess in this same fragment posts.
        EventBus.getDefault().register(this);

        // Focusing the search box opens the search screen instead of typing here. onSupportVisible
        // clears the text each time the home screen returns.
        searcher_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EventBus.getDefault().post(new StartBrotherEvent(SearcherFragment.newInstance()));
                }
            }
        });
        return view;
    }

    //判断是否开启通知
    private boolean isNotificationEnabled(Context ctx) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(ctx).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * Runs each time the screen becomes visible. It clears the search box, sets light status bar
     * icons, and fetches personal info when a card is bound. For a logged-in user it then chooses
     * between the version event and the date-based dialogs, asks for ad data when the stored
     * pop-up date is not today, and reloads the entry list once if cxFlagnewriqi has been cleared.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        searcher_edit.setText("");
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The bound-card status is compared as the string "1"; getpersonalSuccess only reports a
        // failure.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            presenter.getpersonal(SharedUtil.getCardNo(_mActivity), SharedUtil.getUserName(_mActivity));
        }
        if (SharedUtil.getLoginFlag(_mActivity)) {
            SharedUtil.getVersion(_mActivity);
            // When the version saved in SharedUtil differs from the running version name,
            // AppBannerEvent is posted for its subscribers and the date-based dialogs below are
            // skipped on this pass.
            if (!SharedUtil.getVersion(_mActivity).equals(getVersion())) {
                EventBus.getDefault().post(new AppBannerEvent());
            }else {
                // Today's date in the same pattern that XxsetSuccess uses for date1, so the two
                // strings compare equal on the day the prompt falls due.
                String date = new SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date(System.currentTimeMillis()));
                SharedUtil.getDate1(_mActivity);
                // date1 is the due day of the notification prompt, saved by XxsetSuccess. On that
                // day, with notifications off, Xxset fetches the prompt again. Example: a reply
                // with days "7" on the 3rd brings the prompt back on the 10th if notifications are
                // still off.
                if (SharedUtil.getDate1(_mActivity).equals(date) && !isNotificationEnabled(_mActivity)) {
                    presenter.Xxset();
                } else if (!SharedUtil.getDate(_mActivity).equals(date)) {
                    HashMap<String, String> map=new HashMap<>();
                    map.put("locationId", "0");
                    map.put("menuId","");
                    presenter.AppBanner1(map);
                }

                // Uses the same stored date as the pop-up, so once a pop-up reply has stored
                // today, this request also stops for the rest of the day.
                if (!SharedUtil.getDate(_mActivity).equals(date)) {
                    presenter.guanggao();
                }
            }

            // cxFlagnewriqi is a public static flag. When other code sets it to false, the next
            // visible pass reloads the entry list once and sets the flag back to true.
            if (!cxFlagnewriqi) {
                refreshList();
                cxFlagnewriqi = true;
            }
        }

    }

    @BindView(R.id.wyzn)
    TextView wyzn;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.frame1)
    LinearLayout frame1;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.linearVn1)
    LinearLayout linearVn1;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.frame2)
    LinearLayout frame2;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.LinearVn2)
    LinearLayout LinearVn2;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.floatingBtn)
    FloatingActionButton floatingBtn;
    @BindView(R.id.xlyimg1)
    ImageView xlyimg1;
    @BindView(R.id.xlyttv1)
    TextView xlyttv1;
    @BindView(R.id.xlyttv11)
    TextView xlyttv11;
    @BindView(R.id.xlyimg2)
    ImageView xlyimg2;
    @BindView(R.id.xlyttv2)
    TextView xlyttv2;
    @BindView(R.id.xlyttv22)
    TextView xlyttv22;
    @BindView(R.id.xlyimg3)
    ImageView xlyimg3;
    @BindView(R.id.xlyttv3)
    TextView xlyttv3;
    @BindView(R.id.xlyttv33)
    TextView xlyttv33;
    /**
     * YuErRelat and YunQiRelat are the parenting and pregnancy headers; getYQBabySuccess shows
     * exactly one of them, according to the selected entry's type.
     */
    @BindView(R.id.YuErRelat)
    RelativeLayout YuErRelat;
    @BindView(R.id.mmbh)
    TextView mmbh;
    @BindView(R.id.bbbh)
    TextView bbbh;
    @BindView(R.id.YuErBabySr)
    TextView YuErBabySr;
    @BindView(R.id.tjimg1)
    ImageView tjimg1;
    @BindView(R.id.tjttv1)
    TextView tjttv1;
    @BindView(R.id.tjttv11)
    TextView tjttv11;
    @BindView(R.id.tjimg2)
    ImageView tjimg2;
    @BindView(R.id.tjttv2)
    TextView tjttv2;
    @BindView(R.id.tjttv22)
    TextView tjttv22;
    @BindView(R.id.tjimg3)
    ImageView tjimg3;
    @BindView(R.id.tjttv3)
    TextView tjttv3;
    @BindView(R.id.tjttv33)
    TextView tjttv33;
    @BindView(R.id.YunQiRelat)
    RelativeLayout YunQiRelat;
    /**
     * 顶部自己单独控件
     */
    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;
    /**
     * Holder for the day strip. getYQBabySuccess empties it before initGroup adds a new
     * RadioGroup, so old strips do not stack up.
     */
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.cxtext1)
    TextView cxtext1;
    @BindView(R.id.cxtext2)
    TextView cxtext2;
    @BindView(R.id.cxtext3)
    TextView cxtext3;
    @BindView(R.id.cxtext4)
    TextView cxtext4;
    @BindView(R.id.cxtext5)
    TextView cxtext5;
    @BindView(R.id.cxtext6)
    TextView cxtext6;
    /**
     * Ad images for locations 11 and 10, filled by AppBanner3Success and AppBanner2Success;
     * tapping one opens its stored link.
     */
    @BindView(R.id.Ggimage1)
    ImageView Ggimage1;
    @BindView(R.id.Ggimage)
    ImageView Ggimage;
    @BindView(R.id.LineChengZhangJiLu)
    LinearLayout LineChengZhangJiLu;
    @BindView(R.id.linearVn4)
    LinearLayout linearVn4;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.linearVn44)
    LinearLayout linearVn44;
    @BindView(R.id.LinearVn22)
    LinearLayout LinearVn22;
    @BindView(R.id.linearVn3)
    LinearLayout linearVn3;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    @BindView(R.id.linearVn5)
    LinearLayout linearVn5;

    /**
     * Decides where numSuccess sends the unread count: 1 writes the badge directly, and any other
     * value posts NumEvent to all subscribers. onNumStuEvent sets it from its event before asking
     * for the count.
     */
    private int numflag = 1;


    /*
     *通知监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(NumStuEvent Event) {
        // Lets another screen ask for a fresh unread count. The event's flag decides whether the
        // reply updates only this badge or is broadcast to every NumEvent subscriber.
        numflag = Event.flags;
        presenter.num(SharedUtil.getID(_mActivity));
    }

    /**
     * Also receives the NumEvent that numSuccess posts when numflag is not 1, so this badge is
     * updated on that path as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumEvent(NumEvent Event) {
        // A positive count is written into the badge and shows it; zero or negative hides it.
        if (Event.num > 0) {
            tips.setText(String.valueOf(Event.num));
            tips.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    /**
     * 返回首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent Event) {
        // Returns to MainFragment whenever any screen posts FanHuiSyEvent.
        popTo(MainFragment.class, false);
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefreshEvent(OnrefreshEvent Event) {
        // Lets other screens force a full reload of the home data through the same path as a
        // pull-to-refresh.
        refreshList();
    }

    /**
     *体重管理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TiZhongEvent(TiZhongEvent Event) {
        // Lets other screens open weight management through this fragment's event subscription.
        EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiFragment.newInstance()));
    }

    /**
     * Public static switch checked in onSupportVisible; true means no reload is pending.
     */
    public static boolean cxFlagnewriqi = true;

    /**
     * Wires pull-to-refresh to refreshList. Load-more is switched off below, so the empty
     * onLoadmore is not reached.
     */
    private void initList() {
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        // Classic text header shown while a refresh is running.
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setEnableLoadmore(false);
    }

    /**
     * 初始化recyclerView1
     */
    private void initList1() {

        // Nested scrolling is off so this list does not scroll on its own inside the page. The
        // size is not fixed because the article count changes with each reply.
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView1.setNestedScrollingEnabled(false);

        recyclerView1.setHasFixedSize(false);
    }

    /**
     * 初始化recyclerView2，带分隔线
     */
    private void initList2() {

        // Same setup as recyclerView1, plus a vertical divider drawn with the fengexian drawable
        // between the followed-note rows.
        recyclerView2.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView2.addItemDecoration(decoration);
        recyclerView2.setNestedScrollingEnabled(false);

        recyclerView2.setHasFixedSize(false);
    }

    /**
     * 初始化recyclerView4
     */
    private void initList3() {

        // Holds the location-3 product list filled by KbList; recyclerView5 below holds location
        // 8.
        recyclerView4.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView4.setNestedScrollingEnabled(false);

        recyclerView4.setHasFixedSize(false);
    }


    private void initList4() {

        recyclerView5.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView5.setNestedScrollingEnabled(false);

        recyclerView5.setHasFixedSize(false);
    }

    //下拉刷新
    private void refreshList() {
        // Only asks for the entry list. The rest of the screen follows from getYQBabySuccess,
        // which rebuilds the day strip and, through it, requests banners, products and the follow
        // list.
        presenter2.getYQBaby(SharedUtil.getID(_mActivity));

    }

    /**
     * Sets up the banner carousel: loads the banner images, and routes a tap on a
     * banner to the screen matching its type id and records the click.
     */
    private void initBanner(final List<AppBannerEntity> list) {
        // Image paths are collected in list order, so a click position indexes straight back into
        // list.
        List<String> images = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            images.add(list.get(i).getPath());
        }

        banner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each page image is loaded through Glide as a bitmap, with corners
                        // rounded by GlideRoundTransform (radius argument 15) and every form
                        // cached on disk.
                        Glide.with(context).load(path).asBitmap().transform(new GlideRoundTransform(_mActivity, 15)).
                                        diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // Every carousel action needs a login; without one, reLogin runs and no
                        // report is sent. With one, the entry's typeId picks the destination, and
                        // each handled type except "4" sends AllBrowse with mainType "4", type4
                        // "21", lbType equal to the typeId, and localtionId "14" for stage "1" or
                        // "15" otherwise. A typeId outside "0" to "31" does nothing. Example:
                        // typeId "13" opens DoctorMainFragment with the entry's doctorId and
                        // reports lbType "13".
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            // Type "0" opens the in-app browser on the entry's fwimage address
                            // followed by "/" and the user id; clickTime records when the tap
                            // happened.
                            if (list.get(position).getTypeId().equals("0")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + "0");

                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                // The location code follows the stage saved by getYQBabySuccess;
                                // for stages "0" and "1" it matches the location that shouyejiekou
                                // used to request this carousel.
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","0");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", list.get(position).getReportId());
                                bundle.putString("menuId", list.get(position).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","1");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("2")) {
                                // Type "2" opens a web page: addPhone "1" uses the access path as
                                // it is, "0" appends the user name and "/1", and any other value
                                // opens nothing but still sends the report.
                                if ("1".equals(list.get(position).getAddPhone())) {
                                    BaseFragment.startBrowserFragment(1, list.get(position).getAccessPath(), list.get(position).getTitle(), "1",  list.get(position).getActivityId());
                                } else if ("0".equals(list.get(position).getAddPhone())) {
                                    BaseFragment.startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1", list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                }
                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","2");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("3")) {
                                // Type "3" opens the audio list for the entry's channel id.
                                Bundle bundle = new Bundle();
                                bundle.putString("channelId", list.get(position).getChannelId());
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","3");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("4")) {
                                // type 4 has no action
                            } else if (list.get(position).getTypeId().equals("5")) {
                                EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","5");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("6")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","6");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("7")) {
                                // Types "7", "9", "10", "17" and "19" open their target only after
                                // isLoginBindCard passes, but the report is sent either way. Type
                                // 7's page address ends with the card number and "/Android".
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    BaseFragment.startBrowserFragment(1, "https://health-portal.example/appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity)+"/Android", "分娩计划", "0");
                                }
                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","7");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("8")) {
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","8");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("9")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","9");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("10")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","10");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("11")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","11");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("12")) {
                                // Type "12" opens the shop screen with an empty url, while types
                                // "27" and "31" pass the entry's access path.
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "");
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","12");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("13")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("doctorId", list.get(position).getDoctorId());
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","13");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("14")) {
                                // Type "14" sends the department id under both "department" and
                                // "departmentId" to the doctor list.
                                Bundle bundle = new Bundle();
                                bundle.putString("department", list.get(position).getDepartmentId());
                                bundle.putString("departmentId", list.get(position).getDepartmentId());
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","14");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            }
                            else if (list.get(position).getTypeId().equals("15")) {
                                // Type "15" opens the question list with "cx" set to "0".
                                Bundle bundle = new Bundle();
                                bundle.putString("cx", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","15");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("16")) {
                                // Type "16" opens the question details for the entry's problem id,
                                // with flag "0".
                                Bundle bundle = new Bundle();
                                bundle.putString("proplemId", list.get(position).getProblemId());
                                bundle.putString("flag", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","16");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("17")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","17");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("18")) {
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                                } else {
                                    CheckLoginAndBindCard.reLogin();
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","18");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("19")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // Type "19" asks whether another entry may be added, keyed by
                                    // the card number; isAddBabySuccess then opens either the add
                                    // form or the limit screen.
                                    presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                                }

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","19");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("20")) {
                                // Type "20" requests height and weight data instead of opening a
                                // screen.
                                presenter.shengaotizhong(SharedUtil.getID(_mActivity));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","20");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            }
                            else if (list.get(position).getTypeId().equals("21")) {
                                // Type "21" opens a fixed feeding page, with mode 1 and last
                                // argument "0".
                                BaseFragment.startBrowserFragment(1, "https://health-portal.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","21");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("22")) {
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","22");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("23")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));

                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + "0");

                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","23");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("24")) {
                                // Type "24" sends the user's phone, name and the entry's link to
                                // ShangchengXx instead of opening a screen; the report uses the
                                // separate map2 so the two maps stay apart.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("phone", SharedUtil.getUserName(_mActivity));
                                params.put("name", SharedUtil.getName(_mActivity));
                                params.put("linkUrl", list.get(position).getAccessPath());
                                presenter.ShangchengXx(params);

                                HashMap<String,String> map2 = new HashMap<>();
                                map2.put("mainType","4");
                                map2.put("userId",SharedUtil.getID(_mActivity));
                                map2.put("type4","21");
                                map2.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map2.put("localtionId","14");
                                }else {
                                    map2.put("localtionId","15");
                                }
                                map2.put("lbType","24");
                                map2.put("doctorId","");
                                map2.put("articleId","");
                                map2.put("version","1");
                                map2.put("versionType",getVersion());
                                map2.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map2.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map2);
                            } else if (list.get(position).getTypeId().equals("25")) {
                                // Type "25" asks for weight-management info by card number;
                                // weightManagerInfoSuccess then opens either the personal-info
                                // form or the estimate screen.
                                presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","25");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("26")) {
                                Bundle bundle = new Bundle();
                                // Type "26" opens the sharing list with an empty argument bundle.
                                EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","26");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("27")) {
                                Bundle bundle = new Bundle();
                                // Type "27" opens the shop screen on the entry's own access path,
                                // as type "31" does further down.
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","27");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("28")) {
                                // Type "28" opens a fixed evaluation page; its last argument is
                                // "9", where the other fixed pages pass "0".
                                BaseFragment.startBrowserFragment(1, "https://health-portal.example/appinspect/evalua/growH5", "成长测评", "9");

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","28");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("29")) {
                                // Type "29" opens the second-child screen.
                                EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","29");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            } else if (list.get(position).getTypeId().equals("30")) {
                                // Type "30" opens the growth record list with typeId "1", the same
                                // screen that floatingBtn and GengDuoCzjl open.
                                Bundle bundle = new Bundle();
                                bundle.putString("typeId", "1");
                                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","30");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            }
                            else if (list.get(position).getTypeId().equals("31")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                                HashMap<String,String> map = new HashMap<>();
                                map.put("mainType","4");
                                map.put("userId",SharedUtil.getID(_mActivity));
                                map.put("type4","21");
                                map.put("detailType","");
                                if(SharedUtil.getIdentity1(_mActivity).equals("1")){
                                    map.put("localtionId","14");
                                }else {
                                    map.put("localtionId","15");
                                }
                                map.put("lbType","31");
                                map.put("doctorId","");
                                map.put("articleId","");
                                map.put("version","1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType",SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge",SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);

                            }
                        } else {
                            // Not logged in: reLogin is called and no report is sent.
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                }).setIndicatorGravity(6)
                .start();
        // Pages change every 4000 ms.
        banner.setDelayTime(4000);
    }

    /**
     * Shows the followed-note list in recyclerView2 with a new adapter. Nothing happens if the
     * activity is finishing, so views of a closing screen are not touched. Follow taps come back
     * through onGuanZhu.
     */
    public void showOnlineCollectionList(final List<SelectFirstNoteEntity> selectFirstNoteEntities) {

        if (_mActivity.isFinishing()) {
            return;
        }

        adapter3 = new SelectFirstNoteAdapter(_mActivity, selectFirstNoteEntities);
        recyclerView2.setAdapter(adapter3);
        //mmb首页精选文章接口回调
        adapter3.setmGuanZhu(this);


    }

    /**
     * Builds the day strip model: sumdate + 6 entries, three blank ones on each side of sumdate
     * dated days. Dated entry i holds currentDate plus (i − 3) days. weekid becomes the index of
     * today when today is in range, otherwise the last dated index, sumdate + 2. Example: sumdate
     * 5 gives 11 entries dated at 3 to 7; today equal to currentDate + 2 gives weekid 5, and no
     * match gives 7.
     */
    public void testShowOnlineCollectionList(final String currentDate, final int sumdate) {

        List<WeekViewEntity> itemList = new ArrayList<WeekViewEntity>();
        for (int i = 0; i < sumdate + 6; i++) {
            // Indices 3 to sumdate + 2, inclusive, are the dated days; the rest get empty week,
            // label and full-date strings.
            if (i >= 3 && i <= sumdate + 2) {
                int j = i - 3;

                // riqi is the short form shown on the button, and quanriqi the full form that is
                // compared with DqDate() and stored as the button's tag.
                String riqi = DateUtils.parseDateToStr1(DateUtils.getSpecifiedDayAfter(currentDate, j));

                String quanriqi = DateUtils.parseDateToStr(DateUtils.getSpecifiedDayAfter(currentDate, j));

                String week = DateUtils.Week(quanriqi);

                WeekViewEntity entity1 = new WeekViewEntity();
                entity1.setWeek(week);
                DateUtils.DqDate();
                // When this entry is today, its label is replaced by a fixed text and its index is
                // saved as weekid.
                if (quanriqi.equals(DateUtils.DqDate())) {
                    weekid = i;
                    entity1.setRiqi("今天");
                } else {
                    entity1.setRiqi(riqi);
                }
                entity1.setQuanriqi(quanriqi);
                itemList.add(entity1);
            } else {
                WeekViewEntity entity1 = new WeekViewEntity();
                entity1.setWeek("");
                entity1.setRiqi("");
                entity1.setQuanriqi("");
                itemList.add(entity1);
            }
        }
        // weekid 0 can only mean that no dated entry matched today, because dated indices start at
        // 3.
        if (weekid == 0) {
            // 没有今天时选中最后一天
            weekid = sumdate + 2;
        }

        initGroup(itemList);

    }

    /**
     * Adds a new horizontal RadioGroup to linearLayout1 with one button per entry, then requests
     * the home sections through shouyejiekou. The change listener is set after the buttons are
     * added, so building the strip checks nothing; moren makes the first check later.
     */
    private void initGroup(List<WeekViewEntity> beanList) {
        myRadioGroup = new RadioGroup(_mActivity);
        myRadioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.addView(myRadioGroup);
        linearLayout1.invalidate();
        linearLayout1.requestLayout();

        RadioButton btn;
        Display display = _mActivity.getWindowManager().getDefaultDisplay();
        int wth = display.getWidth();//屏幕宽
        // Each button is one seventh of the screen width, so seven days fill the width. Example: a
        // screen 1080 px wide gives 154 px per button.
        int swidth = wth / 7;//每个item的宽度

        for (int i = 0; i < beanList.size(); i++) {
            channel = beanList.get(i).getWeek();
            btn = new RadioButton(_mActivity);//实例化RadioButton
            btn.setButtonDrawable(android.R.color.transparent);
            btn.setBackgroundResource(R.drawable.mark_select1);
            btn.setTextColor(getResources().getColorStateList(R.color.a9182ed));
            // The third constructor argument is the layout weight; the height is 50 dp converted
            // by dp2px.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swidth, (int) dp2px(_mActivity, 50), 17);
            btn.setLayoutParams(params);
            btn.setTextSize(11f);
            btn.setGravity(Gravity.CENTER);
            btn.setText(beanList.get(i).getWeek() + "\n" + beanList.get(i).getRiqi());
            // The full date is kept as the tag, so the listener can read the chosen day straight
            // from the button; blank entries carry "".
            btn.setTag(beanList.get(i).getQuanriqi());

            myRadioGroup.addView(btn);
            myRadioGroup.requestLayout();
        }

        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The buttons get no explicit id, but RadioGroup assigns one to each child as it
                // is added, so the checked id can be looked up again; the lookup goes through the
                // activity's view tree.
                int index = group.getCheckedRadioButtonId();
                RadioButton childview = (RadioButton) (_mActivity.findViewById(index));
                String isYear = (String) childview.getTag();
                mCurrentCheckedRadioLeft = childview.getLeft();//获取当前RadioButton的左边位置

                // Scrolls so that the checked button's left edge lands 145 dp from the strip's
                // left edge. Example at density 3: a button at x 1540 scrolls the strip to 1540 −
                // 435 = 1105.
                int offset = (int) dp2px(_mActivity, 145);//用来偏移，使选中的项在正中间
                horizontalScrollView1.smoothScrollTo((int) mCurrentCheckedRadioLeft - offset, 0);//水平滚动
                days = isYear;
                // changeTitle fetches the texts for that day. changeTitleSuccess fills the change
                // frames and the header, then requests recommended articles.
                presenter2.changeTitle(isYear, babyId);


                // Day-change report: mainType "4", type4 "4", and the chosen date as changeDate4.
                // A blank button sends an empty date.
                HashMap<String, String> param = new HashMap<>();
                param.put("mainType", "4");
                param.put("userId", SharedUtil.getID(_mActivity));
                param.put("type4", "4");
                param.put("detailType", "");
                param.put("localtionId", "");
                param.put("lbType", "");
                param.put("doctorId", "");
                param.put("articleId", "");
                param.put("version", "1");
                param.put("versionType", getVersion());
                param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                param.put("changeDate4", days);//点击首页日历获取日期
                presenter1.AllBrowse(param);

            }
        });
        // Runs after every strip build, so each entry list load requests all home sections again.
        shouyejiekou();
    }

    //默认选中今天
    private void moren() {
        // Checking the button fires onCheckedChanged, which loads that day's title data exactly as
        // a tap would. For a strip built from a positive sumdate, weekid lies between 3 and
        // sumdate + 2 of the sumdate + 6 buttons.
        myRadioGroup.check(myRadioGroup.getChildAt(weekid).getId());
    }

    /**
     * Unwraps the recommended-article reply and shows its data list in recyclerView1.
     */
    private void showHomeListadd(final NewHomeListEntity homeListEntity) {

        showHomeList(homeListEntity.getData(), recyclerView1);

    }

    public void showHomeList(List<NewHomeListEntity> homeListEntity, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }

        // A new adapter replaces the old list on each call; onJtWenZ receives the article taps.
        adapter2 = new NewHomeAdapter(_mActivity, homeListEntity);
        recyclerView.setAdapter(adapter2);
        //首页精选文章的头部按钮 查看更多
        adapter2.setmJtWenZ(this);


    }

    /**
     * Passes the location-3 items to recyclerView4; KbListadd1 below does the same for location 8
     * and recyclerView5.
     */
    private void KbListadd(ShangPinEntity spxx) {

        List<ShangPinEntity> tjspxxe2 = spxx.getList();
        KbList(tjspxxe2, recyclerView4);

    }

    private void KbListadd1(ShangPinEntity spxx) {

        List<ShangPinEntity> tjspxxe3 = spxx.getList();
        KbList1(tjspxxe3, recyclerView5);

    }

    /**
     * Skips the work if the activity is finishing. Taps on an item reach onDianJiClick with its
     * block id.
     */
    public void KbList(List<ShangPinEntity> studyEntities, RecyclerView recyclerView) {


        if (_mActivity.isFinishing()) {
            return;
        }

        // Each call attaches a new adapter holding the latest list.
        adapter4 = new KbAdapter(_mActivity, studyEntities);
        recyclerView.setAdapter(adapter4);
        //首页产品点击接口回调
        adapter4.setmXXListener(this);
    }

    public void KbList1(List<ShangPinEntity> studyEntities, RecyclerView recyclerView) {


        if (_mActivity.isFinishing()) {
            return;
        }

        // Same as KbList, here for recyclerView5.
        adapter5 = new KbAdapter(_mActivity, studyEntities);
        recyclerView.setAdapter(adapter5);
        //首页产品点击接口回调
        adapter5.setmXXListener(this);
    }

    /**
     * Opens the full recommendation list and sends a report with mainType "1", type1 "15" and
     * detailType "2". The handler is bound by a raw resource id rather than an R constant.
     */
    @OnClick(2131821184)
    public void JtChaKanGengDuo() {
        EventBus.getDefault().post(new StartBrotherEvent(JingTuiGengDuoFragment.newInstance()));
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "1");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type1", "15");
        param.put("detailType", "2");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        presenter1.AllBrowse(param);
    }

    /**
     * Opens the baby changes screen for the current day: stage "0" goes to YrBabyBhFragment with
     * type "0", and every other stage to YqBabyBhFragment with type "1". days and babyId come from
     * the strip and the selected entry, and the report uses type4 "3" with the day as changeDate4.
     * YqBabyBh below does the same for another view.
     */
    @OnClick(2131821152)
    public void YuErBenZhouYaoDian() {
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);
        if ((SharedUtil.getIdentity1(_mActivity)).equals("0")) {
            bundle.putString("type", "0");
            EventBus.getDefault().post(new StartBrotherEvent(YrBabyBhFragment.newInstance(bundle)));
        } else {
            bundle.putString("type", "1");
            EventBus.getDefault().post(new StartBrotherEvent(YqBabyBhFragment.newInstance(bundle)));
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "3");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        param.put("changeDate4", days);
        presenter1.AllBrowse(param);
    }

    @OnClick(2131820584)
    public void YqBabyBh() {
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);
        if ((SharedUtil.getIdentity1(_mActivity)).equals("0")) {
            bundle.putString("type", "0");
            EventBus.getDefault().post(new StartBrotherEvent(YrBabyBhFragment.newInstance(bundle)));
        } else {
            bundle.putString("type", "1");
            EventBus.getDefault().post(new StartBrotherEvent(YqBabyBhFragment.newInstance(bundle)));
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "3");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        param.put("changeDate4", days);
        presenter1.AllBrowse(param);
    }

    /**
     * Same routing as YuErBenZhouYaoDian, but the report is sent before navigating, and its type4
     * is "6" for stage "0" and "5" otherwise.
     */
    @OnClick(R.id.frame1)
    public void frame1() {
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);

        if ((SharedUtil.getIdentity1(_mActivity)).equals("0")) {
            HashMap<String, String> param = new HashMap<>();
            param.put("mainType", "4");
            param.put("userId", SharedUtil.getID(_mActivity));
            param.put("type4", "6");
            param.put("detailType", "");
            param.put("localtionId", "");
            param.put("lbType", "");
            param.put("doctorId", "");
            param.put("articleId", "");
            param.put("version", "1");
            param.put("versionType", getVersion());
            param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            param.put("changeDate4", days);
            presenter1.AllBrowse(param);
            //显示宝宝变化详情
            bundle.putString("type", "0");
            EventBus.getDefault().post(new StartBrotherEvent(YrBabyBhFragment.newInstance(bundle)));
        } else {
            HashMap<String, String> param = new HashMap<>();
            param.put("mainType", "4");
            param.put("userId", SharedUtil.getID(_mActivity));
            param.put("type4", "5");
            param.put("detailType", "");
            param.put("localtionId", "");
            param.put("lbType", "");
            param.put("doctorId", "");
            param.put("articleId", "");
            param.put("version", "1");
            param.put("versionType", getVersion());
            param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            param.put("changeDate4", days);
            presenter1.AllBrowse(param);
            //显示宝宝变化详情
            bundle.putString("type", "1");
            EventBus.getDefault().post(new StartBrotherEvent(YqBabyBhFragment.newInstance(bundle)));
        }
    }

    /**
     * Opens the mother's changes for the current day and reports type4 "7".
     */
    @OnClick(R.id.frame2)
    public void frame2() {
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "7");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        param.put("changeDate4", days);
        presenter1.AllBrowse(param);
        final Bundle bundle = new Bundle();
        bundle.putString("days", days);
        bundle.putString("babyId", babyId);
        EventBus.getDefault().post(new StartBrotherEvent(MomBhFragment.newInstance(bundle)));
    }

    /**
     * The message list needs a login. Without one, reLogin runs and nothing is reported; with one,
     * the report uses mainType "1" and type1 "24".
     */
    @OnClick(R.id.message)
    public void message() {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(PushListFragment.newInstance()));
            HashMap<String, String> param = new HashMap<>();
            param.put("mainType", "1");
            param.put("userId", SharedUtil.getID(_mActivity));
            param.put("type1", "24");
            param.put("detailType", "");
            param.put("localtionId", "");
            param.put("lbType", "");
            param.put("doctorId", "");
            param.put("articleId", "");
            param.put("version", "1");
            presenter1.AllBrowse(param);
        } else {
            // 未登录判断
            CheckLoginAndBindCard.reLogin();
        }
    }

    /**
     * Most tool entries from here to YunYu60Miao share one shape: open a screen or page, or send a
     * request, then send AllBrowse with mainType "4", a type4 code for the entry, the version
     * name, and the saved stage and baby age.
     */
    @OnClick(R.id.weightManage)
    public void weightManage() {
        EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiFragment.newInstance()));

        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "9");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    @OnClick(R.id.ChanJianJiHua)
    public void ChanJianJiHua() {
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "10");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    /**
     * Only this tool checks login and card before opening its page, whose address ends with the
     * card number and "/Android"; the report is sent even when the check fails.
     */
    @OnClick(R.id.FenMianJiHua)
    public void FenMianJiHua() {
        // 分娩计划
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            startBrowserFragment(1, "https://service.example/" +
                    "gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "11");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    @OnClick(R.id.ShuTaiDong)
    public void ShuTaiDong() {
        EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "12");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    /**
     * Opens a fixed recipe page with no login check, then reports type4 "13".
     */
    @OnClick(R.id.YunQiShiPu)
    public void YunQiShiPu() {
        startBrowserFragment(1, "https://service.example/"
                + "gj_appinspect/pregnancy/pregnancyList/1", "孕期食谱", "0");

        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "13");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    @OnClick(R.id.JiGongSuo)
    public void JiGongSuo() {
        EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
        HashMap<String, String> param = new HashMap<>();
        param.put("mainType", "4");
        param.put("userId", SharedUtil.getID(_mActivity));
        param.put("type4", "14");
        param.put("detailType", "");
        param.put("localtionId", "");
        param.put("lbType", "");
        param.put("doctorId", "");
        param.put("articleId", "");
        param.put("version", "1");
        param.put("versionType", getVersion());
        param.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        param.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(param);
    }

    /**
     * Opens a fixed page with mode 1 and reports type4 "15".
     */
    @OnClick(R.id.KanDongBCaoDan)
    public void KanDongBCaoDan(){
        startBrowserFragment(1, "https://app.example/appinspect/bform/bformList", "B超单解读", "0");
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","15");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    @OnClick(R.id.BaoBaoShuiGuoTu)
    public void BaoBaoShuiGuoTu(){
        EventBus.getDefault().post(new StartBrotherEvent(BaoBaoShuiGuoTuFragment.newInstance()));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","16");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * Asks whether another entry may be added, keyed by the user name; isAddBabySuccess then opens
     * either the add form or the limit screen. babyVaccine1 below is a second view with the same
     * behaviour, and both report type4 "17".
     */
    @OnClick(R.id.babyVaccine)
    public void babyVaccine(){
        presenter.getIsAddBaby(SharedUtil.getUserName(_mActivity));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","17");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    @OnClick(R.id.babyVaccine1)
    public void babyVaccine1(){
        presenter.getIsAddBaby(SharedUtil.getUserName(_mActivity));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","17");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * Opens a fixed feeding page and reports type4 "18".
     */
    @OnClick(R.id.BaoBaoFuShi)
    public void BaoBaoFuShi(){
        startBrowserFragment(1, "https://app.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","18");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    @OnClick(R.id.YueZiCanBaoDian)
    public void YueZiCanBaoDian(){
        EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","19");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * The two "more tools" views open the same screen and send no report.
     */
    @OnClick(R.id.GengDuoGongJu)
    public void GengDuoGongJu(){
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    @OnClick(R.id.GengDuoGongJu1)
    public void GengDuoGongJu1(){
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    /**
     * Besides opening the audio screen, it resets RadioStationAdapter.flitem to 0 and sets
     * PregnantMotherFragment.cxflagtiaoye to 1, static values that other classes read.
     */
    @OnClick(R.id.YunYu60Miao)
    public void YunYu60Miao(){
        EventBus.getDefault().post(new StartBrotherEvent(GengDuodtFragment.newInstance()));
        RadioStationAdapter.flitem = 0;
        PregnantMotherFragment.cxflagtiaoye = 1;
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","20");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * Opens the circle screen without a report.
     */
    @OnClick(R.id.QzGengDuo)
    public void QzGengDuo(){
        EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));
    }

    /**
     * Opens the growth record list and reports through BrowseData instead of AllBrowse, with sort
     * "6", status "1" and an empty type.
     */
    @OnClick(R.id.GengDuoCzjl)
    public void GengDuoCzjl(){
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "6");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * The record shortcuts PuRu, PwMr, ChouChou, ShuiMian and ShenGaoTiZhong each open their
     * screen for the selected babyId with flag "0". Each reports through BrowseData with sort "1",
     * status "2" and its own type: "1", "2", "4", "5" and "0" respectively.
     */
    @OnClick(R.id.PuRu)
    public void PuRu() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(PrjlFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "1");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.PwMr)
    public void PwMr() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(PwMrFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "2");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.ChouChou)
    public void ChouChou() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(ChouChouFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "4");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.ShuiMian)
    public void ShuiMian() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(ShuiMianFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "5");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * The growth screen also gets the selected entry's birthday.
     */
    @OnClick(R.id.ShenGaoTiZhong)
    public void ShenGaoTiZhong() {
        Bundle bundle = new Bundle();
        bundle.putString("babyId", babyId);
        bundle.putString("birthday", birthday);
        bundle.putString("flag", "0");
        EventBus.getDefault().post(new StartBrotherEvent(ShengZhangFaYuFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "0");
        map.put("sort", "1");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * Reports type4 "8" for the current day, then opens the feeding guide with babyFood under the
     * key "Daystr".
     */
    @OnClick(R.id.ImageWeiYang)
    public void ImageWeiYang() {
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","8");
        map.put("detailType","");
        map.put("localtionId","");
        map.put("lbType","");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        map.put("changeDate4", days);
        presenter1.AllBrowse(map);
        Bundle bundle = new Bundle();
        bundle.putString("Daystr", babyFood);
        bundle.putString("babyId", babyId);
        EventBus.getDefault().post(new StartBrotherEvent(WeiYangZhiNanFragment.newInstance(bundle)));
    }

    /**
     * Opens the location-10 ad's link. The report uses localtionId "10" and lbType "27", the same
     * codes that Ggimage1 sends for the location-11 image.
     */
    @OnClick(R.id.Ggimage)
    public void Ggimage(){
        Bundle bundle = new Bundle();
        bundle.putString("url",accessPath);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","21");
        map.put("detailType","");
        map.put("localtionId","10");
        map.put("lbType","27");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.Ggimage1)
    public void Ggimage1(){
        Bundle bundle = new Bundle();
        bundle.putString("url",accessPath1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("mainType","4");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type4","21");
        map.put("detailType","");
        map.put("localtionId","10");
        map.put("lbType","27");
        map.put("doctorId","");
        map.put("articleId","");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * The three location-1 item taps open the item's link and report through ShangPinDj with that
     * item's block id and type "0". The "all items" tap further down sends type "1" with an empty
     * block id.
     */
    @OnClick(R.id.jchdimg1)
    public void jchdimg1(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        // cxLocationId1 is filled only by the location-1 reply, so a tap before that reply sends a
        // null location.
        map.put("blockId",cxblockId1);
        map.put("locationId",cxLocationId1);
        map.put("type", "0");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdimg2)
    public void jchdimg2(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId",cxblockId2);
        map.put("locationId",cxLocationId1);
        map.put("type", "0");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdimg3)
    public void jchdimg3(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId",cxblockId3);
        map.put("locationId",cxLocationId1);
        map.put("type", "0");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    /**
     * Location-4 item taps only open their link; neither they nor jchdquanbu1 send a click report.
     */
    @OnClick(R.id.jchdimg11)
    public void jchdimg11(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ylckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg22)
    public void jchdimg22(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ylckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg33)
    public void jchdimg33(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ylckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdquanbu)
    public void jchdquanbu(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId","");
        map.put("locationId",cxLocationId1);
        // Type "1" marks a tap on the whole block rather than on one item.
        map.put("type", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdquanbu1)
    public void jchdquanbu1(){
        Bundle bundle = new Bundle();
        bundle.putString("url",ckqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    /**
     * Recommended item taps report location "12" with the item's block id before opening its link.
     */
    @OnClick(R.id.tjimg1)
    public void tjimg1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", tjblockId1);
        parameterMap.put("locationId", "12");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", tjurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.tjimg2)
    public void tjimg2() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", tjblockId2);
        parameterMap.put("locationId", "12");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", tjurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.tjimg3)
    public void tjimg3() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", tjblockId3);
        parameterMap.put("locationId", "12");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", tjurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    /**
     * Taps on linlay2, linlay3 and linlay4 map to the first, second and third location-2 items.
     * Each reports with that item's block id, then opens its link.
     */
    @OnClick(R.id.linlay2)
    public void xly1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", blockId1);
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.linlay3)
    public void xly2() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", blockId2);
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.linlay4)
    public void xly3() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", blockId3);
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    /**
     * ly1 to ly3 do the same for the first three location-6 items.
     */
    @OnClick(R.id.ly1)
    public void ylxly1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", ylblockId1);
        parameterMap.put("locationId", "6");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ly2)
    public void ylxly2() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", ylblockId2);
        // locationId here matches ylxly1, which sends "6".
        parameterMap.put("locationId", "6");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ly3)
    public void ylxly3() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", ylblockId3);
        parameterMap.put("locationId", "6");
        parameterMap.put("type", "0");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    /**
     * "All items" taps report type "1" with an empty block id and the block's location code (2
     * here; 6, 3, 8 and 12 in the handlers below), then open the stored link.
     */
    @OnClick(R.id.rmxlyquanbu)
    public void rmxlyquanbu() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "2");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ylxlyquanbu)
    public void rmxlyquanbu1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "6");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.kbquanbu)
    public void kbquanbu() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "3");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ckbkquanbu)
    public void kbquanbu1() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "8");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.TjGengDuo)
    public void TjGengDuo() {
        HashMap<String, String> parameterMap = new HashMap<>();
        //访问公共参数
        parameterMap.put("userId", SharedUtil.getID(_mActivity));//用户主键
        parameterMap.put("blockId", "");
        parameterMap.put("locationId", "12");
        parameterMap.put("type", "1");
        parameterMap.put("version", "1");
        parameterMap.put("versionType", getVersion());
        parameterMap.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        parameterMap.put("babyAge", SharedUtil.getBabyAge(_mActivity));

        presenter.ShangPinDj(parameterMap);

        Bundle bundle = new Bundle();
        bundle.putString("url", TjQburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unregisters from EventBus to match the registration in onCreateView. EventBus refuses a
     * second registration of the same object, so registering again on a recreated view depends on
     * this call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the system notification settings for this app, choosing the settings action by the
     * running Android version. NEW_TASK is set on the intent before it is started.
     */
    private void gotoSet() {
        Intent intent = new Intent();
        //判断手机系统的版本  即API大于21就是使用的5.0以上的版本
        if (Build.VERSION.SDK_INT >= 26) {
            // API 26 and up: the official app-notification action, with the package name as
            // EXTRA_APP_PACKAGE.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ContextUtil.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 to 25: the same action string, with "app_package" and "app_uid" extras.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", ContextUtil.getPackageName());
            intent.putExtra("app_uid", _mActivity.getApplicationInfo().uid);
        } else {
            // Older versions: the app-details screen for this package.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    @Override
    public void showProgressDialog() {
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    /**
     * Handles the entry list. On success it updates addbabyzhuangtai. For a non-empty list it also
     * rebuilds the picker, selects an entry, saves stage and baby age to SharedUtil, switches the
     * header layout and rebuilds the day strip, which reloads the other home sections. An empty
     * list changes nothing else, so the previous header stays on screen.
     */
    @Override
    public void getYQBabySuccess(GetYQBabyEntity result) {
        // Both paths call finishRefresh; when success is false, requestFailure(message) also
        // runs here.
        if (result.getSuccess()) {
            if (result.getData().getList().size() == 0) {
                addbabyzhuangtai = "0";
            } else if (result.getData().getList().size() == 1 && result.getData().getyQSum().equals("0")) {
                addbabyzhuangtai = "1";
            } else {
                addbabyzhuangtai = "2";
            }

            if (result.getData().getList().size() != 0) {
                BabyList = result.getData().getList();
                babySum = result.getData().getBabySum();
                yQSum = result.getData().getyQSum();

                // Rebuilds the picker for the new list, with its extra add row.
                SetListspinner(result.getData().getList());

                // The selected entry is the last one whose sel is "1", or index 0 when none is.
                // Example: sel values "0", "1", "1" select index 2, and all "0" select index 0.
                int flg = 0;
                for (int a = 0; a < result.getData().getList().size(); a++) {
                    if (result.getData().getList().get(a).getSel().equals("1")) {
                        flg = a;
                    }
                }
                String Lastmenstrual = result.getData().getList().get(flg).getLastmenstrual();

                // The last menstrual date is saved for both stages.
                SharedUtil.saveLastmenstrual(_mActivity, Lastmenstrual);
                // Type "1" takes the pregnancy layout; any other type takes the parenting branch.
                if (result.getData().getList().get(flg).getType().equals("1")) {//孕期
                    // The stage is saved before the strip is rebuilt, because shouyejiekou reads
                    // it at the end of initGroup to choose the banner location, and every report
                    // reads it as pregnancyType.
                    SharedUtil.saveIdentity1(_mActivity, "1");
                    SharedUtil.saveBabyAge(_mActivity, result.getData().getList().get(flg).getYunZhou());

                    tiv1.setText("孕期");

                    // The floating record button appears only in the parenting layout.
                    floatingBtn.setVisibility(View.GONE);

                    YunQiRelat.setVisibility(View.VISIBLE);
                    YuErRelat.setVisibility(View.GONE);

                    linlay1.setVisibility(View.VISIBLE);
                    linlay2.setVisibility(View.GONE);
                    LineChengZhangJiLu.setVisibility(View.GONE);

                    textView1.setText(result.getData().getList().get(flg).getDaystr());
                    textView2.setText(result.getData().getList().get(flg).getDays());

                    Glide.with(_mActivity)
                            .load(result.getData().getList().get(flg).getPath())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.personal_head)
                            .into(imageView2);

                    // An empty tips text hides textView3, and an empty tips1 text hides the tips11
                    // row.
                    if (result.getData().getList().get(flg).getTips().equals("")) {
                        textView3.setVisibility(View.GONE);
                    } else {
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(result.getData().getList().get(flg).getTips());
                    }

                    if (result.getData().getList().get(flg).getTips1().equals("")) {
                        tips11.setVisibility(View.GONE);
                    } else {
                        tips11.setVisibility(View.VISIBLE);
                        tips1.setText(result.getData().getList().get(flg).getTips1());
                    }
                    babyId = result.getData().getList().get(flg).getBabyId();
                    birthday = result.getData().getList().get(flg).getBirthday();
                    babyFood = result.getData().getList().get(flg).getBabyFood();

                    // The old strip is removed and weekid reset before the new strip is built. The
                    // pregnancy strip starts at the last menstrual date and has getDifferentDay()
                    // + 1 dated days.
                    linearLayout1.removeAllViews();
                    weekid = 0;
                    testShowOnlineCollectionList(result.getData().getList().get(flg).getLastmenstrual(), result.getData().getList().get(flg).getDifferentDay() + 1);

                } else {//育儿
                    // Parenting: stage "0", baby age from getAge, the tip row hidden, and the
                    // strip starting at the birthday instead of the last menstrual date.
                    SharedUtil.saveIdentity1(_mActivity, "0");
                    SharedUtil.saveBabyAge(_mActivity, result.getData().getList().get(flg).getAge());

                    tiv1.setText("宝宝");

                    YunQiRelat.setVisibility(View.GONE);
                    YuErRelat.setVisibility(View.VISIBLE);

                    tips11.setVisibility(View.GONE);
                    linlay1.setVisibility(View.GONE);
                    linlay2.setVisibility(View.VISIBLE);
                    LineChengZhangJiLu.setVisibility(View.VISIBLE);
                    floatingBtn.setVisibility(View.VISIBLE);

                    YuErBabySr.setText(result.getData().getList().get(flg).getDaystr());

                    babyId = result.getData().getList().get(flg).getBabyId();
                    birthday = result.getData().getList().get(flg).getBirthday();
                    babyFood = result.getData().getList().get(flg).getBabyFood();

                    Glide.with(_mActivity)
                            .load(result.getData().getList().get(flg).getPath())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.personal_head)
                            .into(imageViewYr2);

                    linearLayout1.removeAllViews();
                    weekid = 0;
                    testShowOnlineCollectionList(result.getData().getList().get(flg).getBirthday(), result.getData().getList().get(flg).getDifferentDay() + 1);
                }

            }
            swipeRefresh.finishRefresh();

        } else {
            swipeRefresh.finishRefresh();
            requestFailure(result.getMessage());
        }
    }

    /**
     * Handles the title data for the checked day. It saves the first baby entry's label, fills the
     * baby, mother and feeding change frames, refreshes the header for the saved stage, asks for
     * recommended articles with that label, and stores the day's babyFood. It reads
     * getBaby().get(0) throughout, so it expects a reply with at least one baby entry.
     */
    @Override
    public void changeTitleSuccess(ChangeTitleEntity entity) {
        if (entity.getSuccess()) {
            SharedUtil.saveLabel(_mActivity, entity.getData().getBaby().get(0).getLabel());
            // When all three lists are null, the frames keep whatever the previous day showed.
            if (entity.getData().getBabyChangeList()!=null||entity.getData().getMomChangeList()!=null||entity.getData().getBabyFoodList()!=null){
                // Only the first entry of each list is shown; a missing or empty list or empty first content
                // hides its frame and clears the old text, so a previous baby's text never
                // lingers.
                if (entity.getData().getBabyChangeList()==null||entity.getData().getBabyChangeList().size()==0||entity.getData().getBabyChangeList().get(0).getContent().equals("")){

                    frame1.setVisibility(View.GONE);
                    bbbh.setText("");
                }else{
                    frame1.setVisibility(View.VISIBLE);
                    bbbh.setText(entity.getData().getBabyChangeList().get(0).getContent() + "  "); }
                if (entity.getData().getMomChangeList()==null||entity.getData().getMomChangeList().size()==0||entity.getData().getMomChangeList().get(0).getContent().equals("")){

                    frame2.setVisibility(View.GONE);
                    mmbh.setText("");
                }else{
                    frame2.setVisibility(View.VISIBLE);
                    mmbh.setText(entity.getData().getMomChangeList().get(0).getContent() + "  ");}
                if (entity.getData().getBabyFoodList()==null||entity.getData().getBabyFoodList().size()==0||entity.getData().getBabyFoodList().get(0).getContent().equals("")){

                    frame3.setVisibility(View.GONE);
                    wyzn.setText("");
                }else{
                    frame3.setVisibility(View.VISIBLE);
                    wyzn.setText(entity.getData().getBabyFoodList().get(0).getContent() + "  ");}
            }
            // The stage saved by getYQBabySuccess decides which header receives the day's text and
            // image.
            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                textView1.setText(entity.getData().getBaby().get(0).getDaystr());
                textView2.setText(entity.getData().getBaby().get(0).getDays());
                Glide.with(_mActivity)
                        .load(entity.getData().getBaby().get(0).getPath())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
                if (entity.getData().getBaby().get(0).getTips() == null || entity.getData().getBaby().get(0).getTips().equals("")) {
                    textView3.setVisibility(View.GONE);

                } else {
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(entity.getData().getBaby().get(0).getTips());
                }
                if (entity.getData().getBaby().get(0).getTips1().equals("")){
                    tips11.setVisibility(View.GONE);
                }else {
                    tips11.setVisibility(View.VISIBLE);
                    tips1.setText(entity.getData().getBaby().get(0).getTips1());
                }
            } else {
                YuErBabySr.setText(entity.getData().getBaby().get(0).getDaystr());
                Glide.with(_mActivity)
                        .load(entity.getData().getBaby().get(0).getPath())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageViewYr2);
            }
            // The label saved at the top of this method is read back here, so the articles match
            // the checked day; JingTuiSuccess1 shows them in recyclerView1.
            HashMap<String, String> m = new HashMap<>();
            m.put("label", SharedUtil.getLabel(_mActivity));
            m.put("userId", SharedUtil.getID(_mActivity));
            presenter.JingTui1(m);
            // babyFood is replaced with the day's value, which ImageWeiYang passes to the feeding
            // guide.
            babyFood = entity.getData().getBaby().get(0).getBabyFood();
        } else {
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Browse reports need nothing from the reply; only a failure message is shown.
     */
    @Override
    public void AllBrowseSuccess(BaseEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Shows the notification prompt. The first entry's days value sets date1 to today plus that
     * many days, in the pattern onSupportVisible compares, so the prompt can come back on that
     * day. The dialog sits at the top, hides the countdown, shows a close button, and opens the
     * system settings through gotoSet when its image is tapped. Example: days "3" on the 1st saves
     * the 4th.
     */
    @Override
    public void XxsetSuccess(XxsetEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
            return;
        }
        // A null or empty data list leaves date1 unchanged and shows no dialog.
        if (entity.getData() == null || entity.getData().isEmpty()) {
            return;
        }
        // days must be integer text; Integer.parseInt throws on anything else, before any date is
        // saved.
        int addday = Integer.parseInt((entity.getData().get(0).getDays()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over into later months and years, so a large offset near the end of a
        // month still gives a valid date.
        c.add(Calendar.DAY_OF_MONTH, addday);
        String addEnd = sdf.format(c.getTime());
        SharedUtil.saveDate1(_mActivity, addEnd);
        final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
        dialog.setContentView(R.layout.activity_dialog);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AlertDialog_style);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        ImageView img1 = (ImageView) dialog.findViewById(R.id.guanbi);
        TextView textView1 = (TextView) dialog.findViewById(R.id.jishi);
        textView1.setVisibility(View.GONE);
        img1.setVisibility(View.VISIBLE);
        Glide.with(_mActivity)
                .load(entity.getData().get(0).getUrl())
                .asBitmap()
                .error(R.mipmap.personal_head)
                .into(img);
        dialog.show();
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // A tap on the image goes to the notification settings and closes the prompt; the close
        // button only closes it.
        dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSet();
                dialog.dismiss();
            }
        });
        // Tapping outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void SetProblemSuccess(SetProblemEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Starts the carousel only for a non-null, non-empty list; an empty reply leaves the banner as
     * it was.
     */
    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {
        if (entity.getSuccess()) {
            if (entity.getData().getList() != null) {
                if (entity.getData().getList().size() > 0) {
                    initBanner(entity.getData().getList());
                }
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Shows the pop-up banner from the first list entry. It saves today's date, parses popType and
     * typeId as integers, loads the image into the dialog layout that XxsetSuccess also uses, and
     * maps an image tap to a destination as initBanner does, but with type4 "22" and closing the
     * dialog afterwards. popType 0 shows a close button at once; any other value starts a
     * countdown of secs seconds.
     */
    @Override
    public void AppBanner1Success(AppBannerEntity entity) {
        if (entity.getSuccess()){
            if (entity.getData().getList().size()>0) {
                // remember the day the pop-up banner was shown
                String today = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5").format(new Date(System.currentTimeMillis()));
                SharedUtil.saveDate(_mActivity, today);
                // Both values must be integer text. The date is already saved at this point, so a
                // parse failure here still stops onSupportVisible from asking again today.
                int popType = Integer.parseInt(entity.getData().getList().get(0).getPopType());
                int type = Integer.parseInt(entity.getData().getList().get(0).getTypeId());
                Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
                dialog.setContentView(R.layout.activity_dialog);
                Window window = dialog.getWindow();
                window.setWindowAnimations(R.style.AlertDialog_style);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.TOP;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                ImageView view = (ImageView) dialog.findViewById(R.id.img);
                ImageView guanbi = (ImageView) dialog.findViewById(R.id.guanbi);
                TextView jishi = (TextView) dialog.findViewById(R.id.jishi);
                Glide.with(_mActivity).load(entity.getData().getList().get(0).getPath())
                        .asBitmap()
                        .error(R.mipmap.personal_head).into(view);
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                // Unlike the carousel, there is no login check here. Type 4 and any type not
                // listed below do nothing and leave the dialog open, and type 5 posts
                // AppBannerEvent instead of opening the circle screen.
                dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open the banner's target by its type, then log the click
                        if (type == 0) {
                            // Type 0: the browser address is fwimage followed by "/" and the user
                            // id, or "/0" without a login.
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                entity.getData().getList().get(0).getFwimage();
                                bundle.putString("param_url", entity.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                bundle.putString("param_url", entity.getData().getList().get(0).getFwimage() + "/0");
                            }
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "0");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", entity.getData().getList().get(0).getReportId());
                            bundle.putString("menuId", entity.getData().getList().get(0).getMenuId());
                            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "1");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 2) {
                            // Type 2 follows the carousel's addPhone rule; any other addPhone
                            // value opens nothing but still reports and closes the dialog.
                            if ("1".equals(entity.getData().getList().get(0).getAddPhone())) {
                                BaseFragment.startBrowserFragment(1,
                                        entity.getData().getList().get(0).getAccessPath(),
                                        entity.getData().getList().get(0).getTitle(), "1",
                                        entity.getData().getList().get(0).getActivityId());
                            } else if ("0".equals(entity.getData().getList().get(0).getAddPhone())) {
                                BaseFragment.startBrowserFragment(1,
                                        entity.getData().getList().get(0).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1",
                                        entity.getData().getList().get(0).getTitle(), "1",
                                        entity.getData().getList().get(0).getActivityId());
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "2");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("channelId", entity.getData().getList().get(0).getChannelId());
                            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "3");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 5) {
                            // Type 5 hands over to AppBannerEvent subscribers rather than opening
                            // a screen here.
                            EventBus.getDefault().post(new AppBannerEvent());
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "5");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 6) {
                            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "6");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 7) {
                            // Types 7, 9, 10, 17 and 19 open their target only after
                            // isLoginBindCard passes, but they report and close the dialog either
                            // way.
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                BaseFragment.startBrowserFragment(1,
                                        "https://app.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android",
                                        "\u5206\u5a29\u8ba1\u5212", "0");
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "7");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 8) {
                            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "8");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 9) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "9");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 10) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "10");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 11) {
                            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "11");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 12) {
                            // Type 12 opens the shop screen with an empty url; types 27 and 31
                            // pass the entry's access path.
                            Bundle bundle = new Bundle();
                            bundle.putString("url", "");
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "12");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 13) {
                            Bundle bundle = new Bundle();
                            bundle.putString("doctorId", entity.getData().getList().get(0).getDoctorId());
                            EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "13");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 14) {
                            Bundle bundle = new Bundle();
                            bundle.putString("department", entity.getData().getList().get(0).getDepartmentId());
                            bundle.putString("departmentId", entity.getData().getList().get(0).getDepartmentId());
                            EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "14");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 15) {
                            Bundle bundle = new Bundle();
                            bundle.putString("cx", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "15");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 16) {
                            Bundle bundle = new Bundle();
                            bundle.putString("proplemId", entity.getData().getList().get(0).getProblemId());
                            bundle.putString("flag", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "16");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 17) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "17");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 18) {
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                            } else {
                                CheckLoginAndBindCard.reLogin();
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "18");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 19) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "19");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 20) {
                            // Type 20 only requests height and weight data.
                            presenter.shengaotizhong(SharedUtil.getID(_mActivity));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "20");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 21) {
                            BaseFragment.startBrowserFragment(1,
                                    "https://app.example/gj_appinspect/BabyFood/babyfoods",
                                    "\u5b9d\u5b9d\u8f85\u98df", "0");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "21");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 22) {
                            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "22");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 23) {
                            Bundle bundle = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                entity.getData().getList().get(0).getFwimage();
                                bundle.putString("param_url", entity.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                bundle.putString("param_url", entity.getData().getList().get(0).getFwimage() + "/0");
                            }
                            bundle.putInt("param_mode", 1);
                            bundle.putInt("title", R.string.msg_539);
                            bundle.putString("fx", "0");
                            bundle.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "23");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 24) {
                            // Type 24 sends phone, name and link to ShangchengXx, and the report
                            // uses the separate map1.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("phone", SharedUtil.getUserName(_mActivity));
                            map.put("name", SharedUtil.getName(_mActivity));
                            map.put("linkUrl", entity.getData().getList().get(0).getAccessPath());
                            presenter.ShangchengXx(map);
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "4");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type4", "22");
                            map1.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map1.put("localtionId", "14");
                            } else {
                                map1.put("localtionId", "15");
                            }
                            map1.put("lbType", "24");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);
                            dialog.dismiss();
                        } else if (type == 25) {
                            // Type 25 asks for weight-management info; weightManagerInfoSuccess
                            // picks the next screen.
                            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "25");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 26) {
                            Bundle bundle = new Bundle();
                            EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "26");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 27) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", entity.getData().getList().get(0).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "27");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 28) {
                            // Type 28 passes "9" as the last argument, like the carousel's type
                            // "28".
                            BaseFragment.startBrowserFragment(1,
                                    "https://app.example/gj_appinspect/evalua/growH5",
                                    "\u6210\u957f\u6d4b\u8bc4", "9");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "28");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 29) {
                            EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "29");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 30) {
                            Bundle bundle = new Bundle();
                            bundle.putString("typeId", "1");
                            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "30");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        } else if (type == 31) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", entity.getData().getList().get(0).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mainType", "4");
                            map.put("userId", SharedUtil.getID(_mActivity));
                            map.put("type4", "22");
                            map.put("detailType", "");
                            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                                map.put("localtionId", "14");
                            } else {
                                map.put("localtionId", "15");
                            }
                            map.put("lbType", "31");
                            map.put("doctorId", "");
                            map.put("articleId", "");
                            map.put("version", "1");
                            map.put("versionType", getVersion());
                            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map);
                            dialog.dismiss();
                        }
                    }
                });
                // popType 2: the countdown can be tapped to skip
                if (popType == 2) {
                    // popType 2: tapping the countdown text closes the dialog early.
                    jishi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                // popType 0 has no countdown; the close button is shown at once.
                if (popType == 0) {
                    jishi.setVisibility(View.GONE);
                    guanbi.setVisibility(View.VISIBLE);
                    guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    jishi.setVisibility(View.VISIBLE);
                    guanbi.setVisibility(View.GONE);
                    // secs is read only when a countdown is needed. The timer ticks each second
                    // and shows the whole seconds left, with an extra suffix for popType 2.
                    int secs = Integer.parseInt(entity.getData().getList().get(0).getSecs());
                    // A local CountDownTimer subclass, so onTick and onFinish can use the dialog's
                    // views and popType directly.
                    class TimeCount extends CountDownTimer {
                        public TimeCount(long millisInFuture, long countDownInterval) {
                            super(millisInFuture, countDownInterval);
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the fraction, so 4999 ms remaining shows as
                            // 4.
                            if (popType == 2) {
                                jishi.setText(millisUntilFinished / 1000L + "s \u8df3\u8fc7");
                            } else {
                                jishi.setText(millisUntilFinished / 1000L + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // popType 3 shows the close button when time is up, the others close the dialog
                            if (popType == 3) {
                                jishi.setVisibility(View.GONE);
                                guanbi.setVisibility(View.VISIBLE);
                                guanbi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }
                    // Example: secs "5" runs the timer for 5000 ms with a tick every 1000 ms; for
                    // popType 1 the dialog closes itself when it ends.
                    new TimeCount(secs * 1000, 1000L).start();
                }
            }
        }else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Shows the location-10 ad: linearVn4 and linearVn44 become visible, and its link is kept in
     * accessPath. linearVn44 is also switched by the location-1 branch of ShangPinSuccess, and
     * whichever reply arrives last decides its visibility.
     */
    @Override
    public void AppBanner2Success(AppBannerEntity content) {
        if (content.getSuccess()) {
            if (content.getData().getList() != null && content.getData().getList().size() > 0) {
                linearVn4.setVisibility(View.VISIBLE);
                linearVn44.setVisibility(View.VISIBLE);
                // Rounded corners (radius argument 15); a fixed default image is shown while
                // loading, on error and for a null path.
                Glide.with(_mActivity).load(content.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.yishengmorentu).transform(new GlideRoundTransform(_mActivity, 15))
                        .placeholder(R.mipmap.yishengmorentu).fallback(R.mipmap.yishengmorentu).into(Ggimage);
                // SplocationId and SpblockId are overwritten by whichever of the two ad replies
                // comes last.
                accessPath = content.getData().getList().get(0).getAccessPath();
                SplocationId = content.getData().getList().get(0).getLocationId();
                SpblockId = content.getData().getList().get(0).getBlockId();
            }
        } else {
            requestFailure(content.getMessage());
        }
    }

    /**
     * Shows the location-11 ad in Ggimage1 and keeps its link in accessPath1. An empty list hides
     * only the image, not linearVn5.
     */
    @Override
    public void AppBanner3Success(AppBannerEntity content) {
        if (content.getSuccess()) {
            if (content.getData().getList() != null && content.getData().getList().size() > 0) {
                linearVn5.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(content.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.yishengmorentu).transform(new GlideRoundTransform(_mActivity, 15))
                        .placeholder(R.mipmap.yishengmorentu).fallback(R.mipmap.yishengmorentu).into(Ggimage1);
                accessPath1 = content.getData().getList().get(0).getAccessPath();
                SplocationId = content.getData().getList().get(0).getLocationId();
                SpblockId = content.getData().getList().get(0).getBlockId();
            } else {
                Ggimage1.setVisibility(View.GONE);
            }
        } else {
            requestFailure(content.getMessage());
        }
    }

    /**
     * Both shop callbacks only report failures.
     */
    @Override
    public void ShangchengSuccess(ShangChengEntity content) {
        if (content.getSuccess()) {

        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void ShangchengXxSuccess(ShangChengEntity content) {
        if (content.getSuccess()) {

        } else {
            requestFailure(content.getMessage());
        }
    }

    /**
     * Recommended articles requested by JingTui1 go to recyclerView1.
     */
    @Override
    public void JingTuiSuccess1(NewHomeListEntity content) {
        if (content.getSuccess()) {
            showHomeListadd(content);
        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void GetIconSuccess(GetIconEntity content) {
        if (content.getSuccess()) {

        } else {
            requestFailure(content.getMessage());
        }
    }

    /**
     * Routes a product reply by its locationId, since the seven requests from shouyejiekou (12, 1,
     * 2, 3, 4, 6, 8) all answer here in whatever order they arrive. For each block, the first item
     * gives the section title and the "all items" link, and the first three items fill fixed
     * slots; later items are ignored, and slots without an item keep their older content.
     * Locations 3 and 8 go to lists instead of slots. Any other locationId is ignored.
     */
    @Override
    public void ShangPinSuccess(ShangPinEntity content) {
        if (content.getSuccess()) {
            if (content.getData().getLocationId().equals("1")) {
                cxLocationId1 = content.getData().getLocationId();
                if (content.getData().getList().size() > 0) {
                    linearVn1.setVisibility(View.VISIBLE);
                    // linearVn44 is shared with the location-10 ad section shown by
                    // AppBanner2Success.
                    linearVn44.setVisibility(View.VISIBLE);
                    ckqburl = content.getData().getList().get(0).getAllUrl();
                    cxtext1.setText(content.getData().getList().get(0).getLocationName());
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg1);
                    ckurl1 = content.getData().getList().get(0).getOneUrl();
                    cxblockId1 = content.getData().getList().get(0).getBlockId();
                } else {
                    linearVn1.setVisibility(View.GONE);
                    linearVn44.setVisibility(View.GONE);
                }
                // Example: a block with two items fills slots 1 and 2, and slot 3 keeps any
                // earlier image and link.
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg2);
                    ckurl2 = content.getData().getList().get(1).getOneUrl();
                    cxblockId2 = content.getData().getList().get(1).getBlockId();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg3);
                    ckurl3 = content.getData().getList().get(2).getOneUrl();
                    cxblockId3 = content.getData().getList().get(2).getBlockId();
                }
            } else if (content.getData().getLocationId().equals("2")) {
                if (content.getData().getList().size() > 0) {
                    LinearVn22.setVisibility(View.VISIBLE);
                    LinearVn2.setVisibility(View.VISIBLE);
                    xlyqburl = content.getData().getList().get(0).getAllUrl();
                    cxtext3.setText(content.getData().getList().get(0).getLocationName());
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg1);
                    xlyttv1.setText(content.getData().getList().get(0).getName());
                    xlyttv11.setText(content.getData().getList().get(0).getLearn());
                    xlyurl1 = content.getData().getList().get(0).getOneUrl();
                    blockId1 = content.getData().getList().get(0).getBlockId();
                } else {
                    LinearVn22.setVisibility(View.GONE);
                    LinearVn2.setVisibility(View.GONE);
                }
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg2);
                    xlyttv2.setText(content.getData().getList().get(1).getName());
                    xlyttv22.setText(content.getData().getList().get(1).getLearn());
                    xlyurl2 = content.getData().getList().get(1).getOneUrl();
                    blockId2 = content.getData().getList().get(1).getBlockId();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg3);
                    xlyttv3.setText(content.getData().getList().get(2).getName());
                    xlyttv33.setText(content.getData().getList().get(2).getLearn());
                    xlyurl3 = content.getData().getList().get(2).getOneUrl();
                    blockId3 = content.getData().getList().get(2).getBlockId();
                }
            } else if (content.getData().getLocationId().equals("3")) {
                // Location 3: the whole item list goes to recyclerView4 through KbListadd, and the
                // section title goes to cxtext5.
                if (content.getData().getList().size() > 0) {
                    linearVn3.setVisibility(View.VISIBLE);
                    cxtext5.setText(content.getData().getList().get(0).getLocationName());
                    kbqburl = content.getData().getList().get(0).getAllUrl();
                    KbListadd(content.getData());
                } else {
                    linearVn3.setVisibility(View.GONE);
                }
            } else if (content.getData().getLocationId().equals("4")) {
                if (content.getData().getList().size() > 0) {
                    ckqburl1 = content.getData().getList().get(0).getAllUrl();
                    cxtext2.setText(content.getData().getList().get(0).getLocationName());
                    lin1.setVisibility(View.VISIBLE);
                    linelat1.setVisibility(View.VISIBLE);
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg11);
                    ylckurl1 = content.getData().getList().get(0).getOneUrl();
                } else {
                    lin1.setVisibility(View.GONE);
                    linelat1.setVisibility(View.GONE);
                }
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg22);
                    ylckurl2 = content.getData().getList().get(1).getOneUrl();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg33);
                    ylckurl3 = content.getData().getList().get(2).getOneUrl();
                }
            } else if (content.getData().getLocationId().equals("6")) {
                if (content.getData().getList().size() > 0) {
                    xlyqburl1 = content.getData().getList().get(0).getAllUrl();
                    cxtext4.setText(content.getData().getList().get(0).getLocationName());
                    lin2.setVisibility(View.VISIBLE);
                    linelat2.setVisibility(View.VISIBLE);
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg1);
                    ylxlyttv1.setText(content.getData().getList().get(0).getName());
                    ylxlyttv11.setText(content.getData().getList().get(0).getLearn());
                    ylxlyurl1 = content.getData().getList().get(0).getOneUrl();
                    ylblockId1 = content.getData().getList().get(0).getBlockId();
                } else {
                    lin2.setVisibility(View.GONE);
                    linelat2.setVisibility(View.GONE);
                }
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg2);
                    ylxlyttv2.setText(content.getData().getList().get(1).getName());
                    ylxlyttv22.setText(content.getData().getList().get(1).getLearn());
                    ylxlyurl2 = content.getData().getList().get(1).getOneUrl();
                    ylblockId2 = content.getData().getList().get(1).getBlockId();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg3);
                    ylxlyttv3.setText(content.getData().getList().get(2).getName());
                    ylxlyttv33.setText(content.getData().getList().get(2).getLearn());
                    ylxlyurl3 = content.getData().getList().get(2).getOneUrl();
                    ylblockId3 = content.getData().getList().get(2).getBlockId();
                }
            } else if (content.getData().getLocationId().equals("8")) {
                // Location 8 does the same into recyclerView5, with its title in cxtext6.
                if (content.getData().getList().size() > 0) {
                    cxtext6.setText(content.getData().getList().get(0).getLocationName());
                    linelat3.setVisibility(View.VISIBLE);
                    lin3.setVisibility(View.VISIBLE);
                    kbqburl1 = content.getData().getList().get(0).getAllUrl();
                    KbListadd1(content.getData());
                } else {
                    linelat3.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                }
            } else if (content.getData().getLocationId().equals("12")) {
                // Location 12 has no hide branch, so an empty list leaves the recommended slots as
                // they were. It shows getLearnSum where locations 2 and 6 show getLearn.
                if (content.getData().getList().size() > 0) {
                    tjurl1 = content.getData().getList().get(0).getOneUrl();
                    TjQburl = content.getData().getList().get(0).getAllUrl();
                    tjblockId1 = content.getData().getList().get(0).getBlockId();
                    tjttv1.setText(content.getData().getList().get(0).getName());
                    tjttv11.setText(content.getData().getList().get(0).getLearnSum());
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().transform(new GlideRoundTransform(_mActivity, 10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(tjimg1);
                }
                if (content.getData().getList().size() > 1) {
                    tjurl2 = content.getData().getList().get(1).getOneUrl();
                    tjblockId2 = content.getData().getList().get(1).getBlockId();
                    tjttv2.setText(content.getData().getList().get(1).getName());
                    tjttv22.setText(content.getData().getList().get(1).getLearnSum());
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().transform(new GlideRoundTransform(_mActivity, 10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(tjimg2);
                }
                if (content.getData().getList().size() > 2) {
                    tjurl3 = content.getData().getList().get(2).getOneUrl();
                    tjblockId3 = content.getData().getList().get(2).getBlockId();
                    tjttv3.setText(content.getData().getList().get(2).getName());
                    tjttv33.setText(content.getData().getList().get(2).getLearnSum());
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().transform(new GlideRoundTransform(_mActivity, 10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(tjimg3);
                }
            }
        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void CkJtSuccess(CkJtEntity info) {
    }

    /**
     * After a follow or unfollow succeeds, the followed-note list is fetched again. morenPending
     * is normally false by then, so the checked day stays as it is.
     */
    @Override
    public void guanzhuSuccess(BaseEntity info) {
        //刷新关注列表
        if (info.getSuccess()) {
			presenter.selectFirstNote(SharedUtil.getID(_mActivity));
        } else {
            requestFailure(info.getMessage());
        }
    }

    @Override
    public void selectFirstNoteSuccess(SelectFirstNoteEntity info) {
        if (info.getSuccess()) {
            showOnlineCollectionList(info.getData().getList());
            // Checks the default day once per strip build, after the first follow list reply;
            // moren needs the strip that initGroup built before it called shouyejiekou.
            if (morenPending) {
                morenPending = false;
                moren();
            }
        } else {
            requestFailure(info.getMessage());
        }
    }

    @Override
	public void wheelPicSuccess(List<HomeBannerEntity> list) {
		//获取首页轮播图成功
    }

    @Override
	public void BrowseDataSuccess(BaseEntity info) {
		//浏览痕迹
	}

    @Override
	public void HomeDocListSuccess(HomeDocListEntity info) {

	}

    @Override
	public void HeightandWeightSuccess(HeightandWeightEntity info) {

	}

    @Override
	public void yuyuestuSuccess(OrderRegisterEntity info) {

	}

    @Override
	public void paizhenynSuccess(PaiZhenYnEntity info) {

	}

    @Override
	public void GdJingTuiSuccess(GeXingHuaTuiJianEntity info) {

	}

    @Override
	public void shengaotizhongSuccess(ShenGaoTiZhongEntity info) {

	}

    @Override
	public void guanggaoSuccess(GuangGaoEntity info) {

	}

    @Override
	public void listSuccess(HomeListEntity info) {

	}

    @Override
	public void ShangPinDjSuccess(ShangPinDjEntity info) {
		if (!(info.getSuccess())) {
			requestFailure(info.getMessage());
		}
	}

    @Override
	public void requestOnlineAskListSuccess(OnlineAskEntity info) {

	}

    @Override
	public void JingTuiSuccess(JingTuiEntity info) {

	}

    @Override
	public void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity info) {

	}

    @Override
	public void threemusicsSuccess(ThreeMusicsEntity info) {

	}

    @Override
	public void MomAndBabyListSuccess(MomAndBabyListEntity info) {

	}

    /**
     * After the server confirms the new selection, the returned type is saved as the stage, and
     * the whole home screen reloads through refreshList. A static flag on PersonalFragment is also
     * cleared.
     */
    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity info) {
        if (info.getSuccess()) {
            SharedUtil.saveIdentity1(_mActivity, info.getData().getType());//保存身份至手机
            refreshList();
            PersonalFragment.gerenFlagnewriqi = false;
        } else {
            requestFailure(info.getMessage());
        }
    }

    @Override
    public void getpersonalSuccess(PersonalEntity info) {
        if (!(info.getSuccess())) {
            requestFailure(info.getMessage());
        }
    }

    @Override
	public void TwoErBaoLineChartByIdSuccess(TwoErBaoLineChartEntity info) {
	}

    @Override
	public void TwoErBaoLineChartSuccess(TwoErBaoLineChartEntity info) {
		if (!info.getSuccess()) {
			requestFailure(info.getMessage());
		}
	}

    @Override
	public void searcherSuccess(UploadPicEntity info) {

	}

    /**
     * When the reply's other field equals "error", the user is sent to the personal-info form; any
     * other value, null included, opens the estimate screen.
     */
    @Override
	public void weightManagerInfoSuccess(WeightManagerInfoEntity info) {
        //获取体重管理信息的成功返回entity
        if ("error".equals(info.getOther())) {
            //首次进入体重管理，请输入个人信息
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else {
            //体重估测
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
	}

    /**
     * Qualification "0" opens the add form with addOrEdit 0, "1" opens NearlyPlanFragment, and any
     * other value, null included, does nothing.
     */
    @Override
	public void isAddBabySuccess(BabyAddCheckEntity info) {
        //这里的返回，是判断宝宝添加到哪里的逻辑
        //未到上限，允许添加,进入添加页面
        if ("0".equals(info.getQualifications())) {
            Bundle data = new Bundle();
            data.putInt("addOrEdit", 0);
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(data)));
        } else if ("1".equals(info.getQualifications())) {
            //宝宝到达上限啦，不能添加
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
	}

    /**
     * A failed reply is ignored without a message. getData must hold integer text. With numflag 1
     * the badge is updated here; otherwise NumEvent carries the count to every subscriber, this
     * fragment included.
     */
    @Override
    public void numSuccess(NumEntity info) {
        if (info.getSuccess()) {
			int a = Integer.parseInt(info.getData());
            if (numflag == 1) {
                if (a > 0) {
					tips.setText(String.valueOf(a));
					tips.setVisibility(View.VISIBLE);
                } else {
					tips.setVisibility(View.GONE);
                }
            } else {
                EventBus.getDefault().post(new NumEvent(a));
            }
        }
    }

    @Override
	public void emptyNotice(int status) {

	}

    /**
     * Item taps in the product lists report a single-item click (type "0") with the item's block
     * id under location "3".
     */
    @Override
	public void onDianJiClick(String blockId) {
		HashMap<String, String> params = new HashMap<>();
		//获取user的id
		params.put("userId", SharedUtil.getID(_mActivity));
		params.put("blockId", blockId);
		params.put("locationId", "3");
		params.put("type", "0");
		params.put("version", "1");
		params.put("versionType", getVersion());
		params.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
		params.put("babyAge", SharedUtil.getBabyAge(_mActivity));
		presenter.ShangPinDj(params);
	}

    /**
     * Handles a picker row tap. SetListspinner adds one row after the entries, so an index equal
     * to BabyList.size() means add: a message is shown when both counts are "0", otherwise the
     * stage selection screen opens with the counts. Any other index selects that entry through
     * updateBabySelect and copies its birthday, id and picture into CzjlFragment's static fields.
     * In both cases the dimming is undone and the popup closed. Example: two entries give rows 0
     * and 1 to select, and row 2 to add.
     */
    @Override
    public void onXzClick(int bblistflag) {
        if (bblistflag == BabyList.size()) {
            if (babySum.equals("0") && yQSum.equals("0")) {//判断是否到达上限
                Snackbar.make(getView(), "不能添加状态", Snackbar.LENGTH_LONG).show();
            } else {
                Bundle data = new Bundle();
                data.putString("babySum", babySum);
                data.putString("yQSum", yQSum);
                data.putString("add", "ShouYe");
                EventBus.getDefault().post(new StartBrotherEvent(IdentitySelectionFragment.newInstance(data)));
            }
        } else {
            // The index is also kept in PregnantMotherFragment's static bblistflag, which the
            // lines below read back.
            PregnantMotherFragment.bblistflag = bblistflag;
            presenter.updateBabySelect(SharedUtil.getID(_mActivity), BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());
            CzjlFragment.birthday = BabyList.get(PregnantMotherFragment.bblistflag).getBirthday();
            CzjlFragment.bbid = BabyList.get(PregnantMotherFragment.bblistflag).getBabyId();
            CzjlFragment.path = BabyList.get(PregnantMotherFragment.bblistflag).getBabyPath();
        }
        backgroundAlpha(1f);
        popupWindow.dismiss();
    }

    /**
     * Close button of the picker: undoes the dim and closes the popup without changing the
     * selection.
     */
    @Override
    public void onGuanBiClick() {
        backgroundAlpha(1f);
        popupWindow.dismiss();
    }

    /**
     * Reports a tap on a recommended article with mainType "1", type1 "15" and the article id.
     */
    @Override
	public void onJtWenZ(String id) {
		HashMap<String, String> map = new HashMap<>();
		map.put("mainType", "1");
		map.put("userId", SharedUtil.getID(_mActivity));
		map.put("type1", "15");
		map.put("detailType", "");
		map.put("localtionId", "");
		map.put("lbType", "");
		map.put("doctorId", "");
		map.put("articleId", id);
		map.put("version", "1");
		presenter1.AllBrowse(map);
	}

    /**
     * Converts dp to pixels by multiplying by the display density, without rounding. Example: 145
     * dp at density 3 gives 435.0.
     */
    public float dp2px(Context context, float dp) {
        //dp是要转换的值
        final float scale = context.getResources().getDisplayMetrics().density;
        return (dp * scale);
    }

    /**
     * Converts pixels to dp, rounding to the nearest whole number by adding 0.5 before the cast.
     * Example: 101 px at density 3 gives 33.67 + 0.5, which casts to 34.
     */
    public static int px2dp(Context context, float pxValue) {
        //px转dp，返回int
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Sends a follow or unfollow tap to the server with the arguments in the order status, userId,
     * ID; guanzhuSuccess then reloads the list.
     */
    @Override
    public void onGuanZhu(final String ID, String userId, String status) {
        presenter.guanzhu(status, userId, ID);
    }

    /**
     * Builds a fresh list view for the picker popup each time SetListspinner runs, so a later tiv1
     * shows the latest entries.
     */
    private void recyclerView() {
        recyclerViewspinner = new RecyclerView(_mActivity);
        recyclerViewspinner.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewspinner.setNestedScrollingEnabled(false);
        recyclerViewspinner.setHasFixedSize(false);
    }

    @OnClick(R.id.tips11)
	public void tips11() {
        // When babySum is "0", only a message is shown; otherwise the parenting setup screen
        // opens.
        if (babySum.equals("0")) {//判断是否到达上限
            Snackbar.make(getView(), "宝宝已添加到上限啦，可以到我的进行修改或删除", Snackbar.LENGTH_LONG).show();
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(YuErFragment.newInstance()));
        }
    }

    /**
     * Opens the entry picker as a popup along the bottom, full screen width and half the screen
     * height less 200 px (a screen 1920 px tall gives 760 px), and dims the activity window to
     * alpha 0.2. The popup takes no focus and ignores outside touches, and the interceptor returns
     * false so touches still reach the list. onXzClick or onGuanBiClick restore the alpha and
     * close it. The list must already exist, which SetListspinner provides after a non-empty entry
     * load.
     */
    @OnClick(R.id.tiv1)
	public void tiv1() {
        Display display = _mActivity.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        popupWindow = new PopupWindow(recyclerViewspinner, screenWidth, screenHeight / 2 - 200);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.diy_white));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (popupWindow != null) {
                    popupWindow.isShowing();
                }
                return false;
            }
        });
        popupWindow.setAnimationStyle(R.style.AlertDialog_style);//设置动画
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.2f);
    }

    /**
     * Sets the alpha of the activity's whole window, from 0 to 1; the popup has its own window, so
     * it stays opaque while the screen behind it fades.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Copies the entries into a new list with the first entry repeated at the end; that extra row
     * is what onXzClick treats as add. The caller passes only non-empty lists, which list.get(0)
     * needs. Example: entries A, B give rows A, B, A.
     */
    public void SetListspinner(List<GetYQBabyEntity> list) {
        recyclerView();
        List<GetYQBabyEntity> list2;
        list2 = new ArrayList<>();
        // one extra entry at the end, filled with the first item
        for (int i = 0; i < list.size() + 1; i++) {
            if (i == list.size()) {
                list2.add(list.get(0));
            } else {
                list2.add(list.get(i));
            }
        }
        adapterspinner = new SpinnerItemAdapter2(_mActivity, list2);
        recyclerViewspinner.setAdapter(adapterspinner);
        //点击事件
        adapterspinner.setmXzListener(this);
    }

    /**
     * Shows a full-screen guide dialog; tapping it closes the guide and saves the first-login flag
     * as false.
     */
    public void yindaoye() {
        Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//如果不设置就会出现不满屏的效果
        dialog.setContentView(R.layout.activity_dialog1);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AlertDialog_style1);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.TOP;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        FrameLayout frameyindao1 = (FrameLayout) dialog.findViewById(R.id.frameyindao1);
        dialog.show();
        frameyindao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedUtil.saveFirstLoginFlag(_mActivity, false);//保存到本地

            }
        });
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Requests every home section for the current stage: the carousel at location 15 for stage "0"
     * or 14 otherwise, recommended articles for the saved label, product blocks 12, 1, 2, 3, 4, 6
     * and 8, and the ads at 10 and 11. Last comes the follow list, with morenPending set so that
     * its reply checks the default day. Each request gets its own map.
     */
    public void shouyejiekou() {
        //轮播
        HashMap<String, String> map = new HashMap<>();
        if (SharedUtil.getIdentity1(_mActivity).equals("0")) {
            map.put("locationId", "15");
            map.put("menuId", "");
            presenter.AppBanner(map);
        } else {
            map.put("locationId", "14");
            map.put("menuId", "");
            presenter.AppBanner(map);
        }
        //个性化精推
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("label", SharedUtil.getLabel(_mActivity));
        map5.put("userId", SharedUtil.getID(_mActivity));
        presenter.JingTui1(map5);
        //产品接口
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("locationId", "12");
        presenter.ShangPin(map1);
        HashMap<String, String> map12 = new HashMap<>();
        map12.put("locationId", "1");
        presenter.ShangPin(map12);
        HashMap<String, String> map13 = new HashMap<>();
        map13.put("locationId", "2");
        presenter.ShangPin(map13);
        HashMap<String, String> map14 = new HashMap<>();
        map14.put("locationId", "3");
        presenter.ShangPin(map14);
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("locationId", "4");
        presenter.ShangPin(map2);
        HashMap<String, String> map3 = new HashMap<>();
        map3.put("locationId", "6");
        presenter.ShangPin(map3);
        HashMap<String, String> map4 = new HashMap<>();
        map4.put("locationId", "8");
        presenter.ShangPin(map4);
        HashMap<String, String> map11 = new HashMap<>();
        map11.put("locationId", "10");
        map11.put("menuId", "");
        presenter.AppBanner2(map11);
        HashMap<String, String> map15 = new HashMap<>();
        map15.put("locationId", "11");
        map15.put("menuId", "");
        presenter.AppBanner3(map15);

		//重新获取关注列表
		morenPending = true;
		presenter.selectFirstNote(SharedUtil.getID(_mActivity));

    }

    /**
     * Shown only in the parenting layout. Opens the growth record list and reports through
     * BrowseData with sort "7".
     */
    @OnClick(R.id.floatingBtn)
    public void floatingBtn() {
        Bundle data = new Bundle();
        data.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(data)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "7");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    /**
     * Returns the installed versionName, which the start-up version check and every report use. If
     * the package lookup throws, a fixed fallback text is returned instead.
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
