/*
 * Runs an online-consultation screen with a banner carousel, up to eight department tiles and a
 * paged, pull-to-refresh list of hot issues. onCreateView binds the views, registers with
 * EventBus, builds the presenter and sets up the list. Once the enter animation ends, three
 * presenter requests start, and their results return through the contract's ...Success callbacks,
 * which fill the tiles, the banner and the list. Taps never open screens directly: they post a
 * StartBrotherEvent carrying a new fragment. The static presenter and dataRm are shared with the
 * static wenyisheng3 entry point, whose doctor check ends in askdoctorSuccess choosing which
 * screen to open.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.OnlineInquiryAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.OnlineInquiryContract;
import hvst.guojianquan.com.event.FanHuiSyEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.OnlineInquiryPresenter;
import hvst.guojianquan.com.request.OnlineInquiryRequest;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.request.entity.OnlineInquiryEntity;
import hvst.guojianquan.com.view.main.MainFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线问诊fragment
 */
@SuppressWarnings("ALL")
public class OnlineInquiryFragment extends BaseFragment implements OnlineInquiryContract.View {
    private OnlineInquiryAdapter adapter;
    /**
     * Static, so the static wenyisheng3 can reach it without an instance; each onCreateView
     * overwrites it, so static callers use the presenter of the most recently created view.
     */
    private static OnlineInquiryContract.Presenter presenter;
    /**
     * The presenter this instance created, so onDestroy releases only its own.
     */
    private OnlineInquiryContract.Presenter ownPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.Line1)
    LinearLayout Line1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.Line2)
    LinearLayout Line2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.Line3)
    LinearLayout Line3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.Line4)
    LinearLayout Line4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.Line5)
    LinearLayout Line5;
    @BindView(R.id.image6)
    ImageView image6;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.Line6)
    LinearLayout Line6;
    @BindView(R.id.image7)
    ImageView image7;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.Line7)
    LinearLayout Line7;
    @BindView(R.id.image8)
    ImageView image8;
    @BindView(R.id.text8)
    TextView text8;
    @BindView(R.id.Line8)
    LinearLayout Line8;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    @BindView(R.id.LinearLayout2)
    LinearLayout LinearLayout2;
    /**
     * total, totalPages and page are copied from the latest successful hot-issues response; page
     * is the base for the next load-more request and, compared with totalPages, switches load-more
     * on or off.
     */
    private int total;
    private int totalPages;
    private int page;
    private ImmersionBar immersionBar;
    /**
     * Last successful department response, handed whole to GengDuoFragment by gengduo; it stays
     * null until departmentSuccess succeeds.
     */
    private OnlineInquiryEntity dataGd;
    /**
     * Entity from the latest wenyisheng3 call; askdoctorSuccess puts it into the bundle for
     * PutQuestionsFragment on the question route.
     */
    private static HotIssuesEntity dataRm;//热门话题
    private static FindDoctorEntity data;

    public static OnlineInquiryFragment newInstance() {
        return new OnlineInquiryFragment();
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onlineinquiry, container, false);
        // Binding must come first, because every @BindView field used below (titleTv,
        // recyclerView, swipeRefresh) is null until this call.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_422));
        // Registers for onFanHuiSyEvent; the matching unregister is in onDestroyView, so each new
        // view registers once.
        EventBus.getDefault().register(this);
        // The request object holds this fragment and the activity; the result is stored in the
        // static field and in ownPresenter, so onDestroy can later tell whether the static one is
        // still its own.
        presenter = new OnlineInquiryPresenter(new OnlineInquiryRequest(this, _mActivity), this);
        ownPresenter = presenter;
        // initList touches recyclerView and swipeRefresh, so it has to run after ButterKnife.bind
        // above.
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The three requests start only after the enter animation and do not depend on each other;
        // this code fixes no order for their callbacks. The hot-issues list starts from page "1".
        presenter.department();//科室列表
        presenter.zhuanjialunbo();//专家轮播
        presenter.hotissues("1");//热门话题
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing begun in onResume; both calls must use the same page name
        // for the pair to match.
        MobclickAgent.onPageEnd("专家在线");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("专家在线");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the fragment becomes visible, so the status bar font is set back to
        // light after another screen changed it.
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        immersionBar.init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent event) {
        // Pops the back stack down to MainFragment; false keeps MainFragment itself on the stack.
        popTo(MainFragment.class, false);
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        // Turning off the list's own nested scrolling lets it scroll together with its parent
        // instead of separately.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        //刷新，加载
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is derived from the page the server last returned, not from a
                // local counter: after a response with page 2, load-more asks for "3". A second
                // load-more sent before that response arrives asks for the same page again.
                int i = page + 1;
                String num=Integer.toString(i);
                presenter.hotissues(num);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always restarts from page "1"; showOnlineCollectionList then
                // replaces the list instead of appending.
                presenter.hotissues("1");
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * The first result, or any result while the RecyclerView has no adapter, creates the adapter
     * from the list. After that, the refresh state decides: while refreshing, the list is
     * replaced; while loading more, it is appended. If neither is in progress, the result is
     * dropped. Nothing happens once the activity is finishing.
     */
    public void showOnlineCollectionList(List<HotIssuesEntity> data) {
        if (_mActivity.isFinishing()) {
            return;
        }
        if (adapter == null || recyclerView.getAdapter() == null) {
            adapter = new OnlineInquiryAdapter(_mActivity, data);
            recyclerView.setAdapter(adapter);
        } else {
            // These two checks are independent, so the swipe layout's state, not the request,
            // decides whether data is replaced or appended.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(data);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                // Appends in place to the list the adapter returned, so the adapter sees the new
                // rows without a setList call.
                adapter.getList().addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //询问医生按钮
    public static void wenyisheng3(String data,HotIssuesEntity entity) {
        // Depends on the static presenter, so it works only after some instance has run
        // onCreateView. The doctor id is taken from the entity and sent with data;
        // askdoctorSuccess answers asynchronously.
        presenter.askdoctor(data,entity.getDoctorId());
        dataRm=entity;
    }
    //轮播
    private void initBanner(List<HomeBannerEntity> list) {
        // Collects the banner image paths in response order, one per entry; the carousel shows
        // them in that order.
        List<String> BannerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BannerList.add(list.get(i).getPath());
        }
        banner.setImages(BannerList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each path is loaded as a bitmap, center-cropped to the ImageView and
                        // cached on disk under DiskCacheStrategy.ALL.
                        Glide.with(context)
                                .load(path)
                                .asBitmap()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                })
                .setIndicatorGravity(6)
                .start();
    }

    @OnClick(R.id.gengduo)
    public void gengduo() {
        // dataGd is passed even when it is still null, that is, before the department request has
        // succeeded.
        Bundle bundle=new Bundle();
        bundle.putSerializable("dataGd",this.dataGd);
        EventBus.getDefault().post(new StartBrotherEvent(GengDuoFragment.newInstance(bundle)));
    }
    @OnClick(R.id.finddoctor)
    public void finddoctor(){
        EventBus.getDefault().post(new StartBrotherEvent(FindDoctorFragment.newInstance()));
    }
    @OnClick(R.id.hospitaldoctor)
    public void hospitaldoctor() {
        EventBus.getDefault().post(new StartBrotherEvent(HospitalFragment.newInstance()));
    }
    @OnClick(R.id.Line1)
    public void Line1(){
        // The department name is read back from the tile's text, so it is correct only after buju
        // has filled the tile; Line2 to Line8 follow the same pattern with their own TextView.
        Bundle bundle=new Bundle();
        bundle.putString("departName",text1.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }
    @OnClick(R.id.Line2)
    public void Line2(){
        Bundle bundle=new Bundle();
        bundle.putString("departName",text2.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }
    @OnClick(R.id.Line3)
    public  void Line3(){
        Bundle bundle=new Bundle();
        bundle.putString("departName",text3.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }
    @OnClick(R.id.Line4)
    public void Line4(){
        Bundle bundle=new Bundle();
        bundle.putString("departName",text4.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }
  @OnClick(R.id.Line5)
    public void Line5(){
      Bundle bundle=new Bundle();
      bundle.putString("departName",text5.getText().toString());
      EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }
    @OnClick(R.id.Line6)
    public void Line6(){
        Bundle bundle=new Bundle();
        bundle.putString("departName",text6.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }
    @OnClick(R.id.Line7)
    public void Line7(){
        Bundle bundle=new Bundle();
        bundle.putString("departName",text7.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }
    @OnClick(R.id.Line8)
    public void Line8(){
        Bundle bundle=new Bundle();
        bundle.putString("departName",text8.getText().toString());
        EventBus.getDefault().post(new StartBrotherEvent(DepartmentDoctorFragment.newInstance(bundle)));
    }

    @OnClick(R.id.back)
    public void back() {
        // Stops the presenter's work before leaving, so results for this screen are not delivered
        // after pop; onBackPressedSupport does the same.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true tells the fragment framework the back press was handled here, by the pop
        // above.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ownPresenter != null) {
            ownPresenter.stop();
            ownPresenter.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // Paired with the register in onCreateView, so a recreated view does not register twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Matches the department name exactly, case and spacing included; any name outside the nine
     * listed gets the otherke icon. A null name throws on equals.
     */
    private Drawable img(String qiu) {
        if (qiu.equals("妇科")) {
            return getResources().getDrawable(R.mipmap.fuke);
        } else if (qiu.equals("疗区医生")) {
            return getResources().getDrawable(R.mipmap.liaoqu);
        } else if (qiu.equals("助产士")) {
            return getResources().getDrawable(R.mipmap.zhuchanshi);
        } else if (qiu.equals("麻醉师")) {
            return getResources().getDrawable(R.mipmap.mazuishi);
        } else if (qiu.equals("新生儿科")) {
            return getResources().getDrawable(R.mipmap.xinshenger);
        } else if (qiu.equals("口腔科")) {
            return getResources().getDrawable(R.mipmap.kouqiang);
        } else if (qiu.equals("整形美容科")) {
            return getResources().getDrawable(R.mipmap.zhengxing);
        } else if (qiu.equals("母婴")) {
            return getResources().getDrawable(R.mipmap.muying);
        } else if (qiu.equals("产科")) {
            return getResources().getDrawable(R.mipmap.chanke);
        } else {
            return getResources().getDrawable(R.mipmap.otherke);
        }
    }

    /**
     * Fills tiles in list order, text and icon together. With 8 or more departments, only the
     * first eight are shown and the rest are ignored. With 5, tiles 1 to 5 are filled and Line6 to
     * Line8 are made INVISIBLE. With 4 or fewer, the whole second row is GONE. With none, both
     * rows are GONE. This method only ever hides tiles and rows; it never makes them visible
     * again.
     */
    private void buju(List<OnlineInquiryEntity> departList) {
        if (departList.size() >= 8) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            text2.setText(departList.get(1).getDEPARTMENT_NAME());
            image2.setImageDrawable(img(departList.get(1).getDEPARTMENT_NAME()));
            text3.setText(departList.get(2).getDEPARTMENT_NAME());
            image3.setImageDrawable(img(departList.get(2).getDEPARTMENT_NAME()));
            text4.setText(departList.get(3).getDEPARTMENT_NAME());
            image4.setImageDrawable(img(departList.get(3).getDEPARTMENT_NAME()));
            text5.setText(departList.get(4).getDEPARTMENT_NAME());
            image5.setImageDrawable(img(departList.get(4).getDEPARTMENT_NAME()));
            text6.setText(departList.get(5).getDEPARTMENT_NAME());
            image6.setImageDrawable(img(departList.get(5).getDEPARTMENT_NAME()));
            text7.setText(departList.get(6).getDEPARTMENT_NAME());
            image7.setImageDrawable(img(departList.get(6).getDEPARTMENT_NAME()));
            text8.setText(departList.get(7).getDEPARTMENT_NAME());
            image8.setImageDrawable(img(departList.get(7).getDEPARTMENT_NAME()));
        } else if (departList.size() == 7) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            text2.setText(departList.get(1).getDEPARTMENT_NAME());
            image2.setImageDrawable(img(departList.get(1).getDEPARTMENT_NAME()));
            text3.setText(departList.get(2).getDEPARTMENT_NAME());
            image3.setImageDrawable(img(departList.get(2).getDEPARTMENT_NAME()));
            text4.setText(departList.get(3).getDEPARTMENT_NAME());
            image4.setImageDrawable(img(departList.get(3).getDEPARTMENT_NAME()));
            text5.setText(departList.get(4).getDEPARTMENT_NAME());
            image5.setImageDrawable(img(departList.get(4).getDEPARTMENT_NAME()));
            text6.setText(departList.get(5).getDEPARTMENT_NAME());
            image6.setImageDrawable(img(departList.get(5).getDEPARTMENT_NAME()));
            text7.setText(departList.get(6).getDEPARTMENT_NAME());
            image7.setImageDrawable(img(departList.get(6).getDEPARTMENT_NAME()));
            // INVISIBLE keeps an empty tile's space in its row, so the filled tiles keep their
            // places; whole rows are removed with GONE instead.
            Line8.setVisibility(View.INVISIBLE);
        } else if (departList.size() == 6) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            text2.setText(departList.get(1).getDEPARTMENT_NAME());
            image2.setImageDrawable(img(departList.get(1).getDEPARTMENT_NAME()));
            text3.setText(departList.get(2).getDEPARTMENT_NAME());
            image3.setImageDrawable(img(departList.get(2).getDEPARTMENT_NAME()));
            text4.setText(departList.get(3).getDEPARTMENT_NAME());
            image4.setImageDrawable(img(departList.get(3).getDEPARTMENT_NAME()));
            text5.setText(departList.get(4).getDEPARTMENT_NAME());
            image5.setImageDrawable(img(departList.get(4).getDEPARTMENT_NAME()));
            text6.setText(departList.get(5).getDEPARTMENT_NAME());
            image6.setImageDrawable(img(departList.get(5).getDEPARTMENT_NAME()));
            Line7.setVisibility(View.INVISIBLE);
            Line8.setVisibility(View.INVISIBLE);
        } else if (departList.size() == 5) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            text2.setText(departList.get(1).getDEPARTMENT_NAME());
            image2.setImageDrawable(img(departList.get(1).getDEPARTMENT_NAME()));
            text3.setText(departList.get(2).getDEPARTMENT_NAME());
            image3.setImageDrawable(img(departList.get(2).getDEPARTMENT_NAME()));
            text4.setText(departList.get(3).getDEPARTMENT_NAME());
            image4.setImageDrawable(img(departList.get(3).getDEPARTMENT_NAME()));
            text5.setText(departList.get(4).getDEPARTMENT_NAME());
            image5.setImageDrawable(img(departList.get(4).getDEPARTMENT_NAME()));
            Line6.setVisibility(View.INVISIBLE);
            Line7.setVisibility(View.INVISIBLE);
            Line8.setVisibility(View.INVISIBLE);
        } else if (departList.size() == 4) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            text2.setText(departList.get(1).getDEPARTMENT_NAME());
            image2.setImageDrawable(img(departList.get(1).getDEPARTMENT_NAME()));
            text3.setText(departList.get(2).getDEPARTMENT_NAME());
            image3.setImageDrawable(img(departList.get(2).getDEPARTMENT_NAME()));
            text4.setText(departList.get(3).getDEPARTMENT_NAME());
            image4.setImageDrawable(img(departList.get(3).getDEPARTMENT_NAME()));
            LinearLayout2.setVisibility(View.GONE);
        } else if (departList.size() == 3) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            text2.setText(departList.get(1).getDEPARTMENT_NAME());
            image2.setImageDrawable(img(departList.get(1).getDEPARTMENT_NAME()));
            text3.setText(departList.get(2).getDEPARTMENT_NAME());
            image3.setImageDrawable(img(departList.get(2).getDEPARTMENT_NAME()));
            Line4.setVisibility(View.INVISIBLE);
            LinearLayout2.setVisibility(View.GONE);
        } else if (departList.size() == 2) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            text2.setText(departList.get(1).getDEPARTMENT_NAME());
            image2.setImageDrawable(img(departList.get(1).getDEPARTMENT_NAME()));
            Line3.setVisibility(View.INVISIBLE);
            Line4.setVisibility(View.INVISIBLE);
            LinearLayout2.setVisibility(View.GONE);
        } else if (departList.size() == 1) {
            text1.setText(departList.get(0).getDEPARTMENT_NAME());
            image1.setImageDrawable(img(departList.get(0).getDEPARTMENT_NAME()));
            Line2.setVisibility(View.INVISIBLE);
            Line3.setVisibility(View.INVISIBLE);
            Line4.setVisibility(View.INVISIBLE);
            LinearLayout2.setVisibility(View.GONE);
        } else if (departList.size() < 1) {
            LinearLayout1.setVisibility(View.GONE);
            LinearLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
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
    public void departmentSuccess(OnlineInquiryEntity data) {
        if (data.getSuccess()) {
            // The whole response is kept for gengduo before the tiles are laid out; on failure the
            // server's message goes through requestFailure and the tiles keep their layout text.
            this.dataGd=data;
            List<OnlineInquiryEntity> departList = data.getData().getDepartList();
            //布局
            buju(departList);
        } else {
            requestFailure(data.getMessage());
        }
    }

    @Override
    public void zhuanjialunboSuccess(List<HomeBannerEntity> data) {
        // A null or empty banner list leaves the carousel untouched instead of starting it with no
        // images.
        if (data != null && data.size() > 0) {
            initBanner(data);
        }
    }

    @Override
    public void hotissuesSuccess(HotIssuesEntity data) {
        if (data.getSuccess()) {
            // Rows are shown before the paging fields update, so showOnlineCollectionList sees the
            // refresh or load state of the request that just ended.
            showOnlineCollectionList(data.getData().getHotProblemList());
            this.total = data.getData().getTotal();
            this.totalPages = data.getData().getTotalPages();
            this.page = data.getData().getPage();
            // Load-more stays enabled only while pages remain: page 2 of 3 enables it, page 3 of 3
            // disables it, and so does a one-page result.
            if (page < totalPages) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }
        } else {
            // Ends whichever spinner is running, refresh or load-more, because a failed response
            // does not reach showOnlineCollectionList, which finishes them on success.
            swipeRefresh.finishRefresh();
            swipeRefresh.finishLoadmore();
            requestFailure(data.getMessage());
        }

    }

    @Override
    public void askdoctorSuccess(AskDoctorEntity data) {
        if(data.getSuccess()){
            // Only the first entry's status decides the route. An empty list takes the question route.
            // Status "0" opens InquiriesFragment with the whole response and flag "0". Any other
            // status opens PutQuestionsFragment.
            if(data.getData().size() > 0 && data.getData().get(0).getStatus().equals("0")){//走电子病历
                Bundle bundle=new Bundle();
                bundle.putSerializable("entity",data);
                bundle.putString("flag","0");
                EventBus.getDefault().post(new StartBrotherEvent(InquiriesFragment.newInstance(bundle)));
            }else{//走提问
                Bundle bundle2=new Bundle();
                bundle2.putSerializable("dataRm",dataRm);
                bundle2.putString("cx","2");
                EventBus.getDefault().post(new StartBrotherEvent(PutQuestionsFragment.newInstance(bundle2)));
            }
        }else{
            // A failed response takes the question route as well, with the same dataRm entity and
            // cx "2" as a success with no status "0".
            Bundle bundle2=new Bundle();
            bundle2.putString("cx","2");
            bundle2.putSerializable("dataRm",dataRm);
            EventBus.getDefault().post(new StartBrotherEvent(PutQuestionsFragment.newInstance(bundle2)));
        }
    }

    @Override
    public void emptyNotice(int stringResId) {
        // Turns the string resource into text and reports it through the same requestFailure path
        // as a server error message.
        requestFailure(getString(stringResId));
    }

}
