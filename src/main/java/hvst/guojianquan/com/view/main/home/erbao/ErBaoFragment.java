/*
 * Builds a screen that loads four things through the presenter: a question list, a health list, a
 * banner and two entry icons. It turns taps into navigation by posting StartBrotherEvent on
 * EventBus. refreshList sends the requests when the enter animation ends and on each
 * pull-to-refresh. Results return through the ErBaoContract.View callbacks, which fill the
 * RecyclerViews, the banner and the image views. Failures go to requestFailure, which also closes
 * the refresh header. Some taps chain requests: bbjiankang6 leads to getRegistsInfoByID and then
 * yuyuestu, and the flag field carries the first answer into the second callback.
 */
package hvst.guojianquan.com.view.main.home.erbao;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.ErBaoAdapter;
import hvst.guojianquan.com.adapter.SetProblemAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.ErBaoContract;
import hvst.guojianquan.com.event.AppBannerEvent1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.ErBaoPresenter;
import hvst.guojianquan.com.request.ErBaoRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.IconEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;
import hvst.guojianquan.com.view.login.zhuangtai.GeRenYuErFragment;
import hvst.guojianquan.com.view.login.zhuangtai.YuErFragment;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.order.JianDangMFragment;
import hvst.guojianquan.com.view.main.home.order.OrderRegisterFragment;
import hvst.guojianquan.com.view.main.home.order.OrderSuccessFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;
import hvst.guojianquan.com.view.main.home.shopping.ShopPingFragment;
import hvst.guojianquan.com.view.main.home.shutaidong.ShuTaiDongFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;
import hvst.guojianquan.com.view.main.home.yuezican.YueZiCanFragment;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.wodefenxiang.WoDeFenXiangFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ErBaoContract.View so the presenter can deliver results to the Success callbacks, and
 * ErBaoAdapter.DianJi so taps on health-list items reach onDianJiClick.
 */
