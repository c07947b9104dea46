/*
 * Shows one discussion circle: a header with the circle's name, post count and a joinCircle
 * toggle, up to four pinned posts, an image banner, and two tabbed post lists that share the
 * circle's menuId. onCreate keeps the arguments ("title", "menuId", "userId"). onCreateView builds
 * the tabs and the refresh wiring, and onEnterAnimationEnd starts the requests through
 * CricleMianPresenter and AllBrowsePresenter. The contract callbacks fill the views and set cxtype
 * and list1, which later clicks read. Navigation is done by posting StartBrotherEvent on the
 * default EventBus, and the post button and most handled banner taps also send a usage record
 * through AllBrowse, built from SharedUtil values and getVersion().
 */
package hvst.guojianquan.com.view.main.circletwo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.viewpagerindicator.WeightTitlePageIndicator;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CommTitleIndicatorFragmentAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.CricleMianContract;
import hvst.guojianquan.com.event.AppBannerEvent1;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.AllBrowsePresenter;
import hvst.guojianquan.com.presenter.CricleMianPresenter;
import hvst.guojianquan.com.request.AllBrowseRequest;
import hvst.guojianquan.com.request.CricleMianRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleZhiDingEntity;
import hvst.guojianquan.com.request.entity.CricleMianEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.view.main.MainFragment;
import hvst.guojianquan.com.view.main.circlenew.FaTieFragment;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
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
import hvst.guojianquan.com.view.main.home.weight.WeightEstimateFragment;
import hvst.guojianquan.com.view.main.home.weight.WritePersonInfoFragment;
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
 * 孕妈圈
 */

