/*
 * Shows a list of circles in a RecyclerView and lets static callers join a circle through the
 * presenter of the most recently shown view. Each time the fragment becomes visible, it asks its
 * presenter for the list using the ID read from SharedUtil. The presenter answers through
 * MyQzSuccess, which installs a fresh MyQzAdapter. A successful join sends the same list request
 * again, so the list reloads after joining. Both result callbacks return early when the view is
 * gone, because replies can arrive after onDestroyView.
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
import hvst.guojianquan.com.adapter.MyQzAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyQzContract;
import hvst.guojianquan.com.presenter.MyQzPresenter;
import hvst.guojianquan.com.request.MyQzRequest;
import hvst.guojianquan.com.request.entity.QuanZiEntity;

import java.util.List;

/**
 * 我的圈子
 */
public class MyQzFragment extends BaseFragment implements MyQzContract.View {
    /**
     * Static so the static JoinCircle can reach it without an instance. Each onCreateView and
     * onSupportVisible replaces it, so calls go to the presenter of the most recently shown view; it
     * is cleared when that view is destroyed.
     */
    private static MyQzPresenter presenter;
    /**
     * Presenter owned by this instance, kept apart from the static field so onDestroyView can tell
     * whether the shared reference still points here before clearing it.
     */
    private MyQzPresenter viewPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static MyQzFragment newInstance() {
        Bundle bundle = new Bundle();
        MyQzFragment fragment = new MyQzFragment();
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
        View view = inflater.inflate(R.layout.qb_quanzi, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request gets both this fragment and the hosting activity, and the presenter reports
        // back through the MyQzContract.View callbacks below.
        viewPresenter = new MyQzPresenter(new MyQzRequest(this, _mActivity),this);
        presenter = viewPresenter;

        initList();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clear the shared reference only if it is still ours; another instance may have taken it
        // in its own onCreateView or onSupportVisible, and clearing it would silently turn that
        // instance's JoinCircle calls into no-ops.
        if (presenter == viewPresenter) {
            presenter = null;
        }
        viewPresenter = null;
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible(){
        // Reclaims the static reference before loading so JoinCircle targets whichever instance
        // was shown last; this relies on onCreateView having already set viewPresenter.
        presenter = viewPresenter;
        presenter.MyQz(SharedUtil.getID(_mActivity));
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Nested scrolling is off and the size is not fixed, so the list's size can change as
        // adapter contents change.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    /**
     * Only works while some instance has a created view; otherwise presenter is null and nothing happens.
     */
    public static void  JoinCircle(String  CircleId,String userId,String CS){
        // The presenter was built with its owning fragment as view, so the join reply reaches that
        // fragment's joinCircleSuccess.
        if (presenter != null) {
            presenter.joinCircle(CircleId,userId,CS);
        }
    }

    /**
     * 列表设置方法
     * @param list
     */
    public void Listset(List<QuanZiEntity> list){
        // A new adapter is built on every call instead of updating the old one, so each result
        // replaces the whole list.
        recyclerView.setAdapter(new MyQzAdapter(_mActivity, list));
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
    public void MyQzSuccess(QuanZiEntity entity) {
        // The reply can arrive after onDestroyView; without this check the bound recyclerView
        // would be used after its view is gone.
        if (getView() == null) {
            return;
        }
        if (entity.getSuccess()) {
            Listset(entity.getData().getList());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void joinCircleSuccess(BaseEntity entity) {
        if (getView() == null) {
            return;
        }
        if (entity.getSuccess()) {
            // Reloads through the static presenter, that of the most recently shown view, so a
            // newly joined circle appears in the list.
            presenter.MyQz(SharedUtil.getID(_mActivity));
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
