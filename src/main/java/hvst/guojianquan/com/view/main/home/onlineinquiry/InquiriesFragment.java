/*
 * Shows the details of one online inquiry. Based on the "flag" argument, it picks the question id
 * and asks the presenter to load it. On success the response is flattened into display rows and
 * handed to an InquiriesAdapter, and the follow-up button is shown or hidden from the question
 * status. The follow-up button opens PutQuestionsFragment through a StartBrotherEvent. Leaving the
 * screen stops the presenter and, for some flags, posts an event back to the caller. The EventBus
 * registration made in onCreateView is undone in onDestroyView.
 */
package hvst.guojianquan.com.view.main.home.onlineinquiry;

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

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.InquiriesAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.ProblemInfoContract;
import hvst.guojianquan.com.event.CaiNaEvent;
import hvst.guojianquan.com.event.FanHuiSyEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.event.YiDuEvent;
import hvst.guojianquan.com.presenter.ProblemInfoPresenter;
import hvst.guojianquan.com.request.ProblemInfoRequest;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.view.main.MainFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问题详情
 */
public class InquiriesFragment extends BaseFragment implements ProblemInfoContract.View {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;

    private int totalPages;
    private int total;
    private int page;
    /**
     * Copy of the fragment arguments; stays null when the fragment was created without arguments.
     */
    private Bundle bundle;

    /**
     * "0" means the "entity" argument is an AskDoctorEntity and "1" means it is a
     * ConsultationEntity; any other value means the id comes from the "wdid" string.
     */
    private String flag;
    private ProblemInfoContract.Presenter presenter;
    /**
     * Set from the arguments when flag is "0", then replaced by the server response in
     * probleminfoSuccess. zhuiwen reads it for flags "0", "2" and "3".
     */
    private AskDoctorEntity entity2;
    /**
     * Only filled when flag is "1"; zhuiwen and the id lookup read it only in that case.
     */
    private ConsultationEntity entity1;


    public InquiriesFragment() {
    }

