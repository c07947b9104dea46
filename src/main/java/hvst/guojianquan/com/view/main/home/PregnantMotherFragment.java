/*
 * Builds the home screen for an expectant or new mother and keeps each section in step with server
 * data. The sections are a banner carousel, two single banners, popup ads, three radio tracks
 * played through a bound music service, doctor cards, promotion blocks, article and question
 * lists, baby growth charts and mother and baby weight charts. Requests go out through
 * HomePresenter1, and results come back through the HomeContract1.View callbacks ending in
 * "Success", which fill views and store links and ids in fields for the click handlers. Taps open
 * pages by posting StartBrotherEvent on EventBus, and most also send a browse record through
 * AllBrowsePresenter. onCreateView must run first, data loads when the entry animation ends or on
 * refresh, and onDestroyView unregisters and releases the service. Static fields here and on
 * CzjlFragment carry state between this page and others.
 */
package hvst.guojianquan.com.view.main.home;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.Banner;
import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.HomeAdapter;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SetProblemAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.event.FanHuiSyEvent;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.event.NumStuEvent;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.entity.HomeRequest1;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.CxChart;
import hvst.guojianquan.com.view.main.home.quxiantu.LineChartView;
import hvst.guojianquan.com.view.main.home.searcher.SearcherFragment;
import hvst.guojianquan.com.widget.CircleImageView;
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
import hvst.guojianquan.com.event.AppBannerEvent1;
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
import butterknife.OnClick;
import hvst.guojianquan.com.util.SensitiveWordsUtils;
import hvst.guojianquan.com.view.main.home.baobaoshuiguotu.BaoBaoShuiGuoTuFragment;
import hvst.guojianquan.com.view.main.home.fuchajianyi.FuChaJianYiFragment;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.paizhen.PaiZhenFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;
import hvst.guojianquan.com.adapter.RadioStationAdapter;
import hvst.guojianquan.com.view.main.home.jingtui.JingTuiGengDuoFragment;
import hvst.guojianquan.com.view.main.home.radiostation.GengDuodtFragment;
import android.content.pm.PackageInfo;
import hvst.guojianquan.com.view.main.home.baikezhinan.BanLiZhiNanFragment;
import hvst.guojianquan.com.view.main.home.baikezhinan.YiYuanBaiKeFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.TianJiaBBFragment;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.umeng.socialize.utils.ContextUtil;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.os.CountDownTimer;
import java.util.Date;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import android.support.design.widget.Snackbar;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.checkresult.MomAndBabyListFragment;
import hvst.guojianquan.com.view.main.home.checkresult.NewCheckResultFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineAskFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineCreateQuestFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzLuRuFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.BianJiBBFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.ChartBean;
import hvst.guojianquan.com.view.main.home.quxiantu.CxBean;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawBgType;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawConnectLineType;
import hvst.guojianquan.com.view.main.home.quxiantu.drawtype.DrawLineType;
import java.text.ParseException;
import java.util.Locale;

/**
 * 孕产妈妈
 */
/**
 * 首页
 */
/**
 * 孕产妇界面
 */
/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PregnantMotherFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p>
 * 待产妈妈
 */
