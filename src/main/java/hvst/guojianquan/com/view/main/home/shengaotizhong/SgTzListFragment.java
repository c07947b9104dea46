/*
 * Screen that lists height and weight records and lets entries be deleted. Each time it becomes
 * visible, it asks its presenter for the list for the id from SharedUtil.getID.
 * shengaotizhongSuccess then shows the list through SgTzListAdapter, opens SgTzLuRuFragment when
 * the first load is empty, and pops when a later load is empty or the request fails. Deletions
 * come in through the static deletebaby and finish in deletebabySuccess, which reloads the list.
 * button1 opens the entry form by posting a StartBrotherEvent on EventBus.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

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

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.SgTzListAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.DeleteBabyContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.DeleteBabyPresenter;
import hvst.guojianquan.com.request.DeleteBabyRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SgTzListFragment extends BaseFragment implements DeleteBabyContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.swipeRefresh)
    SmartRefreshLayout swipeRefresh;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The presenter is static so the static deletebaby can reach it. It is replaced each time a
     * view is created or shown, so calls go to the one last created or shown.
     */
    private static DeleteBabyContract.Presenter presenter;

    /**
     * This is the presenter this instance created. onDestroy stops and destroys this one, whatever
     * the static field points to by then.
     */
    private DeleteBabyContract.Presenter ownPresenter;

    public static SgTzListFragment newInstance() {
        return new SgTzListFragment();
    }

    private Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sgtzlist, container, false);
        unbinder = ButterKnife.bind(this, root);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_482));
        // Both fields get the same new presenter, so the static field points at the newest view.
        presenter = ownPresenter = new DeleteBabyPresenter(new DeleteBabyRequest(this, _mActivity), this);

        initList();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("管理状态");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("管理状态");
    }

    @Override
    public void onSupportVisible() {
        // Another instance may have taken the static field while this one was hidden; pointing it
        // back here sends deletions to this screen's callbacks. The list is then reloaded each
        // time the screen becomes visible, including on return from the entry form.
        presenter = ownPresenter;
        presenter.shengaotizhong(SharedUtil.getID(_mActivity));
        super.onSupportVisible();

        ImmersionBar.with(this).statusBarDarkFont(true).init();

    }

    @OnClick(R.id.button1)
    public void button1() {

        // The entry form is handed over inside a StartBrotherEvent on the default EventBus instead
        // of being started from this fragment.
        EventBus.getDefault().post(new StartBrotherEvent(SgTzLuRuFragment.newInstance()));


    }

    private void initList() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        // With nested scrolling off, the list does not take part in a parent's nested scroll.
        // Fixed size is off because the number of rows changes with each load.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);


    }

    public static void deletebaby(String babyId) {
        // This works only while presenter is set. onDestroy clears it when the destroyed instance
        // held it, so a call made when no instance is live finds null.
        presenter.deletebaby(babyId);
    }

    /**
     * Stays 0 until a deletion succeeds or the entry form is opened for an empty list, then
     * becomes 1. It decides what an empty list means in
     * shengaotizhongSuccess.
     */
    private int cxtiao = 0;


    @OnClick(R.id.back)
    public void back() {
        pop();
    }


    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ran.
        if (ownPresenter != null) {
            ownPresenter.stop();
            ownPresenter.destroy();
        }
        // The static field is cleared only when it still holds this instance's presenter, so a
        // newer instance keeps its own.
        if (presenter == ownPresenter) {
            presenter = null;
        }
        ownPresenter = null;
    }


    public void showOnlineCollectionList(List<ShenGaoTiZhongEntity> list) {
        // Each load builds a new adapter and replaces the old one instead of updating the rows in
        // place.
        SgTzListAdapter rmAdapter = new SgTzListAdapter(_mActivity, list);
        recyclerView.setAdapter(rmAdapter);
    }

    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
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
    public void deletebabySuccess(DeleteEntity entity) {
        if (entity.getSuccess()) {
            // Reloading drops the deleted row. Setting cxtiao to 1 means an empty result now pops
            // the screen instead of opening the form.
            presenter.shengaotizhong(SharedUtil.getID(_mActivity));
            cxtiao = 1;
        } else {
            // A failed deletion shows the server's message and leaves the list as it was.
            requestFailure(entity.getMessage());

        }
    }

    @Override
    public void shengaotizhongSuccess(ShenGaoTiZhongEntity entity) {

        if (entity.getSuccess()) {

            // An empty list on first load opens the entry form. An empty list after a deletion
            // or after the entry form was opened leaves this screen.
            if(entity.getData().getList().size()==0){

                if (cxtiao == 0) {
                    cxtiao = 1;
                    EventBus.getDefault().post(new StartBrotherEvent(SgTzLuRuFragment.newInstance()));
                } else {
                    pop();
                }

            }else{
                showOnlineCollectionList(entity.getData().getList());
            }




        } else {
            // A response that reports no success also leaves this screen.
            pop();
        }


    }

    @Override
    public void emptyNotice(int tipMsgRst) {
        requestFailure(getString(tipMsgRst));
    }
}
