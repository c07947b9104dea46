/*
 * Shows one circle page: a banner, up to four pinned post rows, and a two-tab pager of child post
 * lists inside a pull-to-refresh layout. onCreateView binds the views, builds the presenter and
 * both child fragments, and wires refresh. Once the enter animation ends, the presenter is asked
 * for banner and pinned data, and the view callbacks lunboSuccess and zhidingSuccess take the
 * replies. Pull-to-refresh and load-more go to whichever tab is on screen, and a refresh also asks
 * again for pinned rows. Taps on rows, banner items and the post button open other screens by
 * posting a StartBrotherEvent on the default EventBus.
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

public class BoyMomCricle extends BaseFragment implements PregnantMotherCricleContract.View {
    /**
     * Each instance holds its own presenter. Each onCreateView replaces it, and later calls go to
     * the one built with this instance's view.
     */
    private PregnantMotherCricleContract.Presenter presenter;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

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
     * Both tabs are created in onCreateView and kept here so the refresh listener can call the
     * page on screen directly.
     */
    private EssencePostsFragment essencePostsFragment;
    private AllPostsFragment allPostsFragment;


    /**
     * Pinned items from the last successful zhiding reply, null until then. Row listeners read
     * this field at tap time, so a tap uses the list current at that moment.
     */
    private List<CircleNewEntity> list1;


    /**
     * The arguments Bundle is empty, and this class reads nothing from it.
     */
    public static BoyMomCricle newInstance() {
        Bundle args = new Bundle();
        BoyMomCricle fragment = new BoyMomCricle();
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
        View view = inflater.inflate(R.layout.fragment_pregnantmothercricle, container, false);
        unbinder = ButterKnife.bind(this, view);

        presenter = new PregnantMotherCriclePresenter(new PregnantMotherCricleRequest(this, _mActivity), this);

        String[] titles = new String[]{getString(R.string.msg_434), getString(R.string.msg_435)};
        ArrayList<Fragment> fragments = new ArrayList<>(titles.length);


        // Both child fragments receive this same Bundle instance, carrying stu = "1".
        Bundle args = new Bundle();
        args.putString("stu", "1");
        allPostsFragment = AllPostsFragment.newInstance(args);
        essencePostsFragment = EssencePostsFragment.newInstance(args);
        // The order must match titles. Index 0 is the first title and is the tab the refresh
        // listener treats as allPostsFragment.
        fragments.add(allPostsFragment);
        fragments.add(essencePostsFragment);


        CommTitleIndicatorFragmentAdapter adapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // With two pages and a limit of 1, the page beside the visible one is kept, so both child
        // fragments stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(1);

        pageIndicator.setBackgroundResource(R.color.diy_white);
        pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_content));
        pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
        pageIndicator.setViewPager(viewPager, 0);


        // initList needs swipeRefresh bound and both child fragments created, so it runs after
        // them.
        initList();


        return view;
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Banner and pinned data are requested only after the enter animation ends, not when the
        // view is built.
        presenter.lunbo();
        presenter.zhiding();
    }

    /**
     * Fills the four fixed rows from list1, which must be set first; zhidingSuccess assigns it
     * just before calling. For n items, rows 1 to min(n, 4) are shown and the rest are hidden.
     * Each shown row gets a new listener that opens the detail fragment for that item.
     */
    private void zhidingtext() {
        int size = list1.size();

        // Example: an empty list hides all four rows. Two items show rows 1 and 2 and hide rows 3
        // and 4.
        if (size == 0) {
            linearLayout1.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            linearLayout4.setVisibility(View.GONE);
        } else if (size == 1) {
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            // The id is read from list1 when tapped, and xiaoxi is put as "0" on every row in this
            // class.
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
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
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(1).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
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
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(1).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
            linearLayout3.setVisibility(View.VISIBLE);
            textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
            linearLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(2).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
            linearLayout4.setVisibility(View.GONE);

        } else {
            linearLayout1.setVisibility(View.VISIBLE);
            textView1.setText(StringUnicode.unicodeToString(list1.get(0).getTitle()));
            linearLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(0).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
            linearLayout2.setVisibility(View.VISIBLE);
            textView2.setText(StringUnicode.unicodeToString(list1.get(1).getTitle()));
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(1).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
            linearLayout3.setVisibility(View.VISIBLE);
            textView3.setText(StringUnicode.unicodeToString(list1.get(2).getTitle()));
            linearLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(2).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
            linearLayout4.setVisibility(View.VISIBLE);
            textView4.setText(StringUnicode.unicodeToString(list1.get(3).getTitle()));
            linearLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list1.get(3).getId());
                    bundle.putString("xiaoxi", "0");
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));
                }
            });
        }
    }

    /**
     * Static form of a row tap: it opens the detail fragment for any id with xiaoxi "0" and needs
     * no instance.
     */
    public static void xianqing(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("xiaoxi", "0");
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));

    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so analytics records the span this page is shown;
        // the page name must match in both.
        MobclickAgent.onPageEnd("孕妈圈");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("孕妈圈");
    }

    /**
     * Routes pull-to-refresh and load-more to the child tab on screen and installs the classic
     * header and footer. It must run after the view is bound.
     */
    private void initList() {
        //设置刷新监听器
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Tab 0 is allPostsFragment, matching the order the fragments were added; any
                // other index goes to essencePostsFragment.
                if (0 == viewPager.getCurrentItem()) {
                    allPostsFragment.loadMore();
                } else {
                    essencePostsFragment.loadMorePosts();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (0 == viewPager.getCurrentItem()) {
                    allPostsFragment.refresh();
                } else {
                    essencePostsFragment.refreshPosts();
                }
                // A refresh also reloads the pinned rows; load-more does not.
                presenter.zhiding();
            }
        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }


    /**
     * Gives the banner one image per entry and decides what a tap opens from the entry's type and
     * addPhone values and the login state.
     */
    private void initBanner(final List<PregnantMotherLunBoEntity> list) {
        List<String> list2 = new ArrayList<>();
        // Paths keep the list's order, so banner position i refers to list.get(i) in the click
        // handler.
        for (int i = 0; i < list.size(); i++) {
            list2.add(list.get(i).getPath());
        }


        banner.setImages(list2).setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loads each path as a centre-cropped bitmap and caches both the source and the
                // resized result on disk.
                Glide.with(context)
                        .load(path)
                        .asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position, View view) {
                // Type "0" opens getFwimage in the in-app browser with "/" plus the user name
                // appended when logged in, otherwise "/0". For a path P, a guest gets P/0.
                if (list.get(position).getType().equals("0")) {
                    if (SharedUtil.getLoginFlag(_mActivity)) {
                        startBrowserFragment(1, list.get(position).getFwimage() + "/" + SharedUtil.getUserName(_mActivity), "详情", "1");
                    } else {
                        startBrowserFragment(1, list.get(position).getFwimage() + "/" + "0", "详情", "1");
                    }
                } else if (list.get(position).getType().equals("1")) {
                    // Type "1" opens the detail fragment by report id; unlike the pinned rows, no
                    // xiaoxi key is put.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getReportId());
                    EventBus.getDefault().post(new StartBrotherEvent(XiangQingFragment.newInstance(bundle)));

                } else {
                    // Any other type needs login. addPhone "0" opens getAccessPath as it is, and
                    // "1" appends the user name and then "/1". Any other addPhone value opens
                    // nothing.
                    if (SharedUtil.getLoginFlag(_mActivity)) {
                        if ("0".equals(list.get(position).getAddPhone())) {
                            startBrowserFragment(1, list.get(position).getAccessPath(), "详情", "1");
                        } else if ("1".equals(list.get(position).getAddPhone())) {
                            startBrowserFragment(1, list.get(position).getAccessPath() + SharedUtil.getUserName(_mActivity) + "/" + "1", "详情", "1");

                        }
                    } else {

                        CheckLoginAndBindCard.reLogin();
                    }
                }
            }
        }).setIndicatorGravity(6).start();
        banner.setDelayTime(4000);
    }


    @OnClick(R.id.group_faTie)
    public void fatie() {
        // Posting requires login. The fixed menuId string is handed to FaTieFragment as it is.
        if (SharedUtil.getLoginFlag(_mActivity)) {
            Bundle bundle = new Bundle();
            bundle.putString("menuId", "e728fde15d39499e836c9dff4c298b3b");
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
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void emptyNotice(int strRid) {
        // Resolves the string resource to text and reports it the same way as a failed request.
        requestFailure(getString(strRid));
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
    public void lunboSuccess(PregnantMotherLunBoEntity pregnantMotherLunBoEntity) {
        // A reply whose getSuccess is false leaves the banner as it was.
        if (pregnantMotherLunBoEntity.getSuccess()) {
            initBanner(pregnantMotherLunBoEntity.getData().getSelectLbImage());
        }
    }

    @Override
    public void zhidingSuccess(CircleNewEntity circleNewEntity) {
        // Only a successful reply replaces list1, and the rows are then redrawn from the new list.
        if (circleNewEntity.getSuccess()) {
            list1 = circleNewEntity.getData().getBoyMomList();
            zhidingtext();
        }
    }
}
