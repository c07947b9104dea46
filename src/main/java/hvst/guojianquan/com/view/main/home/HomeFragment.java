/*
 * Runs the app's home screen: it binds the layout, builds a presenter over a request object, and
 * subscribes itself to EventBus so other screens can drive its badge and navigation. After the
 * enter animation it asks the presenter for banner pictures and, for a logged-in user, a count.
 * The presenter answers through the HomeContract.View callbacks. wheelPicSuccess builds the
 * banner, listSuccess stores four base URLs and fills the four lists, and numSuccess either sets
 * the badge or rebroadcasts the count depending on the shared numflag. Clicks check login state
 * first, then either open a browser fragment or post a StartBrotherEvent so a parent can push the
 * target fragment.
 */
package hvst.guojianquan.com.view.main.home;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.HomeAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.HomeContract;
import hvst.guojianquan.com.event.FanHuiSyEvent;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.event.NumStuEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.HomePresenter;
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
import hvst.guojianquan.com.util.FastClickUtil;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.CollegeChoiceFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineAskFragment;
import hvst.guojianquan.com.view.main.home.online.OnlineCreateQuestFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.OnlineInquiryFragment;
import hvst.guojianquan.com.view.main.home.order.OrderSuccessFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
import hvst.guojianquan.com.view.main.home.recheck.RecheckSuggestFragment;
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter holds this instance as its view and reports every response back through the
 * overridden callbacks below, so the response handlers run only after a presenter request issued
 * from this class.
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView mRecyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView mRecyclerView4;
    @BindView(R.id.searcher_edit)
    EditText searcherEdit;
    @BindView(R.id.searcherBtn)
    ImageView searcherBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    /**
     * Base paths for the four content cards, stored only by listSuccess; each card click appends
     * "/" and either the user ID or "0" to the matching path.
     */
    private String Url1,Url2,Url3,Url4;
    private HomePresenter presenter;

    /**
     * Routing switch for count results: 1 makes numSuccess update the badge directly, and any
     * other value (taken from a NumStuEvent) makes it post a NumEvent instead. onEnterAnimationEnd
     * resets it to 1.
     */
    private int numflag = 1;

    /**
     * The arguments Bundle is empty, so the instance carries no state beyond what onCreateView and
     * the presenter load.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pads the toolbar by the status bar height so the immersive status bar does not cover it.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        // Created before initList wires any click handlers, because those handlers and the
        // lifecycle callbacks call into the presenter.
        presenter = new HomePresenter(new HomeRequest(this,_mActivity),this);

        // Registration is tied to the view, and onDestroyView undoes it, so the @Subscribe
        // handlers only fire while the views they touch exist.
        EventBus.getDefault().register(this);
        searcherEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Pressing the keyboard's search action is routed through the search button's own
                // click handler, so the empty-text check and URL building live in one place;
                // returning true consumes the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searcherBtn.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });
        initList();
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to this screen so the status bar goes back to light text, even
        // after another screen changed it.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(NumStuEvent event){
        // The flag is stored before the request so that numSuccess, when the answer comes back,
        // knows whether to set the badge or rebroadcast the count.
        this.numflag = event.flags;
        presenter.num(SharedUtil.getID(_mActivity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumEvent(NumEvent event){
        // A positive count updates the text and shows the badge. Zero or less hides
        // the badge.
        if(event.num > 0){
            tips.setText(String.valueOf(event.num));
            tips.setVisibility(View.VISIBLE);
        }else{
            tips.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent event){
        // Pops back to MainFragment but keeps it on the stack (the false argument), returning the
        // user to the main container.
        popTo(MainFragment.class, false);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading waits until the transition finishes. The banner is always requested, but the
        // count is only requested for a logged-in user, and the flag is reset to 1 so that answer
        // goes to the badge.
        refreshList();
        if(SharedUtil.getLoginFlag(_mActivity)) {
            presenter.num(SharedUtil.getID(_mActivity));
            this.numflag = 1;
        }else{
            // A logged-out user never gets a count request, so the badge is hidden outright rather
            // than left showing a stale number.
            tips.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the first load and pull-to-refresh; it only requests the banner pictures, and the
     * results arrive in wheelPicSuccess.
     */
    private void refreshList(){
        presenter.getWheelPic();
    }

    private void initList(){
        // All four lists are set up the same way: vertical with divider lines, and with nested
        // scrolling turned off so they do not scroll independently inside the page.
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView1.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView1.setNestedScrollingEnabled(false);
        mRecyclerView1.setHasFixedSize(false);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView2.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView2.setHasFixedSize(false);

        mRecyclerView3.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView3.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView3.setNestedScrollingEnabled(false);
        mRecyclerView3.setHasFixedSize(false);

        mRecyclerView4.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView4.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView4.setNestedScrollingEnabled(false);
        mRecyclerView4.setHasFixedSize(false);

        // Only pull-down refresh is used; load-more is disabled below and its callback does
        // nothing.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshList();
            }

        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setEnableLoadmore(false);
        // These calls attach click handlers to views that ButterKnife bound in onCreateView, so
        // initList must run after binding.
        searcher();
        linearLayout1();
        linearLayout2();
        linearLayout3();
        linearLayout4();
    }

    /**
     * Paths are collected in list order, so the position the banner reports on a click indexes
     * straight back into the same list for that item's link, title and flag.
     */
    private void initBanner(final List<HomeBannerEntity> list){
        List<String> images = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
            images.add(list.get(i).getPath());
        }

        banner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // DiskCacheStrategy.ALL keeps both the downloaded image and the
                        // centre-cropped result on disk, so repeated banner cycles do not refetch.
                        Glide.with(context).load(path).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // For a logged-in user the addPhone flag selects the link. "1" opens
                        // accessPath unchanged, while "0" appends the user name and "/1" (path
                        // "p/" with user "u" gives "p/u/1"). Any other value opens nothing. A
                        // logged-out user is sent to re-login instead.
                        if(SharedUtil.getLoginFlag(_mActivity)){
                            if("1".equals(list.get(position).getAddPhone())) {
                                startBrowserFragment(1,list.get(position).getAccessPath(),list.get(position).getTitle(),"1");
                            }else if ("0".equals(list.get(position).getAddPhone())){
                                startBrowserFragment(1,list.get(position).getAccessPath()+SharedUtil.getUserName(_mActivity)+"/"+1,list.get(position).getTitle(),"1");
                            }
                        }else{
                            CheckLoginAndBindCard.reLogin();
                        }
                    }
                })
                .setIndicatorGravity(6)
                .start();
        // The image switches every 4000 ms.
        banner.setDelayTime(4000);
    }

    public void searcher(){
        searchEvent();
    }

    /**
     * FastClickUtil wraps the listener so rapid repeat taps don't open the page twice. Empty input
     * does nothing. The title is percent-encoded (for example "a b" becomes "a%20b") and the card
     * number is appended as stored.
     */
    private void searchEvent(){
        FastClickUtil.preventRepeatedClick(searcherBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = searcherEdit.getText().toString();
                if(TextUtils.isEmpty(title)){
                    return;
                }
                startBrowserFragment(1,"http://portal.example/index.php?g=portal&m=article&a=search_info&cardId="+SharedUtil.getCardNo(_mActivity)+"&title="+Uri.encode(title),"搜索结果","0");
                // Hides the keyboard after the browser fragment starts so it does not stay open
                // over the results.
                hideSoftInput();
            }
        });
    }

    @OnClick(R.id.alarmbtn)
    public void message() {
        // This entry needs only a login, while most other entries below use isLoginBindCard and
        // check for a bound card as well.
        if (SharedUtil.getLoginFlag(_mActivity)){
            EventBus.getDefault().post(new StartBrotherEvent(PushListFragment.newInstance()));
        }else{
            CheckLoginAndBindCard.reLogin();
        }
    }

    @OnClick(R.id.zhuanjia)
    public void zhuanjia(){
        // When isLoginBindCard returns false, nothing is posted here.
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
            EventBus.getDefault().post(new StartBrotherEvent(OnlineInquiryFragment.newInstance()));
        }
    }

    @OnClick(R.id.WeightManagement)
    public void weightManage(){
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            // Navigation is deferred: the destination is chosen in weightManagerInfoSuccess from
            // the response.
            presenter.requestWeightManagerInfo(SharedUtil.getCardNo(_mActivity));
        }
    }

    /**
     * A logged-in user gets their ID as the last path segment, and anyone else gets "0". For
     * example, Url1 "x" with ID 42 opens "x/42". The other three cards follow the same pattern
     * with their own URL, title and last argument.
     */
    public void linearLayout1(){
        FastClickUtil.preventRepeatedClick(linearLayout1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SharedUtil.getLoginFlag(_mActivity)){
                    startBrowserFragment(1,Url1+"/"+SharedUtil.getID(_mActivity),"妈咪读呀","0");
                }else{
                    startBrowserFragment(1,Url1+"/"+"0","妈咪读呀","0");
                }
            }
        });
    }

    public void linearLayout2(){
        FastClickUtil.preventRepeatedClick(linearLayout2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SharedUtil.getLoginFlag(_mActivity)){
                    startBrowserFragment(1,Url2+"/"+SharedUtil.getID(_mActivity),"小屁孩儿","1");
                }else{
                    startBrowserFragment(1,Url2+"/"+"0","小屁孩儿","1");
                }
            }
        });
    }

    public void linearLayout3(){
        FastClickUtil.preventRepeatedClick(linearLayout3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SharedUtil.getLoginFlag(_mActivity)){
                    startBrowserFragment(1,Url3+"/"+SharedUtil.getID(_mActivity),"纯属娱乐","1");
                }else{
                    startBrowserFragment(1,Url3+"/"+"0","纯属娱乐","1");
                }
            }
        });
    }

    public void linearLayout4(){
        FastClickUtil.preventRepeatedClick(linearLayout4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SharedUtil.getLoginFlag(_mActivity)){
                    startBrowserFragment(1,Url4+"/"+SharedUtil.getID(_mActivity),"圈粉福利","0");
                }else{
                    startBrowserFragment(1,Url4+"/"+"0","圈粉福利","0");
                }
            }
        });
    }

    @OnClick(R.id.checkResult)
    public void checkResult() {
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
            EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));
        }
    }

    @OnClick(R.id.reCheckSuggest)
    public void reCheckSuggest() {
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
            EventBus.getDefault().post(new StartBrotherEvent(RecheckSuggestFragment.newInstance()));
        }
    }

    @OnClick(R.id.babyVaccine)
    public void babyVaccine() {
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            // The destination depends on the response: isAddBabySuccess picks between adding a
            // baby and showing the plan.
            presenter.getIsAddBaby(SharedUtil.getCardNo(_mActivity));
        }
    }

    @OnClick(R.id.collegechoice)
    public void collegechoice() {
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
            EventBus.getDefault().post(new StartBrotherEvent(CollegeChoiceFragment.newInstance()));
        }
    }

    @OnClick(R.id.memoryBox)
    public void memoryBox() {
        if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
            EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows onStart and onStop so the banner stops cycling while the screen is not
        // visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView; without it, events would reach a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void ShangchengSuccess(ShangChengEntity shangChengEntity) {

    }

    @Override
    public void ShangchengXxSuccess(ShangChengEntity shangChengEntity) {

    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity shangPinDjEntity) {

    }

    @Override
    public void ShangPinSuccess(ShangPinEntity shangPinEntity) {

    }

    @Override
    public void GetIconSuccess(GetIconEntity getIconEntity) {

    }

    @Override
    public void JingTuiSuccess(JingTuiEntity jingTuiEntity) {

    }

    @Override
    public void GdJingTuiSuccess(GeXingHuaTuiJianEntity geXingHuaTuiJianEntity) {

    }

    @Override
    public void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity geXingHuaTuiJianEntity) {

    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity appBannerEntity) {

    }

    @Override
    public void AppBanner1Success(AppBannerEntity appBannerEntity) {

    }

    @Override
    public void AppBanner2Success(AppBannerEntity appBannerEntity) {

    }

    @Override
    public void AppBanner3Success(AppBannerEntity appBannerEntity) {

    }

    @Override
    public void HomeDocListSuccess(HomeDocListEntity homeDocListEntity) {

    }

    @Override
    public void shengaotizhongSuccess(ShenGaoTiZhongEntity shenGaoTiZhongEntity) {

    }

    @Override
    public void paizhenynSuccess(PaiZhenYnEntity paiZhenYnEntity) {

    }

    @Override
    public void CkJtSuccess(CkJtEntity ckJtEntity) {

    }

    @Override
    public void searcherSuccess(UploadPicEntity uploadPicEntity) {

    }

    @Override
    public void XxsetSuccess(XxsetEntity xxsetEntity) {

    }

    @Override
    public void SetProblemSuccess(SetProblemEntity setProblemEntity) {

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
    public void guanggaoSuccess(GuangGaoEntity guangGaoEntity){  }

    @Override
    public void threemusicsSuccess(ThreeMusicsEntity threeMusicsEntity) {

    }

    @Override
    public void requestOnlineAskListSuccess(OnlineAskEntity onlineAskEntity) {
        // Decision order: a failed response or askStatus "no" shows msg_284. Otherwise a non-empty
        // history list always opens OnlineAskFragment, whatever the status. With no history,
        // "true" opens question creation with the doctor URL, "overtime" shows msg_283, and any
        // other status does nothing.
        if(onlineAskEntity.getSuccess()){
            String askStatus = onlineAskEntity.getData().getAskStatus();
            if("no".equals(askStatus)){
                Snackbar.make(getView(), getString(R.string.msg_284), Snackbar.LENGTH_SHORT).show();
            }else{
                if(onlineAskEntity.getData().getHistoryList() != null && onlineAskEntity.getData().getHistoryList().size() > 0){
                    EventBus.getDefault().post(new StartBrotherEvent(OnlineAskFragment.newInstance()));
                }else{
                    if("true".equals(askStatus)){
                        Bundle args = new Bundle();
                        args.putString("docUrl",onlineAskEntity.getData().getJsonObject().getNAMEURL());
                        EventBus.getDefault().post(new StartBrotherEvent(OnlineCreateQuestFragment.newInstance(args)));
                    }else if ("overtime".equals(askStatus)){
                        Snackbar.make(getView(), getString(R.string.msg_283), Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        }else{
            Snackbar.make(getView(), getString(R.string.msg_284), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 体重管理
     * @param weightManagerInfoEntity
     */
    @Override
    public void weightManagerInfoSuccess(WeightManagerInfoEntity weightManagerInfoEntity) {
        // Only the exact value "error" sends the user to fill in personal info; any other value,
        // including null, opens the estimate screen.
        if ("error".equals(weightManagerInfoEntity.getOther())) {
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        }else{
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
        }
    }

    /**
     * On success the four base URLs are stored first, so the card click handlers use this
     * response's paths. Then indexes 0 to 3 each fill one list. On failure the message goes to the
     * shared failure handler.
     */
    @Override
    public void listSuccess(HomeListEntity entity) {
        if (entity.getSuccess()){
            Url1 = entity.getData().getMomListpath();
            Url2 = entity.getData().getBoyListpath();
            Url3 = entity.getData().getEntertainListpath();
            Url4 = entity.getData().getCircleListpath();
            for (int i = 0;i<4;i++){
                showHomeListadd(entity.getData(),i);
            }
        }else{
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Maps an index to a data list and its RecyclerView: 0 is the mom list, 1 the boy list, 2 the
     * entertain list and 3 the circle list. Other indexes are ignored.
     */
    private void showHomeListadd(HomeListEntity homeListEntity,int flags) {
        if(flags == 0){
            showHomeList(homeListEntity.getMomList(),mRecyclerView1);
        }else if (flags == 1){
            showHomeList(homeListEntity.getBoyList(),mRecyclerView2);
        }else if (flags == 2){
            showHomeList(homeListEntity.getEntertainList(),mRecyclerView3);
        }else if (flags == 3){
            showHomeList(homeListEntity.getCircleList(),mRecyclerView4);
        }
    }

    @Override
    public void wheelPicSuccess(List<HomeBannerEntity> list) {
        // A null or empty result leaves the banner as it was instead of clearing it.
        if(list != null && list.size() > 0) {
            initBanner(list);
        }
    }

    @Override
    public void isAddBabySuccess(BabyAddCheckEntity entity) {
        // Qualifications "0" opens the baby editor in add mode (addOrEdit 0), "1" opens the
        // near-term plan, and any other value opens nothing.
        if ("0".equals(entity.getQualifications())){
            Bundle args1 = new Bundle();
            args1.putInt("addOrEdit", 0);
            EventBus.getDefault().post(new StartBrotherEvent(EditBabyInfoFragment.newInstance(args1)));
        }else if ("1".equals(entity.getQualifications())){
            EventBus.getDefault().post(new StartBrotherEvent(NearlyPlanFragment.newInstance()));
        }
    }

    @Override
    public void yuyuestuSuccess(OrderRegisterEntity entity) {
        if (entity.getSuccess()){
            // Only a successful response whose LastDandH value is "2" moves on to the order
            // success screen; everything else stays put.
            if(entity.getData().getLastDandH().equals("2")){
                EventBus.getDefault().post(new StartBrotherEvent(OrderSuccessFragment.newInstance()));
            }
        }
    }

    @Override
    public void numSuccess(NumEntity entity) {
        if(entity.getSuccess()){
            // The count arrives as a string and is parsed to an int. For example, data "3" with
            // numflag 1 shows "3" on the badge, and "0" hides it.
            int num = Integer.parseInt(entity.getData());
            if(this.numflag == 1) {
                if (num > 0) {
                    tips.setText(String.valueOf(num));
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }
            }else{
                // With any flag other than 1 the count is broadcast. This fragment's own
                // onNumEvent is subscribed too, so the badge is also updated through that path.
                EventBus.getDefault().post(new NumEvent(num));
            }
        }
    }

    public void showHomeList(List<HomeListEntity> list, RecyclerView recyclerView) {
        // Skips the update when the activity is finishing, since building adapters for a closing
        // screen is wasted work.
        if (_mActivity.isFinishing()) {
            return;
        }

        // List data arriving also ends a pull-to-refresh in progress so the header spinner does
        // not keep running.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.finishRefresh();
        }

        // A new adapter is built on each call and replaces the old one, so the list shows only the
        // latest response.
        HomeAdapter adapter = new HomeAdapter(_mActivity, list);
        recyclerView.setAdapter(adapter);
    }

}
