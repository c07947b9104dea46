/*
 * Lists the messages pushed for the stored card number and opens one in PushDFragment when its row
 * is tapped. After the enter animation the LifeBankPresenter is asked for the pushes.
 * LifeBankPushSuccess then either reports the server message as a failure or installs an adapter
 * over the returned list. A tap packs title, content and date into a Bundle and posts a
 * StartBrotherEvent on the default EventBus, so the subscriber to that event performs the
 * navigation. The other result callbacks of LifeBankContract.View stay empty because this screen
 * issues only the push request.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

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

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LifeBankContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.LifeBankPresenter;
import hvst.guojianquan.com.request.LifeBankRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.request.entity.LifeBankEntity;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.request.entity.LifeBankPushEntity;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生命银行消息列表. A row opens PushDFragment with the same keys the notice marquee sends.
 */
public class LifeBankPushListFragment extends BaseFragment implements LifeBankContract.View {

    /**
     * Nothing in this class assigns these three fields, so they rely on ButterKnife.bind in
     * onCreateView having set them before they are used.
     */
    Toolbar mToolbar;
    TextView titleTv;
    RecyclerView recyclerView1;

    private LifeBankPresenter presenter;

    public static LifeBankPushListFragment newInstance() {
        return new LifeBankPushListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_life_bank_push_list, container, false);
        // The Unbinder returned by ButterKnife is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new LifeBankPresenter(new LifeBankRequest(this, _mActivity), this);
        titleTv.setText("消息");
        // A vertical LinearLayoutManager with divider lines gives one row per message; the adapter
        // is attached only when the result arrives.
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView1.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The card number comes from SharedUtil, and "1" is passed to LifeBankPush as given.
        presenter.LifeBankPush(SharedUtil.getCardNo(_mActivity), "1");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("生命银行消息");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("生命银行消息");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops directly, as back does; nothing is stopped on the presenter first.
        pop();
        return true;
    }

    @Override
    public void requestFailure(String failMessage) {
        super.requestFailure(failMessage);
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
    public void LifeBankPushSuccess(LifeBankPushEntity msg) {
        // When the success flag is false, the server message is shown and any adapter already in
        // place is kept.
        if (!msg.getSuccess()) {
            requestFailure(msg.getMessage());
            return;
        }
        // The anonymous adapter captures this list, so a later success builds a fresh adapter
        // instead of changing this one.
        final List<LifeBankPushEntity> list = msg.getData();
        recyclerView1.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous ViewHolder subclass is enough, because each bind reaches the
                // rows through itemView and findViewById.
                return new RecyclerView.ViewHolder(LayoutInflater.from(_mActivity)
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final LifeBankPushEntity entity = list.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(entity.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(entity.getDate());
                // The listener is set again on every bind, so a recycled row opens the message now
                // at its position and not the one it showed earlier.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", entity.getTitle());
                        bundle.putString("content", entity.getContent());
                        bundle.putString("date", entity.getDate());
                        // The keys title, content and date are the ones PushDFragment reads from
                        // its arguments.
                        EventBus.getDefault().post(new StartBrotherEvent(PushDFragment.newInstance(bundle)));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null data list counts as zero rows, so the list stays blank instead of
                // failing.
                return list == null ? 0 : list.size();
            }
        });
    }

    @Override
    public void LifeBankDateSuccess(LifeBankDateEntity msg) {

    }

    @Override
    public void LifeBankListSuccess(LifeBankListEntity msg) {

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity msg) {

    }

    @Override
    public void OrderStatusSuccess(OrderStatusEntity msg) {

    }

    @Override
    public void lifebanklbSuccess(List<LifeBankEntity> msg) {

    }

    @Override
    public void emptyNotice(int emptyResId) {
        // An empty result is reported through requestFailure with the text behind emptyResId.
        requestFailure(getString(emptyResId));
    }
}
