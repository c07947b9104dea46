/*
 * Shows the life bank screen: a header with the user's storage state, a rotating notice strip, an
 * image banner and a paged list. onCreateView binds the views and builds the presenter, and
 * onEnterAnimationEnd then fires the list, state, notice and banner requests. The presenter
 * answers through the View callbacks, which fill the widgets. Paging is shared between pageNum,
 * the adapter and the refresh layout's refreshing state. Banner and button clicks post
 * StartBrotherEvent on EventBus to open other screens. onCreateView must run before
 * onEnterAnimationEnd, because the presenter is created there.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.LifeBankAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LifeBankContract;
import hvst.guojianquan.com.event.AppBannerEvent1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.LifeBankPresenter;
import hvst.guojianquan.com.request.LifeBankRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.request.entity.LifeBankEntity;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.request.entity.LifeBankPushEntity;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生命银行
 */
public class LifeBankFragment extends BaseFragment implements LifeBankContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Last list page loaded, held as a string and parsed with Integer.parseInt for every
     * comparison or increment. It stays "1" on first load and after a refresh.
     */
    private String pageNum = "1";
    /**
     * Set only by LifeBankDateSuccess and read by yicun. Until that response arrives it is empty,
     * so yicun shows the Snackbar.
     */
    private String orderStatus = "";

    /**
     * Holds one inflated notice view per pushed item. startFlipping rotates through them.
     */
    @BindView(R.id.marquee_view)
    ViewFlipper marquee_view;
    /**
     * Container of the notice strip. It is hidden when there are no notices or when the close
     * button is tapped.
     */
    @BindView(R.id.lin1)
    LinearLayout lin1;
    private View view;
    /**
     * Created in onCreateView. onEnterAnimationEnd and the refresh listener both call it, so they
     * depend on that method having run.
     */
    private LifeBankPresenter presenter;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Stays null until the first list response. Its nullness is how LifeBankListSuccess and
     * LifeBankList tell a first load apart from a load-more.
     */
    private LifeBankAdapter adapter;
    /**
     * isRefreshing() on this layout decides whether a list response replaces the rows or is
     * appended to them.
     */
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;

    /**
     * Takes no arguments bundle. Banner type "17" also uses it to open another copy of this
     * screen.
     */
    public static LifeBankFragment newInstance() {
        return new LifeBankFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lifebank, container, false);
        // Binding must follow the inflate. The returned unbinder goes into the field this class
        // inherits.
        unbinder = ButterKnife.bind(this, view);
        // Pads the toolbar so it sits below the immersive status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // The request object is tied to this fragment and its activity. Results come back through
        // the View callbacks further down.
        presenter = new LifeBankPresenter(new LifeBankRequest(this, _mActivity), this);

        titleTv.setText("生命银行");
        // Sets up the list and its refresh and load-more listeners before any data arrives.
        initList();
        return view;
    }

    /**
     * Builds one noticelayout view per item and puts the item's title in it. Each click handler
     * looks up the item by the flipper's currently displayed child rather than by its loop index.
     * Child order must therefore match list order for the right title, content and date to be
     * passed to PushDFragment.
     */
    private void xiaoxi(final LifeBankPushEntity entity) {
        for (int i = 0; i < entity.getData().size(); i++) {
            View view = _mActivity.getLayoutInflater().inflate(R.layout.noticelayout, null);
            ((TextView) view.findViewById(R.id.tongzhi)).setText(entity.getData().get(i).getTitle());

            marquee_view.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", entity.getData().get(marquee_view.getDisplayedChild()).getTitle());
                    bundle.putString("content", entity.getData().get(marquee_view.getDisplayedChild()).getContent());
                    bundle.putString("date", entity.getData().get(marquee_view.getDisplayedChild()).getDate());
                    EventBus.getDefault().post(new StartBrotherEvent(PushDFragment.newInstance(bundle)));
                }
            });
        }
        // Flipping starts only after every child has been added.
        marquee_view.startFlipping();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Page 1 of the list is always requested first. The state and notice requests are both
        // keyed by the card number stored in SharedUtil, and notices also ask for page "1".
        presenter.LifeBankList("1");
        presenter.LifeBankDate(SharedUtil.getCardNo(_mActivity));
        presenter.LifeBankPush(SharedUtil.getCardNo(_mActivity), "1");


        // The banner request sends locationId "6" with an empty menuId.
        HashMap<String, String> map = new HashMap<>();
        map.put("locationId", "6");
        map.put("menuId", "");
        presenter.AppBanner(map);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible span of the screen is recorded
        // once.
        MobclickAgent.onPageEnd("生命银行");
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("生命银行");
    }

    /**
     * Collects each banner's image path in list order, so the click position indexes back into the
     * same list. The loader shows each path through Glide with centre cropping and full disk
     * caching. On click, a login check comes first. Then the typeId string picks the target
     * screen, and a typeId that no branch matches does nothing.
     */
    private void initBanner(final List<AppBannerEntity> list) {
        List images = new ArrayList();
        for (int j = 0; j < list.size(); j++) {
            images.add(list.get(j).getPath());
        }
        // The chain sets images, loader, click listener and indicator gravity, and start() begins
        // display.
        banner.setImages(images).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int firstPosition, View view) {
                // Every banner click requires the login flag. Otherwise the else branch at the end
                // calls reLogin whatever the typeId.
                if (SharedUtil.getLoginFlag(_mActivity)) {
                    // Type "0" opens the browser on fwimage plus "/" plus the stored user ID.
                    if (list.get(firstPosition).getTypeId().equals("0")) {
                        Bundle bundle = new Bundle();
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            String param = list.get(firstPosition).getFwimage();
                            bundle.putString("param_url", list.get(firstPosition).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                        } else {
                            bundle.putString("param_url", list.get(firstPosition).getFwimage() + "/" + 0);
                        }

                        // Browser options shared with type "23": mode 1, a string-resource title,
                        // fx "0" and the click time in milliseconds.
                        bundle.putInt("param_mode", 1);
                        bundle.putInt("title", R.string.msg_539);
                        bundle.putString("fx", "0");
                        bundle.putLong("clickTime", System.currentTimeMillis());
                        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(firstPosition).getReportId());
                        bundle.putString("menuId", list.get(firstPosition).getMenuId());
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("2")) {//WEB
                        // addPhone "1" opens accessPath as it stands. "0" appends the user name
                        // and "/1", so accessPath "p/" with user name "u" gives "p/u/1". Any other
                        // addPhone value opens nothing.
                        if ("1".equals(list.get(firstPosition).getAddPhone())) {
                            // This call passes the banner's activity id as an extra fifth
                            // argument, unlike the four-argument calls below.
                            startBrowserFragment(1, list.get(firstPosition).getAccessPath(), list.get(firstPosition).getTitle(), "1", list.get(firstPosition).getActivityId());
                        } else if ("0".equals(list.get(firstPosition).getAddPhone())) {
                            startBrowserFragment(1, list.get(firstPosition).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1", list.get(firstPosition).getTitle(), "1", list.get(firstPosition).getActivityId());
                        }


                    } else if (list.get(firstPosition).getTypeId().equals("3")) {//电台
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", list.get(firstPosition).getChannelId());
                        EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));

                    } else if (list.get(firstPosition).getTypeId().equals("4")) {
                    } else if (list.get(firstPosition).getTypeId().equals("5")) {

                    } else if (list.get(firstPosition).getTypeId().equals("6")) {
                        EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                    } else if (list.get(firstPosition).getTypeId().equals("7")) {
                        // Types "7", "9", "10" and "17" pass through isLoginBindCard first. They
                        // open nothing here when it returns false.
                        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                            // The plan page URL carries the card number followed by "/Android".
                            startBrowserFragment(1, "https://health.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");//分娩计划
                        }
                    } else if (list.get(firstPosition).getTypeId().equals("8")) {
                        EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                    } else if (list.get(firstPosition).getTypeId().equals("9")) {
                        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                            EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                        }
                    } else if (list.get(firstPosition).getTypeId().equals("10")) {
                        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                            EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
                        }
                    } else if (list.get(firstPosition).getTypeId().equals("11")) {
                        EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));///产检计划
                    } else if (list.get(firstPosition).getTypeId().equals("12")) {
                    } else if (list.get(firstPosition).getTypeId().equals("13")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("doctorId", list.get(firstPosition).getDoctorId());
                        EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("14")) {
                        // Both department and departmentId are filled from getDepartmentId.
                        Bundle bundle = new Bundle();
                        bundle.putString("department", list.get(firstPosition).getDepartmentId());
                        bundle.putString("departmentId", list.get(firstPosition).getDepartmentId());
                        EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("15")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cx", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("16")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("proplemId", list.get(firstPosition).getProblemId());
                        bundle.putString("flag", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("17")) {//生命存储
                        if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                            EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                        }
                    } else if (list.get(firstPosition).getTypeId().equals("18")) {
                        // Type "18" checks the login flag again and calls reLogin when it is not
                        // set.
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            EventBus.getDefault().post(new StartBrotherEvent((MemoryOpenFragment.newInstance())));
                        } else {
                            CheckLoginAndBindCard.reLogin();
                        }
                    } else if (list.get(firstPosition).getTypeId().equals("19")) {
                    } else if (list.get(firstPosition).getTypeId().equals("20")) {
                    } else if (list.get(firstPosition).getTypeId().equals("21")) {// 宝宝辅食
                        startBrowserFragment(1, "https://health.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");

                    } else if (list.get(firstPosition).getTypeId().equals("22")) {
                        EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                    } else if (list.get(firstPosition).getTypeId().equals("23")) {
                        // Type "23" builds the same browser bundle as type "0".
                        Bundle bundle = new Bundle();
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            String param = list.get(firstPosition).getFwimage();

                            bundle.putString("param_url", list.get(firstPosition).getFwimage() + "/" + SharedUtil.getID(_mActivity));

                        } else {
                            bundle.putString("param_url", list.get(firstPosition).getFwimage() + "/" + 0);
                        }
                        bundle.putInt("param_mode", 1);
                        bundle.putInt("title", R.string.msg_539);
                        bundle.putString("fx", "0");
                        bundle.putLong("clickTime", System.currentTimeMillis());
                        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("24")) {
                    } else if (list.get(firstPosition).getTypeId().equals("25")) {
                    } else if (list.get(firstPosition).getTypeId().equals("26")) {//我的分享
                        Bundle bundle = new Bundle();
                        EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("28")) {//成长测评
                        // Unlike the other fixed pages, this one passes "9" as the last argument.
                        startBrowserFragment(1, "https://health.example/gj_appinspect/evalua/growH5", "成长测评", "9");
                    } else if (list.get(firstPosition).getTypeId().equals("29")) {//儿宝
                        EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                    } else if (list.get(firstPosition).getTypeId().equals("30")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("typeId", "1");
                        EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("31")) {//儿宝商城
                        Bundle bundle = new Bundle();
                        bundle.putString("url", list.get(firstPosition).getAccessPath());
                        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                    } else if (list.get(firstPosition).getTypeId().equals("32")) {
                        // Pops back to MainFragment and keeps it (false), then posts
                        // AppBannerEvent1 for its subscribers.
                        popTo(MainFragment.class, false);
                        EventBus.getDefault().post(new AppBannerEvent1());
                    }
                } else {
                    CheckLoginAndBindCard.reLogin();
                }

            }
        }).setIndicatorGravity(6).start();
        // Each banner slide is shown for 4000 ms.
        banner.setDelayTime(4000);
    }

    private void initList() {
        // A vertical linear list with divider lines between rows.
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView1.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));

        // Nested scrolling is turned off so the list moves with its enclosing layout rather than
        // scrolling on its own.
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);
        // Refresh always asks for page 1. Load-more asks for pageNum + 1, so pageNum "2" requests
        // page 3.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is requested; pageNum is advanced only when that page arrives.
                presenter.LifeBankList(String.valueOf(Integer.parseInt(pageNum) + 1));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.LifeBankList("1");
            }
        });
        // Uses the classic pull-down header for the refresh gesture.
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplies dark status-bar text every time this screen becomes visible.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void LifeBankListSuccess(LifeBankListEntity result) {
        if (result.getSuccess()) {

            // Paging assumes 10 rows per page and reads zs from the first row as the total; an
            // empty list counts as 0. For example, zs = 35 gives zys = 4 by rounding up, and
            // load-more is switched off once pageNum reaches 4.
            int zs = result.getData().getList().isEmpty() ? 0 : result.getData().getList().get(0).getZs();

            int zys = (zs + 9) / 10;
            // A refreshing layout means a pull-to-refresh reply, which resets to page 1 and
            // re-enables load-more. A reply with an existing adapter but no refresh is a
            // load-more, which advances pageNum. The first load leaves pageNum at "1".
            if (swipeRefresh.isRefreshing()) {
                pageNum = "1";
                swipeRefresh.setEnableLoadmore(true);
            } else if (adapter != null) {
                pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);
            }
            // With zs = 0, zys is 0, so load-more is disabled after the first reply. With zs = 10,
            // zys = 1 and it is also disabled. With zs = 11, zys = 2 and it stays on.
            if (Integer.parseInt(pageNum) >= zys) {
                LifeBankListadd(result.getData());
                swipeRefresh.setEnableLoadmore(false);
            } else {
                LifeBankListadd(result.getData());
            }

        } else {
            requestFailure(result.getMessage());
        }
    }

    /**
     * Unwraps the entity's row list into this screen's recycler.
     */
    private void LifeBankListadd(LifeBankListEntity data) {
        LifeBankList(data.getList(), recyclerView1);
    }

    /**
     * Returns without touching views when the activity is finishing. The first reply creates and
     * attaches the adapter. Later replies either replace the rows (during refresh) or append them
     * (load-more), and each stops its own spinner.
     */
    public void LifeBankList(List<LifeBankListEntity> list, RecyclerView recyclerView) {
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null) {

            adapter = new LifeBankAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);

        } else {
            if (swipeRefresh.isRefreshing()) {
                // Replaces all rows and resets pageNum to "1" so load-more starts over from page
                // 2.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                pageNum = "1";
                swipeRefresh.finishRefresh();
            } else {
                // Appends in place to the adapter's own list, then redraws the whole list.
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
                swipeRefresh.finishLoadmore();
            }
        }
    }

    @Override
    public void lifebanklbSuccess(List<LifeBankEntity> result) {
    }

    @Override
    public void LifeBankDateSuccess(LifeBankDateEntity result) {
        // The name comes from shared preferences and the state and due date from the response. The
        // state text is also kept in orderStatus for the stored-details button.
        if (result.getSuccess()) {
            textView1.setText(SharedUtil.getName(_mActivity));
            textView2.setText(result.getData().getPredeterminedState());
            textView3.setText("预产期:"+result.getData().getYuchanqi());
            orderStatus = result.getData().getPredeterminedState();
        } else {
            requestFailure(result.getMessage());
        }

    }

    @Override
    public void LifeBankPushSuccess(LifeBankPushEntity result) {
        if (result.getSuccess()) {
            // An empty notice list hides the strip. Otherwise the flipper is filled with the
            // notices.
            if (result.getData().size() == 0) {
                lin1.setVisibility(View.GONE);
            } else {
                xiaoxi(result);
            }
        } else {
            requestFailure(result.getMessage());
        }

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity result) {
        if (result.getSuccess()) {
            // The banner is built only for a non-null, non-empty list. Otherwise it is left as it
            // was.
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                initBanner(result.getData().getList());
            }
        } else {
            requestFailure(result.getMessage());
        }
    }

    @Override
    public void emptyNotice(int time) {
        // The int argument is used as a string resource id and resolved through getString.
        requestFailure(getString(time));
    }

    @Override
    public void OrderStatusSuccess(OrderStatusEntity result) {

    }

    /**
     * Closes the notice strip only for this view. Nothing is saved, so the strip can show again
     * after the view is rebuilt.
     */
    @OnClick(R.id.guanbi)
    public void guanbi() {
        lin1.setVisibility(View.GONE);
    }

    /**
     * Shares its name with the private xiaoxi(entity) overload. This one opens the full notice
     * list screen.
     */
    @OnClick(R.id.xiaoxi)
    public void xiaoxi() {
        EventBus.getDefault().post(new StartBrotherEvent(LifeBankPushListFragment.newInstance()));
    }

    @OnClick(R.id.yicun)
    public void yicun() {
        // Only the exact status text "已预定" opens the stored-details screen. Any other value,
        // including null or the empty start value, shows the Snackbar.
        if(orderStatus!=null&&orderStatus.equals("已预定")){
            EventBus.getDefault().post(new StartBrotherEvent(LifeBankYcFragment.newInstance()));
        }else {
            Snackbar.make(getView(),"您还未存储，没有您的相关信息",Snackbar.LENGTH_LONG).show();

        }

    }

    @OnClick(R.id.weichun)
    public void weichun() {
        // Opens the intro page with the card number appended to its path.
        startBrowserFragment(1, "https://health.example/LifeBank/lifeStorageIntro/" + SharedUtil.getCardNo(_mActivity), "了解生命存储", "0");
    }

    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    /**
     * Pops this screen and returns true, so the back press is consumed here.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs the base failure handling, then stops a pending load-more spinner. The null check
     * covers calls made while the views are not bound.
     */
    public void requestFailure(String content) {
        super.requestFailure(content);
        // Ends a failed load-more, so the same page can be asked for again.
        if (swipeRefresh != null) {
            swipeRefresh.finishLoadmore();
        }
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

}
