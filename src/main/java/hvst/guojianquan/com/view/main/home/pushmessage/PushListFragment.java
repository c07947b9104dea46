/*
 * Lists push messages for the user ID stored in SharedUtil and offers a mark-all action. The list
 * is requested each time the fragment becomes visible. pushlistSuccess passes the response's
 * invitation list to showOnlineCollectionList, which creates the adapter on first use and updates
 * it after that. After a successful mark-all call the list is reloaded and a NumEvent carrying 0
 * is posted on the default EventBus. Unsuccessful responses and empty notices go through
 * requestFailure.
 */
package hvst.guojianquan.com.view.main.home.pushmessage;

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
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.MyPushListAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.PushContract;
import hvst.guojianquan.com.event.NumEvent;
import hvst.guojianquan.com.presenter.PushListPresenter;
import hvst.guojianquan.com.request.PushListRequest;
import hvst.guojianquan.com.request.entity.PushListEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushListFragment extends BaseFragment implements PushContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Assigned in onCreateView, before any click or visibility callback uses it.
     */
    private PushContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private int page;
    private String flagcx="1";
    /**
     * Null until the first list arrives; each later response reuses this instance.
     */
    private MyPushListAdapter adapter;

    public static PushListFragment newInstance() {
        return new PushListFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("消息列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("消息列表");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pushlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new PushListPresenter(new PushListRequest(this, _mActivity), this);
        titleTv.setText("消息中心");
        initList();
        return view;
    }
    /**
     * Left empty because loading happens in onSupportVisible, which also runs when the fragment
     * comes back into view.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Requesting on each visibility change refreshes the list whenever the user returns to
        // this screen.
        presenter.pushlist(SharedUtil.getID(_mActivity));
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);//item大小固定，增加，关闭
    }

    public void showOnlineCollectionList(List<PushListEntity> waitReadCollectionEntityList) {
        // The update is skipped while the host activity is finishing.
        if (_mActivity.isFinishing()) {
            return;
        }
        // The first response creates and attaches the adapter. Later ones swap its list and call
        // notifyDataSetChanged, which redraws every row.
        if (adapter==null) {
            adapter = new MyPushListAdapter(_mActivity, waitReadCollectionEntityList);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.setList(waitReadCollectionEntityList);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.quanbuyidu)
    public void quanbuyidu() {
        // The outcome arrives in quanbuyiduSuccess.
        presenter.quanbuyidu(SharedUtil.getID(_mActivity));
    }
    @OnClick(R.id.back)
    public void back() {
        presenter.stop();
        pop();
    }

    /**
     * Runs the same stop-and-pop as the toolbar back button; returning true marks the back press
     * as handled.
     */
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void requestFailure(String error) {
        super.requestFailure(error);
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
    public void pushlistSuccess(PushListEntity result) {
        if (result.getSuccess()) {
            // Only the invitation list inside the response data is shown.
            showOnlineCollectionList(result.getData().getInvitation());
        } else {
            requestFailure(result.getMessage());
        }
    }
    @Override
    public void quanbuyiduSuccess(BaseEntity result) {
        if (result.getSuccess()) {
            // Reloads so the rows reflect the change, then posts NumEvent(0) for any subscriber on
            // the default bus.
            presenter.pushlist(SharedUtil.getID(_mActivity));
            EventBus.getDefault().post(new NumEvent(0));
        } else {
            requestFailure(result.getMessage());
        }
    }

    @Override
    public void emptyNotice(int type) {
        // The int is used as a string resource ID and resolved to text before it is reported as a
        // failure.
        requestFailure(getString(type));
    }
}
