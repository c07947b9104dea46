/*
 * Loads and shows registration orders for the card number held in SharedUtil. onCreateView binds
 * the views, builds a modal progress dialog and sets up the list. onResume creates the presenter
 * and starts Umeng page tracking. Loads run when the enter animation ends and each time the
 * fragment is shown again. The presenter reports back through showProgressDialog,
 * dismissProgressDialog and guahaodingdanSuccess. guahaodingdanSuccess switches between the line1
 * container, which holds the list, and the line2 container, which is the empty state. The
 * presenter is stopped on both back paths and is stopped and destroyed in onDestroy.
 */
package hvst.guojianquan.com.view.main.personal.guahaodingdan;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.GuaHaoDingDanAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.GuaHaoDingDanContract;
import hvst.guojianquan.com.presenter.GuaHaoDingDanPresenter;
import hvst.guojianquan.com.request.GuaHaoDingDanRequest;
import hvst.guojianquan.com.request.entity.GuaHaoDingDanEntity;

import java.util.List;

/**
 * 挂号订单
 */
public class GuaHaoDingDanFragment extends BaseFragment implements GuaHaoDingDanContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    private GuaHaoDingDanContract.Presenter presenter;
    /**
     * The progress dialog that the presenter's show and dismiss callbacks act on. It is assigned
     * in onCreateView.
     */
    protected Dialog dia;

    public static GuaHaoDingDanFragment newInstance() {
        return new GuaHaoDingDanFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause under the same page name. The two names
        // must match for Umeng to pair them.
        MobclickAgent.onPageStart("挂号订单"); //统计页面
        // The presenter is built on the first resume and kept for later ones. Later loads,
        // both back paths and onDestroy use it.
        if (presenter == null) {
            presenter = new GuaHaoDingDanPresenter(new GuaHaoDingDanRequest(this, _mActivity), this);
        }
    }

    /**
     * 再次显示时,刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A reload happens only on the change to shown. Hiding the fragment does nothing.
        if (!hidden) {
            // The card number is read from shared storage on every load, so a card changed
            // elsewhere is used by the next request.
            String cardNo = hvst.guojianquan.com.comm.SharedUtil.getCardNo(_mActivity);
            presenter.guahaodingdan(cardNo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("挂号订单");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guahaodingdan, container, false);
        unbinder = ButterKnife.bind(this, view);

        //绑定状态栏
        ImmersionBar.setTitleBar(getActivity(), mToolbar);

        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            // Touches outside the dialog do not close it, so it stays up until
            // dismissProgressDialog runs.
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }


        initList();
        titleTv.setText("挂号订单");

        return view;
    }

    /**
     * 动画结束后回调
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // This first load waits for the enter animation to finish. It uses the presenter created
        // in onResume.
        String cardNo = hvst.guojianquan.com.comm.SharedUtil.getCardNo(_mActivity);
        presenter.guahaodingdan(cardNo);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(_mActivity,
                DividerItemDecoration.VERTICAL);
        // The default divider drawable is replaced with R.drawable.fengexian.
        Drawable dra = ContextCompat.getDrawable(_mActivity, R.drawable.fengexian);
        dividerItemDecoration.setDrawable(dra);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }


    public void Listset(List<GuaHaoDingDanEntity> list) {

        // Each load installs a new adapter over the returned list, replacing any earlier rows.
        recyclerView.setAdapter(new GuaHaoDingDanAdapter(_mActivity, list));

    }


    @OnClick(R.id.left_tv)
    public void back() {
        // The presenter is stopped before the pop. onBackPressedSupport follows the same order.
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
        // stop runs before destroy. This is the only place the presenter is destroyed.
        presenter.stop();
        presenter.destroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
    }

    @Override
    public void showProgressDialog() {
        dia.show();
    }

    @Override
    public void dismissProgressDialog() {
        dia.dismiss();
    }

    @Override
    public void guahaodingdanSuccess(GuaHaoDingDanEntity guaHaoDingDanEntity) {
        // A failed response and a successful but empty one look the same on screen: line1 hidden
        // and line2 shown. For example, a success with a data size of 0 hides line1 and shows
        // line2. A size of 3 shows line1 and builds three rows.
        if (guaHaoDingDanEntity.getSuccess()) {
            if (guaHaoDingDanEntity.getData().size() == 0) {
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
            } else {
                line2.setVisibility(View.GONE);
                line1.setVisibility(View.VISIBLE);
                Listset(guaHaoDingDanEntity.getData());
            }
        } else {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void emptyNotice(int notRecord) {
        // notRecord is a string resource id. It is resolved to text and passed to requestFailure.
        requestFailure(getString(notRecord));
    }


}
