/*
 * Lets the user pick a new date and time slot. After the enter animation it asks
 * OrderSubmitInfoPresenter for choosable dates by "code" and "hosId". requestCkSuccess fills a
 * XiugaiRiqiAdapter, which reports the tapped slot through four callbacks. Each callback writes
 * the date and a fixed slot window into the arguments Bundle and then pops, so the choice is left
 * in that shared Bundle. Page timing is reported to Umeng between onResume and onPause.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.XiugaiRiqiAdapter;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.OrderSubmitInfoContract;
import hvst.guojianquan.com.presenter.OrderSubmitInfoPresenter;
import hvst.guojianquan.com.request.OrderSubmitInfoRequest;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderSubmitInfoEntity;

public class XiugairiqiFragment extends BaseFragment implements
        OrderSubmitInfoContract.View , XiugaiRiqiAdapter.Xiugai {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView1)
    TextView textView1;
    private Bundle args;
    private OrderSubmitInfoPresenter presenter;
    private XiugaiRiqiAdapter adapter;
    /**
     * The Bundle serves as both input and output: the slot callbacks write the user's choice into
     * it before the page closes.
     */
    public static XiugairiqiFragment newInstance(Bundle b) {
        XiugairiqiFragment fragment = new XiugairiqiFragment();
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the page is timed only while it is resumed.
        MobclickAgent.onPageStart("修改日期");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改日期");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same object passed to newInstance, so the later putString calls change it in
        // place.
        args=getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xiugairiqi_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter=new OrderSubmitInfoPresenter(
                new OrderSubmitInfoRequest(this,_mActivity),this);

        initList();
        return view;
    }
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Dates are requested only once the enter animation has ended; both ids come from the
        // arguments.
        presenter. requestCkOrderDateInfo(args.getString("code"),args.getString("hosId"));
    }
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);//设置不嵌套滚动
        recyclerView.setHasFixedSize(false);//设置内容多变
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onXiugai1Click(String date, String dateShow) {
        args.putString("dateWeek", date);
        args.putString("date", dateShow);
        args.putString("cxtime", " 08:00");
        args.putString("startDate", "08:00");
        args.putString("endDate", "10:00");
        pop();
    }

    @Override
    public void onXiugai2Click(String date, String dateShow) {
        args.putString("dateWeek", date);
        args.putString("date", dateShow);
        args.putString("cxtime", " 10:00");
        args.putString("startDate", "10:00");
        args.putString("endDate", "12:00");
        //发送数据进行修改
        pop();
    }

    @Override
    public void onXiugai3Click(String date, String dateShow) {
        args.putString("dateWeek", date);
        args.putString("date", dateShow);
        args.putString("cxtime", " 12:30");
        args.putString("startDate", "12:30");
        args.putString("endDate", "14:30");
        //发送数据进行修改
        pop();
    }

    @Override
    public void onXiugai4Click(String date, String dateShow) {
        args.putString("dateWeek", date);
        args.putString("date", dateShow);
        args.putString("cxtime", " 14:30");
        args.putString("startDate", "14:30");
        args.putString("endDate", "16:00");
        //发送数据进行修改
        pop();
    }

    @OnClick({R.id.textView1})
    public void back() {
        pop();
    }

    /**
     * Back pops the page and returns true so no other back handling runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * Empty: this fragment only calls requestCkOrderDateInfo, whose result arrives in
     * requestCkSuccess.
     */
    @Override
    public void requestSuccess(OrderSubmitInfoEntity entity) {

    }

    @Override
    public void requestCkSuccess(CkOrderDateChooseEntity entity) {
        if (_mActivity.isFinishing()) {
            return;
        }
        // The adapter is built only on the first result; a repeated result leaves the list as it
        // is.
        if (adapter == null) {
            adapter = new XiugaiRiqiAdapter(_mActivity, entity.getData());
            recyclerView.setAdapter(adapter);
            // Registers this fragment so that the adapter's slot taps arrive in the onXiugai
            // callbacks above.
            adapter.setmXXListener(this);
        }

    }

    @Override
    public void requestGxCkSuccess(CkOrderDateChooseEntity entity) {

    }

    @Override
    public void jiaoyanSuccess(BaseEntity entity) {

    }
}
