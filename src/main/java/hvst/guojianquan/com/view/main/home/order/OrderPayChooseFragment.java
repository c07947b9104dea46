/*
 * Lets the user choose how to pay for an order. The order amount from the arguments is shown in
 * yuan. Tapping the WeChat row sends the order fields to the presenter, and orderWXPaySuccess
 * turns the server reply into a PayReq that is handed to the WeChat app. The Alipay row only shows
 * a notice. The WeChat row is disabled while the progress dialog is showing and re-enabled when it
 * closes or the reply arrives.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderPayChooseContract;
import hvst.guojianquan.com.presenter.OrderPayChoosePresenter;
import hvst.guojianquan.com.request.OrderPayChooseRequest;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.OrderPayChooseEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.compressor.MoneyUnitUtil;

import java.util.HashMap;

/**
 * 订单支付方式选择界面.
 */
public class OrderPayChooseFragment extends BaseFragment implements OrderPayChooseContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.relativeLayout1)
    RelativeLayout wxPay;
    @BindView(R.id.textView1)
    TextView money;

    /**
     * Kept from onCreate and read later for "money" in onCreateView and for "tradeNo" and "hosId"
     * on each WeChat tap.
     */
    private Bundle args;
    private IWXAPI api;//微信支付.
    private OrderPayChoosePresenter mPresenter; //订单支付方式选择 Presenter.
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";  // 填写Appid

    public static OrderPayChooseFragment newInstance(Bundle args) {
        OrderPayChooseFragment fragment = new OrderPayChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
        //微信支付注册.
        api = WXAPIFactory.createWXAPI(_mActivity, APP_ID);
        api.registerApp(APP_ID);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_pay_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_155));
        String getMoney = args.getString("money"); //订单支付金额.
        if (!TextUtils.isEmpty(getMoney)) {
            // The argument holds the amount in cents, for example "1250", which becomes 12.5 and
            // is passed to MoneyDouble as "12.5". Text that is not a number makes parseDouble
            // throw NumberFormatException.
            String newMoney = MoneyUnitUtil.MoneyDouble(Double.parseDouble(getMoney) / 100 + "");
            money.setText("¥" + newMoney);
        }
        mPresenter = new OrderPayChoosePresenter(new OrderPayChooseRequest(this, _mActivity), this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @OnClick(R.id.relativeLayout1)
    public void weChatPay() {
        final boolean flag = api.getWXAppSupportAPI() >= 570425345; //判断微信SDK版本是否支持支付.
        // When the check fails, no request is sent and only a long Snackbar is shown.
        if (flag) {
            // Request fields for the presenter: the trade number and hospital id from the
            // arguments, the user id from SharedUtil, a fixed platform value and this device's IP
            // address.
            HashMap<String, String> params = new HashMap<>();
            params.put("tradeNo", args.getString("tradeNo"));
            params.put("hosId", args.getString("hosId"));
            params.put("money", "1");
            params.put("userId", SharedUtil.getID(_mActivity));
            params.put("pttype", "Android");
            params.put("ip", NetworkUtils.getIPAddress(true)); //获取本机IP地址.
            mPresenter.orderWXPay(params);
        } else {
            // getView() is only non-null while this fragment's view exists, which holds for clicks
            // on its views.
            Snackbar.make(getView(), "版本较低，不支持微信支付", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.relativeLayout2)
    public void zfbPay() {
        Snackbar.make(getView(), "暂未开通，支付宝支付", Snackbar.LENGTH_SHORT).show();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        mPresenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        mPresenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
        mPresenter.destroy();
    }

    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
        // Disabling the row stops a second tap from sending a duplicate pay request while one is
        // still running.
        wxPay.setEnabled(false);
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        // wxPay can already be null here, because the binding's unbind() clears it when the view
        // is torn down.
        if (null != wxPay) {
            wxPay.setEnabled(true);
        }
    }

    @Override
    public void orderWXPaySuccess(OrderPayChooseEntity entity) {
        // Copies the server's prepay fields into a PayReq one to one. sendReq hands the request to
        // the WeChat app, and the payment result is not handled in this fragment.
        PayReq request = new PayReq();
        request.appId = entity.getAppId();
        request.partnerId = entity.getPartnerid();
        request.prepayId = entity.getPrepay_id();
        request.nonceStr = entity.getNonceStr();
        request.timeStamp = entity.getTimeStamp();
        request.packageValue = entity.getWx_package();
        request.sign = entity.getPaySign();
        request.extData = entity.getPayamount(); // optional
        api.sendReq(request); //发起微信支付
        wxPay.setEnabled(true);
    }

    /**
     * Both of these contract callbacks are left empty, so such replies change nothing on this
     * screen.
     */
    @Override
    public void ShopFSuccess(LifeBankCrEntity entity) {

    }

    @Override
    public void emptyNotice(int errorType) {

    }

}