public class CricleMainFragment extends BaseFragment implements CricleMianContract.View, AllBrowseContract.View {
    /**
     * Static, so the field belongs to the class rather than to one instance, and each onCreateView
     * replaces it with a presenter tied to the view being created. It carries circle info, pinned
     * posts, banners and joinCircle. back() and onBackPressedSupport() call stop() on it before
     * popping.
     */
    private static CricleMianPresenter presenter;
    /**
     * Tab at index 0. initList sends refresh and load-more here whenever viewPager's current item
     * is 0.
     */
    private AllPostsTwoFragment allPostsFragment;
    /**
     * Filled by initBanner when AppBannerSuccess receives entries, and hidden there when the list
     * is null or empty.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Tab at index 1. It receives refresh and load-more whenever the current item is anything
     * other than 0.
     */
    private EssencePostsTwoFragment essencePostsFragment;
    /**
     * Receives the circle image in clickCircleSuccess and is also the tap target bound to fatie().
     */
    @BindView(R.id.imageView1)
    ImageView imageView1;
    /**
     * Shows the joincircle or tuichucircle image chosen in clickCircleSuccess. Tapping it runs
     * imageView2() with the cxtype chosen at the same time.
     */
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.left_tv)
    ImageView left_tv;
    /**
     * The four pinned-post rows pair with textView1..textView4 in the same order. zhidingtext
     * shows one row per pinned item, up to four, and hides the others.
     */
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    /**
     * Pinned posts from the most recent successful zhiding response, and null before that response
     * arrives. The row listeners index into this field when clicked, not when attached, so a later
     * refresh that replaces it also changes what an existing row opens.
     */
    private List<CircleZhiDingEntity> list1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    /**
     * Sends usage records only. The matching callbacks in this class, AllBrowseSuccess,
     * BrowseDataSuccess and GgCircleSuccess, have empty bodies, so no record response is read.
     */
    private AllBrowsePresenter presenter1;

    /**
     * Pull-to-refresh container set up in initList, with refresh routed by tab and load-more
     * switched off.
     */
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    /**
     * textView5 takes the circle name and textView6 the post count with its suffix, both from
     * clickCircleSuccess.
     */
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view1)
    View view1;

    /**
     * Value passed to joinCircle by imageView2(). It is "1" after the server reports type "0" and
     * "0" for any other type. It stays null until the first clickCircleSuccess, and while it is
     * null a tap on the button sends nothing.
     */
    private String cxtype = null;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Shown when at least one pinned post exists, and hidden together with all four rows when the
     * pinned list is empty.
     */
    @BindView(R.id.viewcx)
    View viewcx;
    /**
     * Set in onSupportVisible, so it is still null if the fragment was never shown. That is why
     * onDestroyView checks it before calling destroy().
     */
    private ImmersionBar immersionBar;

    /**
     * Arguments captured in onCreate. onCreateView, onEnterAnimationEnd, initList and the click
     * handlers read "title", "menuId" and "userId" from it, so it must be non-null before
     * onCreateView runs. A missing key makes Bundle.getString return null, and that null goes into
     * the titles and request parameters.
     */
    private Bundle bundle;

    /**
     * Attaches the caller's Bundle as fragment arguments so getArguments() in onCreate returns it,
     * including after the framework recreates the fragment from saved state.
     */
    public static CricleMainFragment newInstance(Bundle args) {
        CricleMainFragment fragment = new CricleMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read once here. onNewBundle only forwards to the base class, so a
        // bundle delivered later does not replace these values.
        bundle = getArguments();
    }

    /**
     * Defers entirely to BaseFragment, and the bundle field keeps the values read in onCreate.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflates without attaching to the container. ButterKnife then fills every @BindView
        // field and keeps its unbinder in the inherited field, so none of the bound views may be
        // used before this point.
        View view = inflater.inflate(R.layout.fragment_circlemain, container, false);
        unbinder = ButterKnife.bind(this, view);

        // ImmersionBar adjusts mToolbar for the status bar area so the title bar sits below it.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // Each presenter gets a request object built from this view and the host activity and
        // reports back to this fragment. Both must exist before initList's refresh callback and
        // onEnterAnimationEnd call them.
        presenter = new CricleMianPresenter(new CricleMianRequest(this, _mActivity), this);
        presenter1 = new AllBrowsePresenter(new AllBrowseRequest(this, _mActivity), this);
        // The page title comes straight from the "title" argument.
        titleTv.setText(bundle.getString("title"));
        // Tab titles from string resources. Their order must match the fragments list below (index
        // 0 all posts, index 1 essence posts), because initList picks the refresh target by
        // viewPager's index.
        String[] titles = {getString(R.string.msg_434), getString(R.string.msg_435)};

        ArrayList<Fragment> fragments = new ArrayList<>(titles.length);

        // A single Bundle holding only the circle's menuId is handed to both tab fragments, so
        // both lists load posts for the same circle.
        Bundle bundle1 = new Bundle();
        bundle1.putString("menuId", bundle.getString("menuId"));

        allPostsFragment = AllPostsTwoFragment.newInstance(bundle1);
        essencePostsFragment = EssencePostsTwoFragment.newInstance(bundle1);
        fragments.add(allPostsFragment);
        fragments.add(essencePostsFragment);

        // Uses the child fragment manager, so the two tab fragments are nested inside this
        // fragment and follow its lifecycle.
        CommTitleIndicatorFragmentAdapter adapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(),
                fragments, titles);
        viewPager.setAdapter(adapter);
        // With two pages, an offscreen limit of 1 keeps the page next to the visible one alive.
        // Both tabs stay loaded, which matters because initList calls methods on whichever one is
        // selected.
        viewPager.setOffscreenPageLimit(1);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        // Binds the indicator and starts on tab 0, so refresh goes to allPostsFragment until the
        // user changes tabs.
        pageIndicator.setViewPager(viewPager, 0);

        // Called after ButterKnife binding because it configures swipeRefresh and its callbacks
        // read viewPager.
        initList();
        return view;

    }

    /**
     * Network work waits until the enter animation finishes. Three CricleMianPresenter requests go
     * out: circle info (menuId plus the "userId" argument), pinned posts (menuId) and banners.
     * Their results arrive in clickCircleSuccess, zhidingSuccess and AppBannerSuccess, and one
     * usage record for opening the page is also sent.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.clickCircle(bundle.getString("menuId"), bundle.getString("userId"));
        presenter.zhiding(bundle.getString("menuId"));

        // The banner query combines location "4" with this circle's menuId.
        HashMap<String, String> map = new HashMap<>();
        map.put("locationId", "4");
        map.put("menuId", bundle.getString("menuId"));


        presenter.AppBanner(map);

        // Usage record for opening the page, with type2 "3". The key "mendId" is spelled as it
        // stands and here carries the circle's menuId. Unused keys are sent as empty strings, and
        // versionType comes from getVersion().
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("mainType", "2");
        map1.put("userId", SharedUtil.getID(_mActivity));
        map1.put("type2", "3");
        map1.put("detailType", "");
        map1.put("localtionId", "");
        map1.put("lbType", "");
        map1.put("articleId", "");
        map1.put("mendId", bundle.getString("menuId"));
        map1.put("version", "1");
        map1.put("versionType", getVersion());
        // pregnancyType and babyAge are read from SharedUtil at send time, so they reflect
        // whatever is stored for the current user.
        map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
        map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
        presenter1.AllBrowse(map1);
    }

    /**
     * Applies dark status-bar text every time the fragment becomes visible, not only on first
     * display. The field keeps the latest result, and that is the one onDestroyView destroys.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * Maps the size of list1 onto the four pinned rows. Size 0 hides every row and viewcx, sizes 1
     * to 3 show that many rows in list order, and 4 or more show the first four and ignore the
     * rest. For example, six pinned posts reach the final else branch and rows 1 to 4 show items 0
     * to 3. Titles pass through StringUnicode.unicodeToString before display. list1 must be
     * non-null when this runs because size() is called on it first.
     */
    private void zhidingtext() {
        int k = list1.size();
        // The empty case hides viewcx as well as the rows, so a refresh that returns no pinned
        // posts clears rows left from an earlier response.
        if (k == 0) {
            linearLayout1.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
            viewcx.setVisibility(View.GONE);
        } else if (k == 1) {
            viewcx.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            // The listener reads list1 at click time. Each row opens XiangQingTwoFragment with id,
            // menuId and xiaoxi "0", the same three keys xianqing() builds.
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("menuId", list1.get(0).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));

                }
            });
            // Rows beyond the list length are hidden explicitly. For example, going from three
            // pinned posts to one hides rows 2 and 3 that the previous call had shown.
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
        } else if (k == 2) {
            // Two items: rows 1 and 2 are bound to indices 0 and 1, and rows 3 and 4 are hidden.
            viewcx.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            // setOnClickListener replaces any listener already on the row, so repeated refreshes
            // do not stack handlers.
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("menuId", list1.get(0).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(1).getId());
                    bundle.putString("menuId", list1.get(1).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout3.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
        } else if (k == 3) {
            // Three items: rows 1 to 3 are bound to indices 0 to 2, and row 4 is hidden.
            viewcx.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("menuId", list1.get(0).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(1).getId());
                    bundle.putString("menuId", list1.get(1).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout3.setVisibility(View.VISIBLE);
            textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
            linearLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(2).getId());
                    bundle.putString("menuId", list1.get(2).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout4.setVisibility(View.GONE);
        } else {
            // Four or more items: rows 1 to 4 are bound to indices 0 to 3, and any item from index
            // 4 on is not displayed.
            viewcx.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("menuId", list1.get(0).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(1).getId());
                    bundle.putString("menuId", list1.get(1).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout3.setVisibility(View.VISIBLE);
            textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
            linearLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(2).getId());
                    bundle.putString("menuId", list1.get(2).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
            linearLayout4.setVisibility(View.VISIBLE);
            textView4.setText(StringUnicode.unicodeToString(list1.get(3).getTitle()));
            linearLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(3).getId());
                    bundle.putString("menuId", list1.get(3).getMenu_id());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
                }
            });
        }

    }

    /**
     * Static helper that opens a post's detail page without needing an instance. It posts the same
     * StartBrotherEvent with the same id, menuId and xiaoxi "0" keys as the pinned-row listeners,
     * through the default EventBus.
     */
    public static void xianqing(String id, String menuId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("menuId", menuId);
        bundle.putString("xiaoxi", "0");
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
    }

    /**
     * Ends MobclickAgent page timing. It pairs with onPageStart in onResume, and both calls must
     * use the identical page-name string to be matched as one visit.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("孕妈圈");
    }

    /**
     * Starts page timing under the same page name that onPause ends.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("孕妈圈");
    }

    /**
     * Wires pull-to-refresh to whichever tab is showing. A refresh reloads that tab's first page
     * and requests pinned posts again, but it does not reload the banner or the circle header.
     * Load-more is also routed by tab, although it is switched off at the end of this method.
     */
    private void initList() {

        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Index 0 means the all-posts tab, and any other index (only 1 exists here) means
                // essence posts.
                if (viewPager.getCurrentItem() == 0) {
                    allPostsFragment.loadNextPage();
                } else {
                    essencePostsFragment.loadNextPage();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The same index test as load-more picks which list reloads its first page.
                if (viewPager.getCurrentItem() == 0) {
                    allPostsFragment.reloadFirstPage();
                } else {
                    essencePostsFragment.reloadFirstPage();
                }
                // Pinned posts are requested on every refresh whichever tab is showing, and
                // zhidingSuccess redraws the rows when the result arrives.
                presenter.zhiding(bundle.getString("menuId"));
            }
        });
        // Uses the library's classic header to show the pull and refreshing states.
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        // Load-more is disabled for this layout, so its own gesture does not reach the onLoadmore
        // branch above.
        swipeRefresh.setEnableLoadmore(false);

    }

    /**
     * Post button. When logged in, it opens FaTieFragment for this circle's menuId and sends a
     * usage record with type2 "4" and detailType "3". Unlike the page-open record, mendId is left
     * empty here. When logged out, it only calls CheckLoginAndBindCard.reLogin().
     */
    @OnClick(R.id.imageView1)
    public void fatie() {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("menuId", bundle.getString("menuId"));
            EventBus.getDefault().post(new StartBrotherEvent(FaTieFragment.newInstance(bundle1)));

            HashMap<String, String> map1 = new HashMap<>();
            map1.put("mainType", "2");
            map1.put("userId", SharedUtil.getID(_mActivity));
            map1.put("type2", "4");
            map1.put("detailType", "3");
            map1.put("localtionId", "");
            map1.put("lbType", "");
            map1.put("articleId", "");
            map1.put("mendId", "");
            map1.put("version", "1");
            map1.put("versionType", getVersion());
            map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
            map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
            presenter1.AllBrowse(map1);
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    /**
     * joinCircle toggle. It needs login, and it needs cxtype to have been set by an earlier
     * clickCircleSuccess, so a tap before that first response is ignored without a message. The
     * request sends the user id, cxtype and menuId. joinCircleSuccess then asks for the circle
     * info again, which swaps the button image and flips cxtype.
     */
    @OnClick(R.id.imageView2)
    public void imageView2() {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            if (cxtype != null) {
                presenter.joinCircle(SharedUtil.getID(_mActivity), cxtype, bundle.getString("menuId"));
            }
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    /**
     * Toolbar back button, running the same stop-then-pop sequence as the system back handler
     * below.
     */
    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Returns true to mark the back press as handled after this fragment has popped itself.
     */
    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the ImmersionBar created in onSupportVisible. The null check covers a view torn
     * down before the fragment was ever shown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    /**
     * This method and the two below forward unchanged to BaseFragment, which satisfies both
     * contract views with the base behaviour.
     */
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

    /**
     * Fills the header from the circle response. The name and image come from the first element of
     * data.list, so that list must hold at least one entry. The post count is getZs() followed by
     * a fixed suffix, and the image is loaded as a bitmap into imageView1 with
     * DiskCacheStrategy.ALL. A failed response goes to requestFailure with the server's message.
     */
    @Override
    public void clickCircleSuccess(CricleMianEntity entity) {
        if (entity.getSuccess()) {
            textView5.setText(entity.getData().getList().get(0).getName());
            textView6.setText(entity.getData().getZs() + "个帖子");
            Glide.with(_mActivity).load(entity.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView1);

            // getType() must be non-null because equals is called on it. For example, type "0"
            // shows joincircle and sets cxtype to "1"; after a successful joinCircle and a new
            // clickCircle response with another type, the image becomes tuichucircle and cxtype
            // becomes "0".
            if (entity.getData().getType().equals("0")) {
                Glide.with(_mActivity).load(R.mipmap.joincircle).into(imageView2);
                cxtype = "1";
            } else {
                Glide.with(_mActivity).load(R.mipmap.tuichucircle).into(imageView2);
                cxtype = "0";
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Stores the pinned list and redraws the rows. data.list must be non-null even when empty,
     * since zhidingtext calls size() on it. Unlike the other callbacks here, a failed response
     * leaves list1 and the rows unchanged and shows no message.
     */
    @Override
    public void zhidingSuccess(CircleZhiDingEntity entity) {
        if (entity.getSuccess()) {
            list1 = entity.getData().getList();
            zhidingtext();
        }
    }

    /**
     * After a successful joinCircle, it requests circle info again with the same menuId and
     * "userId" argument, so the header, button image and cxtype reflect the new state. A failure
     * shows the server message and leaves cxtype as it was.
     */
    @Override
    public void joinCircleSuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            presenter.clickCircle(bundle.getString("menuId"), bundle.getString("userId"));
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Usage-record responses are not read. Records are sent without waiting for or checking a
     * result.
     */
    @Override
    public void AllBrowseSuccess(BaseEntity entity) {

    }

    @Override
    public void BrowseDataSuccess(BaseEntity entity) {

    }

    /**
     * Contract callback with nothing to show on this page.
     */
    @Override
    public void GgCircleSuccess(List<QuanZiGgEntity> data1) {

    }

    /**
     * Chooses the next page from the response. getOther() equal to "error" opens
     * WritePersonInfoFragment, and any other value, null included, opens WeightEstimateFragment.
     * The literal is on the left of equals, so a null getOther() does not throw.
     */
    @Override
    public void weightManagerInfoSuccess(WeightManagerInfoEntity entity) {
        if ("error".equals(entity.getOther())) {
            EventBus.getDefault().post(new StartBrotherEvent(WritePersonInfoFragment.newInstance()));
        } else
            EventBus.getDefault().post(new StartBrotherEvent(WeightEstimateFragment.newInstance()));
    }

    /**
     * Builds the banner only from a non-null, non-empty list. A null or empty list hides the
     * banner view, and a failed response shows the server's message without touching the banner.
     */
    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {
        if (entity.getSuccess()) {
            if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                initBanner(entity.getData().getList());
            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Collects each entry's path in list order, so banner position i maps to list.get(i) in the
     * click handler. Every tap first requires login, and otherwise calls reLogin(). The entry's
     * typeId then selects a destination, and most handled types also send a usage record with
     * type2 "2", localtionId "4" and lbType equal to the typeId. Types 4, 5, 19, 20, 24 and 25,
     * and any value not listed, do nothing on tap.
     */
    private void initBanner(List<AppBannerEntity> list) {

        List<String> images = new ArrayList<String>();

        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getPath());
        }
        banner.setImages(images)
              .setImageLoader(new ImageLoader() {
                  @Override
                  public void displayImage(Context context, Object path, ImageView imageView) {
                      // The banner calls this for each slide. path is one of the strings collected
                      // above, and Glide loads it as a bitmap, center-cropped, with all cache
                      // levels on.
                      Glide.with(context).load(path).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                  }
              })
              .setOnBannerListener(new OnBannerListener() {
                  //点击事件
                  @Override
                  public void OnBannerClick(int position, View v) {
                      // Each branch below calls equals on getTypeId(), so every banner entry needs
                      // a non-null typeId for the chain to be evaluated.
                      if (SharedUtil.getLoginFlag(_mActivity)) {
                          // Type "0" opens BrowserFragment with param_url set to the entry's
                          // fwimage, then "/", then the user id (for example fwimage "p" and user
                          // id "7" give "p/7"). It also passes mode 1, the msg_539 title resource,
                          // fx "0" and the tap time in milliseconds.
                          if (list.get(position).getTypeId().equals("0")) {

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

                              // Usage record for this tap. The branches below send the same map,
                              // and only lbType changes to match the branch's typeId.
                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "0");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("1")) {

                              // Type "1" opens XiangQingTwoFragment with the entry's reportId as
                              // "id" and its own menuId. It sends no "xiaoxi" key, unlike the
                              // pinned rows.
                              Bundle bundle = new Bundle();
                              bundle.putString("id", list.get(position).getReportId());
                              bundle.putString("menuId", list.get(position).getMenuId());
                              EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "1");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("2")) {
                              // Type "2" checks addPhone. "1" opens accessPath unchanged, and "0"
                              // appends the user name and then "/1" (for example "a/" plus user
                              // "u" gives "a/u/1"). Any other value opens nothing, but the record
                              // below is still sent. The title, tag "1" and activity id go to
                              // startBrowserFragment.
                              if ("1".equals(list.get(position).getAddPhone())) {
                                  startBrowserFragment(1, list.get(position).getAccessPath(), list.get(position).getTitle(), "1", list.get(position).getActivityId());
                              } else if ("0".equals(list.get(position).getAddPhone())) {
                                  startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1", list.get(position).getTitle(), "1", list.get(position).getActivityId());
                              }

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "2");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("3")) {

                              // Type "3" opens MusicsListFragment for the entry's channelId.
                              Bundle bundle = new Bundle();
                              bundle.putString("channelId", list.get(position).getChannelId());
                              EventBus.getDefault().post(new StartBrotherEvent(MusicsListFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "3");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("4") || list.get(position).getTypeId().equals("5")) {

                          } else if (list.get(position).getTypeId().equals("6")) {

                              // Type "6" opens ShuTaiDongFragment with no arguments.
                              EventBus.getDefault().post(new StartBrotherEvent(ShuTaiDongFragment.newInstance()));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "6");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("7")) {

                              // Type "7" opens the page only when isLoginBindCard passes, with the
                              // stored card number and "/Android" appended to the address. The
                              // record below is sent whether or not that check passes, unlike
                              // types 9, 10 and 17, where the record sits inside the check.
                              if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                  startBrowserFragment(1, "https://h5.app.example/appinspect/deliverPlan/index/" + SharedUtil.getCardNo(_mActivity)
                                          + "/Android", "分娩计划", "0");
                              }

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "7");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("8")) {

                              // Type "8" opens JiGongSuoFragment with no arguments.
                              EventBus.getDefault().post(new StartBrotherEvent(JiGongSuoFragment.newInstance()));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "8");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("9")) {
                              // Type "9" sends both the navigation and the record only when
                              // isLoginBindCard passes.
                              if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                  EventBus.getDefault().post(new StartBrotherEvent(YuYueZhongXinFragment.newInstance()));

                                  HashMap<String, String> map1 = new HashMap<>();
                                  map1.put("mainType", "2");
                                  map1.put("userId", SharedUtil.getID(_mActivity));
                                  map1.put("type2", "2");
                                  map1.put("detailType", "");
                                  map1.put("localtionId", "4");
                                  map1.put("lbType", "9");
                                  map1.put("articleId", "");
                                  map1.put("mendId", "");
                                  map1.put("version", "1");
                                  map1.put("versionType", getVersion());
                                  map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                  map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                  presenter1.AllBrowse(map1);
                              }
                          } else if (list.get(position).getTypeId().equals("10")) {
                              // Type "10" follows the same pattern as type 9, with
                              // CheckResultFragment as the target.
                              if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                  EventBus.getDefault().post(new StartBrotherEvent(CheckResultFragment.newInstance()));

                                  HashMap<String, String> map1 = new HashMap<>();
                                  map1.put("mainType", "2");
                                  map1.put("userId", SharedUtil.getID(_mActivity));
                                  map1.put("type2", "2");
                                  map1.put("detailType", "");
                                  map1.put("localtionId", "4");
                                  map1.put("lbType", "10");
                                  map1.put("articleId", "");
                                  map1.put("mendId", "");
                                  map1.put("version", "1");
                                  map1.put("versionType", getVersion());
                                  map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                  map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                  presenter1.AllBrowse(map1);
                              }
                          } else if (list.get(position).getTypeId().equals("11")) {

                              // Type "11" opens ChanJianJiHuaFragment with no arguments.
                              EventBus.getDefault().post(new StartBrotherEvent(ChanJianJiHuaFragment.newInstance()));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "11");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("12")) {

                              // Type "12" opens ShopPingFragment with an empty "url", whereas
                              // types 27 and 31 pass the entry's accessPath.
                              Bundle bundle = new Bundle();
                              bundle.putString("url", "");
                              EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "12");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("13")) {

                              // Type "13" opens DoctorMainFragment for the entry's doctorId.
                              Bundle bundle = new Bundle();
                              bundle.putString("doctorId", list.get(position).getDoctorId());
                              EventBus.getDefault().post(new StartBrotherEvent(DoctorMainFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "13");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("14")) {

                              // Type "14" passes the same departmentId under both "department" and
                              // "departmentId".
                              Bundle bundle = new Bundle();
                              bundle.putString("department", list.get(position).getDepartmentId());
                              bundle.putString("departmentId", list.get(position).getDepartmentId());
                              EventBus.getDefault().post(new StartBrotherEvent(YsListFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "14");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("15")) {

                              // Type "15" opens RmWdFragment with "cx" set to "0".
                              Bundle bundle = new Bundle();
                              bundle.putString("cx", "0");
                              EventBus.getDefault().post(new StartBrotherEvent(RmWdFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "15");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("16")) {

                              // Type "16" passes the problem id under the key "proplemId" as
                              // spelled, together with flag "0".
                              Bundle bundle = new Bundle();
                              bundle.putString("proplemId", list.get(position).getProblemId());
                              bundle.putString("flag", "0");
                              EventBus.getDefault().post(new StartBrotherEvent(WenTiXiangQingFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "16");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("17")) {
                              // Type "17" sends both the navigation and the record only when
                              // isLoginBindCard passes.
                              if (CheckLoginAndBindCard.isLoginBindCard(_mActivity)) {
                                  EventBus.getDefault().post(new StartBrotherEvent(LifeBankFragment.newInstance()));

                                  HashMap<String, String> map1 = new HashMap<>();
                                  map1.put("mainType", "2");
                                  map1.put("userId", SharedUtil.getID(_mActivity));
                                  map1.put("type2", "2");
                                  map1.put("detailType", "");
                                  map1.put("localtionId", "4");
                                  map1.put("lbType", "17");
                                  map1.put("articleId", "");
                                  map1.put("mendId", "");
                                  map1.put("version", "1");
                                  map1.put("versionType", getVersion());
                                  map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                  map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                  presenter1.AllBrowse(map1);
                              }
                          } else if (list.get(position).getTypeId().equals("18")) {

                              // Type "18" checks getLoginFlag again before opening
                              // MemoryOpenFragment and sending the record.
                              if (SharedUtil.getLoginFlag(_mActivity)) {
                                  EventBus.getDefault().post(new StartBrotherEvent(MemoryOpenFragment.newInstance()));

                                  HashMap<String, String> map1 = new HashMap<>();
                                  map1.put("mainType", "2");
                                  map1.put("userId", SharedUtil.getID(_mActivity));
                                  map1.put("type2", "2");
                                  map1.put("detailType", "");
                                  map1.put("localtionId", "4");
                                  map1.put("lbType", "18");
                                  map1.put("articleId", "");
                                  map1.put("mendId", "");
                                  map1.put("version", "1");
                                  map1.put("versionType", getVersion());
                                  map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                                  map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                                  presenter1.AllBrowse(map1);
                              } else {
                                  CheckLoginAndBindCard.reLogin();
                              }

                          } else if (list.get(position).getTypeId().equals("19") || list.get(position).getTypeId().equals("20")) {

                          } else if (list.get(position).getTypeId().equals("21")) {

                              // Type "21" opens a fixed address with a fixed title and tag "0",
                              // and uses nothing from the entry except its typeId.
                              startBrowserFragment(1, "https://h5.app.example/appinspect/BabyFood/babyfoods", "宝宝辅食", "0");

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "21");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("22")) {
                              // Type "22" opens YueZiCanFragment with no arguments.
                              EventBus.getDefault().post(new StartBrotherEvent(YueZiCanFragment.newInstance()));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "22");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("23")) {

                              // Type "23" repeats type "0" exactly: the same param_url rule, mode,
                              // title, fx and tap time. Only lbType "23" in the record differs.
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

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "23");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("24") || list.get(position).getTypeId().equals("25")) {

                          } else if (list.get(position).getTypeId().equals("26")) {
                              // Type "26" opens WoDeFenXiangFragment with an empty Bundle.
                              Bundle bundle = new Bundle();
                              EventBus.getDefault().post(new StartBrotherEvent(WoDeFenXiangFragment.newInstance(bundle)));
                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "26");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("27")) {

                              // Type "27" opens ShopPingFragment with the entry's accessPath as
                              // "url".
                              Bundle bundle = new Bundle();
                              bundle.putString("url", list.get(position).getAccessPath());
                              EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "27");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("28")) {
                              // Type "28" opens a fixed address through startBrowserFragment with
                              // tag "9".
                              startBrowserFragment(1, "https://h5.app.example/appinspect/evalua/growH5", "成长测评", "9");
                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "28");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          } else if (list.get(position).getTypeId().equals("29")) {

                              // Type "29" opens ErBaoFragment with no arguments.
                              EventBus.getDefault().post(new StartBrotherEvent(ErBaoFragment.newInstance()));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "29");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("30")) {

                              // Type "30" opens CzjlFragment with "typeId" fixed at "1", whatever
                              // the entry's own typeId.
                              Bundle bundle = new Bundle();
                              bundle.putString("typeId", "1");

                              EventBus.getDefault().post(new StartBrotherEvent(CzjlFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "30");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("31")) {

                              // Type "31" behaves like type "27", and only lbType "31" in the
                              // record differs.
                              Bundle bundle = new Bundle();
                              bundle.putString("url", list.get(position).getAccessPath());
                              EventBus.getDefault().post(new StartBrotherEvent(ShopPingFragment.newInstance(bundle)));

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "31");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);

                          } else if (list.get(position).getTypeId().equals("32")) {

                              // Type "32" pops back to the MainFragment on the stack while keeping
                              // it (false excludes it from the pop), then posts AppBannerEvent1.
                              // The record is sent afterwards through this instance's presenter1.
                              popTo(MainFragment.class, false);

                              EventBus.getDefault().post(new AppBannerEvent1());

                              HashMap<String, String> map1 = new HashMap<>();
                              map1.put("mainType", "2");
                              map1.put("userId", SharedUtil.getID(_mActivity));
                              map1.put("type2", "2");
                              map1.put("detailType", "");
                              map1.put("localtionId", "4");
                              map1.put("lbType", "32");
                              map1.put("articleId", "");
                              map1.put("mendId", "");
                              map1.put("version", "1");
                              map1.put("versionType", getVersion());
                              map1.put("pregnancyType", SharedUtil.getIdentity1(_mActivity));
                              map1.put("babyAge", SharedUtil.getBabyAge(_mActivity));
                              presenter1.AllBrowse(map1);
                          }
                      } else {
                          // Logged-out taps only trigger reLogin(). No navigation and no record
                          // happen.
                          CheckLoginAndBindCard.reLogin();
                      }
                  }
              })
              .setIndicatorGravity(6)
              .start();

        // Sets four seconds between slides, applied after start() has been called on the chain
        // above.
        banner.setDelayTime(4000);
    }


    /**
     * 空提示
     */
    @Override
    public void emptyNotice(int res) {
        // Turns the string resource id into text and reports it through the same path as request
        // failures.
        requestFailure(getString(res));

    }

    //获取当前程序的版本号
    public String getVersion() {
        // Fallback text returned when the lookup below fails. Every usage record sends this
        // method's result as versionType.
        String versionName = "找不到版本号";
        try {
            //获取packagemanager的实例
            PackageManager packageManager = _mActivity.getPackageManager();
            //getPackageName()是当前应用的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(_mActivity.getPackageName(), 0);
            // Reads versionName for this app's own package, with flags 0 asking for no extra
            // package details. Any exception is printed and the fallback set above is returned
            // instead, so callers get a value rather than an exception.
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
