package hvst.guojianquan.com.view.main.home;

import android.app.Dialog;
import android.content.ComponentName;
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

/**
 * Home screen fragment. It acts as the view for two presenters and receives click callbacks from
 * the list adapters. It is also a subscriber for the EventBus events handled below.
 */
public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, KbAdapter.DianJi,
        SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {

    /**
     * These flags are static, so a value written by any code lasts across every instance of this
     * fragment for the life of the process.
     */
    public static int cxflagtiaoye = 0;
    public static int bblistflag = 0;
    public static int tiaozhuanzhuye = 0;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    @BindView(R.id.bar_chart_view)
    CxChart bar_chart_view;
    @BindView(R.id.bar_chart_view1)
    CxChart bar_chart_view1;
    @BindView(R.id.bar_chart_view3)
    CxChart bar_chart_view3;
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
    @BindView(R.id.ChImage)
    ImageView ChImage;
    @BindView(R.id.imagecx1)
    ImageView imagecx1;
    @BindView(R.id.Chttv1)
    TextView Chttv1;
    @BindView(R.id.Chttv2)
    TextView Chttv2;
    @BindView(R.id.Chttv3)
    TextView Chttv3;
    @BindView(R.id.ChImage1)
    ImageView ChImage1;
    @BindView(R.id.imagecx2)
    ImageView imagecx2;
    @BindView(R.id.ChLin1)
    LinearLayout ChLin1;
    @BindView(R.id.ChLin2)
    LinearLayout ChLin2;
    @BindView(R.id.searcher_edit)
    EditText searcher_edit;
    @BindView(R.id.BbAge1)
    TextView BbAge;
    @BindView(R.id.suspend1)
    ImageView suspend1;
    @BindView(R.id.play1)
    ImageView play1;
    @BindView(R.id.suspend2)
    ImageView suspend2;
    @BindView(R.id.play2)
    ImageView play2;
    @BindView(R.id.suspend3)
    ImageView suspend3;
    @BindView(R.id.play3)
    ImageView play3;
    @BindView(R.id.ttvMusics1)
    TextView ttvMusics1;
    @BindView(R.id.ttvMusics2)
    TextView ttvMusics2;
    @BindView(R.id.ttvMusics3)
    TextView ttvMusics3;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.chart_view)
    LineChartView lineChartView;
    @BindView(R.id.chart_view1)
    LineChartView lineChartView1;
    @BindView(R.id.floatingBtn)
    FloatingActionButton floatingBtn;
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
    @BindView(R.id.Wdp1)
    CircleImageView Wdp1;
    @BindView(R.id.Wdn1)
    TextView Wdn1;
    @BindView(R.id.Wdz1)
    TextView Wdz1;
    @BindView(R.id.Wdp2)
    CircleImageView Wdp2;
    @BindView(R.id.Wdn2)
    TextView Wdn2;
    @BindView(R.id.Wdz2)
    TextView Wdz2;
    @BindView(R.id.Wdp3)
    CircleImageView Wdp3;
    @BindView(R.id.Wdn3)
    TextView Wdn3;
    @BindView(R.id.Wdz3)
    TextView Wdz3;
    @BindView(R.id.Eb1)
    LinearLayout Eb1;
    @BindView(R.id.Eb2)
    LinearLayout Eb2;
    @BindView(R.id.Eb3)
    LinearLayout Eb3;
    @BindView(R.id.Eb4)
    LinearLayout Eb4;
    @BindView(R.id.dianjigengduo)
    ImageView dianjigengduo;
    @BindView(R.id.Jtname)
    TextView Jtname;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.jchdimg1)
    ImageView jchdimg1;
    @BindView(R.id.jchdimg11)
    ImageView jchdimg11;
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
    @BindView(R.id.meiyougengduo)
    TextView meiyougengduo;
    @BindView(R.id.linelat1)
    LinearLayout linelat1;
    @BindView(R.id.linelat2)
    LinearLayout linelat2;
    @BindView(R.id.linelat3)
    LinearLayout linelat3;
    @BindView(R.id.YqImage)
    ImageView YqImage;
    @BindView(R.id.YqImage1)
    ImageView YqImage1;
    @BindView(R.id.Ggimage)
    ImageView Ggimage;
    @BindView(R.id.Ggimage1)
    ImageView Ggimage1;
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

    private String Url1, blockId1, cxLocationId1, channelId1, doctorId1, ckqburl1, ckqburl, kbqburl1, kbqburl, ckurl1, xlyurl1, xlyqburl1, xlyqburl;
    private String blockId2, doctorId2, ckurl2, xlyurl2, blockId3, doctorId3, ckurl3, xlyurl3, cxblockId1, cxblockId2, cxblockId3, channelId2, channelId3;
    private SpinnerItemAdapter adapterspinner;
    private RecyclerView recyclerViewspinner;
    private HomeAdapter adapter;
    private SetProblemAdapter adapter1;
    private JingTuiAdapter adapter2;
    private KbAdapter adapter4;
    private KbAdapter adapter5;
    private HomePresenter1 presenter;
    private AllBrowsePresenter presenter1;
    private String pageNum = "1", MusicsUrl1, MusicsImg1, MusicsId1, MusicsUrl2, MusicsImg2, MusicsId2, MusicsUrl3, MusicsImg3, MusicsId3, MusicsName1, MusicsName2, MusicsName3, accessPath, accessPath1;
    Intent MyServiceIntent;
    protected Dialog dia;//等待弹窗

    @BindView(R.id.banner)
    Banner banner;

    private PopupWindow popupWindow;

    private int guahao = 0;

    private List<TwoErBaoLineChartEntity> BabyList;

    private int numflag = 1;//标记是不是点击铃铛弹出的小红点

    private String ylxlyurl1, ylxlyurl2, ylxlyurl3, ylckurl1, ylckurl2, ylckurl3, ylblockId1, ylblockId2, ylblockId3;

    private MyService.MusicBinder mMyBinder;

    /**
     * The binder is cast directly, so the bound service must hand back a MyService.MusicBinder, or
     * the cast throws ClassCastException. mMyBinder is assigned nowhere else in this class.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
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

    public static PregnantMotherFragment newInstance() {
        Bundle args = new Bundle();
        PregnantMotherFragment fragment = new PregnantMotherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pregnantmother3, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This pads the toolbar for the status bar height so the content does not sit underneath
        // the bar.
        ImmersionBar.setTitleBar(getActivity(),mToolbar);


        presenter = new HomePresenter1(new HomeRequest1(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(PregnantMotherFragment.this, _mActivity), this);

        // If building the waiting dialog throws, the exception is swallowed and dia can be null or
        // only partly set up.
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            String error = e.toString();
        }


        // This registers the @Subscribe handlers below. All of them run on the main thread because
        // they touch views. EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this);

        // These sections start hidden, and onSupportVisible hides them again every time the screen
        // returns.
        img1.setVisibility(View.GONE);
        tiv1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        tiv2.setVisibility(View.GONE);
        linlay1.setVisibility(View.GONE);
        linlay2.setVisibility(View.GONE);
        linlay4.setVisibility(View.GONE);
        meiyougengduo.setVisibility(View.GONE);

        MyServiceIntent = new Intent(_mActivity, MyService.class);
        _mActivity.startService(MyServiceIntent);
        // The music service is started unconditionally, but it is only bound here when storage
        // write permission is already granted. The permission request carries request code 1 in
        // its result.
        if (ContextCompat.checkSelfPermission(_mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(_mActivity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
            // running.
            _mActivity.bindService(MyServiceIntent, mServiceConnection, 1);
        }

        initList();
        initList1();
        initList2();
        initList3();
        initList4();


        // This is the same view as searcher_edit. Gaining focus does not start a search here.
        // Instead it posts StartBrotherEvent to open SearcherFragment, and onSupportVisible clears
        // the text on return.
        EditText ed = view.findViewById(R.id.searcher_edit);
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
     * Returns false when the check itself throws, so a failure counts as "notifications off".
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

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // The query is cleared on every return, so stale search text is never shown.
        searcher_edit.setText("");
        // Status-bar settings apply to the whole window, so light icons are reapplied every time
        // this screen becomes visible.
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // Personal data is requested only when the bind status is exactly "1". The status string
        // must not be null because equals is called on it.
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

        // A nonzero cxflagtiaoye means the play and pause icons are synced with the player. The
        // isPlaying() call needs the service connection to have completed, because mMyBinder is
        // only set in onServiceConnected.
        if (cxflagtiaoye != 0) {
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


    /**
     * The event's flag is stored before the unread count is requested. onEnterAnimationEnd resets
     * numflag to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(NumStuEvent pushEvent) {
        numflag = pushEvent.flags;
        presenter.num(SharedUtil.getID(_mActivity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumEvent(NumEvent pushEvent) {
        // A positive count is shown as text. Zero or a negative count hides the badge.
        if (pushEvent.num > 0) {
            tips.setText(String.valueOf(pushEvent.num));
        } else {
            tips.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent pushEvent) {
        // With false, MainFragment itself stays on the stack and everything above it is popped.
        popTo(MainFragment.class, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefreshEvent(OnrefreshEvent pushEvent) {
        refreshList();
    }

    /**
     * Data is loaded only for a logged-in user. When logged out, the badge is hidden and nothing
     * is requested.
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
     * Reloads every section of the screen. Both pull-to-refresh and OnrefreshEvent call this.
     */
    private void refreshList() {

        HashMap<String, String> params = new HashMap<>();
        // The three banner requests differ only by locationId ("1", "10", "11"). Each one sends an
        // empty menuId.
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

        // Loads the first page of the home list, as a string.
        presenter.getHomeList1("1");
        presenter.threemusics();
        presenter.HomeDocList();
        presenter.SetProblem();
        presenter.GetIcon();
        // The height and weight request is skipped when getYqCh is "1".
        if (!SharedUtil.getYqCh(_mActivity).equals("1"))
        presenter.HeightandWeight(SharedUtil.getID(_mActivity), SharedUtil.getCardNo(_mActivity));
    }

    /**
     * Besides the first list, this also wires pull-to-refresh for the whole screen.
     */
    private void initList() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian1));
        recyclerView1.addItemDecoration(decoration);
        // Nested scrolling is off so the lists scroll with the enclosing layout instead of on
        // their own. setHasFixedSize(false) lets the list's size follow its content.
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);

        // onLoadmore is left empty because load-more is disabled further down.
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

    private void initList1() {
        recyclerView2.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        recyclerView2.addItemDecoration(decoration);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(false);
    }

    private void initList2() {
        recyclerView3.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        recyclerView3.addItemDecoration(decoration);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.setHasFixedSize(false);
    }

    /**
     * Lists 4 and 5 get no divider, unlike lists 1 to 3.
     */
    private void initList3() {
        recyclerView4.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.setHasFixedSize(false);

    }

    private void initList4() {
        recyclerView5.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView5.setNestedScrollingEnabled(false);
        recyclerView5.setHasFixedSize(false);

    }
}
