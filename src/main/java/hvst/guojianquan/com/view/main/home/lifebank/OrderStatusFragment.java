/*
 * Shows the progress of one order in three stages. onCreateView inflates and binds the layout and
 * sets the title from the "orderStatus" argument. onEnterAnimationEnd asks the presenter for the
 * user's dates, the push notices and the status of the order given by "barCode". The presenter
 * answers through the LifeBankContract.View callbacks, which fill the header texts, a flipping
 * notice banner, the three stage labels and two lists. text4, text5 and text6 each select one
 * stage, and navigation to other screens is posted on EventBus as a StartBrotherEvent.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.OrderStatusAdapter;
import hvst.guojianquan.com.adapter.OrderStatusAdapter1;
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
 * The arguments must carry "orderStatus" and "barCode". onCreateView calls equals on the status
 * without a null check, so a missing "orderStatus" fails there with a NullPointerException.
 */
public class OrderStatusFragment extends BaseFragment implements LifeBankContract.View {
    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.marquee_view)
    ViewFlipper marquee_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.dianjichakan)
    TextView dianjichakan;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;


    /**
     * The arguments captured in onCreate; they are read again in onCreateView, onEnterAnimationEnd
     * and LifeBankDateSuccess.
     */
    private Bundle bundle;
    /**
     * Both adapters are created on the first successful order-status response and kept afterwards.
     */
    private OrderStatusAdapter adapter;
    private OrderStatusAdapter1 adapter1;
    private LifeBankPresenter presenter;
    /**
     * Stays null until an order-status response reports "检验合格"; dianjichakan passes it on
     * unchanged.
     */
    private String JcUrl = null;

    /**
     * Only stores the bundle as the arguments; onCreate reads it back through getArguments.
     */
    public static OrderStatusFragment newInstance(Bundle bundle) {
        OrderStatusFragment fragment = new OrderStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderstatus, container, false);
        // None of the bound fields can be used before this call; unbinder is kept in the
        // BaseFragment field.
        unbinder = ButterKnife.bind(this, view);
        // Pads the toolbar by the status-bar height so it is not drawn under the status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(bundle.getString("orderStatus"));
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("明细");
        // The presenter gets the request object and this view; its results come back through the
        // Success callbacks below.
        presenter = new LifeBankPresenter(new LifeBankRequest(OrderStatusFragment.this, _mActivity), this);
        initList();
        initList1();
        // "已预订" greys out every stage: light lines, grey small dots, all detail panels hidden and
        // grey labels, so no stage is selected. text4 to text6 are still click handlers, so
        // tapping a label applies a selection.
        if (bundle.getString("orderStatus").equals("已预订")) {
            view1.setBackground(getResources().getDrawable(R.color.diy_light_line));
            view2.setBackground(getResources().getDrawable(R.color.diy_light_line));
            text4.setVisibility(View.GONE);
            text5.setVisibility(View.GONE);
            text6.setVisibility(View.GONE);
            image1.setImageResource(R.mipmap.xiaodianhui);
            image2.setImageResource(R.mipmap.xiaodianhui);
            image3.setImageResource(R.mipmap.xiaodianhui);
            relativeLayout1.setVisibility(View.GONE);
            relativeLayout2.setVisibility(View.GONE);
            relativeLayout3.setVisibility(View.GONE);
            text1.setTextColor(Color.parseColor("#B0B0B0"));
            text2.setTextColor(Color.parseColor("#B0B0B0"));
            text3.setTextColor(Color.parseColor("#B0B0B0"));
        } else if (bundle.getString("orderStatus").equals("已存储")) {
            text6();
            text1.setTextColor(Color.parseColor("#ffffff"));
            text2.setTextColor(Color.parseColor("#ffffff"));
            text3.setTextColor(Color.parseColor("#ffffff"));
        }

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // This runs after onCreateView. For statuses other than "已预订" and "已存储", the text4() call
        // below applies the first-stage selection. The three responses arrive through the Success
        // callbacks, in any order.
        presenter.LifeBankDate(SharedUtil.getCardNo(_mActivity));
        presenter.LifeBankPush(SharedUtil.getCardNo(_mActivity), "1");
        presenter.OrderStatus(bundle.getString("barCode"), SharedUtil.getCardNo(_mActivity));
        // equals is called on the literal, so a missing status does not throw here.
        if (!"已预订".equals(bundle.getString("orderStatus")) && !"已存储".equals(bundle.getString("orderStatus"))) {
            text4();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // This page name must match the one in onResume so that the analytics start and end events
        // pair up.
        MobclickAgent.onPageEnd("订单详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("订单详情");
    }

    private void initList() {
        // Nested scrolling is off so the list moves with its parent scroll container. The size is
        // not fixed because the items arrive later with the response.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
    }

    private void initList1() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);
    }

    private void xiaoxi(LifeBankPushEntity entity) {
        // Adds one notice view per pushed item in list order, so child i of marquee_view shows
        // data item i; with an empty list nothing is added.
        for (int i = 0; i < entity.getData().size(); i++) {
            View noticeview = _mActivity.getLayoutInflater().inflate(R.layout.noticelayout, null);
            TextView textView1 = noticeview.findViewById(R.id.tongzhi);
            textView1.setText(entity.getData().get(i).getTitle());
            //把notice加进ViewFlipper
            marquee_view.addView(noticeview);
            //设置监听
            noticeview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The item is looked up by the displayed child rather than the loop index,
                    // which relies on that order. For example, while the third notice is showing,
                    // index 2 supplies the title, content and date.
                    bundle.putString("title", entity.getData().get(marquee_view.getDisplayedChild()).getTitle());
                    bundle.putString("content", entity.getData().get(marquee_view.getDisplayedChild()).getContent());
                    bundle.putString("date", entity.getData().get(marquee_view.getDisplayedChild()).getDate());
                    //调到详情界面
                    EventBus.getDefault().post(new StartBrotherEvent(PushDFragment.newInstance(bundle)));
                }
            });
        }
        marquee_view.startFlipping();

    }

    @Override
    public void onSupportVisible() {
        // Reapplied each time this fragment becomes visible, because another screen may have
        // changed the status-bar style.
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Click handler for text1. It marks stage one with the large dot and the highlighted label,
     * shows only relativeLayout1, and colours the other two labels #c28b6c; text5 and text6 do the
     * same for stages two and three.
     */
    @OnClick(R.id.text1)
    public void text4() {
        image1.setImageResource(R.mipmap.dadian);
        image2.setImageResource(R.mipmap.xiaodian);
        image3.setImageResource(R.mipmap.xiaodian);
        text1.setBackground(getResources().getDrawable(R.mipmap.xiaoxikuang));
        text2.setBackground(null);
        text3.setBackground(null);
        relativeLayout1.setVisibility(View.VISIBLE);
        relativeLayout2.setVisibility(View.GONE);
        relativeLayout3.setVisibility(View.GONE);
        text1.setTextColor(Color.parseColor("#ffffff"));
        text2.setTextColor(Color.parseColor("#c28b6c"));
        text3.setTextColor(Color.parseColor("#c28b6c"));
    }

    /**
     * Click handler for text2, selecting stage two.
     */
    @OnClick(R.id.text2)
    public void text5() {
        image1.setImageResource(R.mipmap.xiaodian);
        image2.setImageResource(R.mipmap.dadian);
        image3.setImageResource(R.mipmap.xiaodian);
        text1.setBackground(null);
        text2.setBackground(getResources().getDrawable(R.mipmap.xiaoxikuang));
        text3.setBackground(null);
        relativeLayout1.setVisibility(View.GONE);
        relativeLayout2.setVisibility(View.VISIBLE);
        relativeLayout3.setVisibility(View.GONE);
        text1.setTextColor(Color.parseColor("#c28b6c"));
        text2.setTextColor(Color.parseColor("#ffffff"));
        text3.setTextColor(Color.parseColor("#c28b6c"));

    }

    /**
     * Click handler for text3; onCreateView also calls it for "已存储".
     */
    @OnClick(R.id.text3)
    public void text6() {
        image1.setImageResource(R.mipmap.xiaodian);
        image2.setImageResource(R.mipmap.xiaodian);
        image3.setImageResource(R.mipmap.dadian);
        text1.setBackground(null);
        text2.setBackground(null);
        text3.setBackground(getResources().getDrawable(R.mipmap.xiaoxikuang));
        relativeLayout1.setVisibility(View.GONE);
        relativeLayout2.setVisibility(View.GONE);
        relativeLayout3.setVisibility(View.VISIBLE);
        text1.setTextColor(Color.parseColor("#c28b6c"));
        text2.setTextColor(Color.parseColor("#c28b6c"));
        text3.setTextColor(Color.parseColor("#ffffff"));
    }

    @OnClick(R.id.dianjichakan)
    public void dianjichakan() {
        Bundle bundle = new Bundle();
        bundle.putString("JcUrl", JcUrl);
        //调到详情界面
        EventBus.getDefault().post(new StartBrotherEvent(UrlPngFragment.newInstance(bundle)));
    }

    @OnClick(R.id.right_tv)
    public void mingxi() {
        EventBus.getDefault().post(new StartBrotherEvent(LifeBankMxFragment.newInstance()));
    }

    @OnClick(R.id.left_tv)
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
    }

    @Override
    public void requestFailure(String e) {
        super.requestFailure(e);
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
    public void LifeBankDateSuccess(LifeBankDateEntity entity) {
        if (entity.getSuccess()) {
            textView1.setText(entity.getData().getUserName());
            textView2.setText(bundle.getString("orderStatus"));
            textView3.setText("预产期:" + entity.getData().getYuchanqi());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void LifeBankPushSuccess(LifeBankPushEntity entity) {
        if (entity.getSuccess()) {
            xiaoxi(entity);
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void OrderStatusSuccess(OrderStatusEntity entity) {
        if (entity.getSuccess()) {
            if (entity.getData().getJcJson().getJcOrderStatusName().equals("检验合格")) {
                JcUrl = entity.getData().getJcJson().getJcUrl();
                dianjichakan.setVisibility(View.VISIBLE);
            } else {
                dianjichakan.setVisibility(View.GONE);
            }
            text1.setText(entity.getData().getSdJson().getOrderStatusName());
            text2.setText(entity.getData().getJcJson().getJcOrderStatusName());
            // Uses string concatenation, so the name "A" and the number 3 give "A3", and a null
            // number shows as "null".
            text3.setText(entity.getData().getCcJson().getCcOrderStatusName() + entity.getData().getCcJson().getCcNumber());
            text7.setText(entity.getData().getJcJson().getJcRemark());
            // Adapters are built only once. A later response updates the texts, but the lists keep
            // the arrays from the first response.
            if (adapter1 == null) {
                adapter1 = new OrderStatusAdapter1(_mActivity, entity.getData().getCcJson().getCcArray());
                recyclerView1.setAdapter(adapter1);
            }
            if (adapter == null) {
                adapter = new OrderStatusAdapter(_mActivity, entity.getData().getSdJson().getSdArray());
                recyclerView.setAdapter(adapter);
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int msgResId) {
        requestFailure(getString(msgResId));
    }

    @Override
    public void lifebanklbSuccess(List<LifeBankEntity> entity) {

    }

    @Override
    public void LifeBankListSuccess(LifeBankListEntity entity) {

    }

    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {

    }
}