public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, KbAdapter.DianJi,
        SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {

    /**
     * Public and static, so it outlives any single instance of this page. It starts at 0 and is
     * set to 1 by gengduo_dt, onDestroy and onDestroyView. onSupportVisible resyncs the play and
     * pause icons with the music service only when it is non-zero, so the first showing of the
     * page skips that step.
     */
    public static int cxflagtiaoye = 0;
    /**
     * Index into BabyList of the baby whose charts are shown. TwoErBaoLineChartSuccess sets it to
     * the entry marked sel "1", and onXzClick sets it to the picked row. Because it is static, the
     * value from an earlier load stays in place when no entry carries the mark.
     */
    public static int bblistflag = 0;
    /**
     * Set to 1 when the height and weight check fails and the entry page is opened instead of the
     * record list. It is public and static, so the value persists beyond this instance.
     */
    public static int tiaozhuanzhuye = 0;

    /**
     * Passed to ImmersionBar in onCreateView so the title bar is laid out below the status bar.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Holds the article list that showHomeList fills. The first result creates its HomeAdapter,
     * the "more" button appends later pages, and a reload replaces them.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    //宣教
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    //宣教
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * Holds the KbAdapter list for promotion locationId "3", filled by KbList the first time that
     * block arrives.
     */
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    /**
     * Holds the KbAdapter list for promotion locationId "8". Like recyclerView4, its adapter is
     * created once and later results for that block do not replace it.
     */
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    /**
     * First chart of the two-chart layout inside ChLin1. Its title in Chttv1 is set together with
     * its data, and bar_chart_view reads that title to decide which record page to open.
     */
    @BindView(R.id.bar_chart_view)
    CxChart bar_chart_view;
    /**
     * Second chart of the two-chart layout, paired with the title in Chttv2.
     */
    @BindView(R.id.bar_chart_view1)
    CxChart bar_chart_view1;
    /**
     * Only chart of the one-chart layout inside ChLin2, paired with the title in Chttv3. It is
     * used when the server returns fewer than two chart entries.
     */
    @BindView(R.id.bar_chart_view3)
    CxChart bar_chart_view3;
    /**
     * Section title taken from the first entry's location name when promotion locationId "1"
     * arrives.
     */
    @BindView(R.id.cxtext1)
    TextView cxtext1;
    /**
     * Section title for promotion locationId "4".
     */
    @BindView(R.id.cxtext2)
    TextView cxtext2;
    /**
     * Section title for promotion locationId "2".
     */
    @BindView(R.id.cxtext3)
    TextView cxtext3;
    /**
     * Section title for promotion locationId "6".
     */
    @BindView(R.id.cxtext4)
    TextView cxtext4;
    /**
     * Section title for promotion locationId "3".
     */
    @BindView(R.id.cxtext5)
    TextView cxtext5;
    /**
     * Section title for promotion locationId "8".
     */
    @BindView(R.id.cxtext6)
    TextView cxtext6;
    /**
     * Receives the server's chart image. It is loaded here instead of drawn charts when the chart
     * reply carries a non-empty image, and also when the user has no baby on record.
     */
    @BindView(R.id.ChImage)
    ImageView ChImage;
    /**
     * Shows the hospital image from GetIconSuccess, beside the name and description set into
     * textcx1 and textcx2.
     */
    @BindView(R.id.imagecx1)
    ImageView imagecx1;
    /**
     * Chart title for bar_chart_view. The chart callbacks write these exact strings and
     * bar_chart_view compares them again. A wording change must be made in both places, or taps
     * open a record page with no type.
     */
    @BindView(R.id.Chttv1)
    TextView Chttv1;
    /**
     * Chart title for bar_chart_view1, read the same way by bar_chart_view1().
     */
    @BindView(R.id.Chttv2)
    TextView Chttv2;
    /**
     * Chart title for bar_chart_view3, read the same way by bar_chart_view3().
     */
    @BindView(R.id.Chttv3)
    TextView Chttv3;
    /**
     * Made visible whenever the chart reply carries an image, and hidden when drawn charts are
     * used instead.
     */
    @BindView(R.id.ChImage1)
    ImageView ChImage1;
    /**
     * Shows the guide image from GetIconSuccess, beside textcx3 and textcx4.
     */
    @BindView(R.id.imagecx2)
    ImageView imagecx2;
    /**
     * Container for the two-chart layout, shown when the chart list has more than one entry.
     */
    @BindView(R.id.ChLin1)
    LinearLayout ChLin1;
    /**
     * Container for the one-chart layout, shown when the chart list has a single entry.
     */
    @BindView(R.id.ChLin2)
    LinearLayout ChLin2;
    /**
     * Gaining focus opens the search page. onSupportVisible empties it each time the page shows
     * again, so text from an earlier visit is not kept.
     */
    @BindView(R.id.searcher_edit)
    EditText searcher_edit;
    /**
     * Shows the selected baby's name and age, separated by two spaces.
     */
    @BindView(R.id.BbAge1)
    TextView BbAge;
    /**
     * Pause icon of track 1. Each track's play and pause icons form a pair with exactly one
     * visible. The click handlers treat "play icon visible" as "this track is not shown as
     * playing".
     */
    @BindView(R.id.suspend1)
    ImageView suspend1;
    /**
     * Play icon of track 1. llayt1 reads its visibility to choose between starting and pausing.
     */
    @BindView(R.id.play1)
    ImageView play1;
    /**
     * Pause icon of track 2, paired with play2.
     */
    @BindView(R.id.suspend2)
    ImageView suspend2;
    /**
     * Play icon of track 2, read by llayt2.
     */
    @BindView(R.id.play2)
    ImageView play2;
    /**
     * Pause icon of track 3, paired with play3.
     */
    @BindView(R.id.suspend3)
    ImageView suspend3;
    /**
     * Play icon of track 3, read by llayt3.
     */
    @BindView(R.id.play3)
    ImageView play3;
    /**
     * Name of radio track 1. The highlight colour marks the track this page last started, and the
     * other two names go back to the normal text colour at the same moment.
     */
    @BindView(R.id.ttvMusics1)
    TextView ttvMusics1;
    /**
     * Name of radio track 2, filled from the second entry of threemusicsSuccess.
     */
    @BindView(R.id.ttvMusics2)
    TextView ttvMusics2;
    /**
     * Name of radio track 3, filled from the third entry of threemusicsSuccess.
     */
    @BindView(R.id.ttvMusics3)
    TextView ttvMusics3;
    //消息数红点
    @BindView(R.id.tips)
    TextView tips;
    /**
     * A pull calls refreshList. Load-more is turned off, so paging goes through the "more" button.
     * showHomeList checks isRefreshing to choose between replacing and appending, and ends the
     * refresh once a replacement is shown.
     */
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    //孕妇
    @BindView(R.id.chart_view)
    LineChartView lineChartView;
    // 婴儿
    @BindView(R.id.chart_view1)
    LineChartView lineChartView1;
    /**
     * Opens the growth record page with typeId "1" and sends a browse record with sort "7".
     */
    @BindView(R.id.floatingBtn)
    FloatingActionButton floatingBtn;
    /**
     * tiv1, tiv2, img1, img2, linlay1, linlay2 and linlay4 are hidden in onCreateView and again in
     * every onSupportVisible.
     */
    @BindView(R.id.tiv1)
    TextView tiv1;
    @BindView(R.id.tiv2)
    TextView tiv2;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.linlay1)
    LinearLayout linlay1;
    @BindView(R.id.linlay2)
    LinearLayout linlay2;
    @BindView(R.id.linlay3)
    LinearLayout linlay3;
    @BindView(R.id.linlay4)
    LinearLayout linlay4;
    /**
     * Avatar of the first doctor card. Tapping it opens that doctor's page using doctorId1 from
     * HomeDocListSuccess.
     */
    @BindView(R.id.Wdp1)
    CircleImageView Wdp1;
    /**
     * Name of the first doctor, from entry 0 of the doctor list.
     */
    @BindView(R.id.Wdn1)
    TextView Wdn1;
    /**
     * Shows entry 0's getWeek text.
     */
    @BindView(R.id.Wdz1)
    TextView Wdz1;
    /**
     * Avatar of the second doctor card, backed by doctorId2.
     */
    @BindView(R.id.Wdp2)
    CircleImageView Wdp2;
    @BindView(R.id.Wdn2)
    TextView Wdn2;
    @BindView(R.id.Wdz2)
    TextView Wdz2;
    /**
     * Avatar of the third doctor card, backed by doctorId3.
     */
    @BindView(R.id.Wdp3)
    CircleImageView Wdp3;
    @BindView(R.id.Wdn3)
    TextView Wdn3;
    @BindView(R.id.Wdz3)
    TextView Wdz3;
    //电子病历
    @BindView(R.id.Eb1)
    LinearLayout Eb1;
    //电子病历孕前
    @BindView(R.id.Eb2)
    LinearLayout Eb2;
    //电子病历出现状态时。
    @BindView(R.id.Eb3)
    LinearLayout Eb3;
    //电子病历生高体重
    @BindView(R.id.Eb4)
    LinearLayout Eb4;
    /**
     * Loads the next article page when tapped. listSuccess hides it when the server's show flag is
     * "1", and nothing in this class shows it again.
     */
    @BindView(R.id.dianjigengduo)
    ImageView dianjigengduo;
    @BindView(R.id.Jtname)
    TextView Jtname;
    /**
     * Shown when promotion locationId "4" has entries and hidden when it has none, together with
     * linelat1.
     */
    @BindView(R.id.lin1)
    LinearLayout lin1;
    /**
     * Shown or hidden with the entries of promotion locationId "6", together with linelat2.
     */
    @BindView(R.id.lin2)
    LinearLayout lin2;
    /**
     * Shown or hidden with the entries of promotion locationId "8", together with linelat3.
     */
    @BindView(R.id.lin3)
    LinearLayout lin3;
    /**
     * First image of promotion locationId "1". Its tap opens ckurl1 and sends a click record with
     * cxblockId1.
     */
    @BindView(R.id.jchdimg1)
    ImageView jchdimg1;
    /**
     * First image of promotion locationId "4". Its tap opens ylckurl1 and sends no record.
     */
    @BindView(R.id.jchdimg11)
    ImageView jchdimg11;
    /**
     * "New" badge for track 1, visible when the track's newFlag is "0". gengxin2 and gengxin3
     * follow the same rule for tracks 2 and 3.
     */
    @BindView(R.id.gengxin1)
    ImageView gengxin1;
    @BindView(R.id.jchdimg2)
    ImageView jchdimg2;
    @BindView(R.id.jchdimg22)
    ImageView jchdimg22;
    @BindView(R.id.gengxin2)
    ImageView gengxin2;
    @BindView(R.id.jchdimg3)
    ImageView jchdimg3;
    @BindView(R.id.jchdimg33)
    ImageView jchdimg33;
    @BindView(R.id.gengxin3)
    ImageView gengxin3;
    /**
     * Hidden on creation and whenever a reload replaces the article list.
     */
    @BindView(R.id.meiyougengduo)
    TextView meiyougengduo;
    /**
     * Divider of the locationId "4" block, toggled together with lin1.
     */
    @BindView(R.id.linelat1)
    LinearLayout linelat1;
    @BindView(R.id.linelat2)
    LinearLayout linelat2;
    @BindView(R.id.linelat3)
    LinearLayout linelat3;
    //孕前
    @BindView(R.id.YqImage)
    ImageView YqImage;
    @BindView(R.id.YqImage1)
    ImageView YqImage1;
    /**
     * Single banner filled from the first entry of AppBanner2Success. Its tap opens accessPath.
     */
    @BindView(R.id.Ggimage)
    ImageView Ggimage;
    /**
     * Single banner filled from the first entry of AppBanner3Success and hidden when that list is
     * empty. Its tap opens accessPath1.
     */
    @BindView(R.id.Ggimage1)
    ImageView Ggimage1;
    /**
     * First image of promotion locationId "2". Its tap, xly1, records blockId1 and opens xlyurl1.
     */
    @BindView(R.id.xlyimg1)
    ImageView xlyimg1;
    /**
     * Name of locationId "2"'s first entry. xlyttv11 holds that entry's getLearn text.
     */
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
    /**
     * First image of promotion locationId "6". Its tap, ylxly1, records ylblockId1 and opens
     * ylxlyurl1.
     */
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
    @BindView(R.id.xlyimg3)
    ImageView xlyimg3;
    @BindView(R.id.xlyttv3)
    TextView xlyttv3;
    @BindView(R.id.xlyttv33)
    TextView xlyttv33;

    /**
     * Links and ids cached from the callbacks for the click handlers to read. ckurl1, ckqburl and
     * cxblockId1 come from locationId "1", xlyurl1 and xlyqburl from "2", kbqburl from "3",
     * ckqburl1 from "4", xlyqburl1 from "6" and kbqburl1 from "8". channelId1 belongs to radio
     * track 1. Each stays null until its callback has run.
     */
    private String Url1, blockId1, cxLocationId1, channelId1, doctorId1, ckqburl1, ckqburl, kbqburl1, kbqburl, ckurl1, xlyurl1, xlyqburl1, xlyqburl;
    /**
     * Second and third slots of the same caches: blockId and xlyurl for locationId "2", ckurl and
     * cxblockId for "1", and the channel ids of radio tracks 2 and 3. doctorId2 and doctorId3 come
     * from HomeDocListSuccess.
     */
    private String blockId2, doctorId2, ckurl2, xlyurl2, blockId3, doctorId3, ckurl3, xlyurl3, cxblockId1, cxblockId2, cxblockId3, channelId2, channelId3;
    /**
     * Adapter of the baby picker list. SetListspinner replaces it with a new one on each full
     * chart load.
     */
    private SpinnerItemAdapter adapterspinner;
    /**
     * Built in code by recyclerView() rather than bound from the layout. It holds the baby picker
     * rows.
     */
    private RecyclerView recyclerViewspinner;
    /**
     * Article list adapter. The first showHomeList call creates it, and every later page or reload
     * reuses it.
     */
    private HomeAdapter adapter;
    /**
     * Question list adapter, created by the first SetProblemSuccess. Later question replies do not
     * touch it.
     */
    private SetProblemAdapter adapter1;
    /**
     * Recommended article adapter, replaced with a fresh one on each JingTuiList call.
     */
    private JingTuiAdapter adapter2;
    /**
     * Adapter for promotion locationId "3", created on the first result only.
     */
    private KbAdapter adapter4;
    /**
     * Adapter for promotion locationId "8", created on the first result only.
     */
    private KbAdapter adapter5;
    /**
     * Created in onCreateView before any request is issued. Every data request on this page goes
     * through it, and its results come back to this fragment's Success callbacks.
     */
    private HomePresenter1 presenter;
    /**
     * Receives the browse record that every recognised banner tap sends. It is called without a
     * null check, so it must be set before the banner can be tapped.
     */
    // 浏览统计
    private AllBrowsePresenter presenter1;
    /**
     * Page counter kept as text: dianjigengduo parses it, adds 1 and stores it back ("1" becomes
     * "2"), and showHomeList restores "1" after a reload. The Musics fields hold up to three radio
     * tracks from threemusicsSuccess. accessPath and accessPath1 hold the two single banners'
     * links.
     */
    private String pageNum = "1", MusicsUrl1, MusicsImg1, MusicsId1, MusicsUrl2, MusicsImg2, MusicsId2, MusicsUrl3, MusicsImg3, MusicsId3, MusicsName1, MusicsName2, MusicsName3, accessPath, accessPath1;
    /**
     * The same intent starts the music service and binds to it, so the started service keeps
     * running apart from the binding.
     */
    Intent MyServiceIntent;
    //加载弹窗
    protected Dialog dia;//等待弹窗

    /**
     * Carousel filled by initBanner from the locationId "1" banner list.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Picker popup. onXzClick and onBzClick dismiss it after restoring the window alpha to 1.
     */
    private PopupWindow popupWindow;

    /**
     * yuyuestuSuccess reads this to pick the clinic page.
     */
    //判断电子病历是点击的产科还是妇科   0：没点  1：产科 2：妇科
    private int guahao = 0;

    /**
     * Babies from the latest full chart load. Picker positions index it directly. The one position
     * equal to its size stands for the extra "add baby" row that SetListspinner appends.
     */
    private List<TwoErBaoLineChartEntity> BabyList;

    /**
     * 1 means unread counts go to this page's badge. Any other value sends them out as NumEvent.
     */
    //红点接口
    private int numflag = 1;//标记是不是点击铃铛弹出的小红点

    /**
     * Links and block ids for the three slots of promotion locationId "6" (the ylxly fields), and
     * links for the three images of locationId "4" (the ylck fields).
     */
    private String ylxlyurl1, ylxlyurl2, ylxlyurl3, ylckurl1, ylckurl2, ylckurl3, ylblockId1, ylblockId2, ylblockId3;

    /**
     * Null until onServiceConnected runs. onSupportVisible and onDestroyView check for null, while
     * the llayt handlers call it directly, so they expect the service to have connected first.
     */
    private MyService.MusicBinder mMyBinder;

    // Set when page one of the home list is requested again, so its result replaces the list.
    private boolean homeListReload = false;

    /**
     * Keeps the binder handed over when the service connects. The death and disconnect callbacks
     * leave mMyBinder as it was.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on MyService returning its MusicBinder from binding and running in
            // this app's process.
            mMyBinder = (MyService.MusicBinder) service;
            Log.d("log-----", "Service与Activity已连接");
        }

        @Override
        public void onBindingDied(ComponentName name) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Creates the page with an empty argument bundle. Nothing in this class reads arguments.
     */
    public static PregnantMotherFragment newInstance() {
        Bundle args = new Bundle();
        PregnantMotherFragment fragment = new PregnantMotherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are inflated without attaching to the container, and ButterKnife then binds every
        // @BindView and @OnClick in this class to them. No bound field may be touched before this
        // line.
        View view = inflater.inflate(R.layout.fragment_pregnantmother3, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(),mToolbar);


        // Both presenters take this fragment as their view, so their results land in this class's
        // callbacks.
        presenter = new HomePresenter1(new HomeRequest1(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(PregnantMotherFragment.this, _mActivity), this);

        // Builds the waiting dialog that showProgressDialog and dismissProgressDialog show and
        // hide. Touching outside it does not close it. An exception here is caught and dropped.
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            String error = e.toString();
        }


        // Lets the @Subscribe methods below receive events. onDestroyView undoes it, and EventBus
        // refuses a second registration of the same object.
        EventBus.getDefault().register(this);

        // These sections start hidden, and onSupportVisible hides them again each time the page
        // shows.
        img1.setVisibility(View.GONE);
        tiv1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        tiv2.setVisibility(View.GONE);
        linlay1.setVisibility(View.GONE);
        linlay2.setVisibility(View.GONE);
        linlay4.setVisibility(View.GONE);
        meiyougengduo.setVisibility(View.GONE);

        // Starting the service before binding keeps it running after this page unbinds.
        MyServiceIntent = new Intent(_mActivity, MyService.class);
        _mActivity.startService(MyServiceIntent);
        // The music service is started and bound unconditionally. When storage write permission
        // is missing it is also requested. The permission request carries request code 1 in
        // its result.
        if (ContextCompat.checkSelfPermission(_mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(_mActivity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            // Binding happens in both branches, so playback does not wait for the permission
            // answer. Flag 1 is the value of Context.BIND_AUTO_CREATE, which creates the service
            // when needed.
            _mActivity.bindService(MyServiceIntent, mServiceConnection, 1);
        } else {
            _mActivity.bindService(MyServiceIntent, mServiceConnection, 1);
        }

        // Sets up the five lists and the pull-to-refresh listener. No data is requested here;
        // loading waits for onEnterAnimationEnd.
        initList();
        initList1();
        initList2();
        initList3();
        initList4();


        EditText ed = view.findViewById(R.id.searcher_edit);
        // Only a change to focused opens the search page. Losing focus does nothing.
        ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    EventBus.getDefault().post(new StartBrotherEvent(SearcherFragment.newInstance()));
                }
            }
        });

        return view;
    }

    /**
     * Returns false when the notification manager lookup throws, so a failure reads as
     * "notifications off".
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;

    }

    /**
     * Runs every time this page becomes visible, not only the first time.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        searcher_edit.setText("");
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // Personal data is fetched only when the bind status is "1". getpersonalSuccess may then
        // update the stored pregnancy state and request height and weight data.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            presenter.getpersonal(SharedUtil.getCardNo(_mActivity), SharedUtil.getUserName(_mActivity));
        }


        img1.setVisibility(View.GONE);
        tiv1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        tiv2.setVisibility(View.GONE);
        linlay1.setVisibility(View.GONE);
        linlay2.setVisibility(View.GONE);
        linlay4.setVisibility(View.GONE);

        // Icons are resynced only once cxflagtiaoye is non-zero and the service has connected. If
        // something is playing, bofangpanduan marks the matching track. Otherwise every track
        // shows its play icon.
        if (cxflagtiaoye != 0 && mMyBinder != null) {
            if (mMyBinder.isPlaying()) {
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
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(NumStuEvent pushEvent) {
        // numflag takes the event's flag before the count is requested, so numSuccess knows
        // whether to update this page's badge or pass the count on as a NumEvent.
        numflag = pushEvent.flags;
        presenter.num(SharedUtil.getID(_mActivity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumEvent(NumEvent pushEvent) {
        // Shows the unread count on the badge, or hides it for 0 or less. A NumEvent posted by
        // numSuccess also reaches this method, because this fragment is itself registered.
        if (pushEvent.num > 0) {
            tips.setText(String.valueOf(pushEvent.num));
            tips.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent pushEvent) {
        // Pops the stack back to MainFragment, keeping MainFragment itself.
        popTo(MainFragment.class, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefreshEvent(OnrefreshEvent pushEvent) {
        // Reloads every section whenever any code posts an OnrefreshEvent.
        refreshList();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Data loading starts once the entry animation has ended. A logged-out user gets no load,
        // and the badge is hidden below.
        if (SharedUtil.getLoginFlag(_mActivity)) {
            refreshList();
        }

        if (SharedUtil.getLoginFlag(_mActivity)) {
            presenter.num(SharedUtil.getID(_mActivity));
            // numflag is reset to 1 right after the count request is issued, so the reply updates
            // this page's badge.
            numflag = 1;
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads every section of the home page. Three banner slots are requested with locationId 1,
     * 10 and 11 and an empty menuId. The carousel's taps report location 1, and Ggimage's tap
     * reports 10.
     */
    private void refreshList() {

        HashMap<String, String> params = new HashMap<>();
        params.put("locationId", "1");
        params.put("menuId", "");
        presenter.AppBanner(params);

        HashMap<String, String> params1 = new HashMap<>();
        params1.put("locationId", "10");
        params1.put("menuId", "");
        presenter.AppBanner2(params1);

        HashMap<String, String> params2 = new HashMap<>();
        params2.put("locationId", "11");
        params2.put("menuId", "");
        presenter.AppBanner3(params2);

        // Set before page 1 is requested so showHomeList replaces the list instead of appending,
        // even when the reload did not come from a pull.
        homeListReload = true;
        presenter.getHomeList1("1");
        presenter.threemusics();
        presenter.HomeDocList();
        presenter.SetProblem();
        presenter.GetIcon();
        // Height and weight charts are requested only when the stored pregnancy state is not "1".
        // getpersonalSuccess makes the same check after the state changes.
        if (!SharedUtil.getYqCh(_mActivity).equals("1"))
        presenter.HeightandWeight(SharedUtil.getID(_mActivity), SharedUtil.getCardNo(_mActivity));
    }

    /**
     * Sets up the article list and pull-to-refresh. Nested scrolling is off, so the list moves
     * with the surrounding page instead of scrolling on its own.
     */
    private void initList() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian1));
        recyclerView1.addItemDecoration(decoration);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);

        // A pull calls refreshList. The load-more callback is left empty, and load-more is turned
        // off below.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setEnableLoadmore(false);
    }

    /**
     * Sets up the question list with the default divider and nested scrolling off.
     */
    private void initList1() {
        recyclerView2.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        recyclerView2.addItemDecoration(decoration);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(false);
    }

    /**
     * Sets up the recommended article list with the default divider and nested scrolling off.
     */
    private void initList2() {
        recyclerView3.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        recyclerView3.addItemDecoration(decoration);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.setHasFixedSize(false);
    }

    /**
     * Sets up the locationId "3" promotion list, with no divider.
     */
    private void initList3() {
        recyclerView4.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.setHasFixedSize(false);

    }

    /**
     * Sets up the locationId "8" promotion list, with no divider.
     */
    private void initList4() {
        recyclerView5.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView5.setNestedScrollingEnabled(false);
        recyclerView5.setHasFixedSize(false);

    }

    /**
     * Loads the banner images and handles a tap on a banner item by opening the
     * page for the item's type and reporting the visit.
     */
    private void initBanner(List<AppBannerEntity> list) {

        // Collects only the image paths. The full entries stay in list for the tap handler, and
        // position indexes both because they share one order.
        List images = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getPath());
        }
        banner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each slide is loaded as a bitmap with rounded corners (radius 15) and
                        // cached on disk in all forms.
                        Glide.with(context).load(path).asBitmap().transform(new GlideRoundTransform(_mActivity, 15)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // A logged-out user is sent to log in for every banner type. For a
                        // logged-in user the banner's typeId string picks the destination. "4" and
                        // any value outside "0" to "32" open nothing and send no record.
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            if (list.get(position).getTypeId().equals("0")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    // The page address is the banner's fwimage path, a slash and
                                    // the user id. A path ending in "/act" with id "42" gives
                                    // "/act/42".
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/0");
                                }
                                // Besides the address, the browser page gets mode 1, the msg_539
                                // title, "fx" set to "0" and the tap time in milliseconds.
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));

                                // Browse record for a carousel tap: mainType "1", type1 "1",
                                // localtionId "1", and lbType equal to the banner's typeId. It
                                // also carries the user id, app version name, pregnancy type and
                                // baby age. Every branch below sends this record with its own
                                // lbType.
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "0");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);


                            } else if (list.get(position).getTypeId().equals("1")) {
                                // The detail page is keyed by the banner's report id and menu id.
                                Bundle bundle = new Bundle();
                                bundle.putString("id", list.get(position).getReportId());
                                bundle.putString("menuId", list.get(position).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "1");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("2")) {
                                // addPhone "1" opens the banner's access path as is. "0" appends
                                // the user name and "/1" to it. Any other value opens nothing, but
                                // the record below is still sent.
                                if ("1".equals(list.get(position).getAddPhone())) {
                                    startBrowserFragment(1, list.get(position).getAccessPath(), list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                } else if ("0".equals(list.get(position).getAddPhone())) {
                                    startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1", list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "2");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("3")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("channelId",list.get(position).getChannelId());
                                // The music list opens on the banner's channel.
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "3");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("4")) {
                            } else if (list.get(position).getTypeId().equals("5")) {
                                // Opens the circle page with no arguments.
                                EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "5");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("6")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "6");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("7")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // The card number goes into the plan page's path, so the page
                                    // opens only with a login and a bound card. The browse record
                                    // is sent either way.
                                    startBrowserFragment(1, "https://health.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity)+"/Android", "分娩计划", "0");
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "7");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("8")) {
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "8");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("9")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // Here the appointment centre needs a login and a bound card,
                                    // while ll_yuyuezhongxin opens it without that check.
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "9");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("10")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // Check results open only with a login and a bound card. The
                                    // record is sent either way.
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "10");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("11")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "11");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("12")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "");
                                // An empty "url" is passed to the shop page.
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "12");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("13")) {//前往医生主页
                                Bundle bundle = new Bundle();
                                bundle.putString("doctorId", list.get(position).getDoctorId());
                                // Opens the page for the banner's doctorId. The record itself
                                // leaves doctorId empty.
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "13");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("14")) {//前往医生列表
                                Bundle bundle = new Bundle();
                                bundle.putString("department", list.get(position).getDepartmentId());
                                bundle.putString("departmentId", list.get(position).getDepartmentId());
                                // The department id fills both the "department" and the
                                // "departmentId" argument.
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "14");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("15")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("cx","0");
                                // cx "0" opens the question list the same way gengduo_rm does.
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "15");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("16")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("proplemId", list.get(position).getProblemId());
                                bundle.putString("flag", "0");
                                // The question id is passed under the key "proplemId" exactly as
                                // written. Renaming the key here alone changes what the page
                                // receives.
                                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "16");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("17")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "17");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("18")) {//记忆匣
                                // This type needs only a login, not a bound card.
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                                } else {
                                    CheckLoginAndBindCard.reLogin();
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "18");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("19")) {//补建档案
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // Asks whether a baby may be added. isAddBabySuccess opens the
                                    // edit page or the plan page from the answer.
                                    presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "19");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("20")) {//身高体重
                                // Asks for height and weight records. shengaotizhongSuccess opens
                                // the list on success or the entry page on failure.
                                presenter.shengaotizhong(SharedUtil.getID(_mActivity));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "20");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("21")) {//宝宝辅食
                                // Opens the baby food page with no login check beyond the one
                                // above.
                                startBrowserFragment(1, "https://health.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "21");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("22")) {//月子餐
                                // Opens the confinement meal page.
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "22");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("23")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/0");
                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "23");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("24")) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("phone", SharedUtil.getUserName(_mActivity));
                                map.put("name", SharedUtil.getName(_mActivity));
                                map.put("linkUrl", list.get(position).getAccessPath());
                                // Sends phone, name and the banner's access path.
                                // ShangchengXxSuccess opens the link the server returns.
                                presenter.ShangchengXx(map);
                                HashMap<String, String> map1 = new HashMap<>();
                                map1.put("mainType", "1");
                                map1.put("userId", SharedUtil.getID(_mActivity));
                                map1.put("type1", "1");
                                map1.put("detailType", "");
                                map1.put("localtionId", "1");
                                map1.put("lbType", "24");
                                map1.put("doctorId", "");
                                map1.put("articleId", "");
                                map1.put("version", "1");
                                map1.put("versionType", getVersion());
                                map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map1);
                            } else if (list.get(position).getTypeId().equals("25")) {
                                // Fetches weight management info. weightManagerInfoSuccess opens
                                // the info form or the estimate page depending on the answer.
                                presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "25");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("26")) {
                                Bundle bundle = new Bundle();
                                // Opens the sharing page with an empty bundle.
                                EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "26");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("27")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                // The shop page opens at the banner's access path.
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "27");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("28")) {
                                // Unlike the other web pages opened from the carousel, this one
                                // passes "9" as the last argument.
                                startBrowserFragment(1, "https://health.example/gj_appinspect/evalua/growH5", "成长测评", "9");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "28");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("29")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "29");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("30")) {
                                Bundle bundle=new Bundle();
                                bundle.putString("typeId","1");
                                // Passes the same typeId "1" that chengzhangjiluGd passes.
                                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "30");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("31")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "31");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            } else if (list.get(position).getTypeId().equals("32")){
                                // Posts AppBannerEvent1 for a subscriber to act on. This page
                                // opens nothing itself.
                                EventBus.getDefault().post(new AppBannerEvent1());
                                HashMap<String, String> map = new HashMap<>();
                                map.put("mainType", "1");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type1", "1");
                                map.put("detailType", "");
                                map.put("localtionId", "1");
                                map.put("lbType", "32");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType", getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
                            }
                        } else {
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                })
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(6)
                .start();
        // Slides change every 4000 milliseconds.
        banner.setDelayTime(4000);
    }

    @OnClick(R.id.ll_message)
    public void message() {
        // Needs a login. The message list opens and a browse record with type1 "24" and no
        // location is sent. A logged-out tap only starts the login flow and records nothing.
        if (SharedUtil.getLoginFlag(_mActivity)) {

            EventBus.getDefault().post(new StartBrotherEvent(PushListFragment.newInstance()));

            /*浏览统计*/
            String mainType = "1";
            String userId = SharedUtil.getID(_mActivity);
            String type = "24";
            String detailType = "";
            String localtionId = "";
            String lbType = "";
            String doctorId = "";
            String atricleId = "";
            String version = "1";
            String versionType = getVersion();
            String pregnancyType = SharedUtil.getIdentity1(_mActivity);
            String babyAge = SharedUtil.getBabyAge(_mActivity);
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", mainType);
            map.put("userId", userId);
            map.put("type1", type);
            map.put("detailType", detailType);
            map.put("localtionId", localtionId);
            map.put("lbType", lbType);
            map.put("doctorId", doctorId);
            map.put("articleId", atricleId);
            map.put("version", version);
            map.put("versionType", versionType);
            map.put("pregnancyType", pregnancyType);
            map.put("babyAge", babyAge);
            presenter1.AllBrowse(map);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @OnClick(R.id.ll_paizhen)
    public void paizhen() {
        // Needs a login. Opens the queue page directly, without the queue status check that
        // paizhenynSuccess handles, then sends a record with type1 "23".
        if (SharedUtil.getLoginFlag(_mActivity)) {

            EventBus.getDefault().post(new StartBrotherEvent(PaiZhenFragment.newInstance()));
            /*浏览统计*/
            String mainType = "1";
            String userId = SharedUtil.getID(_mActivity);
            String type = "23";
            String detailType = "";
            String localtionId = "";
            String lbType = "";
            String doctorId = "";
            String atricleId = "";
            String version = "1";
            String versionType = getVersion();
            String pregnancyType = SharedUtil.getIdentity1(_mActivity);
            String babyAge = SharedUtil.getBabyAge(_mActivity);
            HashMap<String, String> map = new HashMap<>();
            map.put("mainType", mainType);
            map.put("userId", userId);
            map.put("type1", type);
            map.put("detailType", detailType);
            map.put("localtionId", localtionId);
            map.put("lbType", lbType);
            map.put("doctorId", doctorId);
            map.put("articleId", atricleId);
            map.put("version", version);
            map.put("versionType", versionType);
            map.put("pregnancyType", pregnancyType);
            map.put("babyAge", babyAge);
            presenter1.AllBrowse(map);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @OnClick(R.id.baby_vaccine)
    public void babyVaccine() {
        // The image and the text of the vaccine entry both run the add-baby check, gated on login
        // and a bound card, with no record.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));

    }

    @OnClick(R.id.tv_baby_vaccine)
    public void babyVaccine1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));

    }

    @OnClick(R.id.ll_yuyuezhongxin)
    public void yuyuezhongxin() {
        // Opens the appointment centre with no login check and sends a record with type1 "2".
        EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "2";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);

    }

    /**
     * Loads the sensitive word list from the asset file into SensitiveWordsUtils.
     */
    public void initAssets() {
        // 敏感词
        try {
            InputStream in = _mActivity.getAssets().open("minganci.txt");
            String string1;
            try {
                string1 = getString(in);//加载敏感词
            } finally {
                // Closing in finally releases the asset stream even when reading fails.
                in.close();
            }
            // Logs the whole word file at error level.
            Log.e("log-----", "onCreate: ----str------" + string1);
            Set<String> set = new HashSet<String>();
            // Splitting on runs of whitespace turns "a b\nc\n" into a, b and c, and the set drops
            // repeated words. Leading whitespace in the file would add one empty token.
            String[] strng = string1.split("\\s+");
            for (int i = 0; i < strng.length; i++) {
                set.add(strng[i]);
            }

            SensitiveWordsUtils.init(set);//将敏感词库加入

            String a = "李宏志啊啊啊啊";
            SensitiveWordsUtils.replaceSensitiveWord(a, "*");

        } catch (IOException e1) {
            // An IOException opening the asset leaves the dictionary as it was.
            e1.printStackTrace();
        }

    }

    /**
     * 以utf-8 的形式读取输入流中的文本
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not run in
            // practice.
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // Each line gets a "\n" after it, so "a\r\nb" reads back as "a\nb\n" with a trailing
            // newline. A read error ends the loop and returns what was collected so far.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @OnClick(R.id.ll_checkresult)
    public void checkResult() {
        // With a login and a bound card, the mother and baby list is fetched and
        // MomAndBabyListSuccess picks the result page. The record with type1 "3" is sent either
        // way.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.MomAndBabyList(SharedUtil.getCardNo(_mActivity));
        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "3";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.ll_checksuggest)
    public void reCheckSuggest() {
        // Opens recheck advice only with a login and a bound card. The record with type1 "4" is
        // sent either way.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            EventBus.getDefault().post(new StartBrotherEvent(FuChaJianYiFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "4";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 生命银行
     */
    @OnClick(R.id.ll_lifebank)
    public void shengmingyinhang() {
        // Opens the life bank only with a login and a bound card. The record with type1 "14" is
        // sent either way.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "14";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.ll_weightmanage)
    public void weightManage() {
        // Asks for weight management info with a login and a bound card. The record with type1
        // "25" is sent either way, and the text entry below does the same.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));// 体重管理

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "25";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.tv_weightmanage)
    public void weightManage1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));// 体重管理

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "25";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 数胎动
     */
    @OnClick({R.id.ll_shutaidong})
    public void ShuTaiDong() {
        // 数胎动
        EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));


    }

    @OnClick({R.id.ll_jigongsuo})
    public void JiGongSuo() {
        // Opens the JiGongSuo page without any login check or record.
        EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
    }

    /**
     * 看懂B超单
     */
    @OnClick({R.id.ll_kandongbcaodan})
    public void KanDongBCaoDan() {
        // Opens the B-scan guide in the in-app browser through BaseFragment's
        // startBrowserFragment, with no record. The recipe and baby food entries below work the
        // same way.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/bform/bformList", "B超单解读", "0");

    }

    /**
     * 孕期食谱
     */
    @OnClick({R.id.ll_yunqishipu})
    public void YunQiShiPu() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/pregnancy/pregnancyList/1", "孕期食谱", "0");
    }

    /**
     * 宝宝水果图
     */
    @OnClick({R.id.ll_baobaoshuiguotu})
    public void BaoBaoShuiGuoTu() {
        EventBus.getDefault().post(new StartBrotherEvent(BaoBaoShuiGuoTuFragment.newInstance()));
    }

    @OnClick(R.id.ll_chanjianjihua)
    public void ChanJianJiHua() {
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
    }

    @OnClick(R.id.tv_chanjianjihua)
    public void ChanJianJiHua1() {
        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
    }

    @OnClick(R.id.ll_fenmianjihua)
    public void FenMianJiHua() {
        // The card number sits in the page path, so the page opens only with a login and a bound
        // card. The text entry below does the same.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            startBrowserFragment(1, "https://portal.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
    }

    @OnClick(R.id.tv_fenmianjihua)
    public void FenMianJiHua1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity))
            startBrowserFragment(1, "https://portal.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
    }

    @OnClick(R.id.ll_baobaofushi)
    public void BaoBaoFuShi() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
    }

    @OnClick(R.id.tv_baobaofushi)
    public void BaoBaoFuShi1() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
    }

    /**
     * 产科门诊
     */
    @OnClick(R.id.ll_chankemenzhen)
    public void chankemenzhen() {
        // Both clinic buttons share the registration status request and differ only in guahao.
        // yuyuestuSuccess reads guahao when the reply arrives to choose the clinic page, and it is
        // written right after the request is issued.
        presenter.yuyuestu(SharedUtil.getUserName(_mActivity));
        guahao = 1;

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "5";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 妇科门诊
     */
    @OnClick(R.id.ll_fukemenzhen)
    public void fukemenzhen() {
        // Same request as the obstetric clinic, with guahao 2 so yuyuestuSuccess opens the
        // gynaecology page.
        presenter.yuyuestu(SharedUtil.getUserName(_mActivity));
        guahao = 2;
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "6";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);

    }

    /**
     * 儿科
     */
    @OnClick(R.id.ll_erke)
    public void erke() {
        // Opens a registration page whose path is the user name plus a page number. These pages
        // skip the registration status request that the two clinic buttons use.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/4", "儿科", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "7";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 体检中心
     */
    @OnClick(R.id.ll_tijianzhongxin)
    public void tijianzhongxin() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/6", "体检中心", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "8";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 月子中心
     */
    @OnClick(R.id.ll_yuezizhongxin)
    public void yuezizhongxin() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/7", "月子中心", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "9";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 家访预约
     */
    @OnClick(R.id.ll_jiafangyuyue)
    public void jiafangyuyue() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/5", "家访预约", "0");

        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "10";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 42天复查
     */
    @OnClick(R.id.ll_fucha42tian)
    public void fucha42tian() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/1", "42天复查", "0");


        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "11";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 儿童保健
     */
    @OnClick(R.id.ll_ertongbaojian)
    public void ertongbaojian() {
        // Opens child health care with no login check and sends a record with type1 "12".
        EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));

        /*浏览统计*/
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type = "12";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String atricleId = "";
        String version = "1";
        String versionType = getVersion();
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", atricleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    /**
     * 产后健康
     */
    @OnClick(R.id.ll_chanhoujiankang)
    public void chanhoujiankang() {
        startBrowserFragment(1, "https://portal.example/gj_appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/2", "产后健康", "0");
        String mainType = "1";
        String userId = SharedUtil.getID(_mActivity);
        String type1 = "13";
        String detailType = "";
        String localtionId = "";
        String lbType = "";
        String doctorId = "";
        String versionType = getVersion();
        String version = "1";
        String articleId = "";
        String pregnancyType = SharedUtil.getIdentity1(_mActivity);
        String babyAge = SharedUtil.getBabyAge(_mActivity);
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", mainType);
        map.put("userId", userId);
        map.put("type1", type1);
        map.put("detailType", detailType);
        map.put("localtionId", localtionId);
        map.put("lbType", lbType);
        map.put("doctorId", doctorId);
        map.put("articleId", articleId);
        map.put("version", version);
        map.put("versionType", versionType);
        map.put("pregnancyType", pregnancyType);
        map.put("babyAge", babyAge);
        presenter1.AllBrowse(map);
    }

    @OnClick({R.id.ll_yuezican})
    public void YueZiCanBaoDian() {
        EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
    }

    /**
     * 身高体重记录
     */
    @OnClick(R.id.ll_shengaotizhongjilu)
    public void ShenGaoTiZhongJiLu() {
        // shengaotizhongSuccess chooses between the record list and the entry page. The text entry
        // below does the same.
        presenter.shengaotizhong(SharedUtil.getID(_mActivity));
    }

    /**
     * 身高体重记录
     */
    @OnClick(R.id.tv_shengaotizhongjilu)
    public void ShenGaoTiZhongJiLu1() {
        presenter.shengaotizhong(SharedUtil.getID(_mActivity));
    }

    /**
     * 更多文章
     */
    @OnClick({R.id.ll_gengduowenzhang})
    public void GengDuo() {
        // The article page path ends in the user id.
        startBrowserFragment(1, "https://portal.example/gj_appinspect/ptb/yybhIndex/" + SharedUtil.getID(_mActivity), "更多文章", "0");
    }

    @OnClick(R.id.ll_gengduogongju)
    public void GengDuoGongJu() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    @OnClick(R.id.Gdgj_line)
    public void GengDuoGongJu1() {
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoGongJuFragment.newInstance()));
    }

    @OnClick(R.id.JT_ChaKan_GengDuo)
    public void JtChaKanGengDuo() {
        // Opens the full recommended list and sends a record with type1 "15" and detailType "2".
        EventBus.getDefault().post(new StartBrotherEvent(JingTuiGengDuoFragment.newInstance()));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "15");
        map.put("detailType", "2");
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

    @OnClick(R.id.llayt1)
    public void llayt1() {
        // Track 1 toggle, available only when the bind status is "1"; otherwise the card binding
        // flow starts. When track 1 shows its play icon, the icons switch so only track 1 shows
        // pause, and its name is highlighted.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play1.getVisibility() == View.VISIBLE) {
                play1.setVisibility(View.GONE);
                suspend1.setVisibility(View.VISIBLE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                // If the service reports playing, this tap pauses it. If not, and track 1 is
                // already loaded in the service, playback resumes. Otherwise track 1 starts from
                // its URL with its image, name, id and channel.
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                } else if (MusicsId1.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
                    mMyBinder.play();
                } else {
                    mMyBinder.start(MusicsUrl1, MusicsImg1, MusicsName1, MusicsId1, channelId1);
                }
                ttvMusics1.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
                ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
                ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
            } else {
                // Track 1 was shown as playing. Every track goes back to its play icon, playback
                // pauses and the name loses its highlight.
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

    @OnClick(R.id.llayt2)
    public void llayt2() {
        // Track 2 toggle, with the same steps as llayt1 applied to the track 2 fields and icons.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play2.getVisibility() == View.VISIBLE) {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.GONE);
                suspend2.setVisibility(View.VISIBLE);
                play3.setVisibility(View.VISIBLE);
                suspend3.setVisibility(View.GONE);
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                } else if (MusicsId2.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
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

    @OnClick(R.id.llayt3)
    public void llayt3() {
        // Track 3 toggle, with the same steps as llayt1 applied to the track 3 fields and icons.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            if (play3.getVisibility() == View.VISIBLE) {
                play1.setVisibility(View.VISIBLE);
                suspend1.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                suspend2.setVisibility(View.GONE);
                play3.setVisibility(View.GONE);
                suspend3.setVisibility(View.VISIBLE);
                if (mMyBinder.isPlaying()) {
                    mMyBinder.pause();
                } else if (MusicsId3.equals(mMyBinder.getId()) && mMyBinder.isSetData()) {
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

    @OnClick(R.id.gengduo_dt)
    public void gengduo_dt() {
        // Opens the full radio list, sets RadioStationAdapter.flitem to 0, and sets cxflagtiaoye
        // so the icons are resynced when this page shows again.
        EventBus.getDefault().post(new StartBrotherEvent(GengDuodtFragment.newInstance()));
        RadioStationAdapter.flitem = 0;
        cxflagtiaoye = 1;
    }

    @OnClick(R.id.dianjigengduo)
    public void dianjigengduo() {
        // The page number moves forward before the request, for example "2" to "3". The reply is
        // appended because neither a pull nor a reload is under way.
        pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);
        presenter.getHomeList1(pageNum);
    }

    @OnClick(R.id.Ggimage)
    public void Ggimage() {
        // Opens the locationId 10 banner's link stored by AppBanner2Success, then sends a record
        // with localtionId "10" and lbType "27".
        Bundle bundle = new Bundle();
        bundle.putString("url", accessPath);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "1");
        map.put("detailType", "");
        map.put("localtionId", "10");
        map.put("lbType", "27");
        map.put("doctorId", "");
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.Ggimage1)
    public void Ggimage1() {
        // Opens the locationId 11 banner's link from AppBanner3Success, with no record.
        Bundle bundle = new Bundle();
        bundle.putString("url", accessPath1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg1)//精彩活动
    public void jchdimg1() {
        //  统计使用 精彩活动的点击统计
        Bundle bundle = new Bundle();
        // Opens the first locationId "1" link, then sends a click record of type "0" with that
        // slot's block id and the location id saved by ShangPinSuccess.
        bundle.putString("url", ckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", cxblockId1);
        map.put("locationId", cxLocationId1);
        map.put("type", "0");
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdimg2)//精彩活动
    public void jchdimg2() {
        // Second slot of locationId "1", recorded with cxblockId2 and the same saved location.
        Bundle bundle = new Bundle();
        bundle.putString("url", ckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", cxblockId2);
        map.put("locationId", cxLocationId1);
        map.put("type", "0");
        presenter.ShangPinDj(map);

    }

    @OnClick(R.id.jchdimg3)//精彩活动
    public void jchdimg3() {
        // Third slot of locationId "1", recorded with cxblockId3.
        Bundle bundle = new Bundle();
        bundle.putString("url", ckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", cxblockId3);
        map.put("locationId", cxLocationId1);
        map.put("type", "0");
        presenter.ShangPinDj(map);

    }

    @OnClick(R.id.jchdimg11)//精彩活动
    public void jchdimg11() {
        // Opens the first locationId "4" link with no click record. The two taps below do the same
        // for slots 2 and 3.
        Bundle bundle = new Bundle();
        bundle.putString("url", ylckurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg22)//精彩活动
    public void jchdimg22() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ylckurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdimg33)//精彩活动
    public void jchdimg33() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ylckurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.jchdquanbu)
    public void jchdquanbu() {
        // "All" tap of locationId "1". The click record has type "1" and an empty block id, while
        // single-item taps send "0" and an id.
        Bundle bundle = new Bundle();
        bundle.putString("url", ckqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", cxLocationId1);
        map.put("type", "1");
        presenter.ShangPinDj(map);
    }

    @OnClick(R.id.jchdquanbu1)
    public void jchdquanbu1() {
        // "All" tap of locationId "4", with no click record.
        Bundle bundle = new Bundle();
        bundle.putString("url", ckqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.xly1)
    public void xly1() {
        // The click record is sent before the page opens. This is slot 1 of locationId "2", and
        // xly2 and xly3 follow with their own block ids.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", blockId1);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.xly2)
    public void xly2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", blockId2);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.xly3)
    public void xly3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", blockId3);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.ylxly1)
    public void ylxly1() {
        // Slot 1 of the ylxly block, recorded with location "6".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", ylblockId1);
        map.put("locationId", "6");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ylxly2)
    public void ylxly2() {
        // Slot 2 of the ylxly block, recorded with location "2" and ylblockId2.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", ylblockId2);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl2);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.ylxly3)
    public void ylxly3() {
        // Slot 3 of the ylxly block, recorded with location "2" and ylblockId3.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", ylblockId3);
        map.put("locationId", "2");
        map.put("type", "0");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", ylxlyurl3);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.rmxlyquanbu)//全部1
    public void rmxlyquanbu() {
        // "All" tap for locationId "2": type "1" with an empty block id, then opens xlyqburl.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "2");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.rmxlyquanbu1)//全部2
    public void rmxlyquanbu1() {
        // "All" tap for locationId "6", then opens xlyqburl1.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "6");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", xlyqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.kbquanbu)//全部1
    public void kbquanbu() {
        // "All" tap for locationId "3", then opens kbqburl.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "3");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

    }

    @OnClick(R.id.kbquanbu1)//全部2
    public void kbquanbu1() {
        // "All" tap for locationId "8", then opens kbqburl1.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "8");
        map.put("type", "1");
        presenter.ShangPinDj(map);
        Bundle bundle = new Bundle();
        bundle.putString("url", kbqburl1);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
    }

    @OnClick(R.id.gengduo_wd)
    public void gengduo_wd() {
        // Opens the question list with cx "1" and sends a record with type1 "16" and detailType
        // "2". gengduo_rm below opens the same page with cx "0" and no record.
        Bundle bundle = new Bundle();
        bundle.putString("cx", "1");
        EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "2");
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

    @OnClick(R.id.gengduo_rm)
    public void gengduo_rm() {
        Bundle bundle = new Bundle();
        bundle.putString("cx", "0");
        EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

    }

    @OnClick(R.id.Wdp1)
    public void Wdp1() {
        // doctorId1 comes from HomeDocListSuccess and is also sent in the record, with type1 "16"
        // and detailType "1". The Wdd taps further down behave the same way.
        Bundle bundle = new Bundle();
        bundle.putString("doctorId", doctorId1);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId1);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    @OnClick(R.id.Wdp2)
    public void Wdp2() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId", doctorId2);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId2);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);

    }

    public String getVersion() {
        try {
            // Reads the installed version name for the versionType field of browse records. If the
            // lookup throws, a fixed Chinese placeholder is returned instead.
            PackageManager manager = _mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }

    @OnClick(R.id.YiYuanBaiKe)
    public void YiYuanBaiKe() {
        // Opens the hospital encyclopedia and sends a record with type1 "17". BanLiZhiNan below
        // sends "18".
        EventBus.getDefault().post(new StartBrotherEvent(YiYuanBaiKeFragment.newInstance()));
        //浏览记录：医院百科
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "17");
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

    @OnClick(R.id.BanLiZhiNan)
    public void BanLiZhiNan() {

        EventBus.getDefault().post(new StartBrotherEvent(BanLiZhiNanFragment.newInstance()));
        //浏览记录：办理指南
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "18");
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

    @OnClick(R.id.tizhongguanliGd)
    public void tizhongguanliGd() {
        // Weight management with a login and a bound card. The record with type1 "25" and
        // detailType "2" is sent either way, and tizhongguanliGd1 is identical.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
        //浏览记录：体重管理
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "25");
        map.put("detailType", "2");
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

    @OnClick(R.id.tizhongguanliGd1)
    public void tizhongguanliGd1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
        //浏览记录：体重管理
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "25");
        map.put("detailType", "2");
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

    @OnClick(R.id.chart_view)
    public void chart_view() {
        // Tapping either weight chart opens weight management, gated on login and a bound card,
        // with no record.
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
    }

    @OnClick(R.id.chart_view1)
    public void chart_view1() {
        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            String cardNo = SharedUtil.getCardNo(_mActivity);
            presenter.requestWeightManagerInfo(cardNo);
        }
    }

    @OnClick(R.id.chengzhangjiluGd)
    public void chengzhangjiluGd() {
        // Growth record taps use BrowseData, whose fields differ from AllBrowse: an empty type,
        // sort "6" and status "1", plus version and user details.
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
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

    @OnClick(R.id.chengzhangjiluGd1)
    public void chengzhangjiluGd1() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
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

    @OnClick(R.id.ChImage)
    public void ChImage() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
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

    @OnClick(R.id.ChImage1)
    public void ChImage1() {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        //浏览记录：成长记录
        HashMap<String, String> map = new HashMap<>();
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

    @OnClick(R.id.bar_chart_view)
    public void bar_chart_view() {
        // The chart's current title picks the record type: growth "0", nursing "1", bottled breast
        // milk "2", formula "3", stool "4", sleep "5" and solid food "8". The same number goes
        // into the page's typeId and the record's type, with sort "8" and status "1".
        Bundle bundle = new Bundle();
        if (Chttv1.getText().toString().equals("生长发育近期图表")) {
            bundle.putString("typeId", "0");
            //浏览记录：生长发育近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "0");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("哺乳近期图表")) {
            bundle.putString("typeId", "1");
            //浏览记录：哺乳近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "1");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("瓶喂母乳近期图表")) {
            bundle.putString("typeId", "2");
            //浏览记录：瓶喂母乳近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "2");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("配方奶近期图表")) {
            bundle.putString("typeId", "3");
            //浏览记录：配方奶近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "3");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("臭臭近期图表")) {
            bundle.putString("typeId", "4");
            //浏览记录：臭臭近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "4");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("睡眠近期图表")) {
            bundle.putString("typeId", "5");
            //浏览记录：睡眠近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "5");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv1.getText().toString().equals("辅食近期图表")) {
            bundle.putString("typeId", "8");
            //浏览记录：辅食近期图表
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "8");
            map.put("sort", "8");
            map.put("status", "1");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        }
        // The page opens even when no title matched. The bundle then has no typeId and no record
        // is sent.
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
    }

    @OnClick(R.id.floatingBtn)
    public void floatingBtn() {
        // Growth record page from the floating button, recorded with sort "7".
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "1");
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        //浏览记录：成长记录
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

    @OnClick(R.id.AddBaoBao)
    public void AddBaoBao() {
        // Opens the add-baby page and records sort "10" with status "2".
        EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
        //浏览记录：添加宝宝
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "10");
        map.put("status", "2");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.BrowseData(map);
    }

    @OnClick(R.id.Wdd1)
    public void Wdd1() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId1);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId1);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.Wdd2)
    public void Wdd2() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId2);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId2);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.Wdd3)
    public void Wdd3() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId3);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId3);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.Wdp3)
    public void Wdp3() {
        Bundle bundle = new Bundle();
        bundle.putString("doctorId",doctorId3);
        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
        //浏览记录：医生主页
        HashMap<String, String> map = new HashMap<>();
        map.put("mainType", "1");
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type1", "16");
        map.put("detailType", "1");
        map.put("localtionId", "");
        map.put("lbType", "");
        map.put("doctorId", doctorId3);
        map.put("articleId", "");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    @OnClick(R.id.bar_chart_view1)
    public void bar_chart_view1() {
        // Same title-based routing as bar_chart_view, reading Chttv2.
        Bundle bundle = new Bundle();

        if (Chttv2.getText().toString().equals("生长发育近期图表")) {
            bundle.putString("typeId", "0");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "0");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("哺乳近期图表")) {
            bundle.putString("typeId", "1");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "1");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("瓶喂母乳近期图表")) {
            bundle.putString("typeId", "2");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "2");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("配方奶近期图表")) {
            bundle.putString("typeId", "3");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "3");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("臭臭近期图表")) {
            bundle.putString("typeId", "4");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "4");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("睡眠近期图表")) {
            bundle.putString("typeId", "5");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "5");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv2.getText().toString().equals("辅食近期图表")) {
            bundle.putString("typeId", "8");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "8");//8-辅食
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        }
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
    }

    @OnClick(R.id.bar_chart_view3)
    public void bar_chart_view3() {
        // Same title-based routing as bar_chart_view, reading Chttv3.
        Bundle bundle = new Bundle();
        if (Chttv3.getText().toString().equals("生长发育近期图表")) {
            bundle.putString("typeId", "0");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "0");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("哺乳近期图表")) {
            bundle.putString("typeId", "1");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "1");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("瓶喂母乳近期图表")) {
            bundle.putString("typeId", "2");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "2");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("配方奶近期图表")) {
            bundle.putString("typeId", "3");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "3");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("臭臭近期图表")) {
            bundle.putString("typeId", "4");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "4");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("睡眠近期图表")) {
            bundle.putString("typeId", "5");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "5");//测量类型(0-生长发育;1-哺乳;2-瓶喂哺乳;3配方奶;4臭臭;5睡眠)
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        } else if (Chttv3.getText().toString().equals("辅食近期图表")) {
            bundle.putString("typeId", "8");
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "8");//8-辅食
            map.put("sort", "8");
            map.put("status", "1");//1，近期的。 2，历史
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.BrowseData(map);
        }
        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the flag is static, the next showing of this page resyncs its play icons.
        cxflagtiaoye = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before the service is released, so no events arrive once the views are gone.
        EventBus.getDefault().unregister(this);
        // With a connected service, closeMedia is called on the binder before unbinding. When no
        // connection was made, nothing is released here.
        if (mMyBinder != null) {
            mMyBinder.closeMedia();
            _mActivity.unbindService(mServiceConnection);//取消绑定Service,才回调到onDestroy
        }
        // Set again so a later showing of this page resyncs the play icons.
        cxflagtiaoye = 1;
    }

    /**
     * 判断当前是否正在播放
     */
    private void bofangpanduan() {
        // Called only while something is playing, and the service's id must not be null. The track
        // whose id matches gets the pause icon and highlight. The other icons are left as they
        // are.
        if (mMyBinder.getId().equals(MusicsId1) && mMyBinder.isPlaying()) {
            play1.setVisibility(View.GONE);
            suspend1.setVisibility(View.VISIBLE);
            ttvMusics1.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
        } else if (mMyBinder.getId().equals(MusicsId2) && mMyBinder.isPlaying()) {
            play2.setVisibility(View.GONE);
            suspend2.setVisibility(View.VISIBLE);
            ttvMusics2.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics3.setTextColor(getResources().getColor(R.color.text_color));
        } else if (mMyBinder.getId().equals(MusicsId3) && mMyBinder.isPlaying()) {
            play3.setVisibility(View.GONE);
            suspend3.setVisibility(View.VISIBLE);
            ttvMusics3.setTextColor(getResources().getColor(R.color.purple_btn_bg_color));
            ttvMusics2.setTextColor(getResources().getColor(R.color.text_color));
            ttvMusics1.setTextColor(getResources().getColor(R.color.text_color));
        }
    }

    private void gotoSet() {
        // Opens the system screen for this app's notification settings, choosing the intent by
        // Android version.
        Intent intent = new Intent();
        //Android 8.0以上跳转到设置里  通知管理开启通知
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // On 26 and above, the settings screen reads the package from this extra key.
            intent.putExtra("android.provider.extra.APP_PACKAGE", ContextUtil.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            //Android 5.0以上跳转到设置里  通知管理开启通知
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // On 21 to 25, the same action takes the package and the app uid under these older
            // keys.
            intent.putExtra("app_package", ContextUtil.getPackageName());
            intent.putExtra("app_uid", _mActivity.getApplicationInfo().uid);
        } else {
            //Android5.0以下跳转到设置界面  通知管理开启通知
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Below 21, the app details screen opens for this package.
            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
        }
        // A new task flag is set for the launch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void showProgressDialog() {
        // Shows the waiting dialog built in onCreateView.
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    @Override
    public void AllBrowseSuccess(BaseEntity baseEntity) {
        // Only failed records are reported. A successful one changes nothing.
        if (!baseEntity.getSuccess()) {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void XxsetSuccess(XxsetEntity baseEntity) {
        // The first entry's days value, for example "3", is added to today's date and saved in the
        // 年月日 format. A popup then shows the entry's image with a close button and no countdown.
        int i = Integer.parseInt(baseEntity.getData().get(0).getDays());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, i);
        String date = sdf.format(calendar.getTime());
        SharedUtil.saveDate1(_mActivity, date);//保存设置宝宝信息提醒的日期
        final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
        dialog.setContentView(R.layout.activity_dialog);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.AlertDialog_style);
        WindowManager.LayoutParams wl = window.getAttributes();
        // The popup sits at the top of the screen and sizes to its content.
        wl.gravity = Gravity.TOP;//上下位置
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        window.setAttributes(wl);
        final ImageView image = (ImageView) dialog.findViewById(R.id.img);
        ImageView guanbi = (ImageView) dialog.findViewById(R.id.guanbi);
        TextView jishi = (TextView) dialog.findViewById(R.id.jishi);
        jishi.setVisibility(View.GONE);
        guanbi.setVisibility(View.VISIBLE);
        Glide.with(_mActivity).load(baseEntity.getData().get(0).getUrl()).asBitmap().error(R.mipmap.personal_head).into(image);
        dialog.show();

        guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Tapping the image opens notification settings and closes the popup.
        dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoSet();//设置通知
                dialog.dismiss();
            }
        });
        // Outside taps do not close the popup. Only the close button or the image does.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void HomeDocListSuccess(HomeDocListEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            // Fills the three doctor cards from entries 0, 1 and 2, so the list must hold at least
            // three doctors. Avatars fall back to the default head image when loading fails.
            doctorId1 = baseEntity.getData().get(0).getDoctorId();
            doctorId2 = baseEntity.getData().get(1).getDoctorId();
            doctorId3 = baseEntity.getData().get(2).getDoctorId();
            Wdn1.setText(baseEntity.getData().get(0).getDoctorName());
            Wdz1.setText(baseEntity.getData().get(0).getWeek());
            Wdn2.setText(baseEntity.getData().get(1).getDoctorName());
            Wdz2.setText(baseEntity.getData().get(1).getWeek());
            Wdn3.setText(baseEntity.getData().get(2).getDoctorName());
            Wdz3.setText(baseEntity.getData().get(2).getWeek());
            Glide.with(_mActivity).load(baseEntity.getData().get(0).getImagePath()).asBitmap().error(R.mipmap.personal_head).into(Wdp1);
            Glide.with(_mActivity).load(baseEntity.getData().get(1).getImagePath()).asBitmap().error(R.mipmap.personal_head).into(Wdp2);
            Glide.with(_mActivity).load(baseEntity.getData().get(2).getImagePath()).asBitmap().error(R.mipmap.personal_head).into(Wdp3);
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void SetProblemSuccess(SetProblemEntity baseEntity) {
        // Passes the questions to showHomeListadd1, which builds the adapter only the first time.
        if (baseEntity.getSuccess()) {
            showHomeListadd1(baseEntity);
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity baseEntity) {
        if (baseEntity.getSuccess()) {
            // Starts the carousel only when the list has entries. An empty or null list leaves the
            // current slides.
            if (baseEntity.getData().getList() != null && baseEntity.getData().getList().size() > 0) {
                initBanner(baseEntity.getData().getList());
            }
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    @Override
    public void AppBanner1Success(AppBannerEntity result) {
        if (result.getSuccess()) {
            // Shows a popup ad from the first list entry and saves today's date in the 年月日 format.
            // popType decides how the popup closes. typeId picks where an image tap leads, with
            // the carousel's destinations, but popup records report localtionId "0".
            if (result.getData().getList().size() > 0) {

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);
                SharedUtil.saveDate(_mActivity, str);


                // popType: 0 close button only, 2 skippable countdown, 3 countdown then close button, else countdown then dismiss
                final int sign = Integer.parseInt(result.getData().getList().get(0).getPopType());
                // typeId is parsed as a number, so non-numeric text throws here. For types 4,
                // above 30 or otherwise not listed below, a tap on the image does nothing and the
                // popup stays open.
                final int type = Integer.parseInt(result.getData().getList().get(0).getTypeId());
                final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
                dialog.setContentView(R.layout.activity_dialog);

                Window dialogWindow = dialog.getWindow();
                dialogWindow.setWindowAnimations(R.style.AlertDialog_style);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.TOP;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
                dialogWindow.setAttributes(lp);
                ImageView viewById = (ImageView) dialog.findViewById(R.id.img);
                ImageView viewById2 = (ImageView) dialog.findViewById(R.id.guanbi);
                final TextView tv6 = (TextView) dialog.findViewById(R.id.jishi);
                Glide.with(_mActivity)
                        .load(result.getData().getList().get(0).getPath())
                        .asBitmap()
                        .error(R.mipmap.personal_head)
                        .into(viewById);
                dialog.show();
                // Outside taps do not close the popup.
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type == 0) {
                            Bundle newBundle2 = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                // The address is fwimage, a slash and the user id when logged in,
                                // or fwimage plus "/0" otherwise.
                                String fwimage = result.getData().getList().get(0).getFwimage();
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/0");
                            }
                            newBundle2.putInt("param_mode", 1);
                            newBundle2.putInt("title", R.string.msg_539);
                            newBundle2.putString("fx", "0");
                            newBundle2.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(newBundle2)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "0");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            // Each handled type closes the popup after opening its page and
                            // sending its record.
                            dialog.dismiss();
                        } else if (type == 1) {
                            Bundle bauBundle1 = new Bundle();
                            bauBundle1.putString("id", result.getData().getList().get(0).getReportId());
                            bauBundle1.putString("menuId", result.getData().getList().get(0).getMenuId());
                            EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bauBundle1)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "1");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 2) {
                            String addPhone = result.getData().getList().get(0).getAddPhone();
                            if ("1".equals(addPhone)) {
                                // addPhone "1" opens the path as given, and "0" appends the user
                                // name and "/1".
                                BaseFragment.startBrowserFragment(1, result.getData().getList().get(0).getAccessPath(), result.getData().getList().get(0).getTitle(), "1", result.getData().getList().get(0).getActivityId());
                            } else if ("0".equals(addPhone)) {
                                BaseFragment.startBrowserFragment(1, result.getData().getList().get(0).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/" + 1, result.getData().getList().get(0).getTitle(), "1", result.getData().getList().get(0).getActivityId());
                            }


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "2");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 3) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("channelId", result.getData().getList().get(0).getChannelId());
                            EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle1)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "3");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 5) {
                            EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "5");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 6) {
                            //舒胎动
                            EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "6");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 7) {
                            //分娩计划
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                // The plan page opens only with a login and a bound card. The
                                // record and the dismissal happen either way.
                                BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "7");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 8) {
                            EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "8");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 9) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                // The appointment centre opens only with a login and a bound card.
                                // The record and the dismissal happen either way.
                                EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "9");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 10) {
                            //查看检查结果
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "10");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 11) {
                            EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "11");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 12) {
                            //跳转精品商城
                            Bundle bundle = new Bundle();
                            bundle.putString("url", "");
                            // An empty "url" is passed to the shop page, as in the carousel.
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "12");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 13) {
                            //跳转医生界面
                            Bundle bundle = new Bundle();
                            bundle.putString("doctorId", result.getData().getList().get(0).getDoctorId());
                            EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "13");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 14) {
                            Bundle bundle = new Bundle();
                            bundle.putString("department", result.getData().getList().get(0).getDepartmentId());
                            bundle.putString("departmentId", result.getData().getList().get(0).getDepartmentId());
                            EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "14");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 15) {
                            //跳转问答界面
                            Bundle bundle = new Bundle();
                            bundle.putString("cx", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "15");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 16) {
                            //跳转问答详情
                            Bundle bundle = new Bundle();
                            bundle.putString("proplemId", result.getData().getList().get(0).getProblemId());
                            bundle.putString("flag", "0");
                            EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "16");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 17) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "17");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 18) {
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                            } else {
                                CheckLoginAndBindCard.reLogin();
                            }


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "18");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 19) {
                            if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
                            }

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "19");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 20) {
                            // The height and weight reply decides between the record list and the
                            // entry page.
                            presenter.shengaotizhong(SharedUtil.getID(_mActivity));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "20");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 21) {
                            BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "21");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 22) {
                            //跳转月子餐
                            EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "22");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 23) {
                            Bundle newBundle2 = new Bundle();
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                String fwimage = result.getData().getList().get(0).getFwimage();
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                            } else {
                                newBundle2.putString("param_url", result.getData().getList().get(0).getFwimage() + "/0");
                            }
                            newBundle2.putInt("param_mode", 1);
                            newBundle2.putInt("title", R.string.msg_539);
                            newBundle2.putString("fx", "0");
                            newBundle2.putLong("clickTime", System.currentTimeMillis());
                            EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(newBundle2)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "23");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 24) {
                            //跳转商城信息接口
                            HashMap<String, String> paramMap = new HashMap<>();
                            paramMap.put("phone", SharedUtil.getUserName(_mActivity));
                            paramMap.put("name", SharedUtil.getName(_mActivity));
                            paramMap.put("linkUrl", result.getData().getList().get(0).getAccessPath());
                            // Sends phone, name and the entry's link. ShangchengXxSuccess opens
                            // the returned address.
                            presenter.ShangchengXx(paramMap);


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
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
                            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "25");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 26) {
                            Bundle bundle = new Bundle();
                            EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "26");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 27) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", result.getData().getList().get(0).getAccessPath());
                            EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "27");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        } else if (type == 28) {
                            // Passes "9" as the last argument, as the carousel does for this type.
                            BaseFragment.startBrowserFragment(1, "https://portal.example/appinspect/evalua/growH5", "成长测评", "9");

                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "28");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 29) {
                            EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "29");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);

                            dialog.dismiss();
                        } else if (type == 30) {
                            Bundle bundle = new Bundle();
                            bundle.putString("typeId", "1");
                            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));


                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("mainType", "1");
                            map1.put("userId", SharedUtil.getID(_mActivity));
                            map1.put("type1", "1");
                            map1.put("detailType", "");
                            map1.put("localtionId", "0");
                            map1.put("lbType", "30");
                            map1.put("doctorId", "");
                            map1.put("articleId", "");
                            map1.put("version", "1");
                            map1.put("versionType", getVersion());
                            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                            presenter1.AllBrowse(map1);


                            dialog.dismiss();
                        }
                    }
                });

                // With popType 2, the countdown text also works as a skip button.
                if (sign == 2) {
                    tv6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                // popType 0 has no countdown, only the close button, which dismisses the popup.
                if (sign == 0) {
                    tv6.setVisibility(View.GONE);
                    viewById2.setVisibility(View.VISIBLE);
                    viewById2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Any other popType shows the countdown and hides the close button until the
                    // timer ends.
                    tv6.setVisibility(View.VISIBLE);
                    viewById2.setVisibility(View.GONE);


                    // The countdown length in seconds comes from the first entry's secs text,
                    // parsed as a number.
                    int secs = Integer.parseInt(result.getData().getList().get(0).getSecs());
                    class TimeCount extends CountDownTimer {

                        /**
                         * The local class reads sign, tv6, viewById2 and dialog, which are final
                         * and captured from this method.
                         */
                        public TimeCount(long millisInFuture, long countDownInterval) {
                            super(millisInFuture, countDownInterval);
                        }

                        @Override
                        public void onFinish() {
                            // popType 3 swaps the countdown for the close button when time runs
                            // out, leaving the popup open.
                            if (sign == 3) {
                                tv6.setVisibility(View.GONE);
                                viewById2.setVisibility(View.VISIBLE);
                                viewById2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // Auto-dismiss covers every non-zero popType except 3. Closing
                                // the popup earlier cancels the timer.
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (sign == 2) {
                                // millisUntilFinished is cut to whole seconds, so 4999 ms shows
                                // "4s 跳过" for popType 2 and "4s" otherwise.
                                tv6.setText(millisUntilFinished / 1000 + "s 跳过");
                            } else {
                                tv6.setText(millisUntilFinished / 1000 + "s");
                            }
                        }
                    }
                    // Ticks every 1000 ms for secs seconds; a secs of "5" gives 5000 ms.
                    final TimeCount time = new TimeCount(secs * 1000, 1000);
                    // Any dismissal cancels the timer, so its callbacks no longer touch the popup
                    // afterwards.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            time.cancel();
                        }
                    });
                    // The timer starts only after the dismiss listener is in place.
                    time.start();
                }
            }
        } else {
            // A failed reply only reports the server message. No popup is shown.
            requestFailure(result.getMessage());
        }
    }

    /**
     * Bound like the fields above even though it is declared here, since ButterKnife binds by
     * annotation, not by position. GetIconSuccess fills textcx1 to textcx4.
     */
    @BindView(R.id.textcx1)
    TextView textcx1;

    @BindView(R.id.textcx2)
    TextView textcx2;

    @BindView(R.id.textcx3)
    TextView textcx3;

    @BindView(R.id.textcx4)
    TextView textcx4;

    @Override
    public void AppBanner2Success(AppBannerEntity quiz) {
        // Loads the first entry of the locationId 10 list into Ggimage with rounded corners and a
        // default image, and keeps its link in accessPath. An empty list leaves the banner as it
        // was.
        if (quiz.getSuccess()) {
            if (quiz.getData().getList() != null) {
                if (quiz.getData().getList().size() > 0) {
                    Glide.with(_mActivity)//上下文
                            .load(quiz.getData().getList().get(0).getPath())//图片的路径url
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全部的图片
                            .error(R.mipmap.yishengmorentu)//下载失败显示的图片
                            .transform(new GlideRoundTransform(_mActivity, 15))
                            .placeholder(R.mipmap.yishengmorentu)//默认显示的图片
                            .fallback(R.mipmap.yishengmorentu)
                            .into(Ggimage);//目标控件


                    accessPath=quiz.getData().getList().get(0).getAccessPath();
                }
            }
        } else {
            requestFailure(quiz.getMessage());
        }
    }

    @Override
    public void AppBanner3Success(AppBannerEntity quiz) {
        // Like AppBanner2Success, but for the locationId 11 banner Ggimage1, and an empty or null
        // list hides the banner.
        if (quiz.getSuccess()) {
            if (quiz.getData().getList() != null && quiz.getData().getList().size() > 0) {

                Glide.with(_mActivity)//上下文
                        .load(quiz.getData().getList().get(0).getPath())//图片的路径url
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全部的图片
                        .error(R.mipmap.yishengmorentu)//下载失败显示的图片
                        .transform(new GlideRoundTransform(_mActivity, 15))
                        .placeholder(R.mipmap.yishengmorentu)//默认显示的图片
                        .fallback(R.mipmap.yishengmorentu)
                        .into(Ggimage1);//目标控件


                accessPath1=quiz.getData().getList().get(0).getAccessPath();

            }else {
                Ggimage1.setVisibility(View.GONE);
            }
        } else {
            requestFailure(quiz.getMessage());
        }
    }

    @Override
    public void ShangchengSuccess(ShangChengEntity model) {
        // On success, the returned data is used as the page address for the shop browser.
        if (model.getSuccess()){
            startBrowserFragment(1,model.getData(),"商城","0");
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangchengXxSuccess(ShangChengEntity model) {
        // Reply to ShangchengXx, sent from a carousel or popup tap. The returned link opens the
        // same way.
        if (model.getSuccess()){
            startBrowserFragment(1,model.getData(),"商城","0");
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void JingTuiSuccess(JingTuiEntity model) {
        // Rebuilds the recommended list from the reply.
        if (model.getSuccess()){
            jingtuiListadd(model);
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void GetIconSuccess(GetIconEntity model) {
        // Fills the hospital and guide entries with names, descriptions and images.
        if (model.getSuccess()){
            textcx1.setText(model.getData().getHosName());
            textcx2.setText(model.getData().getHosDescri());
            textcx3.setText(model.getData().getGuideName());
            textcx4.setText(model.getData().getGuideDescri());
            Glide.with(_mActivity).load(model.getData().getHosImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imagecx1);
            Glide.with(_mActivity).load(model.getData().getGuideImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imagecx2);
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangPinSuccess(ShangPinEntity model) {
        // Dispatches on the reply's locationId and fills up to three slots, each guarded by the
        // list size. Slots beyond the list's length keep what an earlier reply put there.
        // Locations "4", "6" and "8" hide their whole section when empty; "1", "2" and "3" do not.
        if (model.getSuccess()){
            if (model.getData().getLocationId().equals("1")){
                // Kept for the click records of all locationId "1" slots and of its "all" tap.
                cxLocationId1=model.getData().getLocationId();
                if (model.getData().getList().size()>0){
                    // The first entry also carries the block's "all" link and section title.
                    ckqburl=model.getData().getList().get(0).getAllUrl();
                    cxtext1.setText(model.getData().getList().get(0).getLocationName());
                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg1);
                    ckurl1=model.getData().getList().get(0).getOneUrl();
                    cxblockId1=model.getData().getList().get(0).getBlockId();
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg2);
                    ckurl2=model.getData().getList().get(1).getOneUrl();
                    cxblockId2=model.getData().getList().get(1).getBlockId();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg3);
                    ckurl3=model.getData().getList().get(2).getOneUrl();
                    cxblockId3=model.getData().getList().get(2).getBlockId();
                }
            }else  if (model.getData().getLocationId().equals("2")){
                if (model.getData().getList().size()>0){
                    xlyqburl=model.getData().getList().get(0).getAllUrl();
                    cxtext3.setText(model.getData().getList().get(0).getLocationName());
                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg1);
                    xlyttv1.setText(model.getData().getList().get(0).getName());
                    xlyttv11.setText(model.getData().getList().get(0).getLearn());
                    xlyurl1=model.getData().getList().get(0).getOneUrl();
                    blockId1=model.getData().getList().get(0).getBlockId();
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg2);
                    xlyttv2.setText(model.getData().getList().get(1).getName());
                    xlyttv22.setText(model.getData().getList().get(1).getLearn());
                    xlyurl2=model.getData().getList().get(1).getOneUrl();
                    blockId2=model.getData().getList().get(1).getBlockId();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg3);
                    xlyttv3.setText(model.getData().getList().get(2).getName());
                    xlyttv33.setText(model.getData().getList().get(2).getLearn());
                    xlyurl3=model.getData().getList().get(2).getOneUrl();
                    blockId3=model.getData().getList().get(2).getBlockId();
                }
            }else if (model.getData().getLocationId().equals("3")){
                if (model.getData().getList().size()>0){
                    cxtext5.setText(model.getData().getList().get(0).getLocationName());
                    kbqburl=model.getData().getList().get(0).getAllUrl();
                    // Location "3" goes into a list adapter instead of fixed slots. The adapter is
                    // built once.
                    KbListadd(model.getData());
                }
            }else if (model.getData().getLocationId().equals("4")){
                if (model.getData().getList().size()>0){
                    ckqburl1=model.getData().getList().get(0).getAllUrl();
                    cxtext2.setText(model.getData().getList().get(0).getLocationName());
                    lin1.setVisibility(View.VISIBLE);
                    linelat1.setVisibility(View.VISIBLE);

                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg11);
                    ylckurl1=model.getData().getList().get(0).getOneUrl();
                }else{
                    // With no entries for location "4", the section and its divider are hidden.
                    lin1.setVisibility(View.GONE);
                    linelat1.setVisibility(View.GONE);
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg22);
                    ylckurl2=model.getData().getList().get(1).getOneUrl();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg33);
                    ylckurl3=model.getData().getList().get(2).getOneUrl();
                }
            }else if (model.getData().getLocationId().equals("6")){
                if (model.getData().getList().size()>0){
                    xlyqburl1=model.getData().getList().get(0).getAllUrl();
                    cxtext4.setText(model.getData().getList().get(0).getLocationName());
                    lin2.setVisibility(View.VISIBLE);
                    linelat2.setVisibility(View.VISIBLE);
                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg1);
                    ylxlyttv1.setText(model.getData().getList().get(0).getName());
                    ylxlyttv11.setText(model.getData().getList().get(0).getLearn());
                    ylxlyurl1=model.getData().getList().get(0).getOneUrl();
                    ylblockId1=model.getData().getList().get(0).getBlockId();
                }else{
                    lin2.setVisibility(View.GONE);
                    linelat2.setVisibility(View.GONE);
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg2);
                    ylxlyttv2.setText(model.getData().getList().get(1).getName());
                    ylxlyttv22.setText(model.getData().getList().get(1).getLearn());
                    ylxlyurl2=model.getData().getList().get(1).getOneUrl();
                    ylblockId2=model.getData().getList().get(1).getBlockId();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg3);
                    ylxlyttv3.setText(model.getData().getList().get(2).getName());
                    ylxlyttv33.setText(model.getData().getList().get(2).getLearn());
                    ylxlyurl3=model.getData().getList().get(2).getOneUrl();
                    ylblockId3=model.getData().getList().get(2).getBlockId();
                }
            }else if (model.getData().getLocationId().equals("8")){
                if (model.getData().getList().size()>0){
                    cxtext6.setText(model.getData().getList().get(0).getLocationName());
                    linelat3.setVisibility(View.VISIBLE);
                    lin3.setVisibility(View.VISIBLE);
                    kbqburl1=model.getData().getList().get(0).getAllUrl();
                    // Location "8" goes into its own list adapter, also built once.
                    KbListadd1(model.getData());
                }else{
                    linelat3.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                }
            }
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity model) {
        // Reports only failed click records.
        if (!model.getSuccess()){
            requestFailure(model.getMessage());
        }
    }

    private void recyclerView(){
        // Builds a fresh picker list view on each call: vertical, with dividers, and nested
        // scrolling off.
        recyclerViewspinner=new RecyclerView(_mActivity);
        recyclerViewspinner.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewspinner.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));//添加item项分割符
        recyclerViewspinner.setNestedScrollingEnabled(false);//禁止滑动
        recyclerViewspinner.setHasFixedSize(false);
    }

    public  void  backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        // Sets the activity window's alpha. The picker callbacks restore it with 1f.
        lp.alpha = bgAlpha;
        _mActivity.getWindow().setAttributes(lp);
    }

    // Builds the spinner list with the first entry repeated at the end.
    public void SetListspinner(List<TwoErBaoLineChartEntity> zhizhouData){
        // A new picker view is built each time, so the picker reflects the latest baby list.
        recyclerView();
        List<TwoErBaoLineChartEntity> listsqietu=new ArrayList<>();
        // Copies every baby and then the first one again, so babies b0 and b1 give rows b0, b1,
        // b0. The extra row's position equals the list size, which onXzClick treats as "add a
        // baby". An empty list would throw, and the caller runs this only after a non-empty check.
        for (int i=0;i<zhizhouData.size()+1;i++){
            if (i==zhizhouData.size()){
                listsqietu.add(zhizhouData.get(0));
            }else {
                listsqietu.add(zhizhouData.get(i));
            }
        }
        adapterspinner=new SpinnerItemAdapter(_mActivity,listsqietu);
        recyclerViewspinner.setAdapter(adapterspinner);

        // This fragment handles both row selection (onXzClick) and row editing (onBzClick).
        adapterspinner.setmXzListener(this);

        adapterspinner.setmBjListener(this);

    }

    @Override
    public void TwoErBaoLineChartSuccess(TwoErBaoLineChartEntity mTwoLineList) {
        // Full chart load for the baby section. With babies on record, the selected baby is found,
        // its label and picker are set, and either the server image or the drawn charts are shown.
        // With none, the image goes into ChImage.
        if (mTwoLineList.getSuccess()) {
            if (mTwoLineList.getData().getBabyList().size() > 0) {
                Eb1.setVisibility(View.GONE);
                Eb3.setVisibility(View.VISIBLE);

                BabyList = mTwoLineList.getData().getBabyList();
                //获取宝宝信息
                for (int i = 0; i < mTwoLineList.getData().getBabyList().size(); i++) {
                    // An entry with sel "1" is the selected baby, and if several carry it the last
                    // one wins. Its birthday, id, age and photo path are copied into
                    // CzjlFragment's static fields.
                    if (mTwoLineList.getData().getBabyList().get(i).getSel().equals("1")) {
                        bblistflag = i;
                        CzjlFragment.birthday = mTwoLineList.getData().getBabyList().get(i).getBirthday();
                        CzjlFragment.bbid = mTwoLineList.getData().getBabyList().get(i).getBabyId();
                        CzjlFragment.bbage = mTwoLineList.getData().getBabyList().get(i).getAge();
                        CzjlFragment.path = mTwoLineList.getData().getBabyList().get(i).getBabyPath();
                    }
                }

                // The label is the baby name, two spaces and the age.
                BbAge.setText(mTwoLineList.getData().getBabyList().get(bblistflag).getBabyName() + "  " + mTwoLineList.getData().getBabyList().get(bblistflag).getAge());
                SetListspinner(mTwoLineList.getData().getBabyList());

                //是否有图
                if (!mTwoLineList.getData().getImage().equals("")) {
                    // ChImage1 becomes visible and the image loads into ChImage, while both chart
                    // containers are hidden.
                    ChImage1.setVisibility(View.VISIBLE);
                    ChLin2.setVisibility(View.GONE);
                    ChLin1.setVisibility(View.GONE);
                    Glide.with(_mActivity)
                            .load(mTwoLineList.getData().getImage())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter().into(ChImage);
                } else {
                    ChImage1.setVisibility(View.GONE);
                    ChLin2.setVisibility(View.GONE);
                    ChLin1.setVisibility(View.VISIBLE);

                    // More than one chart entry fills the two-chart layout from entries 0 and 1.
                    // Otherwise the one-chart layout uses entry 0, so the list must not be empty.
                    if (mTwoLineList.getData().getList().size() > 1) {
                        //两张曲线图
                        if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {
                            Chttv1.setText("生长发育近期图表");
                            // Each type has fixed axis units: growth centimetres and kg, nursing
                            // and sleep count and minutes, bottled milk and formula count and
                            // millilitres, stool count only, solid food count and grams.
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "厘米", "kg");
                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                            Chttv1.setText("哺乳近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                            Chttv1.setText("瓶喂母乳近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                            Chttv1.setText("配方奶近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");


                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                            Chttv1.setText("臭臭近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                            Chttv1.setText("睡眠近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                            Chttv1.setText("辅食近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "克");
                        }
                        if (mTwoLineList.getData().getList().get(1).getTypeId().equals("0")) {
                            Chttv2.setText("生长发育近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "厘米", "kg");
                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("1")) {
                            Chttv2.setText("哺乳近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("2")) {
                            Chttv2.setText("瓶喂母乳近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("3")) {
                            Chttv2.setText("配方奶近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");


                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("4")) {
                            Chttv2.setText("臭臭近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("5")) {
                            Chttv2.setText("睡眠近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("8")) {
                            Chttv2.setText("辅食近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "克");
                        }
                    } else {
                        ChLin1.setVisibility(View.GONE);
                        ChLin2.setVisibility(View.VISIBLE);

                        // Single-chart case: entry 0 is drawn into bar_chart_view3 with the same
                        // units per type.
                        if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {
                            Chttv3.setText("生长发育近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "厘米", "kg");
                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                            Chttv3.setText("哺乳近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                            Chttv3.setText("瓶喂母乳近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                            Chttv3.setText("配方奶近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");


                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                            Chttv3.setText("臭臭近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                            Chttv3.setText("睡眠近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                            Chttv3.setText("辅食近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "克");
                        }
                    }
                }
            } else {
                Eb1.setVisibility(View.VISIBLE);
                Eb3.setVisibility(View.GONE);

                // With no babies on record, the server image is shown in ChImage.
                Glide.with(_mActivity)
                        .load(mTwoLineList.getData().getImage())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter().into(ChImage);
            }

            // After either branch, all four record containers end hidden, which overrides the Eb1
            // and Eb3 visibility set above.
            Eb1.setVisibility(View.GONE);
            Eb2.setVisibility(View.GONE);
            Eb3.setVisibility(View.GONE);
            Eb4.setVisibility(View.GONE);
        } else {
            requestFailure(mTwoLineList.getMessage());
        }
    }

    @Override
    public void TwoErBaoLineChartByIdSuccess(TwoErBaoLineChartEntity mTwoLineList) {
        // Reply after a baby is picked. It redraws the charts for that baby without touching the
        // label, the picker or the CzjlFragment fields, which onXzClick has already set.
        if (mTwoLineList.getSuccess()) {
            //是否有图
            if (!mTwoLineList.getData().getImage().equals("")) {
                ChImage1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity)
                        .load(mTwoLineList.getData().getImage())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter().into(ChImage);
                ChLin2.setVisibility(View.GONE);
                ChLin1.setVisibility(View.GONE);
            } else {
                ChImage1.setVisibility(View.GONE);
                ChLin2.setVisibility(View.GONE);
                ChLin1.setVisibility(View.VISIBLE);
                //两张曲线图
                if (mTwoLineList.getData().getList().size() > 1) {
                    if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {

                        Chttv1.setText("生长发育近期图表");
                        // In this reply, the first growth chart is drawn without a second unit.
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "厘米", "");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                        Chttv1.setText("哺乳近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                        Chttv1.setText("瓶喂母乳近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                        Chttv1.setText("配方奶近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");


                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                        Chttv1.setText("臭臭近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                        Chttv1.setText("睡眠近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                        Chttv1.setText("辅食近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "克");
                    }
                    // Second chart. Type "0" here passes "kg" as its second unit.
                    if (mTwoLineList.getData().getList().get(1).getTypeId().equals("0")) {
                        Chttv2.setText("生长发育近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "厘米", "kg");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("1")) {
                        Chttv2.setText("哺乳近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("2")) {
                        Chttv2.setText("瓶喂母乳近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("3")) {
                        Chttv2.setText("配方奶近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("4")) {
                        Chttv2.setText("臭臭近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("5")) {
                        Chttv2.setText("睡眠近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("8")) {
                        Chttv2.setText("辅食近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "克");
                    }
                } else {
                    ChLin1.setVisibility(View.GONE);
                    ChLin2.setVisibility(View.VISIBLE);
                    // Type "0" here passes "厘米" and "kg". The other types use the same units
                    // as the full load.
                    if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {
                        Chttv3.setText("生长发育近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "厘米", "kg");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                        Chttv3.setText("哺乳近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                        Chttv3.setText("瓶喂母乳近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                        Chttv3.setText("配方奶近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");


                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                        Chttv3.setText("臭臭近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                        Chttv3.setText("睡眠近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                        Chttv3.setText("辅食近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "克");
                    }
                }
            }
        } else {
            requestFailure(mTwoLineList.getMessage());
        }
    }

    /**
     * 身高体重接口回调
     */
    @Override
    public void HeightandWeightSuccess(HeightandWeightEntity data) {
        if (data.getSuccess()) {
            // An empty image means data to draw, so the mother's and the baby's weight lists go
            // into the two line charts. Otherwise the image is loaded into YqImage.
            if (data.getData().getImage().equals("")) {
                Eb2.setVisibility(View.GONE);
                Eb4.setVisibility(View.VISIBLE);
                SetZheXianTu(lineChartView, data.getData().getMomList());
                SetZheXianTu(lineChartView1, data.getData().getBabyList());
            } else {
                Eb2.setVisibility(View.VISIBLE);
                Eb4.setVisibility(View.GONE);
                Glide.with(_mActivity).load(data.getData().getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(YqImage);
            }
            // The four record containers end hidden after either branch, as in
            // TwoErBaoLineChartSuccess.
            Eb1.setVisibility(View.GONE);
            Eb2.setVisibility(View.GONE);
            Eb3.setVisibility(View.GONE);
            Eb4.setVisibility(View.GONE);
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 切换宝宝接口回调
     */
    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity data) {
        // A successful baby switch needs no update here. Only failures are reported.
        if (data.getSuccess()) {
        } else {
            requestFailure(data.getMessage());
        }

    }

    @Override
    public void getpersonalSuccess(PersonalEntity data) {
        if (data.getSuccess()) {
            // Acts only when the server's pregnancy state differs from the stored one. With stored
            // "1" and server "2", "2" is saved and, since it is not "1", height and weight are
            // requested.
            if (!data.getData().getPregnancy().equals(SharedUtil.getYqCh(_mActivity))) {
                SharedUtil.saveYqCh(_mActivity, data.getData().getPregnancy());
                if (!SharedUtil.getYqCh(_mActivity).equals("1")) {
                    presenter.HeightandWeight(SharedUtil.getID(_mActivity), SharedUtil.getCardNo(_mActivity));
                }
            }
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 母婴列表接口回调
     */
    @Override
    public void MomAndBabyListSuccess(MomAndBabyListEntity data) {
        if (data.getSuccess()) {
            // More than one record opens the list to choose from. Zero or one opens the result
            // page for the user's card number.
            if (data.getData().size() > 1) {
                EventBus.getDefault().post(new StartBrotherEvent(MomAndBabyListFragment.newInstance()));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cardNo", SharedUtil.getCardNo(_mActivity));
                EventBus.getDefault().post(new StartBrotherEvent(NewCheckResultFragment.newInstance(bundle)));
            }
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 广告弹窗接口回调
     */
    @Override
    public void guanggaoSuccess(GuangGaoEntity data) {

        // Same popup pattern as AppBanner1Success, for the ad reply. Only the first entry is used,
        // and the type comes from getType.
        if (data.getData() != null) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);
            //保存弹窗日期
            SharedUtil.saveDate(_mActivity, str);

            // popType and type are parsed as numbers, so non-numeric text throws.
            int popType = Integer.parseInt(data.getData().getList().get(0).getPopType());
            int type = Integer.parseInt(data.getData().getList().get(0).getType());
            final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
            dialog.setContentView(R.layout.activity_dialog);
            Window window = dialog.getWindow();
            // 设置窗口动画
            window.setWindowAnimations(R.style.AlertDialog_style);
            // 获取窗口对象中的属性
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 设置显示在屏幕的位置
            layoutParams.gravity = Gravity.TOP;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            final ImageView view = (ImageView) dialog.findViewById(R.id.img);
            final ImageView guanbi = (ImageView) dialog.findViewById(R.id.guanbi);
            final TextView jishi = (TextView) dialog.findViewById(R.id.jishi);
            Glide.with(_mActivity).load(data.getData().getList().get(0).getPath()).asBitmap()
                    .error(R.mipmap.personal_head)
                    .into(view);

            dialog.show();
            //点击外部不关闭
            dialog.setCanceledOnTouchOutside(false);

            dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0) {//webview
                        Bundle bundle = new Bundle();
                        // The address is fwimage, a slash and the user id, with no separate
                        // logged-out form.
                        bundle.putString("param_url", data.getData().getList().get(0).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                        bundle.putInt("param_mode", 1);
                        bundle.putInt("title",R.string.msg_539);
                        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                        dialog.dismiss();

                    } else if (type == 1) {//跳转原生页面
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getData().getList().get(0).getReportId());
                        bundle.putString("menuId", data.getData().getList().get(0).getMenuId());
                        // Besides the id and menu id, the detail page receives "xiaoxi" set to
                        // "tanchuang".
                        bundle.putString("xiaoxi","tanchuang");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                        dialog.dismiss();

                    } else if (type == 2) {//活动网页

                        // addPhone "1" opens the path as given, and "0" appends the user name and
                        // "/1".
                        if ("1".equals(data.getData().getList().get(0).getAddphone())) {
                            startBrowserFragment(1, data.getData().getList().get(0).getAccessPath(),
                                    data.getData().getList().get(0).getTitle(), "1",
                                    data.getData().getList().get(0).getActivityId());
                        } else if ("0".equals(data.getData().getList().get(0).getAddphone())) {
                            String userName = SharedUtil.getUserName(_mActivity);
                            startBrowserFragment(1, data.getData().getList().get(0).getAccessPath()+userName+"/1",
                                    data.getData().getList().get(0).getTitle(), "1",
                                    data.getData().getList().get(0).getActivityId());
                        }
                        dialog.dismiss();
                    } else if (type == 3) {//调转音频列表
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", data.getData().getList().get(0).getChannelId());
                        EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                        dialog.dismiss();
                    } else if (type == 5) { //弹窗跳转 跳营养管理
                        // Type 5 fetches weight management info, and weightManagerInfoSuccess
                        // picks the page.
                        presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
                        dialog.dismiss();
                    } else {
                        //跳转直接播放音频
                        Bundle bundle = new Bundle();
                        // Every type not listed above, including 4 and anything above 5, opens the
                        // music detail page for the entry's track and channel.
                        bundle.putString("mMusicsId", data.getData().getList().get(0).getMusicId());
                        bundle.putString("channelId", data.getData().getList().get(0).getChannelId());
                        EventBus.getDefault().post(new StartBrotherEvent(MusicsDetailedFragment.newInstance(bundle)));

                        dialog.dismiss();
                    }
                }
            });
            //倒计时可点击跳过
            if (popType == 2) {

                jishi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            if (popType == 0) { //手动点击按钮关闭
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
                // secs arrives as a number here, unlike in AppBanner1Success.
                int secs = data.getData().getList().get(0).getSecs();
                class TimeCount extends CountDownTimer {
                    public TimeCount(long millisInFuture, long countDownInterval) {
                        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
                    }

                    @Override
                    public void onFinish() {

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

                    @Override
                    public void onTick(long millisUntilFinished) {//计时过程显示
                        if (popType == 2) {
                            jishi.setText(millisUntilFinished / 1000 + "s 跳过");
                        } else {
                            jishi.setText(millisUntilFinished / 1000 + "s");
                        }
                    }

                }
                // Ticks every 1000 ms; a secs of 5 counts down from 5000 ms.
                TimeCount timeCount = new TimeCount(secs * 1000, 1000);
                timeCount.start();
            }
        }
    }

    /**
     * 线上咨询接口回调
     */
    @Override
    public void requestOnlineAskListSuccess(OnlineAskEntity data) {
        if (data.getSuccess()) {
            // Checks run in order. "no" shows a message, any history opens the consultation list,
            // "true" opens the new question page with the doctor link, and "overtime" shows a
            // different message. Other values do nothing.
            String askStatus = data.getData().getAskStatus();
            if ("no".equals(askStatus)) {
                Snackbar.make(getView(), getString(R.string.msg_284), Snackbar.LENGTH_LONG).show();
                return;
            }
            if (data.getData().getHistoryList() != null && data.getData().getHistoryList().size() > 0) {
                EventBus.getDefault().post(new StartBrotherEvent(OnlineAskFragment.newInstance()));
                return;
            }
            if ("true".equals(askStatus)) {
                Bundle bundle = new Bundle();
                bundle.putString("docUrl", data.getData().getJsonObject().getNAMEURL());
                EventBus.getDefault().post(new StartBrotherEvent(OnlineCreateQuestFragment.newInstance(bundle)));
            } else if ("overtime".equals(askStatus)) { //线上咨询时段判断
                Snackbar.make(getView(), getString(R.string.msg_283), Snackbar.LENGTH_LONG).show();
                return;
            }
        } else {
            // A failed request shows the same message as "no".
            Snackbar.make(getView(), getString(R.string.msg_284), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * 营养管理信息接口回调
     */
    @Override
    public void weightManagerInfoSuccess(WeightManagerInfoEntity data) {
        // Does not check success. other equal to "error" opens the personal info form, and any
        // other value opens the weight estimate.
        if ("error".equals(data.getOther())) {
            //跳转填写信息界面
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else { //跳转预估界面
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
    }

    //取值回调显示
    @Override
    public void listSuccess(HomeListEntity data) {
        if (data.getSuccess()) {
            String show = data.getData().getShow();
            // show "1" hides the "more" button, and nothing here shows it again. The entries then
            // go to showHomeListadd whatever the flag.
            if (show.equals("1")) { //为1时隐藏孕妇页更多按钮
                dianjigengduo.setVisibility(View.GONE);
            }
            showHomeListadd(data.getData());
        } else {
            requestFailure(data.getMessage());
        }
    }

    /**
     * 添加宝宝资质接口回调
     */
    @Override
    public void isAddBabySuccess(BabyAddCheckEntity data) {
        String date = data.getQualifications();
        // "0" opens the baby info form in add mode (addOrEdit 0), "1" opens the plan page, and any
        // other value does nothing.
        if ("0".equals(date)) { //资质不足 跳转填写界面
            Bundle bundle = new Bundle();
            bundle.putInt("addOrEdit", 0); //0新增 1更新
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(bundle)));
        } else if ("1".equals(date)) { //资质完整 跳转大小计划界面
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
    }

    /**
     * 预约挂号接口回调
     */
    @Override
    public void yuyuestuSuccess(OrderRegisterEntity data) {
        if (data.getSuccess()) {
            // On success, the server's last-registration value is passed as the final argument,
            // and on failure "1" takes its place. guahao 1 opens the obstetric page, 2 the
            // gynaecology page, and 0 nothing.
            String str = data.getData().getLastDandH();
            if (guahao == 1) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/8", "产科门诊", "0", "0", str);
            } else if (guahao == 2) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/9", "妇科门诊", "0", "0", str);
            }
        } else {
            if (guahao == 1) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/8", "产科门诊", "0", "0", "1");
            } else if (guahao == 2) {
                startBrowserFragment(1, "https://clinic.example/appinspect/homeRegist/getHomeRegist/" + SharedUtil.getUserName(_mActivity) + "/9", "妇科门诊", "0", "0", "1");
            }
        }

    }

    @Override
    public void numSuccess(NumEntity numEntity) {
        if (numEntity.getSuccess()) {
            // The count arrives as text and is parsed. A failed reply changes nothing.
            int num = Integer.parseInt(numEntity.getData());
            if (numflag == 1) {
                if (num > 0) {
                    tips.setText(String.valueOf(num));
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }
            } else {
                // Any numflag other than 1 sends the count out as a NumEvent instead, which this
                // page's own onNumEvent also receives.
                EventBus.getDefault().post(new NumEvent(num));
            }
        }
    }

    @Override
    public void shengaotizhongSuccess(ShenGaoTiZhongEntity data) {
        if (data.getSuccess()) {
            EventBus.getDefault().post(new StartBrotherEvent(SgTzListFragment.newInstance()));
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(SgTzLuRuFragment.newInstance()));
            // Marks that the entry page was opened from here.
            tiaozhuanzhuye = 1;
        }
    }

    /**
     * 电台接口回调
     */
    @Override
    public void threemusicsSuccess(ThreeMusicsEntity data) {
        if (data.getSuccess()) {
            // Fills up to three tracks and stops as soon as the list runs out, so slots beyond the
            // reply keep their earlier values. A newFlag of "0" shows the track's "new" badge.
            if (data.getData().size() == 0) {
                return;
            }
            if (data.getData().get(0).getNewFlag().equals("0")) {
                gengxin1.setVisibility(View.VISIBLE);
            } else {
                gengxin1.setVisibility(View.GONE);
            }
            ttvMusics1.setText(data.getData().get(0).getMusicName());
            MusicsUrl1 = data.getData().get(0).getMusicPath();
            MusicsImg1 = data.getData().get(0).getMusicImage();
            MusicsName1 = data.getData().get(0).getMusicName();
            MusicsId1 = data.getData().get(0).getMusicId();
            channelId1 = data.getData().get(0).getChannelId();
            if (data.getData().size() < 2) {
                return;
            }
            if (data.getData().get(1).getNewFlag().equals("0")) {
                gengxin2.setVisibility(View.VISIBLE);
            } else {
                gengxin2.setVisibility(View.GONE);
            }
            ttvMusics2.setText(data.getData().get(1).getMusicName());
            MusicsUrl2 = data.getData().get(1).getMusicPath();
            MusicsImg2 = data.getData().get(1).getMusicImage();
            MusicsName2 = data.getData().get(1).getMusicName();
            MusicsId2 = data.getData().get(1).getMusicId();
            channelId2 = data.getData().get(1).getChannelId();
            if (data.getData().size() < 3) {
                return;
            }
            if (data.getData().get(2).getNewFlag().equals("0")) {
                gengxin3.setVisibility(View.VISIBLE);
            } else {
                gengxin3.setVisibility(View.GONE);
            }
            ttvMusics3.setText(data.getData().get(2).getMusicName());
            MusicsUrl3 = data.getData().get(2).getMusicPath();
            MusicsImg3 = data.getData().get(2).getMusicImage();
            MusicsName3 = data.getData().get(2).getMusicName();
            MusicsId3 = data.getData().get(2).getMusicId();
            channelId3 = data.getData().get(2).getChannelId();

        } else {
            requestFailure(data.getMessage());
        }
    }

    @Override
    public void paizhenynSuccess(PaiZhenYnEntity data) {
        if (data.getSuccess()) {
            // data "0" opens the queue page, and any other value shows a message. A failed reply
            // does nothing.
            if (data.getData().equals("0")) {
                EventBus.getDefault().post(new StartBrotherEvent(PaiZhenFragment.newInstance()));

            } else { //不在排诊中时提示
                Snackbar.make(getView(), "没在排诊中", Snackbar.LENGTH_LONG).show();
                return;
            }
        }
    }

    public void JingTuiList(List<JingTuiEntity> list, RecyclerView rv) {
        // A finishing activity gets no adapter. Otherwise a new adapter replaces the old one, and
        // this fragment receives its article taps.
        if (_mActivity.isFinishing()) {
            return;
        }
        adapter2 = new JingTuiAdapter(_mActivity,list);
        rv.setAdapter(adapter2);
        adapter2.setmJtWenZ(this);

    }

    private void jingtuiListadd(JingTuiEntity data) {
        // Recommended articles go into recyclerView3.
        List<JingTuiEntity> list = data.getData();
        JingTuiList(list,recyclerView3);
    }

    private void showHomeListadd1(SetProblemEntity data) {
        // Questions go into recyclerView2.
        List<SetProblemEntity> dldata = data.getData();

        showHomeList1(dldata,recyclerView2);

    }

    private void KbListadd(ShangPinEntity shangPinEntity) {
        List<ShangPinEntity> list = shangPinEntity.getList();
        KbList(list, recyclerView4);
    }

    private void KbListadd1(ShangPinEntity shangPinEntity) {
        List<ShangPinEntity> list = shangPinEntity.getList();
        KbList1(list, recyclerView5);
    }

    public void KbList(List<ShangPinEntity> entityList, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }
        // Creates the adapter and wires item taps to onDianJiClick the first time only. Later
        // lists for this block are ignored.
        if (adapter4 == null) {
            adapter4 = new KbAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter4);
            adapter4.setmXXListener(this);
        }
    }

    public void KbList1(List<ShangPinEntity> entityList, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }
        // Same as KbList, for the locationId "8" block.
        if (adapter5 == null) {
            adapter5 = new KbAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter5);
            adapter5.setmXXListener(this);
        }
    }

    public void showHomeList1(List<SetProblemEntity> entityList, RecyclerView recyclerView) {

        if (_mActivity.isFinishing()) {
            return;
        }
        // Builds the question adapter on the first call only.
        if (adapter1 == null) {
            adapter1 = new SetProblemAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter1);
        }
    }

    private void showHomeListadd(HomeListEntity homeListEntity) {
        List<HomeListEntity> list = homeListEntity.getList();
        showHomeList(list, recyclerView1);
    }

    /**
     * The first call creates the adapter. After that, a call after page one was requested again
     * replaces the list, hides the "no more" text, resets pageNum to "1" and ends the refresh. Any other call
     * appends the entries as the next page.
     */
    public void showHomeList(List<HomeListEntity> entityList, RecyclerView recyclerView) {

        // A finishing activity gets no update.
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {
            adapter = new HomeAdapter(_mActivity, entityList);
            recyclerView.setAdapter(adapter);
            // The first reply always creates the adapter, so the reload flag is cleared here too.
            homeListReload = false;

        } else {
            if (swipeRefresh.isRefreshing() || homeListReload) {
                homeListReload = false;
                adapter.setList(entityList);
                adapter.notifyDataSetChanged();
                meiyougengduo.setVisibility(View.GONE);
                pageNum = "1";
                swipeRefresh.finishRefresh();
            } else {
                // Appending adds to the adapter's own list in place before the redraw.
                adapter.getList().addAll(entityList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Gives other code the music binder, which is null until the service connects.
     */
    public MyService.MusicBinder getmMyBinder() {
        return mMyBinder;
    }

    /**
     * Tap on an item of either KbAdapter. The click record names location "3", including for items
     * from the locationId "8" list, which shares this listener.
     */
    @Override
    public void onDianJiClick(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", id);
        map.put("locationId", "3");
        map.put("type", "0");
        presenter.ShangPinDj(map);
    }

    /**
     * Prepares one growth or feeding chart. y labels come from yList and z labels from zList, each
     * rounded up to a multiple of 5 and split into five steps. The raw lists are passed along for
     * drawing.
     */
    private void SetQuxiantu(CxChart qx_chart, TwoErBaoLineChartEntity data, String lable, String lable2) {
        // lable is the y axis unit, and lable2 the z axis unit.
        qx_chart.setyLableText(lable);
        qx_chart.setyLableText1(lable2);
        List<String> xLableList = new ArrayList<>();
        // Copies every x label and adds "0" after them, so x labels "a" and "b" become "a", "b",
        // "0".
        for (int i = 0; i <= data.getxList().size(); i++) {
            if (i != data.getxList().size()) {
                xLableList.add(data.getxList().get(i));
            } else {
                xLableList.add("0");
            }
        }
        float bestMaxY = 0;
        // bestMaxY starts from the first non-empty y value. When that value is 0, or every value
        // is empty, the y label list becomes null.
        for (int i = 0; i < data.getyList().size(); i++) {
            if (!data.getyList().get(i).equals("")) {
                bestMaxY = Float.parseFloat(data.getyList().get(i));
                break;
            }
        }
        List<String> yylist = new ArrayList<>();
        if (bestMaxY != 0) {
            // The largest non-empty value is then taken. Empty strings are skipped, and any other
            // text must parse as a number.
            for (int i = 0; i < data.getyList().size(); i++) {
                if (!data.getyList().get(i).equals("")) {
                    if (bestMaxY < Float.parseFloat(data.getyList().get(i))) {
                        bestMaxY = Float.parseFloat(data.getyList().get(i));
                    }
                }

            }
            // Rounds up to the next multiple of 5, up to 495: 23.4 becomes 25 and 30 stays 30.
            // Larger values stay as they are.
            for (int i = 1; i < 100; i++) {
                if (bestMaxY <= i * 5) {
                    bestMaxY = i * 5;
                    break;
                }
            }
            // Six labels from 0 in steps of a fifth; for 25 they are "0.0", "5.0", "10.0", "15.0",
            // "20.0" and "25.0".
            float j = bestMaxY / 5;
            for (int i = 0; i < 6; i++) {
                yylist.add(j * i + "");

            }
        } else {
            yylist = null;
        }
        // The z axis goes through the same steps on zList.
        float bestMaxZ = 0;
        for (int i = 0; i < data.getzList().size(); i++) {
            if (!data.getzList().get(i).equals("")) {
                bestMaxZ = Float.parseFloat(data.getzList().get(i));
                break;
            }
        }
        List<String> zzlist = new ArrayList<>();
        if (bestMaxZ != 0) {
            for (int i = 0; i < data.getzList().size(); i++) {
                if (!data.getzList().get(i).equals("")) {
                    if (bestMaxZ < Float.parseFloat(data.getzList().get(i))) {
                        bestMaxZ = Float.parseFloat(data.getzList().get(i));
                    }
                }


            }
            for (int i = 1; i < 100; i++) {
                if (bestMaxZ <= i * 5) {
                    bestMaxZ = i * 5;
                    break;
                }
            }
            float k = bestMaxZ / 5;
            // For minutes the labels are divided by 60. A maximum of 118 rounds to 120, the step
            // is 24, and the labels read 0.0, 0.4, 0.8, 1.2, 1.6 and 2.0.
            if (lable2.equals("分钟")) {
                for (int i = 0; i < 6; i++) {
                    zzlist.add(k / 60 * i + "");

                }
            } else {
                for (int i = 0; i < 6; i++) {
                    zzlist.add(k * i + "");

                }
            }

        } else {
            zzlist = null;
        }

        CxBean bean = new CxBean();
        bean.setXdate(xLableList);
        bean.setYdate(yylist);
        bean.setZdate(zzlist);
        bean.setYydate(data.getyList());
        bean.setZzdate(data.getzList());
        // The rounded maxima go along with the labels as the chart's full-scale values.
        bean.setYSum(bestMaxY);
        bean.setZSum(bestMaxZ);
        qx_chart.setData(bean);

    }

    private void SetZheXianTu(LineChartView zhexian_chart, List<HeightandWeightEntity> weightandHeightVolist) {

        // Sets up one weight line chart: a bitmap background with a dotted connecting line, five x
        // labels, and a y scale of twice the largest weight.
        zhexian_chart.setDrawBgType(DrawBgType.DrawBitmap);
        zhexian_chart.setShowPicResource(R.mipmap.ebduihuakuang);
        zhexian_chart.setDrawConnectLineType(DrawConnectLineType.DrawDottedLine);
        zhexian_chart.setClickable(true);
        zhexian_chart.setNeedDrawConnectYDataLine(true);
        zhexian_chart.setConnectLineColor(getResources().getColor(R.color.default_color));
        zhexian_chart.setNeedBg(false);
        zhexian_chart.setDrawLineType(DrawLineType.Draw_Line);

        List<String> xlist = new ArrayList<>();
        List<String> xllist = new ArrayList<>();
        if (weightandHeightVolist == null || weightandHeightVolist.size() == 0) {
            // No data: label the x axis with the last 5 days up to today
            for (int i = 4; i >= 0; i--) {
                Calendar now = Calendar.getInstance();
                now.add(Calendar.DATE, -i);
                xlist.add(getDateStr(now.getTime()));
            }
        } else {
            // With data, the five labels end at the first record's createtime and run oldest
            // first, and xllist holds the same days in yyyy-MM-dd. createtime must start with a
            // yyyy-MM-dd date, because a parse failure leaves fewer than five labels and
            // dates.get(4) would throw.
            List<String> dates = getdateweek(weightandHeightVolist.get(0).getCreatetime());
            for (int i = 4; i >= 0; i--) {
                xlist.add(dates.get(i));
            }
            List<String> dates1 = getdateweek1(weightandHeightVolist.get(0).getCreatetime());

            for (int i = 4; i >= 0; i--) {
                xllist.add(dates1.get(i));
            }
        }
        float max = 0;
        for (int i = 0; weightandHeightVolist != null && i < weightandHeightVolist.size(); i++) {

            // A record without a weight has no point on the chart (LineChartView skips it too).
            if (weightandHeightVolist.get(i).getWeight() == null || weightandHeightVolist.get(i).getWeight().trim().isEmpty()) continue;
            // Records without a weight were skipped above, and every other weight must parse as a
            // number.
            if (max < Float.parseFloat(weightandHeightVolist.get(i).getWeight())) {
                max = Float.parseFloat(weightandHeightVolist.get(i).getWeight());
            }
        }
        // The y scale is twice the largest weight, so 60.5 gives 121.0, labelled "121.0(kg)". With
        // no usable weights the scale is 0.
        max = max * 2;
        zhexian_chart.setyLableText(max + "(kg)");

        ChartBean bean = new ChartBean();
        bean.setXXdate(xllist);
        bean.setXdate(xlist);
        // The full list goes to the chart, including records without a weight.
        bean.setDateList(weightandHeightVolist);
        bean.setYSum(max);
        zhexian_chart.setData(bean);

    }

    /**
     * Formats a date as MM.dd.
     */
    public static String getDateStr(Date date) {
        SimpleDateFormat dataFormat = new SimpleDateFormat("MM.dd");
        return dataFormat.format(date);
    }

    /**
     * Returns five labels in MM.dd. Index 0 is the given date and index 4 is four days before it.
     * A parse failure stops the loop, so the list then holds fewer than five entries.
     */
    public static List<String> getdateweek(String date) {

        List<String> listDate = new ArrayList<String>();
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d1;
        Calendar cd = null;
        for (int i = 0; i < 5; i++) {
            try {
                // The text is parsed again on each pass, and each pass steps back i days from it.
                d1 = sdformat.parse(date); //将str的格式改为date
                cd = Calendar.getInstance();
                cd.setTime(d1);

                cd.add(Calendar.DATE, -i);
                listDate.add(ConverToNormalString(cd.getTime()));

            } catch (ParseException e) {
                e.printStackTrace();
                break;
            }
        }

        return listDate;
    }

    /**
     * Same as getdateweek, with labels in yyyy-MM-dd.
     */
    public static List<String> getdateweek1(String date) {

        List<String> listDate = new ArrayList<String>();
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d1;
        Calendar cd = null;
        for (int i = 0; i < 5; i++) {
            try {
                d1 = sdformat.parse(date); //将str的格式改为date
                cd = Calendar.getInstance();
                cd.setTime(d1);

                cd.add(Calendar.DATE, -i);
                listDate.add(ConverToNormalString1(cd.getTime()));

            } catch (ParseException e) {
                e.printStackTrace();
                break;
            }
        }

        return listDate;
    }

    public static String ConverToNormalString(Date date) {
        SimpleDateFormat simple = new SimpleDateFormat("MM.dd", java.util.Locale.getDefault());
        String starttime = simple.format(date);
        return starttime;
    }

    public static String ConverToNormalString1(Date date) {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
        String starttime = simple.format(date);
        return starttime;
    }

    @Override
    public void onXzClick(int IntentMsg) {
        // The position equal to the baby count is the extra last row. It opens the add-baby page
        // and records sort "10", status "2", without pregnancy type or age. Any other position
        // selects that baby.
        if (IntentMsg == BabyList.size()) {

            EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "");
            map.put("sort", "10");
            map.put("status", "2");
            map.put("version", "1");
            map.put("versionType", getVersion());
            presenter1.BrowseData(map);

        } else {
            bblistflag = IntentMsg;
            BbAge.setText(BabyList.get(bblistflag).getBabyName() + "  " + "" + BabyList.get(bblistflag).getAge());

            // Redraws the charts for the picked baby. The reply goes to
            // TwoErBaoLineChartByIdSuccess.
            presenter.TwoErBaoLineChartById(BabyList.get(bblistflag).getBabyId());

            // Stores the choice on the server for this user.
            presenter.updateBabySelect(SharedUtil.getID(_mActivity), BabyList.get(bblistflag).getBabyId());
            // Keeps CzjlFragment's static baby fields in line with the choice.
            CzjlFragment.birthday = BabyList.get(bblistflag).getBirthday();
            CzjlFragment.bbid = BabyList.get(bblistflag).getBabyId();
            CzjlFragment.bbage = BabyList.get(bblistflag).getAge();
            CzjlFragment.path = BabyList.get(bblistflag).getBabyPath();
        }
        // Restores the window alpha and closes the picker whichever row was chosen.
        backgroundAlpha(1f);
        popupWindow.dismiss();
    }

    @Override
    public void onBzClick(int IntentMsg) {

        // Edit tap on a picker row. It opens the edit page with that baby's id, birthday, name,
        // sex, delivery value and photo path.
        Bundle bundle = new Bundle();
        bundle.putString("babyId", BabyList.get(IntentMsg).getBabyId());
        bundle.putString("birthday", BabyList.get(IntentMsg).getBirthday());
        bundle.putString("babyName", BabyList.get(IntentMsg).getBabyName());
        bundle.putString("sex", BabyList.get(IntentMsg).getSex());
        bundle.putString("deliver", BabyList.get(IntentMsg).getDeliver());
        bundle.putString("file", BabyList.get(IntentMsg).getBabyPath());
        EventBus.getDefault().post(new StartBrotherEvent(BianJiBBFragment.newInstance(bundle)));
        backgroundAlpha(1f);
        popupWindow.dismiss();
    }

    @Override
    public void onJtWenZ(String id) {
        // Tap on a recommended article, recorded with type1 "15" and the article id.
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
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map);
    }

    /**
     * This and the remaining contract callbacks have no work on this page, so their replies are
     * dropped.
     */
    @Override
    public void BrowseDataSuccess(BaseEntity entity) {

    }

    @Override
    public void CkJtSuccess(CkJtEntity entity) {

    }

    @Override
    public void JingTuiSuccess1(NewHomeListEntity entity) {

    }

    @Override
    public void wheelPicSuccess(List<HomeBannerEntity> entityList) {

    }

    @Override
    public void selectFirstNoteSuccess(SelectFirstNoteEntity entity) {

    }

    @Override
    public void guanzhuSuccess(BaseEntity entity) {

    }

    @Override
    public void GdJingTuiSuccess(GeXingHuaTuiJianEntity entity) {

    }

    @Override
    public void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity entity) {

    }

    @Override
    public void searcherSuccess(UploadPicEntity entity) {

    }

    @Override
    public void emptyNotice(int ty) {

    }
}
