/*
 * A two-pane screen of radio stations: recyclerView1 lists the station groups and recyclerView
 * lists the channels of the selected group. onCreateView binds the views, builds the presenter and
 * the progress dialog, and sets up both lists. onEnterAnimationEnd then asks the presenter for
 * data, so it depends on onCreateView having run first. The answer comes back through
 * radiostationSuccess, which hands the groups to showOnlineCollectionList. That method wires group
 * taps to swap the channel adapter.
 */
package hvst.guojianquan.com.view.main.home.radiostation;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import hvst.guojianquan.com.adapter.RadioStationAdapter;
import hvst.guojianquan.com.adapter.RadioStationAdapter1;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.RadioStationContract;
import hvst.guojianquan.com.presenter.RadioStationPresenter;
import hvst.guojianquan.com.request.RadioStationRequest;
import hvst.guojianquan.com.request.entity.RadioStationEntity;

import java.util.List;

public class GengDuodtFragment extends BaseFragment implements
        RadioStationContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    private RadioStationAdapter adapter;
    private RadioStationAdapter1 adapter1;
    private RadioStationContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private ImmersionBar immersionBar;
    /**
     * The presenter's showProgressDialog and dismissProgressDialog callbacks show and hide this
     * dialog. It is built in onCreateView and remains null if building it throws, because the
     * catch block only turns the exception into a string.
     */
    protected Dialog dia;

    /**
     * The bundle is empty, but setting it means getArguments returns a non-null value.
     */
    public static GengDuodtFragment newInstance() {
        Bundle args = new Bundle();
        GengDuodtFragment fragment = new GengDuodtFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radiostation, container, false);
        // This binds the @BindView fields, so it has to come before any use of mToolbar, titleTv
        // or the two lists below.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_487));
        // The presenter is created here and is first used in onEnterAnimationEnd.
        presenter = new RadioStationPresenter(new RadioStationRequest(this, _mActivity),this);
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception ex) {
            ex.toString();
        }
        initList1();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // The request is sent only once the enter animation ends; the result arrives in
        // radiostationSuccess or in a failure callback.
        presenter.radiostation();

    }
    /**
     * recyclerView1 holds the groups and recyclerView holds the channels; both are vertical lists
     * with default item animations.
     */
    private void initList1() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(_mActivity);

        layoutManager1.setOrientation(OrientationHelper.VERTICAL);

        recyclerView1.setLayoutManager(layoutManager1);

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    public void showOnlineCollectionList(final List<RadioStationEntity> list) {

        adapter = new RadioStationAdapter(_mActivity, list);
        // With no groups, only the empty group adapter is attached and the channel list gets no
        // adapter.
        if (list.isEmpty()) {
            recyclerView1.setAdapter(adapter);
            return;
        }
        // Group 0 is selected first when the list holds at least one group.
        adapter1 = new RadioStationAdapter1(_mActivity,list.get(0).getChannelList());
        recyclerView1.setAdapter(adapter);
        recyclerView.setAdapter(adapter1);
       // Tapping a group builds a new channel adapter from that group's channel list, so tapping
       // index 2 shows list.get(2).getChannelList(). The index is also stored in adapter.flitem
       // for the group adapter to use.
       adapter.setRecyclerItemClickListener(new RadioStationAdapter.RecyclerItemClickListener() {


           @Override
           public void onItemClickListener(int flitem) {

               adapter1 = new RadioStationAdapter1(_mActivity,list.get(flitem).getChannelList());
               recyclerView.setAdapter(adapter1);
               adapter.notifyDataSetChanged();
               adapter.flitem=flitem;
           }

           @Override
           public void onItemLongClickListener(int position) {

           }

       });

    }
    @Override
    public void onPause() {
        super.onPause();
        // Page timing is paired under the same name: it ends here and starts again in onResume.
        MobclickAgent.onPageEnd("更多推荐");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("更多推荐");//统计页面
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The dark status-bar font is applied every time the fragment becomes visible, and the bar
        // is destroyed in onDestroy.
        immersionBar = ImmersionBar
                .with(this)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (immersionBar != null) {
            immersionBar.destroy();
        }

    }
    @OnClick(R.id.back_iv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {

        pop();
        // Returning true marks the back press as handled after popping this fragment.
        return true;
    }
    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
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
    public void radiostationSuccess(RadioStationEntity entity) {
        // A response whose success flag is false is not drawn; its message goes to requestFailure
        // instead.
        if (entity.getSuccess()) {

            showOnlineCollectionList(entity.getData());


        } else {
            requestFailure(entity.getMessage());
        }

    }

    @Override
    public void emptyNotice(int msgId) {
        // The message resource id is turned into text and sent down the same failure path.
        requestFailure(getString(msgId));
    }

}