    public static InquiriesFragment newInstance(Bundle bundle) {
        InquiriesFragment fragment = new InquiriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bundle = getArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before titleTv, mToolbar and the other bound views are touched
        // below.
        View view = inflater.inflate(R.layout.fragment_inquiries, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText("问题详情");
        // Registered here and unregistered in onDestroyView, so each created view registers
        // exactly once.
        EventBus.getDefault().register(this);
        // The presenter is handed this fragment as its contract view, so results come back through
        // the View callbacks implemented below.
        presenter = new ProblemInfoPresenter(new ProblemInfoRequest(this, _mActivity), this);

        // Example: flag "0" requests the id of the first data item of the passed entity. Flag "1"
        // requests the consultation's own id. Flag "2" or "3" requests the "wdid" string.
        flag = bundle.getString("flag");
        if (flag.equals("0")) {
            entity2 = (AskDoctorEntity) bundle.getSerializable("entity");
            presenter.probleminfo(entity2.getData().get(0).getId());
        } else if (flag.equals("1")) {
            entity1 = (ConsultationEntity) bundle.getSerializable("entity");
            presenter.probleminfo(entity1.getId());
        } else {
            presenter.probleminfo(bundle.getString("wdid"));
        }
        // Runs after the request is started; the list gets its adapter only later, when
        // showOnlineCollectionList runs.
        initList();

        return view;
    }

    /**
     * 组装列表：主问题及首条回答、其余回答、追问及其回答
     *
     * @param askDoctorEntity
     */
    private void sublist(AskDoctorEntity askDoctorEntity) {
        // Rows are gathered into three separate lists: the main row, the extra answers and the
        // follow-ups. They are joined at the end so this section order always holds.
        List<AskDoctorEntity> entityList = new ArrayList<>();
        List<AskDoctorEntity> entityList2 = new ArrayList<>();
        List<AskDoctorEntity> entityList3 = new ArrayList<>();


        // The first row carries the main question through the Z-prefixed setters. The question's
        // getImagePath goes into TouxiangimagePath, while its attachments go into ImagePaths.
        AskDoctorEntity entityZ = new AskDoctorEntity();
        entityZ.setZproblemContent(askDoctorEntity.getData().get(0).getProblemContent());
        entityZ.setZproblemTime(askDoctorEntity.getData().get(0).getProblemTime());
        entityZ.setImagePaths(askDoctorEntity.getData().get(0).getImagePaths());
        entityZ.setNickName(askDoctorEntity.getData().get(0).getNickName());
        entityZ.setDoctorName(askDoctorEntity.getData().get(0).getDoctorName());
        entityZ.setDepartmentName(askDoctorEntity.getData().get(0).getDepartmentName());
        entityZ.setBusinessName(askDoctorEntity.getData().get(0).getBusinessName());
        entityZ.setHospitalName(askDoctorEntity.getData().get(0).getHospitalName());

        entityZ.setTouxiangimagePath(askDoctorEntity.getData().get(0).getImagePath());
        entityZ.setDoctorImage(askDoctorEntity.getData().get(0).getDoctorImage());
        // A question with no answers still produces its first row, just without answer text or
        // time.
        if (askDoctorEntity.getData().get(0).getAnswerList().size() > 0) {
            entityZ.setZanswerText(askDoctorEntity.getData().get(0).getAnswerList().get(0).getAnswerText());
            entityZ.setZanswerTime(askDoctorEntity.getData().get(0).getAnswerList().get(0).getAnswerTime());
        }
        entityList.add(entityZ);
        // Starts at 1 because answer 0 is already merged into the first row.
        for (int i = 1; i < askDoctorEntity.getData().get(0).getAnswerList().size(); i++) {
            AskDoctorEntity entity = new AskDoctorEntity();
            entity.setAnswerText(askDoctorEntity.getData().get(0).getAnswerList().get(i).getAnswerText());
            entity.setAnswerTime(askDoctorEntity.getData().get(0).getAnswerList().get(i).getAnswerTime());
            entityList2.add(entity);
        }

        // 追问内容只在其第一条回答上显示
        int xulie = 999;
        for (int p = 0; p < askDoctorEntity.getData().get(0).getSubProblemList().size(); p++) {
            // A follow-up with no answers still gets one row holding only its content, time and
            // images.
            if (askDoctorEntity.getData().get(0).getSubProblemList().get(p).getAnswerList().size() == 0) {
                AskDoctorEntity entity = new AskDoctorEntity();
                entity.setZuiproblemContent(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getProblemContent());
                entity.setZuiproblemTime(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getProblemTime());
                entity.setImagePaths(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getImagePaths());
                entityList3.add(entity);
            } else {
                for (int y = 0; y < askDoctorEntity.getData().get(0).getSubProblemList().get(p).getAnswerList().size(); y++) {

                    AskDoctorEntity entity = new AskDoctorEntity();
                    // Example: follow-up 1 with answers B0 and B1 gives a row with its text plus
                    // B0, then a row with B1 only.
                    if (xulie != p) {
                        entity.setZuiproblemContent(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getProblemContent());
                        entity.setZuiproblemTime(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getProblemTime());
                        entity.setImagePaths(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getImagePaths());
                    }

                    entity.setAnswerText(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getAnswerList().get(y).getAnswerText());
                    entity.setAnswerTime(askDoctorEntity.getData().get(0).getSubProblemList().get(p).getAnswerList().get(y).getAnswerTime());
                    entityList3.add(entity);
                    xulie = p;

                }
            }

        }

        // Final order, e.g. main question with A0, A1, A2, follow-up 0 with no answer, follow-up 1
        // with B0, then B1, which makes six rows.
        entityList.addAll(entityList2);

        entityList.addAll(entityList3);


        showOnlineCollectionList(entityList);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied each time the fragment becomes visible, so the dark status-bar font comes back
        // after other screens change it.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFanHuiSyEvent(FanHuiSyEvent event) {
        // Pops every fragment above MainFragment and keeps MainFragment itself.
        popTo(MainFragment.class, false);
    }


    @OnClick(R.id.imageView1)
    public void zhuiwen() {
        Bundle bundle2 = new Bundle();
        // The bundle always carries "cx" = "1". For a flag outside 0 to 3 it carries nothing else.
        bundle2.putString("cx", "1");
        if (flag.equals("0") || flag.equals("2") || flag.equals("3")) {
            // For flags "2" and "3", entity2 exists only after probleminfoSuccess has stored the
            // response.
            bundle2.putString("doctorId", entity2.getData().get(0).getDoctorId());
            bundle2.putString("parentId", entity2.getData().get(0).getId());
        } else if (flag.equals("1")) {
            bundle2.putString("doctorId", entity1.getDoctorId());
            bundle2.putString("parentId", entity1.getId());
        }
        // The fragment is posted as an event rather than started here; a subscriber of
        // StartBrotherEvent starts it.
        EventBus.getDefault().post(new StartBrotherEvent(PutQuestionsFragment.newInstance(bundle2)));
    }

    /**
     * 初始化recyclerView
     */
    private void initList() {
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        //设置分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.fengexian));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Nested scrolling is off, so the list scrolls with the SmartRefreshLayout rather than
        // independently.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        swipeRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The first load-more gesture finishes at once and switches load-more off for
                // good. Nothing is paged here.
                refreshlayout.setEnableLoadmore(false);
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Likewise, the first pull-to-refresh ends immediately and disables refresh; the
                // data is loaded only once in onCreateView.
                refreshlayout.setEnableRefresh(false);
                refreshlayout.finishRefresh();
            }
        });
        swipeRefresh.setRefreshHeader(new ClassicsHeader(_mActivity));
        swipeRefresh.setRefreshFooter(new ClassicsFooter(_mActivity));
    }

    public void showOnlineCollectionList(List<AskDoctorEntity> list) {
        // When the activity is finishing, the list is left untouched.
        if (_mActivity.isFinishing()) {
            return;
        } else {
            // Any running load-more or refresh animation is ended before the rows are shown.
            if (swipeRefresh.isLoading()) {
                swipeRefresh.finishLoadmore();
            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.finishRefresh();
            }
            // Each call builds a new adapter with the full list instead of updating the old one.
            recyclerView.setAdapter(new InquiriesAdapter(_mActivity, list));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.back)
    public void back() {
        // The presenter is stopped before leaving so a pending request does not report back to a
        // popped fragment.
        presenter.stop();
        // Flag "2" tells the caller the item was read via YiDuEvent("0"); flag "1" sends
        // CaiNaEvent("0"); other flags just pop. The events are posted after pop.
        if (flag.equals("2")) {
            pop();
            EventBus.getDefault().post(new YiDuEvent("0"));//已读
        } else if (flag.equals("1")) {
            pop();
            EventBus.getDefault().post(new CaiNaEvent("0"));//采纳

        } else {
            pop();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Same steps as the back button. Returning true marks the back press as handled here.
        presenter.stop();
        if (flag.equals("2")) {
            pop();
            EventBus.getDefault().post(new YiDuEvent("0"));//已读
        } else if (flag.equals("1")) {
            pop();
            EventBus.getDefault().post(new CaiNaEvent("0"));//采纳

        } else {
            pop();
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop comes before destroy, matching the order used on the back paths.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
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
    public void probleminfoSuccess(AskDoctorEntity askDoctorEntity) {
        // A reply marked unsuccessful shows its message through requestFailure and leaves the list
        // and entity2 unchanged.
        if (askDoctorEntity.getSuccess()) {
            sublist(askDoctorEntity);
            // Status "1" hides the follow-up button; every other status shows it.
            if (askDoctorEntity.getData().get(0).getStatus().equals("1")) {//当status=1的时候不能追问
                imageView1.setVisibility(View.GONE);
            } else {
                imageView1.setVisibility(View.VISIBLE);
            }

            // Stored after the rows are built, so later follow-ups use the server's doctorId and
            // id.
            entity2 = askDoctorEntity;
        } else {
            requestFailure(askDoctorEntity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int value) {
        // The value is a string resource id, turned into text before it is shown as a failure.
        requestFailure(getString(value));
    }

}
