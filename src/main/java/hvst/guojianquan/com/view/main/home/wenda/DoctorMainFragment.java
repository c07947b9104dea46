/*
 * Shows a doctor's profile and a paged list loaded for the doctorId in the fragment arguments, and
 * lets the user ask that doctor a question. onCreate keeps the arguments, onCreateView builds two
 * presenters and sets up the list, and onEnterAnimationEnd requests page 1. doctormainSuccess
 * fills the header views, advances page and passes rows to showOnlineCollectionList, which
 * creates, replaces or extends the adapter's list. Pull to refresh and load more reuse the same
 * request through the page field. button1 sends a check through the second presenter, and
 * WenDaJiaoYanSuccess either opens the question screen via EventBus or shows the returned point
 * text.
 */
package hvst.guojianquan.com.view.main.home.wenda;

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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.DoctorMainAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.DoctorMainContract;
import hvst.guojianquan.com.contract.WenDaJiaoYanContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.DoctorMainPresenter;
import hvst.guojianquan.com.presenter.WenDaJiaoYanPresenter;
import hvst.guojianquan.com.request.DoctorMainRequest;
import hvst.guojianquan.com.request.WenDaJiaoYanRequest;
import hvst.guojianquan.com.request.entity.DoctorMainEntity;
import hvst.guojianquan.com.request.entity.WenDaJiaoYanEntity;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.NoticeDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 医生主页
 */
public class DoctorMainFragment extends BaseFragment implements DoctorMainContract.View,WenDaJiaoYanContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.imageView1)
    CircleImageView imageView1;
    private DoctorMainAdapter adapter;
    /**
     * Next page number to send on load more; starts at 1, is reset to 1 on refresh and is advanced
     * only in doctormainSuccess.
     */
    private int page = 1;

    private DoctorMainContract.Presenter presenter;
    private WenDaJiaoYanContract.Presenter presenter1;
    /**
     * Every request reads doctorId from this bundle, so newInstance must be given arguments
     * holding doctorId.
     */
    private Bundle bundle;

    public static DoctorMainFragment newInstance(Bundle args) {

        DoctorMainFragment fragment = new DoctorMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bundle = getArguments();

    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.doctormain, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("主页");

        presenter = new DoctorMainPresenter(new DoctorMainRequest(this, _mActivity),this);
        presenter1 = new WenDaJiaoYanPresenter(new WenDaJiaoYanRequest(this, _mActivity), this);


        bundle.getString("doctorId");

        initList();

        return inflate;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The first load waits for the enter transition to finish; its response creates the
        // adapter.
        presenter.doctormain(bundle.getString("doctorId"), "1");
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity,
                DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // Both gestures call the same endpoint: load more sends the current page, while refresh
        // sends 1, re-enables load more that an earlier response may have turned off, and resets
        // page.
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                String strPage = Integer.toString(page);
                presenter.doctormain(bundle.getString("doctorId"), strPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.doctormain(bundle.getString("doctorId"), "1");

                swipeRefresh.setEnableLoadmore(true);

                page = 1;
            }
        });

        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<DoctorMainEntity> list) {
        if (_mActivity.isFinishing()) {
            return;
        }
        // After the first response, a refresh replaces the list and a load more appends to it; a
        // response arriving in neither state leaves the list as it was.
        if (adapter == null) {
            adapter = new DoctorMainAdapter(_mActivity, list);
            recyclerView.setAdapter(adapter);
        } else {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
                adapter.getList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
    }

    @OnClick(R.id.button1)
    public void button1(){

        final HashMap<String, String> params = new HashMap<>();

        params.put("doctorId", bundle.getString("doctorId"));
        params.put("userId", SharedUtil.getID(_mActivity));
        // department is whatever doctormainSuccess last put in textView2, so a tap before the
        // profile loads sends the layout's own text.
        params.put("department", textView2.getText().toString());

        presenter1.WenDaJiaoYan(params);

    }

    @OnClick({R.id.left_tv})
    public void back() {
        // Only the profile presenter is stopped, here and on the back key; returning true consumes
        // the back press.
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
    public void requestFailure(String message) {
        super.requestFailure(message);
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
    public void WenDaJiaoYanSuccess(WenDaJiaoYanEntity entity) {

        if (entity.getSuccess()) {
            // When type is true, a dialog shows point and its OK button opens TiWenFragment for
            // the same doctor; when false, point is reported as a failure.
            if (entity.getData().getType() == true){

                NoticeDialog dialog = new NoticeDialog();
                dialog.setOnClickListenerOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        // The new Bundle carries only doctorId; DoctorMainFragment.this.bundle is
                        // needed because this local name hides the field.
                        Bundle bundle = new Bundle();
                        bundle.putString("doctorId", DoctorMainFragment.this.bundle.getString("doctorId"));

                        EventBus.getDefault().post(new StartBrotherEvent(TiWenFragment.newInstance(bundle)));

                    }
                });
                dialog.showNoticeDialog(_mActivity, "温馨提示", entity.getData().getPoint());
                dialog.okBtnsetText("确定");

            }else {
                requestFailure(entity.getData().getPoint());
            }

        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void doctormainSuccess(DoctorMainEntity entity) {
        if (entity.getSuccess()) {

            // An empty list skips the paging check, so load more keeps its previous state.
            if (entity.getData().getList().size() > 0) {

                // The total item count is read from the zs field of the first row; pages hold 10
                // items.
                int totalCount = entity.getData().getList().get(0).getZs();

                if (totalCount < 10) {
                    swipeRefresh.setEnableLoadmore(false);
                } else  {
                    // Zero-based index of the last page: 25 items give 2, so page goes 1 to 2,
                    // then 2 to 3, and the response for page 3 turns load more off; exactly 10
                    // items give 0, so the first response turns it off.
                    int pageFinally = (totalCount - 1) / 10;
                    if (page <= pageFinally) {
                        page = page + 1;
                    } else {
                        swipeRefresh.setEnableLoadmore(false);
                    }
                }

            }

            showOnlineCollectionList(entity.getData().getList());

            textView1.setText(entity.getData().getDoctorName());
            textView2.setText(entity.getData().getDepartment());
            textView3.setText(entity.getData().getPositional());
            textView4.setText(entity.getData().getRemark());

            // The same default image shows while loading, on error and when the path is null.
            Glide.with(_mActivity).load(entity.getData().getImagePath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.yishengmorentu).placeholder(R.mipmap.yishengmorentu).fallback(R.mipmap.yishengmorentu).fitCenter().into(imageView1);

        } else {
            // Ends any running refresh or load-more animation so the layout does not stay busy,
            // then reports the message.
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
    public void emptyNotice(int noticeResId) {
        // Turns the resource id into text and reports it through the same path as any failure.
        requestFailure(getString(noticeResId));
    }
}
