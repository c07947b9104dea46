/*
 * Shows one baby's growth records in three parts: a header with the baby's name, age and avatar, a
 * weekly chart, and a paged, expandable list of records, filtered by a category row of ten tabs.
 * onEnterAnimationEnd asks the presenter for the user's babies. EbBabyListSuccess stores them in
 * BabyList, records the selected index in the static PregnantMotherFragment.bblistflag and then
 * selects the tab named by the "typeId" argument. Each tab method requests the chart through Cztj
 * and the first page of records through getOndeDataByBabyId. The answers come back in CztjSuccess
 * and getOndeDataByBabyIdSuccess, which hands the records to initList. Most taps also send a
 * BrowseData tracking map, and EventBus events trigger reloads, tab switches and screen
 * navigation.
 */
package hvst.guojianquan.com.view.main.home.erbao;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.EbQbListAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter1;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.CzjlContract;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.event.OnrefreshEvent1;
import hvst.guojianquan.com.event.OnrefreshEvent2;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.CzjlPresenter;
import hvst.guojianquan.com.request.CzjlRequest;
import hvst.guojianquan.com.request.entity.CztjChartEntity;
import hvst.guojianquan.com.request.entity.EbBabyListEntity;
import hvst.guojianquan.com.request.entity.EbQbListEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.BianJiBBFragment;
import hvst.guojianquan.com.view.main.home.erbao.bbxinxi.TianJiaBBFragment;
import hvst.guojianquan.com.view.main.home.erbao.chouchou.ChouChouFragment;
import hvst.guojianquan.com.view.main.home.erbao.fushi.FuShiFragment;
import hvst.guojianquan.com.view.main.home.erbao.peifangnai.PeiFangNaiFragment;
import hvst.guojianquan.com.view.main.home.erbao.pulu.PrjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.pwmr.PwMrFragment;
import hvst.guojianquan.com.view.main.home.erbao.shengzhangfayu.ShengZhangFaYuFragment;
import hvst.guojianquan.com.view.main.home.erbao.shuimian.ShuiMianFragment;
import hvst.guojianquan.com.view.main.home.erbao.suiyiji.SuiYiJiFragment;
import hvst.guojianquan.com.view.main.home.erbao.tiwen.EbTiWenFragment;
import hvst.guojianquan.com.view.main.home.erbao.yongyao.YongYaoFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.CxBean;
import hvst.guojianquan.com.view.main.home.quxiantu.CxChart;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the listener for three adapter callbacks: onXzClick and
 * onBzClick come from the baby-switch popup list, and onJiLuClick comes from a record row. Any
 * handler that indexes BabyList with PregnantMotherFragment.bblistflag needs EbBabyListSuccess to
 * have stored a non-empty list first.
 */
