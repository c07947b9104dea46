/*
 * Shows the TiJian report list on its own screen for the card number stored through SharedUtil
 * rather than from fragment arguments. onCreateView binds the views, creates the presenter and
 * sets up the RecyclerView. onEnterAnimationEnd sends the request, and tijianSuccess either fills
 * the list or shows text1.
 */
package hvst.guojianquan.com.view.main.home.checkresult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.TiJianAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.TiJianBaoGaoContract;
import hvst.guojianquan.com.presenter.TiJianPresenter;
import hvst.guojianquan.com.request.TiJianRequest;
import hvst.guojianquan.com.request.entity.TiJianEntity;

import java.util.List;

public class TiJianBaoGaoFragment extends BaseFragment implements TiJianBaoGaoContract.View {

    private TiJianBaoGaoContract.Presenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.text1)
    TextView text1;

    private Boolean cxflag = true;

    public static TiJianBaoGaoFragment newInstance() {
        return new TiJianBaoGaoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_result_tijianbaogao, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The presenter reports back through this fragment's TiJianBaoGaoContract.View callbacks.
        presenter = new TiJianPresenter(new TiJianRequest(this, _mActivity), this);

        initList();


        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The card number comes from SharedUtil's stored value, so this screen needs no arguments.
        presenter.tijian(SharedUtil.getCardNo(_mActivity));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    private void initList() {
        // With nested scrolling off and no fixed size set, the list grows with its content inside
        // the parent layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                _mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Replaces the whole adapter on each reply rather than updating rows.
     */
    public void Listset(List<TiJianEntity> patient) {
        TiJianAdapter adapter = new TiJianAdapter(_mActivity, patient);
        recyclerView.setAdapter(adapter);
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
     * Overridden with an empty body, so the base class handling of failure messages does not run
     * for this screen.
     */
    @Override
    public void requestFailure(String msg) {

    }

    @Override
    public void tijianSuccess(TiJianEntity entity) {
        // A successful reply shows the list and hides text1, and a failed reply does the opposite;
        // failures are not passed to requestFailure.
        if (entity.getSuccess()) {
            recyclerView.setVisibility(View.VISIBLE);
            text1.setVisibility(View.GONE);
            Listset(entity.getData());
        } else {
            recyclerView.setVisibility(View.GONE);
            text1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void emptyNotice(int msg) {

    }
}
