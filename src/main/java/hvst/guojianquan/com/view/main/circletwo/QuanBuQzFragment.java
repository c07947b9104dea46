/*
 * Shows the full list of circles and lets static callers join a circle through the presenter of
 * the most recently shown view. When the fragment becomes visible, it requests the list with the
 * ID read from SharedUtil. quanziSuccess installs a new adapter with the result, and a successful
 * join reloads the list. The static reference is cleared in onDestroy rather than when the view
 * goes away.
 */
package hvst.guojianquan.com.view.main.circletwo;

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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.QuanZiAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.QuanZiContract;
import hvst.guojianquan.com.presenter.QuanZiPresenter;
import hvst.guojianquan.com.request.QuanZiRequest;
import hvst.guojianquan.com.request.entity.QuanZiEntity;

import java.util.List;

/**
 * 全部圈子列表
 */
public class QuanBuQzFragment extends BaseFragment implements QuanZiContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Static so the static JoinCircle can reach it. Each onCreateView and onSupportVisible
     * replaces it, so calls go to the presenter of the most recently shown view.
     */
    private static QuanZiPresenter presenter;
    /**
     * This instance's presenter, compared with the static field in onDestroy so only the owner
     * clears it.
     */
    private QuanZiPresenter ownPresenter;
    private static boolean JoinCircleflag = true;


    public static QuanBuQzFragment newInstance() {
        Bundle bundle = new Bundle();
        QuanBuQzFragment fragment = new QuanBuQzFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle bundle) {
        super.onNewBundle(bundle);
    }

    @Override
    public  View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qb_quanzi, container,false);
        unbinder = ButterKnife.bind(this, view);
        // This fragment is passed to both the request and the presenter, so replies come back to
        // quanziSuccess and joinCircleSuccess.
        ownPresenter = new QuanZiPresenter(new QuanZiRequest(this, _mActivity),this);
        presenter = ownPresenter;
        initList();
        return view;
    }
    @Override
    public void onSupportVisible(){
        // Takes the static reference back before loading so JoinCircle targets the instance shown
        // last; it needs ownPresenter from onCreateView.
        presenter = ownPresenter;
        presenter.quanzi(SharedUtil.getID(_mActivity));
    }

    @Override
    public void onDestroy() {
        // Another instance may own the shared reference by now; clearing it unconditionally would
        // break that instance's JoinCircle.
        if (presenter == ownPresenter) {
            presenter = null;
        }
        ownPresenter = null;
        super.onDestroy();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Only valid after some instance has run onCreateView; before that, or after that instance is
     * destroyed, presenter is null.
     */
    public static void  JoinCircle(String  CircleId,String userId,String CS){
        // The presenter was built with its owning fragment, so the join reply reaches that
        // fragment's joinCircleSuccess.
        presenter.joinCircle(CircleId,userId,CS);
    }

    /**
     * 列表设置方法
     * @param list
     */
    public void Listset(List<QuanZiEntity> list){
        // A new adapter is built on every call, so each result replaces the whole list.
        recyclerView.setAdapter(new QuanZiAdapter(_mActivity, list));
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
    public void quanziSuccess(QuanZiEntity entity) {
        if (entity.getSuccess()) {
            Listset(entity.getData().getList());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void joinCircleSuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            // Reloads through the static presenter so a newly joined circle shows up.
            presenter.quanzi(SharedUtil.getID(_mActivity));
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int messageId) {
        // Turns the string resource ID into text and reports it like any other failure.
        requestFailure(getString(messageId));
    }


}