public class CzjlFragment extends BaseFragment implements CzjlContract.View, SpinnerItemAdapter1.XuanZhong, SpinnerItemAdapter1.BianJi, EbQbListAdapter.JiLu {
    /**
     * Avatar of the selected baby, loaded by Glide in EbBabyListSuccess and onXzClick. Tapping it
     * opens the edit screen for that baby. It is hidden while the user has no babies.
     */
    @BindView(R.id.TouXiang)
    CircleImageView TouXiang;
    @BindView(R.id.NiCheng)
    TextView NiCheng;
    @BindView(R.id.Age)
    TextView Age;
    /**
     * Anchor for the baby-switch popup. onEnterAnimationEnd and the empty-list branch of
     * EbBabyListSuccess set it to GONE.
     */
    @BindView(R.id.qiehuanbaobao)
    ImageView qiehuanbaobao;
    /**
     * text1 and tianjiaBB are only made visible by the empty-list branch of EbBabyListSuccess, and
     * the non-empty branch hides them again.
     */
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tianjiaBB)
    ImageView tianjiaBB;
    /**
     * lin1 and lin2 are shown only when the user has at least one baby, as the two branches of
     * EbBabyListSuccess decide.
     */
    @BindView(R.id.lin1)
    LinearLayout lin1;
    /**
     * Gives pull-to-refresh and load-more for the record list. EbBabyListSuccess turns both
     * gestures off when the user has no babies. getOndeDataByBabyIdSuccess decides from the record
     * total whether load-more stays on.
     */
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Shown instead of the normal content when the baby list is empty. Its click handler, lin3(),
     * prompts the user to add a baby.
     */
    @BindView(R.id.lin3)
    LinearLayout lin3;
    /**
     * Chart view filled either by SetQuxiantu with real weekly values or by SetQuxiantu1 with
     * placeholder axes. CztjSuccess chooses which one, depending on whether any y value is
     * non-empty.
     */
    @BindView(R.id.bar_chart_view)
    CxChart bar_chart_view;
    @BindView(R.id.CharTitle)
    TextView CharTitle;
    /**
     * EbBiaoCi1 and EbBiaoCi2 are the captions of the two series. CztjSuccess sets them per
     * category, and it hides EbBiaoCi2 for category 4, which has only one series.
     */
    @BindView(R.id.EbBiaoCi1)
    TextView EbBiaoCi1;
    /**
     * Shows the current week as startTime + "-" + endTime, both taken from the last chart
     * response.
     */
    @BindView(R.id.timeText)
    TextView timeText;
    /**
     * Chart container. Tabs for categories 6, 7 and 9 hide it, because no chart is requested for
     * them, and CztjSuccess hides it when the chart list is empty.
     */
    @BindView(R.id.lin4)
    LinearLayout lin4;
    @BindView(R.id.EbBiaoCi2)
    TextView EbBiaoCi2;
    /**
     * Made visible only by the tabs for categories 6, 7 and 9. getOndeDataByBabyIdSuccess hides it
     * once a non-empty record page arrives, so it stays visible only while those categories have
     * no records.
     */
    @BindView(R.id.lin5)
    LinearLayout lin5;
    /**
     * Tabs map to category ids: textView1 to textView8 map to "1" to "8", textView9 maps to "0"
     * and textView10 maps to "9". The same mapping appears in onrefreshEvent1 and
     * EbBabyListSuccess.
     */
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;
    /**
     * Two-level record list. Groups are dates with baby details, and children are the single
     * records of that date. Its adapter is created or refilled by initList.
     */
    @BindView(R.id.expandableList)
    CustomExpandableListView expandableList;
    /**
     * Opens the guide screen for the selected baby. It is only made visible when the baby list is
     * non-empty.
     */
    @BindView(R.id.floatingBtn)
    FloatingActionButton floatingBtn;
    /**
     * Hidden together with the chart area when there are no babies, and shown again when at least
     * one baby exists.
     */
    @BindView(R.id.lin2)
    LinearLayout lin2;


    /**
     * startTime and endTime bound the week the chart shows. They are null until the first
     * CztjSuccess with data, and shangyizhou and xiayizhou send them back as "datestr" to step one
     * week back or forward.
     */
    private String startTime = null;
    private String endTime = null;
    /**
     * Created in onCreateView and destroyed in onDestroy. Every network call in this class goes
     * through it.
     */
    private CzjlPresenter presenter;
    /**
     * birthday, bbid, bbage and path are static copies of the selected baby's fields. They are
     * written by EbBabyListSuccess and onXzClick, so any class can read the current selection
     * without holding this fragment.
     */
    public static String birthday = null;
    public static String bbid = null;
    public static String bbage = null;
    public static String path = null;


    /**
     * Recreated by recyclerView() on every successful baby-list load. qiehuanbaobao() wraps it in
     * the popup, so the popup needs one load to have finished before it can show.
     */
    private RecyclerView recyclerViewspinner;
    /**
     * A new popup is built on each tap of the switch button. onXzClick and onBzClick dismiss the
     * current one.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the fragment arguments. EbBabyListSuccess calls equals on its "typeId" entry, so that
     * entry must be present. onXzClick overwrites it with "1", so later list reloads open the
     * first tab.
     */
    private Bundle bundle;

    /**
     * The user's babies as last returned by EbBabyListSuccess. It stays null until a successful
     * response with at least one entry. PregnantMotherFragment.bblistflag is the index into it for
     * the selected baby.
     */
    private List<EbBabyListEntity> BabyList;
    /**
     * Adapter of the popup list. It holds the babies plus one extra trailing row, built in
     * SetListspinner.
     */
    private SpinnerItemAdapter1 adapterspinner;
    /**
     * Adapter of the record list. initList keeps it and refills it, or builds a new one when the
     * category changes.
     */
    private EbQbListAdapter adapter;
    /**
     * Current category id, "0" to "9". It is set by each tab method and read by load-more, refresh
     * and the week buttons. initList compares it with flagtypeId.
     */
    private String typeId = null;
    /**
     * Category the current record adapter was built for. It is assigned only from typeId, in
     * initList.
     */
    private String flagtypeId = null;
    /**
     * Count of non-empty record pages received since the last reset. Tab switches and refresh set
     * it back to 0.
     */
    private int page = 0;
    /**
     * When true, the next record response replaces the adapter contents even though no refresh
     * gesture is running. It is set before tab switches triggered by events and by the baby-list
     * load, and cleared once initList has replaced or rebuilt the list.
     */
    private boolean flagShuxin = false;


    /**
     * The arguments must include a "typeId" string, which EbBabyListSuccess reads to choose the
     * first tab.
     */
    public static CzjlFragment newInstance(Bundle args) {
        CzjlFragment fragment = new CzjlFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //  友盟统计
    @Override
    public void onResume() {
        // Starts page-time tracking in the analytics agent. The same page name is ended in
        // onPause, so the two calls must keep using the same string.
        super.onResume();
        MobclickAgent.onPageStart("成长记录");
    }

    //  友盟统计
    @Override
    public void onPause() {
        // Ends the tracking interval opened in onResume under the same page name.
        super.onPause();
        MobclickAgent.onPageEnd("成长记录");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored now so that EbBabyListSuccess, which runs after a network round trip, can read
        // the requested tab later.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chengzhangjilu, container, false);

        // The binding handle is kept in the inherited unbinder field. All @BindView fields are
        // null before this call.
        unbinder = ButterKnife.bind(this, view);
        // The request object gets this fragment and the host activity, and the presenter reports
        // results back through the CzjlContract.View methods of this class.
        presenter = new CzjlPresenter(new CzjlRequest(CzjlFragment.this, _mActivity), this);

        // Load-more appends the next page of the current category. Refresh reloads the baby list
        // and page 1, and initList tells the two apart through isLoading() and isRefreshing().
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page after the last loaded one is requested. page is only advanced by
                // getOndeDataByBabyIdSuccess.
                String paged = Integer.toString(page + 1);
                // Without babies there is no baby id to ask for, so the gesture does nothing and
                // no request is sent.
                if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
                    return;
                } else {
                    // The result reaches getOndeDataByBabyIdSuccess and then initList. There
                    // swipeRefresh.isLoading() is still true, so the page is appended to the
                    // adapter and the load animation is finished.
                    presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, paged);

                }
            }

            // Refresh is only turned on by the non-empty branch of EbBabyListSuccess, so BabyList
            // is expected to be filled when this runs.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Reloading the baby list also re-selects the tab from the bundle, which sets
                // flagShuxin and asks for page 1 a second time.
                presenter.EbBabyList(SharedUtil.getID(_mActivity));
                // Resetting before the page-1 request means the first response makes page 1, and
                // load-more then asks for page 2.
                page = 0;
                presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");


            }
        });
        // The classic header gives the pull-down indicator with text for the refresh gesture.
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        // Load-more starts on. EbBabyListSuccess and getOndeDataByBabyIdSuccess later switch it
        // according to the data.
        swipeRefresh.setEnableLoadmore(true);

        // Registration follows the view lifecycle: it happens here and is undone in onDestroyView,
        // so a recreated view registers exactly once.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Any OnrefreshEvent reloads the baby list. onXzClick posts this event itself, so switching
     * babies also reloads this fragment's own list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefreshEvent(OnrefreshEvent data) {


        presenter.EbBabyList(SharedUtil.getID(_mActivity));


    }

    /**
     * OnrefreshEvent2 triggers the same baby-list reload as OnrefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefreshEvent(OnrefreshEvent2 data) {


        presenter.EbBabyList(SharedUtil.getID(_mActivity));


    }


    /**
     * Switches the visible tab to the category in the event. It maps "0" to textView9 and "9" to
     * textView10, and any other id selects no tab but still resets page and sends tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefreshEvent1(OnrefreshEvent1 data) {
        // Set before the tab method so that its page-1 response replaces the record list, even
        // when the adapter already belongs to the same category.
        flagShuxin = true;
        // The tab methods index BabyList, so this event must arrive after the baby list has been
        // loaded.
        if (data.typeId.equals("0")) {
            textView9();
        } else if (data.typeId.equals("1")) {

            textView1();
        } else if (data.typeId.equals("2")) {
            textView2();
        } else if (data.typeId.equals("3")) {
            textView3();
        } else if (data.typeId.equals("4")) {
            textView4();
        } else if (data.typeId.equals("5")) {
            textView5();
        } else if (data.typeId.equals("6")) {
            textView6();
        } else if (data.typeId.equals("7")) {
            textView7();
        } else if (data.typeId.equals("8")) {
            textView8();
        } else if (data.typeId.equals("9")) {
            textView10();
        }
        // Resets the page counter after the tab method has already sent its page-1 request, so the
        // counter starts from zero for the new category.
        page = 0;

        // Tracking map for BrowseData. The same eight keys appear in every tracking map in this
        // class, and only type, sort and status change between call sites. Here sort is "8" and
        // the type is the category from the event.
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", data.typeId);//类型（非必传）
        map5.put("sort", "8");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        // getVersion() returns the installed versionName, or a fixed fallback text if the package
        // lookup throws.
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        // BrowseDataSuccess only reacts to failure, so a successful tracking call changes nothing
        // on screen.
        presenter.BrowseData(map5);
    }

    /**
     * The first data load waits until the enter animation has ended, then asks for the baby list.
     * The tab selection in EbBabyListSuccess follows from that response.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.EbBabyList(SharedUtil.getID(_mActivity));
        // The switch button is set to GONE here, before any data has arrived.
        qiehuanbaobao.setVisibility(View.GONE);


    }


    /**
     * Runs each time the fragment becomes visible, including on return from another screen, so the
     * status bar text goes back to light.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }


    /**
     * Opens the guide screen with the selected baby's Daystr and id. The button is only visible
     * when babies exist, so BabyList is filled on this path.
     */
    @OnClick(R.id.floatingBtn)
    public void floatingBtn() {
        Bundle baby = new Bundle();
        baby.putString("Daystr", BabyList.get(PregnantMotherFragment.bblistflag).getDaystr());
        baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

        // Navigation is done by posting StartBrotherEvent. A subscriber elsewhere starts the
        // fragment it carries.
        EventBus.getDefault().post(new StartBrotherEvent(WeiYangZhiNanFragment.newInstance(baby)));
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "");//类型（非必传）
        // The type is empty, sort is "5" and status is "1" for this tap.
        map5.put("sort", "5");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }


    /**
     * Builds and shows the baby-switch popup below the switch button and dims the window behind
     * it. recyclerViewspinner must exist already, which means SetListspinner has run after a
     * successful baby-list load.
     */
    @OnClick(R.id.qiehuanbaobao)
    public void qiehuanbaobao() {

        // The popup is 500 by 500 pixels, fixed, whatever the number of babies.
        popupWindow = new PopupWindow(recyclerViewspinner, 500, 500);

        // Outside touches are not forwarded. Together with the background drawable and focus set
        // next, the popup takes focus and can be closed with the back key or a tap outside.
        popupWindow.setOutsideTouchable(false);
        // A PopupWindow needs a background drawable to close on outside taps and on back on older
        // platform releases. The empty BitmapDrawable supplies one without drawing anything.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable, so the popup receives key events, including back, while it is shown.
        popupWindow.setFocusable(true);
        // Any touch while the popup is showing restores full window opacity. It returns false, so
        // the touch still reaches the popup list.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                }
                return false;
            }
        });
        // Restores the opacity on every kind of close: back key, outside tap, or dismiss() from
        // onXzClick and onBzClick.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Anchored below the switch button and shifted 50 pixels left and 5 pixels up from the
        // anchor's lower-left corner.
        popupWindow.showAsDropDown(qiehuanbaobao, -50, -5);
        // Dims the window to 20% opacity. The touch interceptor and the dismiss listener set it
        // back to 1.
        backgroundAlpha(0.2f);

    }

    /**
     * Changes the opacity of the whole activity window, not only this fragment. 1f is fully
     * opaque, and qiehuanbaobao uses 0.2f while the popup is open.
     */
    public void backgroundAlpha(float alpha) {
        // The attributes are read, changed and written back. Changing the object alone has no
        // visible effect until setAttributes applies it.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        _mActivity.getWindow().setAttributes(lp);
    }


    /**
     * Button for category 1. Without babies it shows a dialog whose OK button opens the add-baby
     * screen. With babies it opens the category screen for the selected baby. In both cases it
     * then sends tracking with the category as type, sort "1" and status "2".
     */
    @OnClick(2131820995)
    public void PuRu() {
        // Both null and an empty list count as having no babies.
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            // Final, so that the anonymous listener can dismiss this same dialog.
            final NoticeDialog noticeDialog = new NoticeDialog();
            // The OK tap closes the dialog, opens the add-baby screen and sends its own tracking,
            // with an empty type, sort "9" and status "2".
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    // TianJiaBBFragment is started without arguments.
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            // The dialog is shown first, then its OK button text is set.
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");
        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(PrjlFragment.newInstance(baby)));
        }

        // This second tracking call runs on both branches, so a user without babies is also
        // tracked for category 1.
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "1");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        // Status "2" here and status "1" in the tab methods are the two status values sent on the
        // main flows of this class.
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 2: it prompts to add a baby or opens PwMrFragment, then
     * tracks type "2".
     */
    @OnClick(2131820996)
    public void PwMr() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(PwMrFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "2");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 3: it opens PeiFangNaiFragment when babies exist, then tracks
     * type "3".
     */
    @OnClick(2131820997)
    public void PeiFangNai() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(PeiFangNaiFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "3");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 4: it opens ChouChouFragment when babies exist, then tracks
     * type "4".
     */
    @OnClick(2131820998)
    public void ChouChou() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(ChouChouFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "4");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 5: it opens ShuiMianFragment when babies exist, then tracks
     * type "5".
     */
    @OnClick(2131820999)
    public void ShuiMian() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(ShuiMianFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "5");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 6: it opens EbTiWenFragment when babies exist, then tracks
     * type "6".
     */
    @OnClick(2131821002)
    public void TiWen() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(EbTiWenFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "6");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 7: it opens YongYaoFragment when babies exist, then tracks
     * type "7".
     */
    @OnClick(2131821003)
    public void YongYao() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(YongYaoFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "7");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 8: it opens FuShiFragment when babies exist, then tracks type
     * "8".
     */
    @OnClick(2131821000)
    public void FuShi() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(FuShiFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "8");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }


    /**
     * Same flow as PuRu for category 0, with one difference: the opened ShengZhangFaYuFragment
     * gets the baby's birthday as well as its id.
     */
    @OnClick(2131821001)
    public void ShenGaoTiZhong() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {


            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());
            // The birthday goes into the bundle together with the id, unlike the other category
            // buttons, which pass only babyId.
            baby.putString("birthday", BabyList.get(PregnantMotherFragment.bblistflag).getBirthday());
            EventBus.getDefault().post(new StartBrotherEvent(ShengZhangFaYuFragment.newInstance(baby)));

        }

        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "0");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Same flow as PuRu for category 9: it opens SuiYiJiFragment when babies exist, then tracks
     * type "9".
     */
    @OnClick(2131821004)
    public void SuiYiJi() {
        if (BabyList == null || (BabyList != null && BabyList.size() == 0)) {
            final NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                    HashMap<String, String> map5 = new HashMap<>();

                    map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                    map5.put("type", "");//类型（非必传）
                    map5.put("sort", "9");//排序处理(非必传)
                    map5.put("status", "2");//1列表2添加3修改4详情（必传）
                    map5.put("version", "1");//版本号（必传）
                    map5.put("versionType", getVersion());
                    map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                    map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                    presenter.BrowseData(map5);
                }
            });
            noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
            noticeDialog.okBtnsetText("添加");

        } else {
            Bundle baby = new Bundle();
            baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());

            EventBus.getDefault().post(new StartBrotherEvent(SuiYiJiFragment.newInstance(baby)));
        }
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "9");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "2");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "1". It restyles all ten tabs, hides lin5, asks for this week's chart, then
     * sets typeId and asks for record page 1. It ends with list tracking (status "1").
     */
    @OnClick(R.id.textView1)
    public void textView1() {
        // The selected tab gets diy_purple1 text on btn_20dp_bk. The other nine get diy_title on
        // btn_20dp_bkqianeb, so only one tab is highlighted at a time.
        textView1.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        // lin5 is hidden here. It is only shown by the tabs for categories 6, 7 and 9.
        lin5.setVisibility(View.GONE);
        // Chart request: status "0" with no date. The week buttons send status "1" or "2" with a
        // stored date instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");//1上一周 2下一周
        map.put("typeId", "1");//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        // This sends the four-character text "null", not a null reference.
        map.put("datestr", "null");//当前的时间（必传）

        // The answer arrives in CztjSuccess, which stores the returned startTime and endTime for
        // the week buttons.
        presenter.Cztj(map);

        // Set before the record request, because initList compares typeId with flagtypeId when the
        // response arrives. Load-more and the week buttons also read it.
        typeId = "1";
        // Asks for page "1". Because typeId changed, the response normally goes to a newly built
        // adapter in initList.
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        // The counter starts again for the new category, so the first response makes it 1.
        page = 0;
        // List tracking for category "1", with sort "1" and status "1".
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "1");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "2". It follows the same steps as textView1, with the highlight moved and
     * "2" used for the chart request, typeId and tracking.
     */
    @OnClick(R.id.textView2)
    public void textView2() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        lin5.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");//1上一周 2下一周
        map.put("typeId", "2");//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        map.put("datestr", "null");//当前的时间（必传）

        presenter.Cztj(map);

        typeId = "2";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;

        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "2");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "3", the same as textView1 apart from the highlight and the id "3".
     */
    @OnClick(R.id.textView3)
    public void textView3() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        lin5.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");//1上一周 2下一周
        map.put("typeId", "3");//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        map.put("datestr", "null");//当前的时间（必传）

        presenter.Cztj(map);

        typeId = "3";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "3");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "4", the same as textView1 apart from the highlight and the id "4".
     */
    @OnClick(R.id.textView4)
    public void textView4() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        lin5.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");//1上一周 2下一周
        map.put("typeId", "4");//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        map.put("datestr", "null");//当前的时间（必传）

        presenter.Cztj(map);

        typeId = "4";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "4");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "5", the same as textView1 apart from the highlight and the id "5".
     */
    @OnClick(R.id.textView5)
    public void textView5() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        lin5.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");//1上一周 2下一周
        map.put("typeId", "5");//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        map.put("datestr", "null");//当前的时间（必传）

        presenter.Cztj(map);

        typeId = "5";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "5");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "6". It asks for no chart: it hides lin4 and shows lin5, then loads records
     * and tracks as the other tabs do. CztjSuccess also has no title branch for "6".
     */
    @OnClick(R.id.textView6)
    public void textView6() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        // lin4 is hidden and lin5 shown. getOndeDataByBabyIdSuccess hides lin5 again if the first
        // record page is not empty.
        lin4.setVisibility(View.GONE);
        lin5.setVisibility(View.VISIBLE);


        // There is no Cztj call before this assignment, so the week buttons would still send this
        // id if they were reachable with lin4 hidden.
        typeId = "6";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "6");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "7". Like textView6, it shows lin5 instead of a chart and only loads
     * records.
     */
    @OnClick(R.id.textView7)
    public void textView7() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        lin4.setVisibility(View.GONE);
        lin5.setVisibility(View.VISIBLE);


        typeId = "7";

        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "7");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "8", the same as textView1 apart from the highlight and the id "8".
     * CztjSuccess labels its chart with grams.
     */
    @OnClick(R.id.textView8)
    public void textView8() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        lin5.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");//1上一周 2下一周
        map.put("typeId", "8");//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        map.put("datestr", "null");//当前的时间（必传）

        presenter.Cztj(map);

        typeId = "8";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "8");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "0". This ninth tab carries id "0", which onrefreshEvent1 and
     * EbBabyListSuccess both map here.
     */
    @OnClick(R.id.textView9)
    public void textView9() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));
        textView10.setTextColor(getResources().getColor(R.color.diy_title));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        lin5.setVisibility(View.GONE);

        HashMap<String, String> map = new HashMap<>();
        map.put("status", "0");//1上一周 2下一周
        // Category "0" is the growth chart, which CztjSuccess labels in centimetres and kilograms.
        map.put("typeId", "0");//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        map.put("datestr", "null");//当前的时间（必传）

        presenter.Cztj(map);
        typeId = "0";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;
        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "0");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Tab for category "9", the last in the row. Like textView6 and textView7, it shows lin5 and
     * asks for no chart.
     */
    @OnClick(R.id.textView10)
    public void textView10() {
        textView1.setTextColor(getResources().getColor(R.color.diy_title));
        textView1.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));

        textView2.setTextColor(getResources().getColor(R.color.diy_title));
        textView2.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView3.setTextColor(getResources().getColor(R.color.diy_title));
        textView3.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView4.setTextColor(getResources().getColor(R.color.diy_title));
        textView4.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView5.setTextColor(getResources().getColor(R.color.diy_title));
        textView5.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView6.setTextColor(getResources().getColor(R.color.diy_title));
        textView6.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView7.setTextColor(getResources().getColor(R.color.diy_title));
        textView7.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView8.setTextColor(getResources().getColor(R.color.diy_title));
        textView8.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView9.setTextColor(getResources().getColor(R.color.diy_title));
        textView9.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bkqianeb));
        textView10.setTextColor(getResources().getColor(R.color.diy_purple1));
        textView10.setBackground(getResources().getDrawable(R.drawable.btn_20dp_bk));

        // Categories 6, 7 and 9 have no weekly chart, so the chart area is hidden.
        lin4.setVisibility(View.GONE);
        lin5.setVisibility(View.VISIBLE);


        typeId = "9";
        presenter.getOndeDataByBabyId(BabyList.get(PregnantMotherFragment.bblistflag).getBabyId(), typeId, "1");
        page = 0;

        HashMap<String, String> map5 = new HashMap<>();
        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        map5.put("type", "9");//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);
    }

    /**
     * Asks for the week before the one shown. The current typeId and the stored startTime are sent
     * with status "1", and the answer redraws the chart through CztjSuccess.
     */
    @OnClick(2131821009)
    public void shangyizhou() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "1");//1上一周 2下一周
        map.put("typeId", typeId);//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        // startTime comes from the last chart response with data. Before any such response it is
        // still null.
        map.put("datestr", startTime);//当前的时间（必传）

        presenter.Cztj(map);
    }

    /**
     * Asks for the following week, sending status "2" with the stored endTime. Each response
     * updates both bounds, so repeated taps keep moving forward.
     */
    @OnClick(2131821011)
    public void xiayizhou() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "2");//1上一周 2下一周
        map.put("typeId", typeId);//类型id（必传）
        map.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());//宝宝ID（必传）
        // endTime, not startTime, is the reference date for moving forward.
        map.put("datestr", endTime);//当前的时间（必传）

        presenter.Cztj(map);


    }

    /**
     * Opens the edit screen for the selected baby. It sends the same six keys that onBzClick sends
     * for a row of the popup.
     */
    @OnClick(R.id.TouXiang)
    public void TouXiang() {

        Bundle baby = new Bundle();
        baby.putString("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());
        baby.putString("birthday", BabyList.get(PregnantMotherFragment.bblistflag).getBirthday());
        baby.putString("babyName", BabyList.get(PregnantMotherFragment.bblistflag).getBabyName());
        baby.putString("sex", BabyList.get(PregnantMotherFragment.bblistflag).getSex());
        baby.putString("deliver", BabyList.get(PregnantMotherFragment.bblistflag).getDeliver());
        baby.putString("file", BabyList.get(PregnantMotherFragment.bblistflag).getBabyPath());

        EventBus.getDefault().post(new StartBrotherEvent(BianJiBBFragment.newInstance(baby)));

    }


    /**
     * The placeholder area shown when there are no babies. It always shows the add-baby prompt and
     * does not look at BabyList.
     */
    @OnClick(2131821005)
    public void lin3() {
        final NoticeDialog noticeDialog = new NoticeDialog();
        noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
                HashMap<String, String> map5 = new HashMap<>();

                map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
                map5.put("type", "");//类型（非必传）
                map5.put("sort", "9");//排序处理(非必传)
                map5.put("status", "2");//1列表2添加3修改4详情（必传）
                map5.put("version", "1");//版本号（必传）
                map5.put("versionType", getVersion());
                map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
                map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

                presenter.BrowseData(map5);

            }


        });
        noticeDialog.showDeleteDialog(_mActivity, "提示", "请添加宝宝探索更多精彩呦");
        noticeDialog.okBtnsetText("添加");

    }


    /**
     * pop() removes this fragment from the fragment stack, so the header back button and the
     * system back key behave the same.
     */
    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    /**
     * Handles the support library's back callback by popping this fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as handled, so the activity does not process it
        // again.
        return true;
    }

    /**
     * Unregistering here matches the registration in onCreateView. Without it, events posted after
     * the view is gone would reach the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The presenter lives until the fragment itself is destroyed, beyond view recreation, and is
     * released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }


    /**
     * Empty-result notices are ignored. Empty lists are handled by the success callbacks.
     */
    @Override
    public void emptyNotice(int notice) {

    }

    /**
     * Failures are shown by the base class. Every success callback here also routes responses
     * marked unsuccessful through this method.
     */
    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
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
     * Handles the baby list. An empty list switches to the add-baby layout. Otherwise it stores
     * the list, rebuilds the popup, picks the selected baby, fills the header and selects the
     * starting tab. The refresh animation is finished in both cases.
     */
    @Override
    public void EbBabyListSuccess(EbBabyListEntity entity) {
        // When getSuccess() is false, only the failure message is shown and the refresh animation
        // is not finished.
        if (entity.getSuccess()) {


            // Both a missing list and an empty one lead to the empty layout.
            if (entity.getData() == null || (entity.getData() != null && entity.getData().size() == 0)) {
                lin1.setVisibility(View.GONE);
                qiehuanbaobao.setVisibility(View.GONE);
                text1.setVisibility(View.VISIBLE);
                tianjiaBB.setVisibility(View.VISIBLE);
                TouXiang.setVisibility(View.GONE);
                floatingBtn.setVisibility(View.GONE);
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.VISIBLE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                // Both gestures are turned off because load-more and refresh both index BabyList.
                swipeRefresh.setEnableLoadmore(false);
                swipeRefresh.setEnableRefresh(false);

            } else {
                // Both gestures are turned back on once at least one baby exists.
                swipeRefresh.setEnableLoadmore(true);
                swipeRefresh.setEnableRefresh(true);
                lin1.setVisibility(View.VISIBLE);
                text1.setVisibility(View.GONE);
                tianjiaBB.setVisibility(View.GONE);
                TouXiang.setVisibility(View.VISIBLE);
                floatingBtn.setVisibility(View.VISIBLE);
                lin2.setVisibility(View.VISIBLE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.VISIBLE);
                lin5.setVisibility(View.GONE);
                // BabyList is filled before the tab selection below, because each tab method
                // indexes it.
                BabyList = entity.getData();
                // Builds a new popup list from the same data, including the extra trailing
                // add-baby row.
                SetListspinner(entity.getData());
                // Takes the last entry whose sel is "1". For example, with sel values "0", "1",
                // "0", bblistflag becomes 1. If no entry matches, the index and the static fields
                // keep their previous values. getSel() must not return null here.
                for (int i = 0; i < entity.getData().size(); i++) {
                    if (entity.getData().get(i).getSel().equals("1")) {

                        // The index is stored in a static field of PregnantMotherFragment, so that
                        // screen and this one share the same selection.
                        PregnantMotherFragment.bblistflag = i;
                        birthday = entity.getData().get(i).getBirthday();
                        bbid = entity.getData().get(i).getBabyId();
                        bbage = entity.getData().get(i).getAge();

                        path = entity.getData().get(i).getBabyPath();


                    }
                }
                // The header is filled from the entry at bblistflag after the loop, so it shows
                // the entry the loop picked.
                NiCheng.setText(entity.getData().get(PregnantMotherFragment.bblistflag).getBabyName());
                Age.setText(entity.getData().get(PregnantMotherFragment.bblistflag).getAge());
                // Loads the avatar as a bitmap with all disk caching, and shows the personal_head
                // image if loading fails.
                Glide.with(_mActivity).load(entity.getData().get(PregnantMotherFragment.bblistflag).getBabyPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(TouXiang);


                // Set so that the page-1 response of the tab chosen below replaces the list, even
                // when the adapter's category is unchanged.
                flagShuxin = true;
                // The starting tab comes from the fragment arguments. onXzClick later rewrites
                // this entry to "1". An id outside "0" to "9" selects no tab.
                if (bundle.getString("typeId").equals("0")) {
                    textView9();
                } else if (bundle.getString("typeId").equals("1")) {
                    textView1();
                } else if (bundle.getString("typeId").equals("2")) {
                    textView2();
                } else if (bundle.getString("typeId").equals("3")) {
                    textView3();
                } else if (bundle.getString("typeId").equals("4")) {
                    textView4();
                } else if (bundle.getString("typeId").equals("5")) {
                    textView5();
                } else if (bundle.getString("typeId").equals("6")) {
                    textView6();
                } else if (bundle.getString("typeId").equals("7")) {
                    textView7();
                } else if (bundle.getString("typeId").equals("8")) {
                    textView8();
                } else if (bundle.getString("typeId").equals("9")) {
                    textView10();
                }
            }
            // Runs for both the empty and the non-empty outcome, so a pull-to-refresh always stops
            // spinning after a successful reload.
            swipeRefresh.finishRefresh();
        } else {
            // A failed response leaves the layout and BabyList as they were.
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Draws the weekly chart. An empty list hides the chart. Otherwise the week bounds are stored,
     * and the first series chooses the title, the captions, the unit labels, and whether real or
     * placeholder data is drawn.
     */
    @Override
    public void CztjSuccess(CztjChartEntity entity) {
        if (entity.getSuccess()) {

            // With no chart data, lin5 is hidden along with lin4.
            if (entity.getData().getList() == null || (entity.getData().getList() != null && entity.getData().getList().size() == 0)) {
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
            } else {
                // These bounds are what shangyizhou and xiayizhou send next.
                startTime = entity.getData().getStartTime();
                endTime = entity.getData().getEndTime();

                // bl becomes true if any y value of the first series is not an empty string. For
                // example, y values "", "", "" keep it false and lead to placeholder axes. The z
                // series is not checked.
                Boolean bl = false;
                // Only the first element of the returned list is looked at here and in the
                // branches below.
                for (int i = 0; i < entity.getData().getList().get(0).getyList().size(); i++) {
                    if (!entity.getData().getList().get(0).getyList().get(i).equals(""))
                        bl = true;
                }
                //图表
                if (!bl) {
                    // All y values are empty, so SetQuxiantu1 draws fixed placeholder axes instead
                    // of scaling from the data.
                    lin4.setVisibility(View.VISIBLE);
                    lin5.setVisibility(View.GONE);
                    timeText.setText(startTime + "-" + endTime);
                    // Each category sets the title, two captions and two axis units. Category ids
                    // 6, 7 and 9 have no branch, so for them the previous title and captions stay.
                    if (entity.getData().getList().get(0).getTypeId().equals("0")) {
                        CharTitle.setText("生长发育一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("高度");
                        EbBiaoCi2.setText("时间");
                        // For category "0", the y unit is centimetres and the z unit is kilograms.
                        SetQuxiantu1(bar_chart_view, entity.getData().getList().get(0), "厘米", "kg");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("1")) {
                        CharTitle.setText("哺乳一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("时间");
                        SetQuxiantu1(bar_chart_view, entity.getData().getList().get(0), "次", "分钟");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("2")) {
                        CharTitle.setText("瓶喂母乳一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("容量");
                        SetQuxiantu1(bar_chart_view, entity.getData().getList().get(0), "次", "毫升");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("3")) {
                        CharTitle.setText("配方奶一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("高度");
                        EbBiaoCi2.setText("容量");
                        // Category "3" uses the same caption text as category "0" for its first
                        // series, while its units are counts and millilitres.
                        SetQuxiantu1(bar_chart_view, entity.getData().getList().get(0), "次", "毫升");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("4")) {
                        CharTitle.setText("臭臭一周图表");
                        EbBiaoCi1.setText("次数");
                        // Category "4" has only one series, so the second caption is hidden and
                        // the z unit is empty.
                        EbBiaoCi2.setVisibility(View.GONE);

                        // An empty z unit means SetQuxiantu does not take its minutes branch.
                        SetQuxiantu1(bar_chart_view, entity.getData().getList().get(0), "次", "");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("5")) {
                        CharTitle.setText("睡眠一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("时间");
                        SetQuxiantu1(bar_chart_view, entity.getData().getList().get(0), "次", "分钟");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("8")) {
                        CharTitle.setText("辅食一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("容量");
                        SetQuxiantu1(bar_chart_view, entity.getData().getList().get(0), "次", "克");
                    }
                } else {
                    // Real data: the week label and visibility are set as in the placeholder
                    // branch, then SetQuxiantu scales the axes from the values.
                    timeText.setText(startTime + "-" + endTime);
                    lin4.setVisibility(View.VISIBLE);
                    lin5.setVisibility(View.GONE);
                    if (entity.getData().getList().get(0).getTypeId().equals("0")) {
                        CharTitle.setText("生长发育一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("高度");
                        EbBiaoCi2.setText("时间");
                        SetQuxiantu(bar_chart_view, entity.getData().getList().get(0), "厘米", "kg");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("1")) {
                        CharTitle.setText("哺乳一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("时间");
                        // The unit "分钟" (minutes) makes SetQuxiantu divide the z labels by 60.
                        SetQuxiantu(bar_chart_view, entity.getData().getList().get(0), "次", "分钟");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("2")) {
                        CharTitle.setText("瓶喂母乳一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("容量");
                        SetQuxiantu(bar_chart_view, entity.getData().getList().get(0), "次", "毫升");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("3")) {
                        CharTitle.setText("配方奶一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("高度");
                        EbBiaoCi2.setText("容量");
                        SetQuxiantu(bar_chart_view, entity.getData().getList().get(0), "次", "毫升");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("4")) {
                        CharTitle.setText("臭臭一周图表");
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setVisibility(View.GONE);

                        SetQuxiantu(bar_chart_view, entity.getData().getList().get(0), "次", "");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("5")) {
                        CharTitle.setText("睡眠一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("时间");
                        SetQuxiantu(bar_chart_view, entity.getData().getList().get(0), "次", "分钟");
                    } else if (entity.getData().getList().get(0).getTypeId().equals("8")) {
                        CharTitle.setText("辅食一周图表");
                        EbBiaoCi2.setVisibility(View.VISIBLE);
                        EbBiaoCi1.setText("次数");
                        EbBiaoCi2.setText("容量");
                        SetQuxiantu(bar_chart_view, entity.getData().getList().get(0), "次", "克");
                    }
                }

            }
        } else {
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Handles a record page. It updates the load-more flag from the record total and passes the
     * page to initList, which replaces or appends depending on the refresh state and the flags.
     */
    @Override
    public void getOndeDataByBabyIdSuccess(EbQbListEntity entity) {
        if (entity.getSuccess()) {

            // An empty page leaves both the load-more flag and lin5 as they were, and is still
            // handed to initList.
            if (entity.getData().getList().size() > 0) {
                lin5.setVisibility(View.GONE);
                // zs is read from the first group and used as the total number of records in the
                // category.
                int zs = entity.getData().getList().get(0).getZs();
                // With fewer than 10 records everything fits on one page, so load-more is turned
                // off without counting pages.
                if (zs < 10) {
                    swipeRefresh.setEnableLoadmore(false);
                } else {
                    // Pages hold 10 records. For example, zs = 25 gives mjiu = 2. The first
                    // response sets page to 1 and load-more stays on. Page 2 sets it to 2 and it
                    // stays on. Page 3 sets it to 3, which is more than 2, so it is turned off.
                    int mjiu = zs / 10;
                    // page counts non-empty responses since the last reset. onLoadmore requests the
                    // page after this value, so it must be zero before the first response of
                    // a new category is handled.
                    page++;

                    if (page <= mjiu) {
                        swipeRefresh.setEnableLoadmore(true);
                    } else {
                        swipeRefresh.setEnableLoadmore(false);
                    }
                }
            }
            // Runs for empty pages too. An empty page can still replace the list with nothing
            // during a refresh or tab switch.
            initList(entity.getData().getList());

        } else {
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Reply to the server-side baby selection sent by onXzClick. Only a failure is shown. The
     * local selection has already been changed by then.
     */
    @Override
    public void updateBabySelectSuccess(QieZhuangTaiEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Replies to tracking calls need no action unless they failed.
     */
    @Override
    public void BrowseDataSuccess(BaseEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Builds a new vertical list with divider lines for the popup. A fresh view is made on every
     * call, so an open popup keeps showing the list it was built with.
     */
    private void recyclerView() {
        recyclerViewspinner = new RecyclerView(_mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        recyclerViewspinner.setLayoutManager(layoutManager);
        recyclerViewspinner.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        // Nested scrolling is turned off so the list scrolls on its own inside the fixed-size
        // popup.
        recyclerViewspinner.setNestedScrollingEnabled(false);
        recyclerViewspinner.setHasFixedSize(false);
    }

    /**
     * Builds the popup list with one extra last row, a repeat of the first baby. For example, two
     * babies give rows b0, b1, b0, and index 2 equals BabyList.size(), which onXzClick treats as
     * "add a baby". The input list must not be empty.
     */
    public void SetListspinner(List<EbBabyListEntity> List) {
        recyclerView();
        List<EbBabyListEntity> spinnerList = new ArrayList<>();
        // Runs size + 1 times. Only the final pass takes the repeated first entry.
        for (int i = 0; i < List.size() + 1; i++) {
            if (i == List.size()) {
                spinnerList.add(List.get(0));
            } else {
                spinnerList.add(List.get(i));
            }
        }
        // The adapter gets the extended copy, while BabyList keeps the real entries, so popup
        // positions below size match BabyList indices.
        adapterspinner = new SpinnerItemAdapter1(_mActivity, spinnerList);
        recyclerViewspinner.setAdapter(adapterspinner);
        // Selection and edit taps in the popup go back to onXzClick and onBzClick in this class.
        adapterspinner.setmXzListener(this);
        adapterspinner.setmBjListener(this);
    }

    /**
     * Handles a tap in the popup. The extra last row opens add-baby. Any other row becomes the
     * selected baby, is saved to the server and switches this screen to tab 1. In both cases
     * OnrefreshEvent is posted, the bundle is set to tab "1" and the popup is closed.
     */
    @Override
    public void onXzClick(int bbListflag) {
        // The index equal to BabyList.size() is the trailing row that SetListspinner added.
        if (bbListflag == BabyList.size()) {
            EventBus.getDefault().post(new StartBrotherEvent(TianJiaBBFragment.newInstance()));
            HashMap<String, String> map5 = new HashMap<>();

            map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
            map5.put("type", "");//类型（非必传）
            map5.put("sort", "9");//排序处理(非必传)
            map5.put("status", "2");//1列表2添加3修改4详情（必传）
            map5.put("version", "1");//版本号（必传）
            map5.put("versionType", getVersion());
            map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
            map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

            presenter.BrowseData(map5);

        } else {

            // The header updates right away, before the server confirms the selection.
            NiCheng.setText(BabyList.get(bbListflag).getBabyName());
            Age.setText(BabyList.get(bbListflag).getAge());


            Glide.with(_mActivity).load(BabyList.get(bbListflag).getBabyPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).into(TouXiang);
            // Updates the shared static index first, because the tab method run by the event below
            // reads it.
            PregnantMotherFragment.bblistflag = bbListflag;
            birthday = BabyList.get(PregnantMotherFragment.bblistflag).getBirthday();
            bbid = BabyList.get(PregnantMotherFragment.bblistflag).getBabyId();
            bbage = BabyList.get(PregnantMotherFragment.bblistflag).getAge();
            path = BabyList.get(PregnantMotherFragment.bblistflag).getBabyPath();
            // The server is told about the new selection. EbBabyListSuccess reads it back later
            // through the sel field.
            presenter.updateBabySelect(SharedUtil.getID(_mActivity), BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());
            // The handler uses ThreadMode.MAIN and this click runs on the main thread, so EventBus
            // calls onrefreshEvent1 right away. That selects tab 1 for the new baby before the
            // next line runs.
            EventBus.getDefault().post(new OnrefreshEvent1("1"));
        }


        // Posted on both branches. This fragment's own handler reloads the baby list, and other
        // subscribers receive it too.
        EventBus.getDefault().post(new OnrefreshEvent());

        // The reload started above picks its tab from this entry, so it opens tab 1 as well.
        bundle.putString("typeId", "1");
        backgroundAlpha(1f);
        // Dismissing also runs the dismiss listener, which sets the opacity to 1 again. The
        // explicit call above does the same.
        popupWindow.dismiss();
    }

    /**
     * Opens the edit screen for the tapped popup row, which need not be the selected baby.
     */
    @Override
    public void onBzClick(int bbListflag) {

        Bundle baby = new Bundle();
        // bbListflag is used as a BabyList index as it stands.
        baby.putString("babyId", BabyList.get(bbListflag).getBabyId());
        baby.putString("birthday", BabyList.get(bbListflag).getBirthday());
        baby.putString("babyName", BabyList.get(bbListflag).getBabyName());
        baby.putString("sex", BabyList.get(bbListflag).getSex());
        baby.putString("deliver", BabyList.get(bbListflag).getDeliver());
        baby.putString("file", BabyList.get(bbListflag).getBabyPath());

        EventBus.getDefault().post(new StartBrotherEvent(BianJiBBFragment.newInstance(baby)));
        // The popup's dismiss listener restores the window alpha in this path.
        popupWindow.dismiss();
    }

    /**
     * Builds chart data from real values. The x labels get one extra trailing "0". The y and z
     * axes each get six labels from 0 up to the series maximum rounded up to a multiple of 5. The
     * raw y and z strings are passed on as the plotted values.
     */
    private void SetQuxiantu(CxChart bar_chart_view, CztjChartEntity entity, String strY, String strZ) {

        // The two unit texts come from CztjSuccess, one per category.
        bar_chart_view.setyLableText(strY);
        bar_chart_view.setyLableText1(strZ);
        List<String> xRawDatas = new ArrayList<>();
        List<String> yRawDatas = new ArrayList<>();
        List<String> zRawDatas = new ArrayList<>();
        List<String> yyRawDatas;
        List<String> zzRawDatas;
        // Copies every x label, then adds "0" on the last pass. Seven labels become eight entries.
        for (int i = 0; i <= entity.getxList().size(); i++) {
            if (i != entity.getxList().size())
                xRawDatas.add(entity.getxList().get(i));
            else
                xRawDatas.add("0");
        }

        // yyy starts from the first non-empty, non-zero y entry. Every non-empty entry must parse
        // as a float, or parseFloat throws and the chart is not drawn.
        float yyy = 0;
        for (int i = 0; i < entity.getyList().size(); i++) {
            if (!entity.getyList().get(i).equals("") && Float.parseFloat(entity.getyList().get(i)) != 0) {
                yyy = Float.parseFloat(entity.getyList().get(i));
                break;
            }
        }

        // If there is no non-zero entry, the y axis labels are set to
        // null and yyy stays 0. The max search below only runs from a non-zero start.
        if (yyy != 0) {
            // Finds the largest non-empty y value, starting from the first non-zero one. For
            // example, y = "3", "", "12", "7" gives 12.
            for (int i = 0; i < entity.getyList().size(); i++) {
                if (!entity.getyList().get(i).equals("")) {

                    if (yyy < Float.parseFloat(entity.getyList().get(i))) {
                        yyy = Float.parseFloat(entity.getyList().get(i));
                    }
                }
            }

            // 向上取整到 5 的倍数
            for (int i = 1; i < 100; i++) {
                // Takes the smallest multiple of 5 from 5 to 495 that is at least the maximum: 12
                // becomes 15, and 15 stays 15. A maximum above 495 passes through unrounded, for
                // example 620 stays 620.
                if (yyy <= i * 5) {
                    yyy = i * 5;
                    break;
                }
            }


            // The step is a fifth of the rounded maximum, so the six labels are evenly spaced. A
            // maximum of 15 gives a step of 3.
            float yy = yyy / 5;

            // Six labels from i = 0 to 5. The string concatenation keeps float formatting, so 15
            // gives "0.0", "3.0", ..., "15.0".
            for (int i = 0; i < 6; i++) {
                yRawDatas.add(i * yy + "");

            }
        } else {
            yRawDatas = null;
        }
        // The z series follows the same rules as y: start from the first non-empty, non-zero entry,
        // require parseable floats, and use null labels when there is no such entry.
        float zzz = 0;
        for (int i = 0; i < entity.getzList().size(); i++) {
            if (!entity.getzList().get(i).equals("") && Float.parseFloat(entity.getzList().get(i)) != 0) {
                zzz = Float.parseFloat(entity.getzList().get(i));
                break;
            }
        }

        if (zzz != 0) {
            for (int i = 0; i < entity.getzList().size(); i++) {
                if (!entity.getzList().get(i).equals("")) {

                    if (zzz < Float.parseFloat(entity.getzList().get(i))) {
                        zzz = Float.parseFloat(entity.getzList().get(i));
                    }
                }
            }


            // The z maximum is rounded up the same way, with the same 495 cap.
            for (int i = 1; i < 100; i++) {
                if (zzz <= i * 5) {
                    zzz = i * 5;
                    break;
                }
            }

            // As on the y axis, zz is the spacing between neighbouring z labels.
            float zz = zzz / 5;
            // Minute values are labelled in hours. For example, a z maximum of 300 minutes gives
            // zz = 60 and labels 0.0 to 5.0.
            if (strZ.equals("分钟")) {
                for (int i = 0; i < 6; i++) {
                    // The division by 60 happens before the multiplication, so each label is zz /
                    // 60 times its index.
                    zRawDatas.add(zz / 60 * i + "");

                }
            } else {
                for (int i = 0; i < 6; i++) {
                    zRawDatas.add(i * zz + "");

                }
            }

        } else {
            zRawDatas = null;
        }


        // The raw strings, including empty entries, are passed on unchanged as the plotted values
        // of the two series.
        yyRawDatas = entity.getyList();
        zzRawDatas = entity.getzList();


        // The bean collects the axis labels, the raw series and the two rounded maxima for the
        // chart view.
        CxBean bean = new CxBean();
        bean.setXdate(xRawDatas);
        bean.setYdate(yRawDatas);
        bean.setZdate(zRawDatas);
        bean.setYydate(yyRawDatas);
        bean.setZzdate(zzRawDatas);
        // yyy and zzz are the rounded maxima here, or 0 for a series without any non-zero value.
        bean.setYSum(yyy);
        bean.setZSum(zzz);
        bar_chart_view.setData(bean);


    }

    /**
     * Placeholder chart used when every y value is empty. It draws the real x labels with fixed
     * axes and seven empty points per series, so the chart frame shows without data.
     */
    private void SetQuxiantu1(CxChart bar_chart_view, CztjChartEntity entity, String strY, String strZ) {

        bar_chart_view.setyLableText(strY);
        bar_chart_view.setyLableText1(strZ);
        List<String> xRawDatas = new ArrayList<>();
        List<String> yRawDatas = new ArrayList<>();
        List<String> zRawDatas = new ArrayList<>();
        List<String> yyRawDatas = new ArrayList<>();
        List<String> zzRawDatas = new ArrayList<>();
        // Same x labels as SetQuxiantu, including the extra trailing "0".
        for (int i = 0; i <= entity.getxList().size(); i++) {
            if (i != entity.getxList().size())
                xRawDatas.add(entity.getxList().get(i));
            else
                xRawDatas.add("0");
        }


        // Fixed y labels "0.0" to "5.0" with step 1.
        for (int i = 0; i < 6; i++) {
            yRawDatas.add(i * 1.0f + "");

        }

        // Fixed z labels "0.0" to "10.0" with step 2.
        for (int i = 0; i < 6; i++) {
            zRawDatas.add(i * 2.0f + "");

        }

        // Seven empty values, one per day, whatever the length of the x list.
        for (int i = 0; i < 7; i++) {
            yyRawDatas.add("");

        }


        for (int i = 0; i < 7; i++) {
            zzRawDatas.add("");

        }

        CxBean bean = new CxBean();
        bean.setXdate(xRawDatas);
        bean.setYdate(yRawDatas);
        bean.setZdate(zRawDatas);
        bean.setYydate(yyRawDatas);
        bean.setZzdate(zzRawDatas);
        // Both axis maxima are fixed at 6, not taken from the data.
        bean.setYSum(6f);
        bean.setZSum(6f);
        bar_chart_view.setData(bean);


    }


    /**
     * Turns a record page into group and child maps, then refreshes the list. It reuses the
     * adapter when the category is unchanged, either replacing its rows during a refresh or
     * pending reload or appending them during load-more. A new category gets a new adapter with
     * every group expanded.
     */
    private void initList(List<EbQbListEntity> listBeen) {

        List<HashMap<String, String>> gruop = new ArrayList<>();

        List<List<HashMap<String, String>>> child = new ArrayList<>();
        // One group per date entry, with one child list per group at the same index, so the two
        // lists always have the same length.
        for (int i = 0; i < listBeen.size(); i++) {// 遍历大分组

            HashMap<String, String> groupMap = new HashMap<>();

            // The baby id comes from the current selection, not from the record, so every group
            // carries the selected baby's id.
            groupMap.put("babyId", BabyList.get(PregnantMotherFragment.bblistflag).getBabyId());
            groupMap.put("birthday", listBeen.get(i).getBirthday());
            groupMap.put("sex", listBeen.get(i).getSex());
            groupMap.put("date", listBeen.get(i).getDate());

            gruop.add(groupMap);// 第i个一级组

            // getListData() must not return null, because its size is read right away.
            List<EbQbListEntity> childrenList = listBeen.get(i).getListData();// 获取二级组的数据

            List<HashMap<String, String>> gruoupList = new ArrayList<>();
            // Each child keeps four fields as strings: dataId, typeName, typeId and typeData.
            for (int ii = 0; ii < childrenList.size(); ii++) {// 遍历子节点

                HashMap<String, String> groupMap1 = new HashMap<>();

                groupMap1.put("dataId", childrenList.get(ii).getDataId());
                groupMap1.put("typeName", childrenList.get(ii).getTypeName());
                groupMap1.put("typeId", childrenList.get(ii).getTypeId());
                groupMap1.put("typeData", childrenList.get(ii).getTypeData());


                gruoupList.add(groupMap1);// 将节点加入到子分组中
            }

            // Added even when empty, so group i always has a child list at index i.
            child.add(gruoupList);





        }

        // The response can arrive after the activity has started finishing. Returning here leaves
        // the views alone.
        if (_mActivity.isFinishing()) {
            return;
        }

        // Compares references. typeId is only assigned from string literals, which Java interns,
        // and flagtypeId only copies typeId, so the same category id gives the same reference.
        if (adapter != null && flagtypeId == typeId) {


            // Replace mode: a pull-to-refresh or a tab switch set by flagShuxin. A response for
            // the same category with neither set, and not loading, leaves the shown rows as they
            // are.
            if (swipeRefresh.isRefreshing() || flagShuxin) {
                swipeRefresh.finishRefresh();
                // The new lists replace the old ones, so page 1 of a refresh drops all earlier
                // appended pages.
                adapter.setParentList(gruop);
                adapter.setChildList(child);
                adapter.notifyDataSetChanged();

                flagShuxin = false;
            }

            // Load-more mode: the page is appended to the adapter's existing lists, and then every
            // group is expanded again.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                // The adapter's lists are extended in place, so groups and children keep the same
                // indices.
                adapter.getParentList().addAll(gruop);
                adapter.getChildList().addAll(child);
                adapter.notifyDataSetChanged();

                // Expands each group, including earlier ones, so that the appended groups open
                // too.
                for (int i = 0; i < adapter.getParentList().size(); i++) {
                    expandableList.expandGroup(i);// 展开列表
                }
            }

        } else {

            // This records which category the new adapter holds, for the reuse check above. The
            // new adapter already holds the reloaded list, so a pending replace is done.
            flagtypeId = typeId;
            flagShuxin = false;

            // A new adapter is built directly from this page. The old adapter and its appended
            // pages are dropped.
            adapter = new EbQbListAdapter(_mActivity, gruop, child);

            expandableList.setAdapter(adapter);
            // Record-row taps from this adapter go to onJiLuClick.
            adapter.setJLListener(this);

            // Passing null removes the expand or collapse arrow from the group rows.
            expandableList.setGroupIndicator(null);//去掉分组指示器


            // The new adapter has no expanded groups yet, so the item count equals the group count
            // and the loop visits each group once.
            int count = expandableList.getCount();
            for (int i = 0; i < count; i++) {
                expandableList.expandGroup(i);// 展开列表
            }
        }

        // Set again on each call. Returning false keeps the default behaviour of expanding and
        // collapsing a group when it is tapped.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {// 获取点击的组事件
                return false;

            }
        });


    }

    /**
     * Sends list tracking when a record row is tapped, with the row's category as type. Nothing
     * else happens here.
     */
    @Override
    public void onJiLuClick(String typeId) {
        HashMap<String, String> map5 = new HashMap<>();

        map5.put("userId", SharedUtil.getID(_mActivity));//用户id（必传）
        // The parameter shadows the typeId field, so the tapped row's category is sent, not the
        // current tab's.
        map5.put("type", typeId);//类型（非必传）
        map5.put("sort", "1");//排序处理(非必传)
        map5.put("status", "1");//1列表2添加3修改4详情（必传）
        map5.put("version", "1");//版本号（必传）
        map5.put("versionType", getVersion());
        map5.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));//0宝爸1.备孕 2.准妈 3.月嫂（必传）
        map5.put("babyAge", SharedUtil.getBabyAge(_mActivity));//-1胎数0-14天15-29天30-59天60-89天90-119天120-179天180-239天240-359天360-719天720-1800天1800天以上（必传）

        presenter.BrowseData(map5);

    }

    /**
     * Returns the installed versionName of this app, used as versionType in every tracking map.
     */
    public String getVersion() {


        try {
            PackageManager manager = _mActivity.getPackageManager();
            // Flag 0 asks only for the basic package information, which includes versionName.
            PackageInfo info = manager.getPackageInfo(_mActivity.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception, the trace is printed and a fixed Chinese text meaning "version not
            // found" is returned in place of a version, so tracking is still sent.
            return "找不到版本号";
        }
    }


}
