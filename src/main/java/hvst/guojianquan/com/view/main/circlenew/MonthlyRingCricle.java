/*
 * Builds a screen with an auto-scrolling image banner, up to four pinned post rows, and two
 * swipeable post-list tabs, all inside a pull-to-refresh layout. onCreateView binds the views,
 * creates the presenter and both child fragments, wires the tab indicator and installs the refresh
 * listener. When the enter animation ends, the presenter is asked for banner and pinned data,
 * which come back through lunboSuccess and zhidingSuccess. Refresh and load-more go to whichever
 * tab is showing, and refresh also reloads the pinned rows. Navigation is done by posting
 * StartBrotherEvent on the default EventBus rather than by starting fragments here.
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

/**
 * 孕妈圈
 */
public class MonthlyRingCricle extends BaseFragment implements PregnantMotherCricleContract.View {

    /**
     * ButterKnife fills these fields during the bind call in onCreateView, so nothing here may
     * touch them before that call.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    /**
     * The four row and text pairs show entries 0 to 3 of list1, in that order; zhidingtext decides
     * which rows are visible.
     */
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.textView4)
    TextView textView4;

    /**
     * Each instance of this fragment has its own presenter. onCreateView replaces it each time, and
     * refresh and the enter-animation loads then use the one built with this instance's view.
     */
    private PregnantMotherCricleContract.Presenter presenter;
    /**
     * References kept so the refresh listener can call straight into the child tabs; onCreateView
     * sets them.
     */
    private AllPostsFragment allPostsFragment;
    private EssencePostsFragment essencePostsFragment;
    /**
     * Pinned posts from the latest successful zhiding response, replaced as a whole each time;
     * null until the first success arrives.
     */
    private List<CircleNewEntity> list1;

    /**
     * The arguments Bundle is empty; the fragment takes no input.
     */
    public static MonthlyRingCricle newInstance() {
        Bundle args = new Bundle();
        MonthlyRingCricle fragment = new MonthlyRingCricle();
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_pregnantmothercricle, container, false);

        // Binding must come first: the steps below and initList use viewPager, pageIndicator and
        // swipeRefresh. unbinder is not declared here, so it comes from BaseFragment.
        unbinder = ButterKnife.bind(this, view);

        presenter = new PregnantMotherCriclePresenter(new PregnantMotherCricleRequest(this, _mActivity), this);

        //初始化ViewPageIndicator
        String[] tabTitles = {getString(R.string.msg_434), getString(R.string.msg_435)};
        // The same Bundle object, holding "stu" = "2", is handed to both child fragments.
        ArrayList<Fragment> mFragmentLists = new ArrayList<>(tabTitles.length);
        Bundle mFragmentBundle = new Bundle();
        mFragmentBundle.putString("stu", "2");
        allPostsFragment = AllPostsFragment.newInstance(mFragmentBundle);
        essencePostsFragment = EssencePostsFragment.newInstance(mFragmentBundle);
        mFragmentLists.add(allPostsFragment);
        mFragmentLists.add(essencePostsFragment);

        // List order fixes the page indexes: 0 is allPostsFragment and 1 is essencePostsFragment.
        // The refresh listener in initList depends on this mapping.
        viewPager.setAdapter(new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), mFragmentLists, tabTitles));
        // With only two pages, a limit of 1 keeps both child fragments alive, so switching tabs
        // does not rebuild the other list.
        viewPager.setOffscreenPageLimit(1);
        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        // The indicator is attached after the adapter is set and starts on page 0.
        pageIndicator.setViewPager(viewPager, 0);

        // This must run after both child fragments are created, because the listener it installs
        // calls their methods.
        initList();

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Both loads start only here and not in onCreateView. Their results arrive separately
        // through lunboSuccess and zhidingSuccess, in whatever order the responses come.
        presenter.lunbo();
        presenter.zhiding();
    }

    /**
     * Shows one row for each of the first four pinned posts and hides the rest; entries past index
     * 3 are never shown. For example, size 2 shows rows 1 and 2 and hides rows 3 and 4, while size
     * 6 shows all four rows with entries 0 to 3. Callers must set list1 first.
     */
    private void zhidingtext() {
        int size = list1.size();

        // An empty list hides all four rows.
        if (size == 0) {
            linearLayout1.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
        } else if (size == 1) {
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            // The listener reads the list1 field when the row is clicked, not when it is bound.
            // After a refresh replaces list1, a click opens the new list's entry at the same
            // index. Each click sends id plus "xiaoxi" = "0", the same arguments xianqing builds.
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(0).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
        } else if (size == 2) {
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(0).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(1).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout3.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
        } else if (size == 3) {
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(0).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(1).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout3.setVisibility(View.VISIBLE);
            textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
            linearLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(2).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout4.setVisibility(View.GONE);
        } else {
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(0).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(1).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout3.setVisibility(View.VISIBLE);
            textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
            linearLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(2).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
            linearLayout4.setVisibility(View.VISIBLE);
            textView4.setText(StringUnicode.unicodeToString(list1.get(3).getTitle()));
            linearLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("id", list1.get(3).getId());
                    args.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                }
            });
        }
    }

    /**
     * Static helper that opens a detail page by id with the same arguments as the pinned-row
     * clicks; it needs no fragment instance because it only posts to the default EventBus.
     */
    public static void xianqing(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("xiaoxi", "0");
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name here must match the one passed to onPageStart in onResume, so the
        // analytics library can pair the start and end of this page view.
        MobclickAgent.onPageEnd("孕妈圈");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("孕妈圈");
    }

    private void initList() {
        // Routes by the current tab index: 0 calls allPostsFragment, any other index calls
        // essencePostsFragment. Refresh also asks the presenter for the pinned rows again, but the
        // banner is loaded only once, after the enter animation.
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

        // Sets the classic header and footer views for the pull-down and pull-up gestures.
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    /**
     * Copies each entry's path into imageUrls in list order, so a banner click position is also
     * the index into list. Calling this again replaces the images and restarts the banner.
     */
    private void initBanner(final List<PregnantMotherLunBoEntity> list) {
        List imageUrls = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            imageUrls.add(list.get(i).getPath());
        }
        banner.setImages(imageUrls).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView iamge) {
                // Glide loads each image as a centre-cropped bitmap. DiskCacheStrategy.ALL keeps
                // both the source and the transformed image on disk.
                Glide.with(context).load(path).asBitmap().centerCrop().diskCacheStrategy
                        (DiskCacheStrategy.ALL).into(iamge);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position, View view) {
                // Dispatches on type. For "0", a browser page opens at fwimage + "/" + user name
                // when logged in, or fwimage + "/0" when not; for example, fwimage "p" while
                // logged out gives "p/0". For "1", the detail page opens by reportId, without the
                // "xiaoxi" key the pinned rows send.
                if (list.get(position).getType().equals("0")) {
                    if (SharedUtil.getLoginFlag(_mActivity)) {
                        startBrowserFragment(1, list.get(position).getFwimage() + "/" + SharedUtil.getUserName(_mActivity), "详情", "1");
                    } else {
                        startBrowserFragment(1, list.get(position).getFwimage() + "/" + "0", "详情", "1");
                    }
                } else if (list.get(position).getType().equals("1")) {
                    Bundle args = new Bundle();
                    args.putString("id", list.get(position).getReportId());
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(args)));
                } else {
                    // Any other type requires login. When addPhone is "0", accessPath is opened as
                    // it is. When it is "1", the user name and "/1" are appended straight after
                    // accessPath, with no separator added. Any other addPhone value does nothing.
                    if (SharedUtil.getLoginFlag(_mActivity)) {
                        if ("0".equals(list.get(position).getAddPhone())) {
                            String url = list.get(position).getAccessPath();
                            startBrowserFragment(1, url, "详情", "1");
                        } else if ("1".equals(list.get(position).getAddPhone())) {
                            String url = list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/1";
                            startBrowserFragment(1, url, "详情", "1");
                        }
                    } else {
                        CheckLoginAndBindCard.reLogin();
                    }
                }
            }
        }).setIndicatorGravity(6).start();
        // The delay is in milliseconds, so each page shows for 4000 ms.
        banner.setDelayTime(4000);
    }

    /**
     * Posting needs login: a logged-in user gets the post editor with a fixed menuId, and anyone
     * else is sent to reLogin.
     */
    @OnClick(R.id.fatie)
    public void fatie() {
        if (SharedUtil.getLoginFlag(_mActivity)) {
            Bundle args = new Bundle();
            args.putString("menuId", "706b26dcbbbe4f728b02c5731f6abae3");
            EventBus.getDefault().post(new StartBrotherEvent(FaTieFragment.newInstance(args)));
        } else {
            CheckLoginAndBindCard.reLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These overrides only delegate to BaseFragment; emptyNotice also ends up in requestFailure.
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
     * A response whose success flag is false is ignored, and the banner keeps any images it had.
     */
    @Override
    public void lunboSuccess(PregnantMotherLunBoEntity entity) {
        if (entity.getSuccess()) {
            initBanner(entity.getData().getSelectLbImage());
        }
    }

    /**
     * Only a successful response replaces list1 and redraws the rows. A failed one leaves the
     * previous rows and their click targets as they were.
     */
    @Override
    public void zhidingSuccess(CircleNewEntity entity) {
        if (entity.getSuccess()) {
            list1 = entity.getData().getConfinementList();
            zhidingtext();
        }
    }

    /**
     * Turns the string resource id into text and shows it through the same path as a request
     * failure.
     */
    @Override
    public void emptyNotice(int resId) {
        requestFailure(getString(resId));
    }
}
