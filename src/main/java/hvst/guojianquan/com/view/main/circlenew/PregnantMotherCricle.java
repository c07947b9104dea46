/*
 * Screen fragment that shows an image banner, up to four titled post rows and two tabbed post
 * lists inside a pull-to-refresh layout. onCreateView binds the views, creates the presenter and
 * builds the two-tab pager, and onEnterAnimationEnd then asks the presenter for lunbo and zhiding
 * data. The presenter answers through lunboSuccess and zhidingSuccess, which fill the banner and
 * the rows. Pull-to-refresh and load-more are passed to whichever tab is showing, and refresh also
 * asks for zhiding again. Every navigation goes out as a StartBrotherEvent on the default EventBus
 * rather than through a direct fragment transaction.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.WeightTitlePageIndicator;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CommTitleIndicatorFragmentAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.PregnantMotherCricleContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.PregnantMotherCriclePresenter;
import hvst.guojianquan.com.request.PregnantMotherCricleRequest;
import hvst.guojianquan.com.request.entity.CircleNewEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PregnantMotherCricle extends BaseFragment implements PregnantMotherCricleContract.View {

    /**
     * Each instance holds its own presenter, bound to its own view in onCreateView. The static
     * xianqing never touches it.
     */
    private PregnantMotherCricleContract.Presenter presenter;
    /**
     * Kept as fields so the refresh listener in initList can call the tab's own refresh and
     * load-more methods.
     */
    private AllPostsFragment allPostsFragment;
    private EssencePostsFragment essencePostsFragment;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Set only by zhidingSuccess and read by zhidingtext and by its row click listeners; it stays
     * null until the first successful zhiding response.
     */
    private List<CircleNewEntity> list1;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.textView4)
    TextView textView4;

    /**
     * Attaches an empty argument Bundle; this fragment reads no arguments of its own.
     */
    public static PregnantMotherCricle newInstance() {
        Bundle args = new Bundle();
        PregnantMotherCricle fragment = new PregnantMotherCricle();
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
        View rootView = inflater.inflate(R.layout.fragment_pregnantmothercricle, container, false);
        // Views must be bound before anything below touches viewPager, pageIndicator or
        // swipeRefresh.
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter must exist before initList installs a refresh handler that calls
        // presenter.zhiding().
        presenter = new PregnantMotherCriclePresenter(new PregnantMotherCricleRequest(this, _mActivity), this);
        Bundle bundle;
        String[] titles = {getString(R.string.msg_434), getString(R.string.msg_435)};
        ArrayList<Fragment> fragmentList = new ArrayList<>(titles.length);
        // The one Bundle object, holding stu "0", is handed to both child fragments.
        bundle = new Bundle();
        bundle.putString("stu", "0");
        allPostsFragment = AllPostsFragment.newInstance(bundle);
        essencePostsFragment = EssencePostsFragment.newInstance(bundle);
        // The list order must match titles and the index check in initList: page 0 is
        // allPostsFragment and any other page is essencePostsFragment.
        fragmentList.add(allPostsFragment);
        fragmentList.add(essencePostsFragment);
        viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        // With only two pages, a limit of 1 keeps the page that is not showing alive as well, so
        // switching tabs does not rebuild either list.
        viewPager.setOffscreenPageLimit(1);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        // Links the indicator to the pager and starts on the first tab.
        pageIndicator.setViewPager(viewPager, 0);
        // Runs last because it needs both swipeRefresh bound and the child fragment fields set.
        initList();
        return rootView;
    }

    /**
     * Both network requests wait until the enter animation has finished; their results come back
     * through lunboSuccess and zhidingSuccess.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.lunbo();
        presenter.zhiding();
    }

    /**
     * The number of rows shown follows list1's size: 1 to 3 entries show that many rows, case 0
     * hides all four, and default covers 4 or more and shows only the first four. For example, 6
     * entries fill rows 1 to 4 with entries 0 to 3, and entries 4 and 5 are never shown. The
     * default branch sitting before case 0 does not change which case matches.
     */
    private void zhidingtext() {
        switch (list1.size()) {
            case 1:
                linearLayout1.setVisibility(View.VISIBLE);
                textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
                // The listener reads list1 when it is clicked, not when it is set, so it opens
                // whatever entry 0 of the current list is.
                linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(0).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                // Rows beyond the list size must be hidden explicitly, because an earlier call
                // with a longer list may have left them visible.
                linearLayout2.setVisibility(View.GONE);
                linearLayout3.setVisibility(View.GONE);
                linearLayout4.setVisibility(View.GONE);
                break;
            case 2:
                linearLayout1.setVisibility(View.VISIBLE);
                textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
                linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(0).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout2.setVisibility(View.VISIBLE);
                textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(1).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout3.setVisibility(View.GONE);
                linearLayout4.setVisibility(View.GONE);
                break;
            case 3:
                linearLayout1.setVisibility(View.VISIBLE);
                textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
                linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(0).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout2.setVisibility(View.VISIBLE);
                textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(1).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout3.setVisibility(View.VISIBLE);
                textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
                linearLayout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(2).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout4.setVisibility(View.GONE);
                break;
            // Reached for sizes of 4 and above, so indexes 0 to 3 all exist here.
            default:
                linearLayout1.setVisibility(View.VISIBLE);
                textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
                linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(0).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout2.setVisibility(View.VISIBLE);
                textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
                linearLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(1).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout3.setVisibility(View.VISIBLE);
                textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
                linearLayout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(2).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                linearLayout4.setVisibility(View.VISIBLE);
                textView4.setText(StringUnicode.unicodeToString(list1.get(3).getTitle()));
                linearLayout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("id", list1.get(3).getId());
                        bundle.putString("xiaoxi", "0");
                        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                    }
                });
                break;
            // An empty list hides every row but leaves the old click listeners attached to the
            // hidden rows.
            case 0:
                linearLayout1.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.GONE);
                linearLayout3.setVisibility(View.GONE);
                linearLayout4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the same detail request as a row click, with xiaoxi "0", so code that holds no
     * instance of this fragment can open a post by id.
     */
    public static void xianqing(String postkey) {
        final Bundle bundle = new Bundle();
        bundle.putString("id", postkey);
        bundle.putString("xiaoxi", "0");
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same page label is used in onPause and onResume so Umeng can pair each end with its
        // start.
        MobclickAgent.onPageEnd("孕妈圈");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("孕妈圈");
    }

    /**
     * Load-more and refresh both go to the tab at the pager's current index. A refresh also asks
     * for zhiding again, so the rows are rebuilt, while the banner is only requested once, in
     * onEnterAnimationEnd.
     */
    private void initList() {
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (viewPager.getCurrentItem() == 0) {
                    allPostsFragment.loadMore();
                } else {
                    essencePostsFragment.loadMorePosts();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (viewPager.getCurrentItem() == 0) {
                    allPostsFragment.refresh();
                } else {
                    essencePostsFragment.refreshPosts();
                }
                presenter.zhiding();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));          //设置 Header 为 经典样式
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));         //设置 Footer 为 经典样式
    }

    private void initBanner(List<PregnantMotherLunBoEntity> list) {
        List<String> images = new ArrayList<>();
        // Paths are added in list order, so the banner position passed to OnBannerClick indexes
        // straight into list.
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getPath());
        }
        banner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each image is loaded as a center-cropped bitmap, with Glide caching both
                        // the source and the transformed result on disk.
                        Glide.with(context).load(path).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position, View view) {
                        // Type "0" opens a browser page at getFwimage() plus "/" plus the user
                        // name when logged in, or plus "/0" when not. For example, "a/b" with user
                        // "u" gives "a/b/u", or "a/b/0" when logged out.
                        if (list.get(position).getType().equals("0")) {
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                startBrowserFragment(1,list.get(position).getFwimage() + "/" + SharedUtil
                                        .getUserName(_mActivity),"详情","1");
                            } else {
                                startBrowserFragment(1,list.get(position).getFwimage() + "/0","详情","1");
                            }
                        } else if (list.get(position).getType().equals("1")) {
                            final Bundle bundle = new Bundle();
                            bundle.putString("id", list.get(position).getReportId());
                            bundle.putString("xiaoxi", "lunbo");
                            EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                        } else {
                            // Any other type needs a login. addPhone "0" opens getAccessPath()
                            // unchanged, and "1" appends the user name and "/1" with no separator
                            // before the name, so "a/" with user "u" gives "a/u/1". Any other
                            // addPhone value does nothing.
                            if (SharedUtil.getLoginFlag(_mActivity)) {
                                if ("0".equals(list.get(position).getAddPhone())) {
                                    startBrowserFragment(1,list.get(position).getAccessPath(),"详情","1");
                                } else if ("1".equals(list.get(position).getAddPhone())) {
                                    startBrowserFragment(1,list.get(position).getAccessPath() +
                                            SharedUtil.getUserName(_mActivity) + "/1","详情","1");
                                }
                            } else {
                                CheckLoginAndBindCard.reLogin();
                            }
                        }
                    }
                })
                .setIndicatorGravity(6)
                .start();
        banner.setDelayTime(4000);    //设置轮播时间
    }

    /**
     * The post-writing screen opens only for a logged-in user, with a fixed menuId; otherwise the
     * login flow is started.
     */
    @OnClick(R.id.fatie)
    public void fatie() {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            Bundle bundle = new Bundle();
            bundle.putString("menuId", "b92e15df15a44d58ba6b2f0af96bed98");
            EventBus.getDefault().post(new StartBrotherEvent(FaTieFragment.newInstance(bundle)));
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestFailure(String errorMessage) {
        super.requestFailure(errorMessage);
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
     * Only a response whose success flag is true touches the banner; otherwise the previously
     * shown images stay.
     */
    @Override
    public void lunboSuccess(PregnantMotherLunBoEntity entity) {
        if (entity.getSuccess()) {
            initBanner(entity.getData().getSelectLbImage());
        }
    }

    /**
     * On a failed response list1 and the rows keep their previous state; on success the rows are
     * rebuilt from the new list.
     */
    @Override
    public void zhidingSuccess(CircleNewEntity entity) {
        if (entity.getSuccess()) {
            list1 = entity.getData().getPregnantMomList();
            zhidingtext();
        }
    }

    /**
     * Turns the string resource id into text and reports it through the same path as a failed
     * request.
     */
    @Override
    public void emptyNotice(int id) {
        requestFailure(getString(id));
    }
}
