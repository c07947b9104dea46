/*
 * Shows a banner of images and a paged list of job postings, with pull-to-refresh and load-more.
 * Both requests start after the entry animation ends: page "1" of the list and the banner data.
 * The presenter answers through gohomeworkSuccess and broadcastSuccess. On the first response the
 * list adapter is created. Later responses either replace its contents after a refresh or append
 * to them after a load-more, depending on which refresh-layout state is active. The fields page
 * and totalPages, taken from each successful response, decide the next page number and whether
 * load-more stays enabled.
 */
package hvst.guojianquan.com.view.main.home.gohometowork;

import android.content.Context;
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
import hvst.guojianquan.com.adapter.RecruitPositionAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.GoHomeWorkContract;
import hvst.guojianquan.com.presenter.GoHomeWorkPresenter;
import hvst.guojianquan.com.request.GoHomeWorkRequest;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.RecruitPositionEntity;

import java.util.ArrayList;
import java.util.List;

public class GoHomeWorkFragment extends BaseFragment implements GoHomeWorkContract.View {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Copied from the latest successful list response; page is the last page loaded and is the
     * base for the next load-more request.
     */
    private int page, total, totalPages;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;
    private GoHomeWorkContract.Presenter presenter;
    private RecruitPositionAdapter adapter;

    public static GoHomeWorkFragment newInstance() {
        Bundle args = new Bundle();
        GoHomeWorkFragment fragment = new GoHomeWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit_position, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_371));
        // The presenter must exist before onEnterAnimationEnd and the refresh listeners fire,
        // since both call it directly.
        presenter = new GoHomeWorkPresenter(new GoHomeWorkRequest(this, _mActivity), this);
        initList();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name so the analytics library
        // can measure time spent on this screen.
        MobclickAgent.onPageEnd("回家上班");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("回家上班");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Requests are deferred until the entry animation finishes; the list starts from page "1",
        // as a pull-to-refresh does.
        presenter.gohomework("1");
        presenter.broadcast();
    }

    private void initBanner(List<HomeBannerEntity> data) {
        // The banner takes only the image path of each entity, in the same order as the data.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getPath());
        }
        banner.setImages(list).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {

                // Each banner slot loads its path through Glide as a center-cropped bitmap,
                // caching both the source and the resized result on disk.
                Glide.with(context)
                        .load(path)
                        .asBitmap()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);


            }
        }).setIndicatorGravity(6).start();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                _mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(itemDecoration);
        // Turning off nested scrolling lets the list scroll as one piece with the surrounding
        // layout instead of scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one loaded; with page 2 stored, the request is
                // for "3".
                String pageno = Integer.toString(page + 1);
                presenter.gohomework(pageno);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page "1"; the adapter later replaces its list
                // instead of appending.
                presenter.gohomework("1");
            }
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(_mActivity);
        swipeRefresh.setRefreshHeader(classicsHeader);
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    //将数据展示
    public void showOnlineCollectionList(List<RecruitPositionEntity> items) {
        // A response that arrives while the activity is closing is dropped so no views are
        // touched.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first response only creates the adapter, and the refresh and load-more states are
        // not checked on this path.
        if (adapter == null) {
            adapter = new RecruitPositionAdapter(_mActivity, items);
            recyclerView.setAdapter(adapter);
        } else {
            // After a pull-to-refresh, the new page replaces the whole list.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(items);
                adapter.notifyDataSetChanged();
            }
            // After a load-more, the new items are added to the end of the adapter's current list.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                // If neither a refresh nor a load-more is in progress, a response after the first
                // one changes nothing in the list.
                adapter.getList().addAll(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String info) {
        super.requestFailure(info);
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
    public void emptyNotice(int resId) {
        requestFailure(getString(resId));
    }

    @Override
    public void gohomeworkSuccess(RecruitPositionEntity entity) {
        // The list is shown before page and totalPages are updated from the same response; the
        // load-more switch below uses the new values.
        if (entity.getSuccess()) {
            showOnlineCollectionList(entity.getData().getList());
            total = entity.getData().getTotal();
            totalPages = entity.getData().getTotalPages();
            page = entity.getData().getPage();
            // Load-more stays enabled only while pages remain: page 2 of 3 keeps it on, page 3 of
            // 3 turns it off.
            if (page < totalPages) {
                swipeRefresh.setEnableLoadmore(true);
            } else {
                swipeRefresh.setEnableLoadmore(false);
            }
        } else {
            // On a failed response the spinner that is showing is stopped, so the layout does not
            // stay stuck refreshing or loading.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
            }
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void broadcastSuccess(List<HomeBannerEntity> data) {
        // A null or empty banner list leaves the banner unset instead of starting it with no
        // images.
        if (data != null && data.size() > 0) {
            initBanner(data);
        }

    }
}
