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

public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi, SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {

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
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tips11)
    LinearLayout tips11;

    public static String addbabyzhuangtai = "0";
    private List<GetYQBabyEntity> BabyList;
    private String SpblockId;
    private String SplocationId;
    private String TjQburl;
    private String accessPath;
    private String accessPath1;
    private NewHomeAdapter adapter2;
    private SelectFirstNoteAdapter adapter3;
    private KbAdapter adapter4;
    private KbAdapter adapter5;
    private SpinnerItemAdapter2 adapterspinner;
    private String babyFood;
    private String babyId;
    private String babySum;
    private String birthday;
    private String blockId1;
    private String blockId2;
    private String blockId3;
    private String channel;
    private String ckqburl;
    private String ckqburl1;
    private String ckurl1;
    private String ckurl2;
    private String ckurl3;
    private String cxLocationId1;
    private String cxblockId1;
    private String cxblockId2;
    private String cxblockId3;
    private String days;
    protected Dialog dia;
    private String kbqburl;
    private String kbqburl1;
    private float mCurrentCheckedRadioLeft;
    private RadioGroup myRadioGroup;
    private PopupWindow popupWindow;
    private RecyclerView recyclerViewspinner;
    private String tjblockId1;
    private String tjblockId2;
    private String tjblockId3;
    private String tjurl1;
    private String tjurl2;
    private String tjurl3;
    private String xlyqburl;
    private String xlyqburl1;
    private String xlyurl1;
    private String xlyurl2;
    private String xlyurl3;
    private String yQSum;
    private String ylblockId1;
    private String ylblockId2;
    private String ylblockId3;
    private String ylckurl1;
    private String ylckurl2;
    private String ylckurl3;
    private String ylxlyurl1;
    private String ylxlyurl2;
    private String ylxlyurl3;
    private String pageNum = "1";
    private int weekid = 0;
    Handler handler = new Handler();

    /**
     * The arguments Bundle is always empty.
     */
    public static NewHomeFragment newInstance() {

        Bundle args = new Bundle();
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after the enter animation. Data loads and the count request happen only when logged in;
     * otherwise the count badge is hidden. The presenters used here must already exist, which
     * onCreateView ensures.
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

    private HomePresenter1 presenter;
    private AllBrowsePresenter presenter1;
    private NewHomePresenter presenter2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newhome, container, false);
        // Views must be bound before the toolbar is handed to ImmersionBar and before the list
        // setup below touches the bound views.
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
        // If the dialog cannot be built, the exception is swallowed and dia stays null.
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }
        EventBus.getDefault().register(this);

        // Focusing the field does not start a search here. It opens SearcherFragment through a
        // StartBrotherEvent, and onSupportVisible clears any text when this page returns.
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
        // Reports false both when notifications are off and when the check itself throws.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(ctx).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Cleared on every return so the search field starts empty.
        searcher_edit.setText("");
        // statusBarDarkFont(false) keeps the status bar icons light while this page is shown.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Personal data is requested only when the bind-card status is exactly "1".
        if (SharedUtil.getBindCardStatus(_mActivity).equals("1")) {
            presenter.getpersonal(SharedUtil.getCardNo(_mActivity), SharedUtil.getUserName(_mActivity));
        }
        if (SharedUtil.getLoginFlag(_mActivity)) {
            SharedUtil.getVersion(_mActivity);
            // If the stored version differs from the running one, only the banner event is posted
            // and all of the date-based prompts below are skipped on this visit.
            if (!SharedUtil.getVersion(_mActivity).equals(getVersion())) {
                EventBus.getDefault().post(new AppBannerEvent());
            }else {
                // The pattern yields the year, then the zero-padded month and day, each followed
                // by its Chinese unit character. The stored dates are compared against this exact
                // string, so changing the pattern makes every comparison below fail.
                String date = new SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date(System.currentTimeMillis()));
                SharedUtil.getDate1(_mActivity);
                // Because this is an else-if, when the first stored date is today and
                // notifications are off, Xxset runs instead of AppBanner1, even if the second
                // stored date is stale. The advertisement check below still runs either way.
                if (SharedUtil.getDate1(_mActivity).equals(date) && !isNotificationEnabled(_mActivity)) {
                    presenter.Xxset();
                } else if (!SharedUtil.getDate(_mActivity).equals(date)) {
                    HashMap<String, String> map=new HashMap<>();
                    // The banner request uses locationId "0" and an empty menuId.
                    map.put("locationId", "0");
                    map.put("menuId","");
                    presenter.AppBanner1(map);
                }

                if (!SharedUtil.getDate(_mActivity).equals(date)) {
                    presenter.guanggao();
                }
            }

            // The static flag lets other code request one refresh on the next time this page
            // becomes visible. It is reset to true here, so that request is used only once.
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
    @BindView(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;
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

    private int numflag = 1;


    /*
     *通知监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(NumStuEvent Event) {
        // Stores the flag carried by the event and asks the presenter for the count again.
        numflag = Event.flags;
        presenter.num(SharedUtil.getID(_mActivity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumEvent(NumEvent Event) {
        // A positive count is written into the badge; zero or negative hides it. This method only
        // sets the text and never changes visibility to shown.
        if (Event.num > 0) {
            tips.setText(String.valueOf(Event.num));
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    /**
     * 返回首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent Event) {
        // Returns to MainFragment from wherever this page sits in the stack.
        popTo(MainFragment.class, false);
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefreshEvent(OnrefreshEvent Event) {
        refreshList();
    }

    /**
     *体重管理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TiZhongEvent(TiZhongEvent Event) {
        // The weight-management event is turned into a StartBrotherEvent so the page is opened as
        // a sibling fragment.
        EventBus.getDefault().post(new StartBrotherEvent(TiZhongGuanLiFragment.newInstance()));
    }

    /**
     * Starts as true, so becoming visible triggers no extra refresh until some code sets it to
     * false.
     */
    public static boolean cxFlagnewriqi = true;

    private void initList() {
        // Pull-to-refresh only. Load-more is switched off below, so onLoadmore is left empty.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setEnableLoadmore(false);
    }

    /**
     * 初始化recyclerView1
     */
    private void initList1() {

        // Nested scrolling is off so this list scrolls together with the outer refresh container
        // instead of on its own. Fixed size is off because the item content can change the list
        // height.
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView1.setNestedScrollingEnabled(false);

        recyclerView1.setHasFixedSize(false);
    }

    /**
     * 初始化recyclerView2，带分隔线
     */
    private void initList2() {

        recyclerView2.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        // Draws the fengexian drawable between rows instead of the default divider.
        decoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView2.addItemDecoration(decoration);
        recyclerView2.setNestedScrollingEnabled(false);

        recyclerView2.setHasFixedSize(false);
    }

    /**
     * 初始化recyclerView4
     */
    private void initList3() {

        // Same setup as recyclerView1: no nested scrolling, and the size may change with its
        // content.
        recyclerView4.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView4.setNestedScrollingEnabled(false);

        recyclerView4.setHasFixedSize(false);
    }


    private void initList4() {

        // Same setup as recyclerView1 for recyclerView5.
        recyclerView5.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView5.setNestedScrollingEnabled(false);

        recyclerView5.setHasFixedSize(false);
    }

    //下拉刷新
    private void refreshList() {
        // Every refresh path in this class ends up here: pull-to-refresh, OnrefreshEvent, the
        // one-shot static flag and the enter animation. Each one reloads data through getYQBaby
        // using the stored user ID.
        presenter2.getYQBaby(SharedUtil.getID(_mActivity));

    }
}