public class ErBaoFragment extends BaseFragment implements ErBaoContract.View, ErBaoAdapter.DianJi {

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Created in onCreateView and destroyed in onDestroy; every network request on this screen
     * goes through it, so it must exist before refreshList or any click handler runs.
     */
    private ErBaoPresenter presenter;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Created once, on the first question-list result, and reused afterwards; showHomeList1 only
     * swaps its data while a pull-to-refresh is running.
     */
    private SetProblemAdapter adapter1;
    //宝宝健康
    private ErBaoAdapter adapter2;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bbjiankang5)
    ImageView bbjiankang5;
    @BindView(R.id.bbjiankang6)
    ImageView bbjiankang6;
    /**
     * Set in ShangPinSuccess from the first health item's allUrl and read by gengduo; it stays
     * null until a non-empty health list has arrived.
     */
    private String qburl;
    /**
     * Starts as "0", is overwritten by getRegistsInfoByIDSuccess, and is passed on under the key
     * flag by yuyuestuSuccess, so it always holds the latest registration answer.
     */
    private String flag = "0";


    /**
     * Takes no arguments; banner type 29 uses it to open another instance of this screen on top of
     * the current one.
     */
    public static ErBaoFragment newInstance() {
        ErBaoFragment fragment = new ErBaoFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed to onPageEnd in onPause, so each visible period is reported
        // as one page session.
        MobclickAgent.onPageStart("儿童保健");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("儿童保健");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // unbinder is not declared here, so it comes from BaseFragment; binding must happen before
        // any bound view is touched below.
        View view = inflater.inflate(R.layout.fragment_ertongbaojian, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Lets ImmersionBar fit the toolbar under the status bar, so the title does not sit
        // beneath it.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("儿童保健");
        // The presenter is built before the refresh listener is installed, because a pull gesture
        // calls refreshList, which uses it straight away.
        presenter = new ErBaoPresenter(new ErBaoRequest(this, _mActivity), this);
        initList1();
        initList2();
        // Only pull-to-refresh does anything; load-more is turned off a few lines below, so
        // onLoadmore is never expected to run.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        // With load-more off, the layout behaves as refresh-only and the lists show everything the
        // server returns in one page.
        swipeRefresh.setEnableLoadmore(false);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits until the Fragmentation enter animation has finished, so no request
        // runs while the transition is playing.
        refreshList();
    }

    /***
     *  初始化问题列表
     */
    private void initList1() {
        // Each list gets its own vertical LinearLayoutManager; a layout manager cannot be shared
        // between two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        recyclerView1.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls with the outer page instead of on its own.
        recyclerView1.setNestedScrollingEnabled(false);
        // Fixed size is false because the item count changes with every server response.
        recyclerView1.setHasFixedSize(false);
    }

    /***
     * 初始化宝宝健康列表
     */
    private void initList2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        //设置布局管理器
        recyclerView2.setLayoutManager(layoutManager);
        //设置禁止滑动
        recyclerView2.setNestedScrollingEnabled(false);
        //设置为false
        recyclerView2.setHasFixedSize(false);
    }

    /***
     * 显示问题列表数据
     */
    private void showHomeListadd1(SetProblemEntity entity) {
        // Unwraps the entity's data list and hands it, with the question RecyclerView, to
        // showHomeList1.
        showHomeList1(entity.getData(), recyclerView1);
    }

    /***
     * 显示宝宝健康数据
     */
    private void BbJkListadd(ShangPinEntity entity) {
        // The health list takes entity.getList(). The click listener is attached after the adapter
        // exists, because BbJkList creates it on each call.
        BbJkList(entity.getList(), recyclerView2);
        adapter2.setmXXListener(this);
    }


    /**
     * 刷新列表
     */
    private void refreshList() {
        // Four independent requests are sent. The SetProblem response closes the
        // pull-to-refresh header in showHomeList1, and any failure closes it in requestFailure.
        presenter.SetProblem();
        // locationId "10" is the same value the gengduo and onDianJiClick statistics send, so
        // clicks are reported against the list loaded here.
        HashMap<String, String> map = new HashMap<>();
        //宝宝健康
        map.put("locationId", "10");
        presenter.ShangPin(map);
        //Banner
        HashMap<String, String> Banner = new HashMap<>();
        // The banner request uses a different locationId ("13") and an empty menuId; its result
        // reaches AppBannerSuccess.
        Banner.put("locationId", "13");
        Banner.put("menuId", "");
        presenter.AppBanner(Banner);
        //入口图标
        presenter.getIcon();
    }

    //问题列表
    public void showHomeList1(List<SetProblemEntity> model, RecyclerView recyclerView1) {

        // Results can arrive after the activity has begun closing; returning early avoids building
        // an adapter for a screen that is going away.
        if (_mActivity.isFinishing()) {
            return;
        }

        // The first result creates the adapter whether or not a refresh is running. Later results
        // replace the data only while a pull-to-refresh is in progress. A failure finishes the
        // header in requestFailure.
        if (adapter1 == null) {
            adapter1 = new SetProblemAdapter(_mActivity, model);
            recyclerView1.setAdapter(adapter1);
        } else {
            if (swipeRefresh.isRefreshing()) {
                adapter1.setList(model);
                adapter1.notifyDataSetChanged();
                swipeRefresh.finishRefresh();
            }
        }
    }

    //宝宝健康
    public void BbJkList(List<ShangPinEntity> model, RecyclerView recyclerView1) {

        // The same closing-activity guard as in showHomeList1.
        if (_mActivity.isFinishing()) {
            return;
        }

        // Each list passed here gets a new adapter, so refreshed data is shown.
        adapter2 = new ErBaoAdapter(_mActivity, model);
        recyclerView1.setAdapter(adapter2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is released only once the fragment itself
        // is being torn down.
        presenter.destroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the screen becomes visible, because another fragment may have
        // switched the status bar font while this one was hidden.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    //banner处理
    private void initBanner(final List<AppBannerEntity> list) {
        // Image paths are collected in list order, so a click position maps straight back to the
        // entity. For a list of three entities the images are their paths in order, and tapping
        // the second one gives position 1, which reads list.get(1).
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imgs.add(list.get(i).getPath());
        }
        banner.setImages(imgs)
                //自定义Banner样式
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each slide is loaded as a bitmap with corners rounded by
                        // GlideRoundTransform at 15 and is cached on disk in both original and
                        // transformed form.
                        Glide.with(context).load(path).
                                asBitmap().transform(new GlideRoundTransform(_mActivity, 15)).
                                diskCacheStrategy(DiskCacheStrategy.ALL).
                                into(imageView);

                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // The whole tap dispatch requires login; without it the user is sent to
                        // reLogin and no type is handled.
                        if (SharedUtil.getLoginFlag(_mActivity)) {
                            //0：H5，1：动态
                            if (list.get(position).getTypeId().equals("0")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    list.get(position).getFwimage();
                                    // The page URL is the entity's fwimage, a slash and the user
                                    // id. For example, fwimage "x" and id "42" give "x/42".
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/" + SharedUtil.getID(_mActivity));
                                } else {
                                    bundle.putString("param_url", list.get(position).getFwimage() + "/0");
                                }
                                // These are the keys BrowserFragment receives: mode 1, a
                                // string-resource title, fx "0" and the tap time in milliseconds.
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title", R.string.msg_539);
                                bundle.putString("fx", "0");
                                bundle.putLong("clickTime", System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
                            } else if (list.get(position).getTypeId().equals("1")) {
                                Bundle bundle = new Bundle();
                                // Type 1 opens the detail screen using reportId as "id", together
                                // with the entity's menuId.
                                bundle.putString("id", list.get(position).getReportId());
                                bundle.putString("menuId", list.get(position).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                            }
                            //预约
                            else if (list.get(position).getTypeId().equals("2")) {
                                // addPhone "1" opens accessPath unchanged. addPhone "0" appends
                                // the user name and "/1", so accessPath "p/" and user "u" give
                                // "p/u/1". Any other addPhone opens nothing.
                                if ("1".equals(list.get(position).getAddPhone())) {
                                    // Unlike the other browser calls here, this one also passes
                                    // the activity id as a fifth argument.
                                    BaseFragment.startBrowserFragment(1, list.get(position).getAccessPath(), list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                } else if ("0".equals(list.get(position).getAddPhone())) {
                                    //拼接手机号
                                    BaseFragment.startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1", list.get(position).getTitle(), "1", list.get(position).getActivityId());
                                }
                            }
                            //趣听
                            else if (list.get(position).getTypeId().equals("3")) {
                                Bundle bundle = new Bundle();
                                // Type 3 opens the music list filtered by the entity's channelId.
                                bundle.putString("channelId", list.get(position).getChannelId());
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));
                            }
                            else if (list.get(position).getTypeId().equals("4")) {

                            }
                            //广场
                            else if (list.get(position).getTypeId().equals("5")) {
                                EventBus.getDefault().post(new StartBrotherEvent(CircleTwoFragment.newInstance()));
                            }
                            //树苔咚
                            else if (list.get(position).getTypeId().equals("6")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));
                            }
                            //分娩计划
                            else if (list.get(position).getTypeId().equals("7")) {
                                // Types 7, 9, 10 and 17 open only when isLoginBindCard returns
                                // true; otherwise this branch posts nothing.
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    // The URL is built from the user's card number with a fixed
                                    // platform suffix.
                                    BaseFragment.startBrowserFragment(1, "https://h5.example/gj_appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity) + "/Android", "分娩计划", "0");
                                }

                            }
                            else if (list.get(position).getTypeId().equals("8")) {
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));
                            }
                            //预约中心
                            else if (list.get(position).getTypeId().equals("9")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));
                                }
                            }
                            //检查结果
                            else if (list.get(position).getTypeId().equals("10")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));

                                }

                            }
                            //产检计划
                            else if (list.get(position).getTypeId().equals("11")) {
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));
                            }
                            //商品
                            else if (list.get(position).getTypeId().equals("12")) {
                                Bundle bundle = new Bundle();
                                // Type 12 opens the shop with an empty url, while type 27 passes
                                // the entity's accessPath instead.
                                bundle.putString("url", "");
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                            }
                            //医生答疑中心
                            else if (list.get(position).getTypeId().equals("13")) {
                                Bundle bundle = new Bundle();
                                // The doctor screen receives the entity's doctorId.
                                bundle.putString("doctorId", list.get(position).getDoctorId());
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));
                            }
                            //医生列表
                            else if (list.get(position).getTypeId().equals("14")) {
                                Bundle bundle = new Bundle();
                                // The same department id is sent under both keys, department and
                                // departmentId.
                                bundle.putString("department", list.get(position).getDepartmentId());
                                bundle.putString("departmentId", list.get(position).getDepartmentId());
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));
                            }
                            //热门问答
                            else if (list.get(position).getTypeId().equals("15")) {
                                Bundle bundle = new Bundle();
                                // Opens the same screen with the same cx "0" argument as the
                                // gengduo_rm button.
                                bundle.putString("cx", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));
                            }
                            //问题详情
                            else if (list.get(position).getTypeId().equals("16")) {
                                Bundle bundle = new Bundle();
                                // The problem id is passed under the key proplemId, exactly as
                                // spelled, together with flag "0".
                                bundle.putString("proplemId", list.get(position).getProblemId());
                                bundle.putString("flag", "0");
                                EventBus.getDefault()
                                        .post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));
                            }
                            //生命银行
                            else if (list.get(position).getTypeId().equals("17")) {
                                if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));
                                }
                            }
                            //记忆盒
                            else if (list.get(position).getTypeId().equals("18")) {
                                // Type 18 checks login again and calls reLogin when it fails,
                                // instead of relying only on the outer check.
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
                                } else {
                                    CheckLoginAndBindCard.reLogin();
                                }
                            } else if (list.get(position).getTypeId().equals("19") || list.get(position).getTypeId().equals("20")) {

                            }
                            //宝宝辅食
                            else if (list.get(position).getTypeId().equals("21")) {
                                BaseFragment.startBrowserFragment(1, "https://h5.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
                            }
                            //月子餐
                            else if (list.get(position).getTypeId().equals("22")) {
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));
                            }
                            else if (list.get(position).getTypeId().equals("23")) {
                                Bundle bundle = new Bundle();
                                if (SharedUtil.getLoginFlag(_mActivity)) {
                                    // Type 23 builds the browser bundle exactly as type 0 does.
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
                            }
                            else if (list.get(position).getTypeId().equals("25")) {

                            }
                            //分享
                            else if (list.get(position).getTypeId().equals("26")) {
                                Bundle bundle = new Bundle();
                                EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));

                            }
                            //商品详情
                            else if (list.get(position).getTypeId().equals("27")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
                            }
                            //成长测评
                            else if (list.get(position).getTypeId().equals("28")) {
                                BaseFragment.startBrowserFragment(1, "https://h5.example/gj_appinspect/evalua/growH5", "成长测评", "9");
                            }
                            //儿童保健
                            else if (list.get(position).getTypeId().equals("29")) {
                                // Type 29 pushes a fresh ErBaoFragment, which loads its own data
                                // again once its enter animation ends.
                                EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));
                            }
                            else if (list.get(position).getTypeId().equals("30")) {
                                Bundle bundle = new Bundle();
                                // Type 30 matches the bbjiankang1 path for addbabyzhuangtai "2":
                                // CzjlFragment with typeId "1".
                                bundle.putString("typeId", "1");
                                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
                            } else if (list.get(position).getTypeId().equals("32")) {
                                //首页
                                popTo(MainFragment.class, false);
                                // The event is posted after popping back to MainFragment, which
                                // stays on the stack because the second argument is false.
                                EventBus.getDefault().post(new AppBannerEvent1());

                            }
                        } else {
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                }).setIndicatorGravity(6).start();
        // Each slide stays for 4000 ms before the banner moves on.
        banner.setDelayTime(4000);
    }

    //跳转到热门问答
    @OnClick({R.id.gengduo_rm})
    public void gengduo_rm() {
        // Opens the popular Q&A screen with cx "0", the same bundle as banner type 15.
        Bundle bundle = new Bundle();
        bundle.putString("cx", "0");
        EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

    }

    //跳转到更多
    @OnClick({R.id.gengduo})
    public void gengduo() {
        // Opens the shop with qburl, then reports the click. Unlike onDianJiClick, it sends type
        // "1" with an empty blockId.
        Bundle bundle = new Bundle();
        //不需要带手机号
        bundle.putString("url", qburl);
        EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));
        //添加统计功能
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", "");
        map.put("locationId", "10");
        map.put("type", "1");
        map.put("version", "1");
        // The version name comes from getVersion, which never throws and falls back to fixed text.
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        // The click report's reply reaches ShangPinDjSuccess, which does nothing with it.
        presenter.ShangPinDj(map);
    }

    @OnClick({R.id.bbjiankang1})
    public void bbjiankang1() {
        // Reads the static flag from NewHomeFragment: "2" opens CzjlFragment with typeId "1", and
        // any other value opens GeRenYuErFragment.
        if (NewHomeFragment.addbabyzhuangtai.equals("2")) {
            Bundle bundle = new Bundle();
            bundle.putString("typeId", "1");

            EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(GeRenYuErFragment.newInstance()));
        }
    }

    //检查是否已添加宝宝
    @OnClick({R.id.bbjiankang2})
    public void bbjiankang2() {
        // Navigation does not happen here; it waits for isAddBabySuccess. The statistics request
        // below goes out at the same time and does not depend on that answer.
        presenter.getIsAddBaby(SharedUtil.getUserName(_mActivity));
        //添加点击统计
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "2");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        // The statistic uses sort "2" and status "1"; each bbjiankang button sends its own sort
        // number so the server can tell them apart.
        presenter.BrowseData(map);
    }

    //跳转到成长测评
    @OnClick({R.id.bbjiankang3})
    public void bbjiankang3() {
        // Identity "0" opens the growth assessment page and reports a click with sort "3" and
        // status "2". Any other identity opens YuErFragment and reports nothing.
        if (SharedUtil.getIdentity1(_mActivity).equals("0")) {
            startBrowserFragment(1, "https://h5.example/gj_appinspect/evalua/newGrowH5", "成长测评", "9");
            //添加点击统计
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("userId", SharedUtil.getID(_mActivity));
            map.put("type", "");
            map.put("sort", "3");
            map.put("status", "2");
            map.put("version", "1");
            map.put("versionType", getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter.BrowseData(map);
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(YuErFragment.newInstance()));
        }
    }

    //跳转到宝宝辅食
    @OnClick({R.id.bbjiankang4})
    public void bbjiankang4() {
        // Opens the baby food page and reports a click with sort "4" and status "1".
        startBrowserFragment(1, "https://h5.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");
        //添加点击统计
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("type", "");
        map.put("sort", "4");
        map.put("status", "1");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.BrowseData(map);
    }

    //跳转到儿童保健页面
    @OnClick({R.id.bbjiankang5})
    public void bbjiankang5() {
        // The page URL ends with the user name followed by "/10".
        startBrowserFragment(1, "https://h5.example/gj_appinspect/homeRegist/getHomeRegist/"
                + SharedUtil.getUserName(_mActivity) + "/10", "儿童保健", "0");
    }

    @OnClick({R.id.bbjiankang6})
    public void bbjiankang6() {
        // Bind status "0" means a phone lookup is needed first, handled in
        // PatMasterByPhoneSuccess. Any other status goes straight to the registration lookup by
        // card number, which continues in getRegistsInfoByIDSuccess and then yuyuestuSuccess.
        if (SharedUtil.getBindCardStatus(_mActivity).equals("0")) {
            presenter.PatMasterByPhone(SharedUtil.getUserName(_mActivity));
        } else {
            //预约
            presenter.getRegistsInfoByID(SharedUtil.getCardNo(_mActivity));
        }
    }

    @OnClick({R.id.back})
    public void back() {
        // The toolbar back button and the system back key both just pop this fragment.
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells Fragmentation the back press was consumed here, so no further
        // handling runs.
        pop();
        return true;
    }

    @Override
    public void requestFailure(String message) {
        // The refresh layout can be null once the views have been unbound, because request
        // callbacks may still arrive after that; the check stops finishRefresh from failing.
        super.requestFailure(message);
        if (swipeRefresh != null) {
            swipeRefresh.finishRefresh();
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

    @Override
    public void emptyNotice(int noticeTextId) {

    }

    @Override
    public void SetProblemSuccess(SetProblemEntity model) {
        // An unsuccessful response is routed to requestFailure, which shows the message and ends
        // any running refresh.
        if (model.getSuccess()) {
            showHomeListadd1(model);
        } else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangPinSuccess(ShangPinEntity model) {
        if (model.getSuccess()) {
            // An empty list changes nothing: the old adapter and qburl stay as they were, and no
            // refresh header is closed here.
            if (model.getData().getList().size() > 0) {
                // The "more" link is taken from the first item. With items [a, b], qburl becomes
                // a's allUrl.
                qburl = model.getData().getList().get(0).getAllUrl();
                BbJkListadd(model.getData());
            }
        } else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity model) {
        if (model.getSuccess()) {
            // A null or empty banner list leaves the current banner unchanged.
            if (model.getData().getList() != null && model.getData().getList().size() > 0) {
                initBanner(model.getData().getList());
            }
        } else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity model) {

    }

    @Override
    public void isAddBabySuccess(BabyAddCheckEntity entity) {
        // Qualifications "0" opens the add-baby form (addOrEdit 0), and "1" opens the plan screen.
        // Any other value, including null, opens nothing, since the constant is on the left of
        // equals.
        if ("0".equals(entity.getQualifications())) {
            Bundle bundle = new Bundle();
            bundle.putInt("addOrEdit", 0);
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(bundle)));
        } else if ("1".equals(entity.getQualifications())) {
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
    }

    @Override
    public void PatMasterByPhoneSuccess(PatMasterByPhoneEntity model) {

        if (model.getSuccess()) {
            // Data "0" starts card binding; any other value opens JianDangMFragment.
            if (model.getData().equals("0")) {
                CheckLoginAndBindCard.bindCard();
            } else {
                EventBus.getDefault().post(new StartBrotherEvent(JianDangMFragment.newInstance()));
            }

        } else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void getRegistsInfoByIDSuccess(getRegistsInfoByIDEntity model) {

        if (model.getSuccess()) {
            // The value is stored before the next request, because yuyuestuSuccess reads it when
            // building its bundle.
            flag = model.getData();
            presenter.yuyuestu(SharedUtil.getUserName(_mActivity));
        } else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void yuyuestuSuccess(OrderRegisterEntity model) {

        // lastDandH "2" opens the success screen directly; any other value opens the registration
        // form with the stored flag. This callback does not check getSuccess.
        if (model.getData().getLastDandH().equals("2")) {
            //直接跳转挂号成功界面
            EventBus.getDefault().post(new StartBrotherEvent(OrderSuccessFragment.newInstance()));
        } else {
            //跳转线上预约界面
            Bundle bundle = new Bundle();
            bundle.putString("flag", flag);
            EventBus.getDefault().post(new StartBrotherEvent(OrderRegisterFragment.newInstance(bundle)));
        }
    }

    @Override
    public void getIconSuccess(IconEntity model) {

        if (model.getSuccess()) {
            // The qgh image goes into bbjiankang6 and zjgxeb into bbjiankang5; personal_head is
            // shown if either load fails.
            Glide.with(_mActivity).load(model.getData().getQgh()).
                    asBitmap().
                    diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).
                    into(bbjiankang6);
            Glide.with(_mActivity).load(model.getData().getZjgxeb()).
                    asBitmap().
                    diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.personal_head).
                    into(bbjiankang5);
        } else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void BrowseDataSuccess(BaseEntity model) {
        // A successful statistics reply needs no action; only failures are reported.
        if (!model.getSuccess()) {
            requestFailure(model.getMessage());
        }
    }

    //宝宝健康点击item处理
    @Override
    public void onDianJiClick(String blockId) {

        //添加统计功能
        HashMap<String, String> map = new HashMap<String, String>();
        // Called by ErBaoAdapter through the listener attached in BbJkListadd. It reports the
        // tapped item's blockId with type "0", against the same locationId "10" used to load the
        // list.
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("blockId", blockId);
        map.put("locationId", "10");
        map.put("type", "0");
        map.put("version", "1");
        map.put("versionType", getVersion());
        map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter.ShangPinDj(map);
    }

    /**
     * 获取当前应用的版本号
     */
    public String getVersion() {
        // Reads versionName for this package with flags 0. On any exception it returns fixed
        // fallback text, so statistics requests still go out with that text in versionType.
        try {
            PackageInfo packageInfo = _mActivity.getPackageManager()
                    .getPackageInfo(_mActivity.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }
}
