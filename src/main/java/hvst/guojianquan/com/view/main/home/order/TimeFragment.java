/*
 * Lists the bookable visit times for one doctor. After the enter animation, the presenter fetches
 * visits for the "docId", "time" and "hosId" arguments. On success, the fee and department name
 * are written into the same args bundle under "orderMoney" and "dept". A TimeAdapter is then built
 * from the list, the fee and that bundle. Only the first successful answer builds the adapter.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.TimeAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.TimeContract;
import hvst.guojianquan.com.presenter.TimePresenter;
import hvst.guojianquan.com.request.TimeRequest;
import hvst.guojianquan.com.request.entity.TimeEntity;

import java.util.List;

public class TimeFragment extends BaseFragment implements TimeContract.View {
    /**
     * Set in onCreate from the fragment arguments. It is also changed by getNewDoctorVisitSuccess
     * before being given to the adapter.
     */
    private Bundle args;
    /**
     * Copied from "firstMoney" in onCreateView. It is later passed both into args and to the
     * adapter.
     */
    private String Money;
    private String DEPT_NAME;
    private TimePresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TimeAdapter adapter;

    public TimeFragment() {
        // Required empty public constructor
    }

    public static TimeFragment newInstance(Bundle bundle) {
        TimeFragment fragment = new TimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new TimePresenter(new TimeRequest(this, _mActivity), this);
        // Read here rather than in onCreate, though both run before the visit request starts.
        Money = args.getString("firstMoney");
        DEPT_NAME = args.getString("DEPT_NAME");
        initList();
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.getNewDoctorVisit(args.getString("docId"), args.getString("time"),args.getString("hosId"));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(false)  //状态栏字体为亮色
                .init();
    }

    @OnClick(R.id.imgb_back)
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

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Nested scrolling is turned off and the fixed-size hint is false, because the row count
        // depends on the answer.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void getNewDoctorVisitSuccess(TimeEntity mList) {
        // These keys are the ones OrderSubmitInfoFragment reads for its fee and department lines.
        // They are written before Listset, so the bundle handed to the adapter already holds them.
        args.putString("orderMoney",Money);
        args.putString("dept",DEPT_NAME);
        Listset(mList.getData());
    }

    public void Listset(List<TimeEntity> mList) {
        // A screen that is closing gets no adapter.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The adapter is built only when none exists yet. A later answer does not replace the
        // list.
        if (adapter == null) {
            adapter = new TimeAdapter(_mActivity, mList, Money, args);
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void requestFailure(String string) {
        super.requestFailure(string);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }
}
