/*
 * Lists history entries for the "tzglId" argument in a vertical RecyclerView. The list is set up
 * when the view is created, and the request is sent after the enter animation. A successful,
 * non-empty response installs a fresh LiShiZhouBaoAdapter. Server failures and empty notices from
 * the presenter are both shown through requestFailure.
 */
package hvst.guojianquan.com.view.main.home.tizhongguanli;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.LiShiZhouBaoAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LiShiZhouBaoContract;
import hvst.guojianquan.com.presenter.LiShiZhouBaoPresenter;
import hvst.guojianquan.com.request.LiShiZhouBaoRequest;
import hvst.guojianquan.com.request.entity.LiShiZhouBaoEntity;

import java.util.HashMap;
import java.util.List;

public class LiShiZhouBaoFragment extends BaseFragment implements LiShiZhouBaoContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LiShiZhouBaoPresenter presenter;
    /**
     * Arguments cached in onCreate and read without a null check when the request is built.
     */
    private Bundle bundle;

    public static LiShiZhouBaoFragment newInstance(Bundle args) {
        LiShiZhouBaoFragment fragment = new LiShiZhouBaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tizhongguanlilishizhoubao, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        titleTv.setText("历史周报");

        this.presenter = new LiShiZhouBaoPresenter(new LiShiZhouBaoRequest(this, _mActivity), this);
        // Runs after ButterKnife.bind, because it uses the bound recyclerView.
        initList();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("产检历史记录");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("产检历史记录");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .init();
    }

    /**
     * The request carries userId, tzglId and lastMenstrual.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedUtil.getID(_mActivity));
        map.put("tzglId", bundle.getString("tzglId"));
        map.put("lastMenstrual", SharedUtil.getLastmenstrual(_mActivity));
        presenter.LiShiZhouBao(map);
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // With nested scrolling off, scroll gestures go to the RecyclerView alone and are not
        // passed up to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Every call installs a new adapter over the given list. The call is skipped when the host
     * activity is finishing.
     */
    public void Listset(List<LiShiZhouBaoEntity> dataList) {
        if (_mActivity.isFinishing()) {
            return;
        }
        recyclerView.setAdapter(new LiShiZhouBaoAdapter(_mActivity, dataList));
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
    public void requestFailure(String s) {
        super.requestFailure(s);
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
    public void LiShiZhouBaoSuccess(LiShiZhouBaoEntity liShiZhouBaoEntity) {
        if (liShiZhouBaoEntity.getSuccess()) {
            // A null or empty list returns quietly: no adapter is set and no message is shown.
            if (liShiZhouBaoEntity.getData().getList() == null || liShiZhouBaoEntity.getData().getList().size() <= 0) {
                return;
            }
            Listset(liShiZhouBaoEntity.getData().getList());
        } else {
            // An unsuccessful response shows the server's message through the shared failure
            // display.
            requestFailure(liShiZhouBaoEntity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int id) {
        requestFailure(getString(id));
    }
}
