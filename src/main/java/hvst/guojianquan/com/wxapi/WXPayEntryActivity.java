/*
 * Payment screen for WeChat Pay. Intent extras set up the screen: "Sc" picks the order type and
 * the label, "money" sets the shown amount, and "tradeNo" and "hosId" are used to build the prepay
 * request. Tapping submit sends a request through OrderPayChoosePresenter. The presenter answers
 * through orderWXPaySuccess, ShopFSuccess or requestFailure. A successful prepay reply becomes a
 * PayReq handed to WeChat, and WeChat's result comes back through handleIntent into onResp. The
 * submit button stays disabled while a prepay request is pending.
 */
package hvst.guojianquan.com.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseActivity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderPayChooseContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.OrderPayChoosePresenter;
import hvst.guojianquan.com.request.OrderPayChooseRequest;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.OrderPayChooseEntity;
import hvst.guojianquan.com.util.compressor.MoneyUnitUtil;
import hvst.guojianquan.com.view.main.home.order.OrderSuccessFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements
        OrderPayChooseContract.View, IWXAPIEventHandler
{

    private static final String TAG           = "WXPayEntryActivity";
    /**
     * Used in onCreate both to create the WeChat API object and to register the app with it.
     */
    public static final  String APP_ID  = "YOUR_WECHAT_APP_ID";

    /**
     * Created in onCreate; pay, onNewIntent and orderWXPaySuccess all depend on it existing.
     */
    private IWXAPI              api;


    private Unbinder unbinder;
    @BindView(R.id.toolbar )   Toolbar mToolbar;
    @BindView(R.id.title_tv)   TextView        titleTv;
    @BindView(R.id.textView1)  TextView        money;
    @BindView( R.id.text1)    TextView        text1;
    @BindView(R.id.submitBtn)   TextView        submitBtn;
    @BindView(R.id.linearLayout1)LinearLayout layout;
    private OrderPayChoosePresenter presenter;
    /**
     * Stays null until orderWXPaySuccess stores the trade number from the prepay reply; onResp
     * passes it to ShopF after a successful non-"Gh" payment.
     */
    private              String                     out_trade_no   = null;
    /**
     * Keeps the launch value of "Sc" for onResp, because onNewIntent replaces the activity's
     * intent through setIntent.
     */
    private  String  flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_pay_choose);
        // Must run before titleTv, text1, money or layout are touched, since the generated binding
        // fills those fields.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, mToolbar);
        titleTv.setText(getString(R.string.msg_155));
        flag = getIntent().getStringExtra("Sc");
        // "Sm" gets the life-bank label and "Sc" the mall label; any other value, such as "Gh",
        // gets the outpatient registration label.
        if(getIntent().getStringExtra("Sc").equals("Sm")){
            text1.setText("生命银行干细胞存储");
        }else if(getIntent().getStringExtra("Sc").equals("Sc")){
            text1.setText("商城支付");
        }else{
            text1.setText("预约门诊挂号");
        }
        String  money1 = getIntent().getStringExtra("money");
        if(!TextUtils.isEmpty(money1)) {
            // The extra is divided by 100 before formatting; for example "1250" becomes 12.5, and
            // "12.5" is passed to MoneyDouble.
            money.setText("¥" + MoneyUnitUtil.MoneyDouble(Double.parseDouble(money1) / 100 + ""));
        }

        // The activity is passed in as the contract View, so presenter results arrive at
        // orderWXPaySuccess, ShopFSuccess and requestFailure on this class.
        presenter = new OrderPayChoosePresenter(new OrderPayChooseRequest(this,this),this);

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.registerApp(APP_ID);
        // When WeChat launches this activity with a result, handling the launch intent routes that
        // result to onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick(R.id.relativeLayout1)
    public void weChatPay(){

    }
    @OnClick(R.id.submitBtn)
    public void pay(){
        // Payment is attempted only when the installed WeChat reports a supported API value at or
        // above this threshold; otherwise a snackbar is shown.
        boolean bo = api.getWXAppSupportAPI()>=0x22000001;
        if(bo){
            // Disabled to stop repeated prepay requests; orderWXPaySuccess or requestFailure
            // enables it again.
            submitBtn.setEnabled(false);
            HashMap<String, String> map = new HashMap<>();
            // "Gh" sends tradeno, biaoshi and userId; "Sm" sends the same without userId; every
            // other type uses different key names and orderWXPay1, adding total_fee only when a
            // money extra exists.
            if(getIntent().getStringExtra("Sc").equals("Gh")){
                map.put("tradeno",getIntent().getStringExtra("tradeNo"));
                map.put("biaoshi",getIntent().getStringExtra("hosId"));//医院id
                map.put("userId",SharedUtil.getID(WXPayEntryActivity.this));
                presenter.orderWXPay(map);
            }else if(getIntent().getStringExtra("Sc").equals("Sm")){
                map.put("tradeno",getIntent().getStringExtra("tradeNo"));
                map.put("biaoshi",getIntent().getStringExtra("hosId"));//医院id
                presenter.orderWXPay(map);

            }else{
                map.put("out_trade_no",getIntent().getStringExtra("tradeNo"));
                map.put("payIdentity",getIntent().getStringExtra("hosId"));
                if(getIntent().getStringExtra("money")!=null){
                    map.put("total_fee",getIntent().getStringExtra("money"));
                }
                presenter.orderWXPay1(map);
            }
        }else {
            Snackbar.make(layout, "版本较低，不支持微信支付", Snackbar.LENGTH_LONG).show();
        }
    }
    @OnClick(R.id.left_tv)
    public void backBtn(){finish(); }
    @OnClick(R.id.relativeLayout2)
    public void zfbPay(){
        Snackbar.make(layout, "暂未开通，支付宝支付", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The presenter is stopped before it is destroyed.
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String str) {
        super.requestFailure(str);
        // Failures can arrive after onDestroy has unbound the views, and unbinding sets submitBtn
        // to null.
        if (submitBtn != null) {
            submitBtn.setEnabled(true);
        }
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
    public void emptyNotice(int page) {

    }

    @Override
    public void orderWXPaySuccess(OrderPayChooseEntity entity) {
        // Every PayReq field is copied from the server's prepay data; sendReq hands the request to
        // WeChat, and the outcome returns later through onResp.
        PayReq req = new PayReq();
        req.appId			= entity.getData().getAppId();
        req.partnerId		= entity.getData().getPartnerid();
        req.prepayId		= entity.getData().getPrepay_id();
        req.nonceStr		= entity.getData().getNonceStr();
        req.timeStamp		= entity.getData().getTimeStamp();
        req.packageValue	= entity.getData().getWx_package();
        req.sign			= entity.getData().getPaySign();
        // Saved so that a successful payment can be followed up with ShopF.
        out_trade_no        =entity.getData().getOut_trade_no();
        api.sendReq(req);
        submitBtn.setEnabled(true);
    }

    @Override
    public void ShopFSuccess(LifeBankCrEntity entity) {
        // On success the returned data opens a browser fragment; otherwise the message goes
        // through requestFailure, which also re-enables the submit button.
        if(entity.getSuccess()){
            BaseFragment.startBrowserFragment(1,entity.getData(),"商城","0");

        }else{
            requestFailure(entity.getMessage());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, later getIntent calls in pay would still return the old launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: WeChat pay response
        if (resp.getType() == 5)
        {
            String result = "";
            // Every branch finishes the activity. The result text is only logged, and it stays
            // empty on success.
            switch (resp.errCode) {
                case 0: {
                    finish();
                    // "Gh" posts an event that opens OrderSuccessFragment; other types query ShopF
                    // with the saved trade number, and the reply lands in ShopFSuccess.
                    if(flag.equals("Gh")){
                        EventBus.getDefault().post(new StartBrotherEvent(OrderSuccessFragment.newInstance()));
                    }else{
                        presenter.ShopF(out_trade_no);
                    }
                    break;
                }
                case -2: {
                    result = "取消支付";
                    Snackbar.make(layout, "取消支付", Snackbar.LENGTH_SHORT).show();
                    finish();
                    break;
                }
                case -4: {
                    result = "操作被拒绝";
                    Snackbar.make(layout, "操作被拒绝", Snackbar.LENGTH_SHORT).show();
                    finish();
                    break;
                }
                default:
                    result = "未知错误";
                    Snackbar.make(layout, "未知错误", Snackbar.LENGTH_SHORT).show();
                    finish();
                    break;
            }
            Log.d(TAG, "onPayFinish, errCode = " + result);
        }
    }


}
