/*
 * Drives a screen of posts: a title toolbar, an unread-count badge, an image banner, up to four
 * featured slots and a paged post list with pull-to-refresh and load-more. Lifecycle callbacks,
 * gestures and taps call CircleTwoPresenter, whose answers come back through the
 * CircleTwoContract.View callbacks that fill the views, while AllBrowsePresenter sends a browse
 * record after the message button and most banner taps. Other screens are opened by posting
 * StartBrotherEvent on the EventBus, where the fragment stays registered from onCreateView to
 * onDestroyView. The static presenter and guanzhuflag let the static guanzhu, called from list
 * rows, start a follow request whose success reloads page one and replaces the list.
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CircleTwoAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.CircleTwoContract;
import hvst.guojianquan.com.event.AppBannerEvent1;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.event.NumStuEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.CircleTwoPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.CircleTwoRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;
import hvst.guojianquan.com.request.entity.SelectFourImageEntity;
import hvst.guojianquan.com.view.login.StartPageActivity;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.home.chanjianjihua.ChanJianJiHuaFragment;
import hvst.guojianquan.com.view.main.home.checkresult.CheckResultFragment;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.jigongsuo.JiGongSuoFragment;
import hvst.guojianquan.com.view.main.home.lifebank.LifeBankFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.pushmessage.PushListFragment;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleTwoFragment extends BaseFragment implements CircleTwoContract.View, AllBrowseContract.View {
    /**
     * Created anew in each onSupportVisible with dark status-bar text, and released in
     * onDestroyView when it has been set.
     */
    private ImmersionBar immersionBar;
    /**
     * This is static so that the static guanzhu() can reach it. Each instance sets it to its own in
     * onCreateView and onSupportVisible, and clears its own in onDestroyView.
     */
    private static CircleTwoPresenter presenter;
    /**
     * The presenter this instance built. guanzhuSuccess reloads through it rather than through the
     * static field, so the reload reaches this fragment even if another instance has since put its
     * own presenter in the static field. onDestroyView compares the static field with it before
     * clearing.
     */
    private CircleTwoPresenter ownPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * Null until the first post list arrives. showOnlineCollectionList creates it then, and after
     * that only replaces or appends its list.
     */
    private CircleTwoAdapter adapter;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ttv11)
    TextView ttv11;
    @BindView(R.id.ttv12)
    TextView ttv12;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.ttv21)
    TextView ttv21;
    @BindView(R.id.ttv22)
    TextView ttv22;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.ttv31)
    TextView ttv31;
    @BindView(R.id.ttv32)
    TextView ttv32;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.ttv41)
    TextView ttv41;
    @BindView(R.id.ttv42)
    TextView ttv42;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.line1)
    LinearLayout line1;
    /**
     * Latest successful featured-slot response. selectFourImageSuccess stores it, and the four
     * slot click handlers read menu id and name from it by index.
     */
    private SelectFourImageEntity entity1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.left_tv)
    ImageView left_tv;
    /**
     * Static and true by default. guanzhu sets it false before the follow request, so the progress
     * dialog methods use the base class dialog and the next post list replaces the adapter
     * content. showOnlineCollectionList sets it back to true, and so does a failed follow
     * response. Because it is static, every instance shares it.
     */
    private static boolean guanzhuflag = true;
    /**
     * One-based number of the last page requested. onLoadmore raises it, while onRefresh and
     * guanzhuSuccess set it back to 1. circletwoSuccess multiplies it by the page size of 10.
     */
    private int page=1;
    /**
     * This holds the post total from the latest response; see circletwoSuccess.
     */
    private int totalCount;
    private boolean xiala=true;
    private int aa=10000;
    private int total;
    /**
     * Built in onCreateView, and shown and dismissed by the progress dialog methods while
     * guanzhuflag is true.
     */
    protected Dialog dia;
    /**
     * Sends browse records; its answer lands in AllBrowseSuccess.
     */
    private AllBrowsePresenter presenter1;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null on the new fragment.
     */
    public static CircleTwoFragment newInstance() {
        Bundle args = new Bundle();
        CircleTwoFragment fragment = new CircleTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circletwo, container, false);
        // Views must be bound before anything below touches them: setTitleBar, the title text, the
        // back icon and initList all use bound fields. unbinder is an inherited field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("圈子");
        left_tv.setVisibility(View.VISIBLE);
        // One new presenter, built with a request object tied to this view and the activity, goes
        // into both fields. The chained assignment sets ownPresenter first and then the static
        // field.
        presenter=ownPresenter=new CircleTwoPresenter(new CircleTwoRequest(this,_mActivity),this);
        presenter1=new AllBrowsePresenter(new AllBrowseRequest(this,_mActivity),this);
        // Building the dialog sits in a try block, and any exception from the style or layout is
        // caught and dropped, so the rest of setup still runs.
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.toString();
        }
        // Registration lets the @Subscribe methods onNumStuEvent and onNumEvent receive events. It
        // is paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        // Sets up the list and the refresh listeners. Those listeners call the static presenter
        // assigned just above.
        initList();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so analytics count the
        // time this page spends resumed.
        MobclickAgent.onPageEnd("圈子");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("圈子");
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Puts this instance's presenter back into the static field, so static guanzhu calls made
        // while this fragment is visible go through it.
        presenter=ownPresenter;
        immersionBar= ImmersionBar.with(this)
                .statusBarDarkFont(true);
        immersionBar.init();
        // StartPageActivity.ScAn is a static flag read here. When it is set and the user is logged
        // in, the page data is requested again and the flag is cleared, so this reload runs once
        // each time the flag is raised. When the user is not logged in, only the badge is hidden
        // and the flag stays set.
        if(StartPageActivity.ScAn){
            if(SharedUtil.getLoginFlag(_mActivity)){
                // Requests the unread count, page one of posts with a page size of 10, the
                // featured slots and the lunbo data. The answers arrive in numSuccess,
                // circletwoSuccess, selectFourImageSuccess and lunboSuccess.
                presenter.num(SharedUtil.getID(_mActivity));
                presenter.circletwo("1", "10", SharedUtil.getID(_mActivity));
                presenter.selectFourImage();
                presenter.lunbo();
                // Resets numflag so that numSuccess writes the count into this fragment's badge
                // instead of posting a NumEvent.
                numflag =1;
                StartPageActivity.ScAn=false;
            }else {
                tips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // First load after the enter animation. It makes the same calls as onSupportVisible except
        // lunbo, plus a banner request keyed by locationId 3 and an empty menuId, whose answer
        // builds the banner in AppBannerSuccess. It goes through the static presenter, which
        // onCreateView has set.
        if(SharedUtil.getLoginFlag(_mActivity)){
            presenter.num(SharedUtil.getID(_mActivity));
            presenter.circletwo("1", "10", SharedUtil.getID(_mActivity));
            presenter.selectFourImage();
            HashMap<String,String> map=new HashMap<String, String>();
            map.put("locationId", "3");
            map.put("menuId", "");
            presenter.AppBanner(map);
            numflag =1;
        }else {
            tips.setVisibility(View.GONE);
        }
    }
    /**
     * Chooses where numSuccess sends the count: 1 means this fragment's badge, and any other value
     * means a NumEvent post. Its initializer runs at construction like every field initializer,
     * even though the field is declared down here.
     */
    private int numflag =1;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumStuEvent(NumStuEvent event) {
        // Stores the caller's flag before the count is requested, so numSuccess, which runs later,
        // sees it. The value then stays until the load in onSupportVisible or onEnterAnimationEnd
        // sets it back to 1.
        numflag = event.flags;
        // Uses the static presenter, so the count is requested through whichever instance last put
        // its presenter there.
        presenter.num(SharedUtil.getID(_mActivity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNumEvent(NumEvent event) {
        // A positive count is written into the badge and shows it; zero or negative hides it.
        if(event.num>0){
            tips.setText(String.valueOf(event.num));
            tips.setVisibility(View.VISIBLE);
        }else {
            tips.setVisibility(View.GONE);
        }

    }



    @OnClick(R.id.message)
    public void message(){
        // A logged-in user gets the push message list and a browse record. Otherwise
        // CheckLoginAndBindCard.reLogin is called and nothing is recorded.
        if(SharedUtil.getLoginFlag(_mActivity)){
            EventBus.getDefault().post(new StartBrotherEvent(PushListFragment.newInstance()));
            // Browse record for the message button. type2 is 1 here, while banner taps send 2 with
            // localtionId 3 and lbType set to the tapped entry's type id. The version fields carry
            // the fixed value 1 and the version name from getVersion, and the last two fields come
            // from SharedUtil.
            HashMap<String,String> map=new HashMap<String, String>();
            map.put("mainType", "2");
            map.put("userId",SharedUtil.getID(_mActivity));
            map.put("type2", "1");
            map.put("detailType", "");
            map.put("localtionId", "");
            map.put("lbType", "");
            map.put("doctorId", "");
            map.put("articleId", "");
            map.put("version", "1");
            map.put("versionType",getVersion());
            map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map);
        }else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    /**
     * 更多
     * */
    @OnClick(R.id.gengduo)
    public void gengduo(){
        // Uses the same login gate as message, but opening GengDuoQzFragment sends no browse
        // record.
        if(SharedUtil.getLoginFlag(_mActivity)){
            EventBus.getDefault().post(new StartBrotherEvent(GengDuoQzFragment.newInstance()));
        }else {
            CheckLoginAndBindCard.reLogin();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from onCreateView, so events posted after the view is gone do
        // not reach this fragment.
        EventBus.getDefault().unregister(this);
        // Clears the static presenter only if it still holds this instance's presenter. If another
        // instance has since put its own there, that one is kept.
        if (presenter == ownPresenter)
            presenter = null;
        // immersionBar is null when onSupportVisible has not run for this fragment.
        if (immersionBar != null)
            immersionBar.destroy();
    }

    private void initBanner(List<AppBannerEntity>list) {
        // Only each entry's path goes to the banner, in list order. A banner position is therefore
        // also the index of its entry in list, and the click listener relies on that.
        List<Object> dataImgAdvertisements = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
            dataImgAdvertisements.add(list.get(i).getPath());
        }

        banner.setImages(dataImgAdvertisements)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Glide loads each path as a center-cropped bitmap and caches it on disk
                        // in every form, as DiskCacheStrategy.ALL sets.
                        Glide.with(context).load(path).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int positions, View view) {
                        // The login check wraps the whole click. A logged-out tap only calls
                        // CheckLoginAndBindCard.reLogin and records nothing.
                        if(SharedUtil.getLoginFlag(_mActivity)){
                            // Dispatch compares the string type id with equals, so every entry
                            // needs a non-null type id, and an id not listed below leads to no
                            // action and no record. Most branches open one screen and then send a
                            // browse record whose lbType repeats the type id. For example, an
                            // entry with type id 8 opens JiGongSuoFragment and records lbType 8.
                            if(list.get(positions).getTypeId().equals("0")){
                                Bundle bundle = new Bundle();
                                if(SharedUtil.getLoginFlag(_mActivity)){
                                    list.get(positions).getFwimage();
                                    // The page address is getFwimage, a slash and the user id, so
                                    // for a user id of 42 it ends in /42. param_mode, the title
                                    // resource, fx 0 and the click time go to BrowserFragment in
                                    // the same Bundle, and type 23 builds the same Bundle.
                                    bundle.putString("param_url", list.get(positions).getFwimage()+"/"+ SharedUtil.getID(_mActivity));
                                }else{
                                    bundle.putString("param_url", list.get(positions).getFwimage()+"/"+ "0");
                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title",R.string.msg_539);
                                bundle.putString("fx","0");
                                bundle.putLong("clickTime",System.currentTimeMillis());
                                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));


                                HashMap<String,String> map=new HashMap<String, String>();
                                map.put("mainType", "2");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type2", "2");
                                map.put("detailType", "");
                                map.put("localtionId", "3");
                                map.put("lbType", "0");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("1")){
                                Bundle bundle = new Bundle();
                                // Type 1 opens XiangQingTwoFragment with the entry's report id and
                                // menu id.
                                bundle.putString("id", list.get(positions).getReportId());
                                bundle.putString("menuId", list.get(positions).getMenuId());
                                EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));


                                HashMap<String,String> map=new HashMap<String, String>();
                                map.put("mainType", "2");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type2", "2");
                                map.put("detailType", "");
                                map.put("localtionId", "3");
                                map.put("lbType", "1");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("2")){
                                // With addPhone 1 the access path is opened as given, and with 0
                                // the user name and /1 are appended to it. Any other value opens
                                // nothing, but the browse record below is still sent.
                                if("1".equals(list.get(positions).getAddPhone())){
                                    BaseFragment.startBrowserFragment(1, list.get(positions).getAccessPath(), list.get(positions).getTitle(),"1",list.get(positions).getActivityId());
                                }else if("0".equals(list.get(positions).getAddPhone())){
                                    BaseFragment.startBrowserFragment(1, list.get(positions).getAccessPath()+ SharedUtil.getUserName(_mActivity)+"/1", list.get(positions).getTitle(),"1",list.get(positions).getActivityId());
                                }

                                HashMap<String,String> map=new HashMap<String, String>();
                                map.put("mainType", "2");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type2", "2");
                                map.put("detailType", "");
                                map.put("localtionId", "3");
                                map.put("lbType", "2");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("3")){
                                // Type 3 opens the music list for the entry's channel id.
                                Bundle bundle = new Bundle();
                                bundle.putString("channelId",  list.get(positions).getChannelId());
                                EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));


                                HashMap<String,String> map=new HashMap<String, String>();
                                map.put("mainType", "2");
                                map.put("userId", SharedUtil.getID(_mActivity));
                                map.put("type2", "2");
                                map.put("detailType", "");
                                map.put("localtionId", "3");
                                map.put("lbType", "3");
                                map.put("doctorId", "");
                                map.put("articleId", "");
                                map.put("version", "1");
                                map.put("versionType",getVersion());
                                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("4")||list.get(positions).getTypeId().equals("5")){
                                // types 4 and 5 have no action
            }else if(list.get(positions).getTypeId().equals("6")){
                                EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "6");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("7")){
                                // Type 7 opens its page only when isLoginBindCard returns true,
                                // with the card number inserted into the address. The browse
                                // record after the check is sent either way.
                                if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
                                    BaseFragment.startBrowserFragment(1, "https://health.example/gj_appinspect/deliverPlan/index/"+SharedUtil.getCardNo(_mActivity)+"/Android", "分娩计划", "0");
                                }
                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "7");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("8")){
                                EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "8");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("9")){
                                // Types 9, 10 and 17 put both the screen and the browse record
                                // inside the isLoginBindCard check, so when the check fails no
                                // record is sent.
                                if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
                                    EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));

                                    HashMap<String,String> map=new HashMap<String, String>();
                                    map.put("mainType", "2");
                                    map.put("userId", SharedUtil.getID(_mActivity));
                                    map.put("type2", "2");
                                    map.put("detailType", "");
                                    map.put("localtionId", "3");
                                    map.put("lbType", "9");
                                    map.put("doctorId", "");
                                    map.put("articleId", "");
                                    map.put("version", "1");
                                    map.put("versionType",getVersion());
                                    map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                    map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                    presenter1.AllBrowse(map);
                                }
            }else if(list.get(positions).getTypeId().equals("10")){
                                if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
                                    EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));

                                    HashMap<String,String> map=new HashMap<String, String>();
                                    map.put("mainType", "2");
                                    map.put("userId", SharedUtil.getID(_mActivity));
                                    map.put("type2", "2");
                                    map.put("detailType", "");
                                    map.put("localtionId", "3");
                                    map.put("lbType", "10");
                                    map.put("doctorId", "");
                                    map.put("articleId", "");
                                    map.put("version", "1");
                                    map.put("versionType",getVersion());
                                    map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                    map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                    presenter1.AllBrowse(map);
                                }
            }else if(list.get(positions).getTypeId().equals("11")){
                                EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "11");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("12")){
                                // Type 12 opens the shop screen with an empty url, while types 27
                                // and 31 pass the entry's access path.
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "");
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "12");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("13")){
                                Bundle bundle = new Bundle();
                                // Type 13 opens the doctor page for the entry's doctor id. Type 14
                                // passes its department id under both the department and
                                // departmentId keys.
                                bundle.putString("doctorId", list.get(positions).getDoctorId());
                                EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "13");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("14")){
                                Bundle bundle = new Bundle();
                                bundle.putString("department", list.get(positions).getDepartmentId());
                                bundle.putString("departmentId", list.get(positions).getDepartmentId());
                                EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "14");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("15")){
                                Bundle bundle = new Bundle();
                                bundle.putString("cx", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "15");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);

            }else if(list.get(positions).getTypeId().equals("16")){
                                Bundle bundle = new Bundle();
                                // Type 16 passes the problem id under the key proplemId, together
                                // with flag 0.
                                bundle.putString("proplemId", list.get(positions).getProblemId());
                                bundle.putString("flag", "0");
                                EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "16");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("17")){
                                if(CheckLoginAndBindCard.isLoginBindCard(_mActivity)){
                                    EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));

                                    HashMap<String,String> map=new HashMap<String, String>();
                                    map.put("mainType", "2");
                                    map.put("userId", SharedUtil.getID(_mActivity));
                                    map.put("type2", "2");
                                    map.put("detailType", "");
                                    map.put("localtionId", "3");
                                    map.put("lbType", "17");
                                    map.put("doctorId", "");
                                    map.put("articleId", "");
                                    map.put("version", "1");
                                    map.put("versionType",getVersion());
                                    map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                    map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                    presenter1.AllBrowse(map);
                                }
            }else if(list.get(positions).getTypeId().equals("18")){
                                if(SharedUtil.getLoginFlag(_mActivity)){
                                    EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));

                                    HashMap<String,String> map=new HashMap<String, String>();
                                    map.put("mainType", "2");
                                    map.put("userId", SharedUtil.getID(_mActivity));
                                    map.put("type2", "2");
                                    map.put("detailType", "");
                                    map.put("localtionId", "3");
                                    map.put("lbType", "18");
                                    map.put("doctorId", "");
                                    map.put("articleId", "");
                                    map.put("version", "1");
                                    map.put("versionType",getVersion());
                                    map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                    map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                    presenter1.AllBrowse(map);
                                }else {
                                    CheckLoginAndBindCard.reLogin();
                                }
            }else if(list.get(positions).getTypeId().equals("19")||list.get(positions).getTypeId().equals("20")){
                                // types 19 and 20 have no action
            }else if(list.get(positions).getTypeId().equals("21")){
                                // Types 21 and 28 open fixed web addresses through
                                // startBrowserFragment, and no entry field is used beyond the type
                                // id.
                                BaseFragment.startBrowserFragment(1, "https://health.example/gj_appinspect/BabyFood/babyfoods", "宝宝辅食", "0");

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "21");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("22")){
                                EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "22");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("23")){
                                Bundle bundle = new Bundle();
                                if(SharedUtil.getLoginFlag(_mActivity)){
                                    list.get(positions).getFwimage();
                                    bundle.putString("param_url", list.get(positions).getFwimage()+"/"+ SharedUtil.getID(_mActivity));
                                }else{
                                    bundle.putString("param_url", list.get(positions).getFwimage()+"/"+ "0");
                                }
                                bundle.putInt("param_mode", 1);
                                bundle.putInt("title",R.string.msg_539);
                                bundle.putString("fx","0");
                                bundle.putLong("clickTime",System.currentTimeMillis());
                EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "23");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("24")||list.get(positions).getTypeId().equals("25")){
                                // types 24 and 25 have no action
            }else if(list.get(positions).getTypeId().equals("26")){
                                Bundle bundle = new Bundle();
                                EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "26");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("27")){
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(positions).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "27");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("28")){
                BaseFragment.startBrowserFragment(1, "https://health.example/gj_appinspect/evalua/growH5", "成长测评","9");

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "28");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("29")){
                EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "29");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("30")){
                                Bundle bundle = new Bundle();
                                bundle.putString("typeId","1");
                                EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "30");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("31")){
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(positions).getAccessPath());
                                EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "31");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }else if(list.get(positions).getTypeId().equals("32")){
                    // Type 32 pops back to MainFragment, keeping MainFragment itself, and then
                    // posts AppBannerEvent1 for other subscribers.
                    popTo(MainFragment.class, false);
                    EventBus.getDefault().post(new AppBannerEvent1());

                HashMap<String,String> map=new HashMap<String, String>();
                map.put("mainType", "2");
                map.put("userId", SharedUtil.getID(_mActivity));
                map.put("type2", "2");
                map.put("detailType", "");
                map.put("localtionId", "3");
                map.put("lbType", "32");
                map.put("doctorId", "");
                map.put("articleId", "");
                map.put("version", "1");
                map.put("versionType",getVersion());
                map.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                map.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                presenter1.AllBrowse(map);
            }
                        }else {
                            CheckLoginAndBindCard.reLogin();

                        }
                    }
                }).setIndicatorGravity(6).start();
        // Sets a delay of 4000 ms between banner pages.
        banner.setDelayTime(4000);
    }
    private void initList() {
        // A vertical list, with the fengexian1 drawable drawn as a divider between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                _mActivity, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(_mActivity, R.drawable.fengexian1);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        // Nested scrolling is off, and the size is not fixed, so adapter changes may change the
        // list's own size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request asks for page+1, and page is raised right after, before the answer
                // arrives, so circletwoSuccess sees the new page. With 25 posts in total: page 1
                // gives 10 < 25 and keeps load-more on, page 2 gives 20 < 25, and page 3 gives 30,
                // which is not below 25, so load-more is switched off.
                int nextPage = page + 1;
                presenter.circletwo(Integer.toString(nextPage), "10", SharedUtil.getID(_mActivity));
                page++;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads the count, page one and the featured slots, but not the banner.
                // page goes back to 1, so the next load-more asks for page 2. While the refresh
                // runs, showOnlineCollectionList replaces the list rather than appending to it.
                presenter.num(SharedUtil.getID(_mActivity));
                presenter.circletwo("1", "10", SharedUtil.getID(_mActivity));
                presenter.selectFourImage();
                page = 1;
            }
        });


        // ClassicsHeader supplies the pull-down header shown during a refresh.
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        // Load-more starts off and is switched on only by circletwoSuccess once it knows that more
        // posts exist.
        swipeRefresh.setEnableLoadmore(false);
    }

    /**
     * This only works after selectFourImageSuccess has stored entity1 with at least one entry. A
     * click before that, or with fewer entries, does nothing.
     * The same rule holds for slots 2 to 4, which need two, three and four entries.
     */
    @OnClick(R.id.line11)
    public void CircleMain1(){
        if(entity1==null||entity1.getData().getList().size()<1) return;
        Bundle bundle = new Bundle();
        // Slot one reads index 0 and passes its menu id, the current user id and the slot name as
        // title to CricleMainFragment. The other three slots do the same with indexes 1 to 3.
        bundle.putString("menuId", entity1.getData().getList().get(0).getMenuId());
        bundle.putString("userId",SharedUtil.getID(_mActivity));
        bundle.putString("title",entity1.getData().getList().get(0).getName());
        EventBus.getDefault().post(new StartBrotherEvent(CricleMainFragment.newInstance(bundle)));
    }
    @OnClick(R.id.line21)
    public void CircleMain2(){
        if(entity1==null||entity1.getData().getList().size()<2) return;
        Bundle bundle = new Bundle();
        bundle.putString("menuId", entity1.getData().getList().get(1).getMenuId());
        bundle.putString("userId",SharedUtil.getID(_mActivity));
        bundle.putString("title",entity1.getData().getList().get(1).getName());
        EventBus.getDefault().post(new StartBrotherEvent(CricleMainFragment.newInstance(bundle)));
    }
    @OnClick(R.id.line31)
    public void CircleMain3(){
        if(entity1==null||entity1.getData().getList().size()<3) return;
        Bundle bundle = new Bundle();
        bundle.putString("menuId", entity1.getData().getList().get(2).getMenuId());
        bundle.putString("userId",SharedUtil.getID(_mActivity));
        bundle.putString("title",entity1.getData().getList().get(2).getName());
        EventBus.getDefault().post(new StartBrotherEvent(CricleMainFragment.newInstance(bundle)));
    }
    @OnClick(R.id.line41)
    public void CircleMain4(){
        if(entity1==null||entity1.getData().getList().size()<4) return;
        Bundle bundle = new Bundle();
        bundle.putString("menuId", entity1.getData().getList().get(3).getMenuId());
        bundle.putString("userId",SharedUtil.getID(_mActivity));
        bundle.putString("title",entity1.getData().getList().get(3).getName());
        EventBus.getDefault().post(new StartBrotherEvent(CricleMainFragment.newInstance(bundle)));
    }

    /**
     * This is static so list rows can call it without a fragment reference. It uses the presenter
     * of the fragment shown most recently, so it must not be called before any instance has been
     * created.
     */
    public static void guanzhu(String userid,String postUserId,String state){
        guanzhuflag=false;
        presenter.guanzhu(state,postUserId,userid);
    }
    /**
     * Static and uses no presenter, so list rows can open the post detail without an instance.
     * xiaoxi is always 0 here.
     */
    public static void Qzdetails(String id,String menuId){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("xiaoxi", "0");
        bundle.putString("menuId", menuId);
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
    }
    public void showOnlineCollectionList(List<CircleTwoEntity>  list) {
        // A response that arrives after the activity has begun finishing is dropped before any
        // view or adapter is touched.
        if (_mActivity.isFinishing()) {
            return;
        }

        // The first list after creation becomes the adapter's list directly, without checking the
        // refresh or load-more state.
        if(adapter == null){
            adapter =new CircleTwoAdapter(_mActivity,list);
            recyclerView.setAdapter(adapter);
        } else{

            // Replace path: a pull-to-refresh, or a reload started by a follow (guanzhuflag
            // false), puts the new page in place of the old rows and ends the refresh animation.
            // It then sets guanzhuflag back to true, which ends the follow round.
            if(swipeRefresh.isRefreshing()||!guanzhuflag) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                guanzhuflag=true;
            }
            // Append path: during load-more the new page is added after the existing rows and the
            // footer animation is ended.
            if(swipeRefresh.isLoading()){
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }



        }
    }

    @OnClick(R.id.left_tv)
    public void back(){
        // The back icon and the system back key both pop this fragment. onBackPressedSupport
        // returns true so the key is not handled further.
        pop();
    }
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void requestFailure(String str) {
        super.requestFailure(str);
    }

    @Override
    public void showProgressDialog() {
        // While guanzhuflag is false, during a follow round, the base class dialog is used;
        // otherwise dia from onCreateView is used. dismissProgressDialog makes the same choice
        // from the flag's value when it runs.
        if(guanzhuflag){
            dia.show();
        }else{
            super.showProgressDialog();
        }

    }

    @Override
    public void dismissProgressDialog() {
        if(guanzhuflag){
            dia.dismiss();
        }else{
            super.dismissProgressDialog();
        }
    }
    @Override
    public void circletwoSuccess(CircleTwoEntity entity) {

        // An unsuccessful response passes its message to requestFailure and leaves the list and
        // the load-more state as they were.
        if(entity.getSuccess()){
            showOnlineCollectionList(entity.getData().getList());
            totalCount = entity.getData().getZs();
            // getZs() is treated here as the total post count. Load-more stays on while the pages
            // loaded so far, at 10 posts each, hold fewer posts than that total, so a final
            // partial page is still reached.
            if(page * 10 < totalCount){
                // After a refresh resets page to 1, a total of exactly 10 gives 10 < 10, which is
                // false, so load-more stays off when there is just one full page.
                swipeRefresh.setEnableLoadmore(true);
            }else{
                swipeRefresh.setEnableLoadmore(false);
            }

        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void selectFourImageSuccess(SelectFourImageEntity entity1) {
        if(entity1.getSuccess()){
            this.entity1 = entity1;
            // An empty list hides the whole row of slots. For one to four entries, each slot up to
            // that count shows its entry's name, the getZs() count followed by a fixed suffix, and
            // the image. The remaining slots become INVISIBLE and keep their space. For example,
            // with 2 entries slots 1 and 2 are shown and slots 3 and 4 are blank.
            if(entity1.getData().getList().size()==0){
                line1.setVisibility(View.GONE);
            }else if(entity1.getData().getList().size()==1){
                ttv11.setVisibility(View.VISIBLE);
                ttv12.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                image1.setVisibility(View.VISIBLE);
                ttv11.setText(entity1.getData().getList().get(0).getName());
                ttv12.setText(entity1.getData().getList().get(0).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image1);

                ttv21.setVisibility(View.INVISIBLE);
                ttv22.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                image2.setVisibility(View.INVISIBLE);
                ttv31.setVisibility(View.INVISIBLE);
                ttv32.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.INVISIBLE);
                ttv41.setVisibility(View.INVISIBLE);
                ttv42.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                image4.setVisibility(View.INVISIBLE);
            }else if(entity1.getData().getList().size()==2){
                ttv11.setVisibility(View.VISIBLE);
                ttv12.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                image1.setVisibility(View.VISIBLE);
                ttv11.setText(entity1.getData().getList().get(0).getName());
                ttv12.setText(entity1.getData().getList().get(0).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image1);

                ttv21.setVisibility(View.VISIBLE);
                ttv22.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                ttv21.setText(entity1.getData().getList().get(1).getName());
                ttv22.setText(entity1.getData().getList().get(1).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(1).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image2);

                ttv31.setVisibility(View.INVISIBLE);
                ttv32.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                image3.setVisibility(View.INVISIBLE);
                ttv41.setVisibility(View.INVISIBLE);
                ttv42.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                image4.setVisibility(View.INVISIBLE);
            }else if(entity1.getData().getList().size()==3){
                ttv11.setVisibility(View.VISIBLE);
                ttv12.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                image1.setVisibility(View.VISIBLE);
                ttv11.setText(entity1.getData().getList().get(0).getName());
                ttv12.setText(entity1.getData().getList().get(0).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image1);

                ttv21.setVisibility(View.VISIBLE);
                ttv22.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                ttv21.setText(entity1.getData().getList().get(1).getName());
                ttv22.setText(entity1.getData().getList().get(1).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(1).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image2);

                ttv31.setVisibility(View.VISIBLE);
                ttv32.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                image3.setVisibility(View.VISIBLE);
                ttv31.setText(entity1.getData().getList().get(2).getName());
                ttv32.setText(entity1.getData().getList().get(2).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(2).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image3);

                ttv41.setVisibility(View.INVISIBLE);
                ttv42.setVisibility(View.INVISIBLE);
                view4.setVisibility(View.INVISIBLE);
                image4.setVisibility(View.INVISIBLE);
            }else if(entity1.getData().getList().size()==4){
                ttv11.setVisibility(View.VISIBLE);
                ttv12.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                image1.setVisibility(View.VISIBLE);
                ttv11.setText(entity1.getData().getList().get(0).getName());
                ttv12.setText(entity1.getData().getList().get(0).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image1);

                ttv21.setVisibility(View.VISIBLE);
                ttv22.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                image2.setVisibility(View.VISIBLE);
                ttv21.setText(entity1.getData().getList().get(1).getName());
                ttv22.setText(entity1.getData().getList().get(1).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(1).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image2);

                ttv31.setVisibility(View.VISIBLE);
                ttv32.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                image3.setVisibility(View.VISIBLE);
                ttv31.setText(entity1.getData().getList().get(2).getName());
                ttv32.setText(entity1.getData().getList().get(2).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(2).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image3);

                ttv41.setVisibility(View.VISIBLE);
                ttv42.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                image4.setVisibility(View.VISIBLE);
                ttv41.setText(entity1.getData().getList().get(3).getName());
                ttv42.setText(entity1.getData().getList().get(3).getZs() + "帖子");
                Glide.with(_mActivity).load(entity1.getData().getList().get(3).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(image4);

            }

            }else {
            requestFailure(entity1.getMessage());
        }
    }

    @Override
    public void numSuccess(NumEntity entity) {
        if(entity.getSuccess()){
            // getData() is parsed as a base-10 int, so a non-numeric value throws
            // NumberFormatException here. For "3" the badge shows 3, and for "0" it is hidden.
            int a=Integer.parseInt(entity.getData());
            if(numflag ==1){
                if(a>0){
                    tips.setText(String.valueOf(a));
                    tips.setVisibility(View.VISIBLE);
                }else {
                    tips.setVisibility(View.GONE);
                }
            }else {
                // The count is passed on as a NumEvent. This fragment also receives it through
                // onNumEvent, which shows or hides the badge by the same rule.
                EventBus.getDefault().post(new NumEvent(a));
            }
        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void guanzhuSuccess(BaseEntity entity) {
        if(entity.getSuccess()){
            // Keeps guanzhuflag false for the reload, so showOnlineCollectionList replaces the
            // rows with page one even though no pull-to-refresh is running. page is reset to
            // match.
            guanzhuflag=false;
            page=1;
            ownPresenter.circletwo("1", "10", SharedUtil.getID(_mActivity));
        }else{
            requestFailure(entity.getMessage());
            // Setting guanzhuflag back to true on failure sends later progress dialogs to dia
            // again and stops the next list from being treated as a follow reload.
            guanzhuflag=true;
        }
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {
        if(entity.getSuccess()){
            // A null or empty banner list leaves the banner as it was; only a non-empty list
            // reaches initBanner.
            if(entity.getData().getList()==null||entity.getData().getList().size()<=0){

            }else {
                initBanner(entity.getData().getList());
            }

        }else {
            requestFailure(entity.getMessage());
        }
    }
    @Override
    public void emptyNotice(int message) {
    // Turns the string resource id into text and reports it like any other failure.
    requestFailure(getString(message));
    }

    @Override
    public void lunboSuccess(PregnantMotherLunBoEntity entity) {

    }
    /**
     * Returns the versionName of this app's own package, which browse records send as versionType.
     * Any exception is printed, and a fixed text is returned instead.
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

    /**
     * Browse records are sent without any follow-up: neither this callback nor BrowseDataSuccess
     * changes the screen.
     */
    @Override
    public void AllBrowseSuccess(BaseEntity stringEntity) {
    }

    @Override
    public void BrowseDataSuccess(BaseEntity stringEntity) {

    }
}
