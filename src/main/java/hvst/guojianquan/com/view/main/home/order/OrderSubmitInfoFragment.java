/*
 * Shows a booking confirmation form and submits the booking. The form is filled from the argument
 * Bundle given to newInstance, and the name and phone come from SharedUtil. A tip panel is loaded
 * from the network each time the fragment becomes visible. On confirm, submitOrder routes by the
 * "CK_FK" argument: "FK" submits at once; otherwise a "startDate" of "00:00" is refused; "GXCK"
 * first asks the presenter to check the slot through jiaoyan; any other value submits directly.
 * guahao builds the parameter map for the presenter, and a successful answer arrives in
 * requestSuccess, which opens WXPayEntryActivity.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderSubmitInfoContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.OrderSubmitInfoPresenter;
import hvst.guojianquan.com.request.OrderSubmitInfoRequest;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderSubmitInfoEntity;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.wxapi.WXPayEntryActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;

public class OrderSubmitInfoFragment extends BaseFragment implements OrderSubmitInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private OrderSubmitInfoPresenter presenter;
    /**
     * Read once in onCreate. Every form value and submit parameter is taken from this bundle, and
     * the same instance is handed on by xiugaishijian.
     */
    private Bundle args;
    @BindView(R.id.imageView1)
    CircleImageView headerPic;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.texttime)
    TextView texttime;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.editText1)
    EditText name;
    @BindView(R.id.editText2)
    EditText phoneNo;
    @BindView(R.id.wxts)
    TextView wxts;
    @BindView(R.id.wxtsText)
    TextView wxtsText;

    public OrderSubmitInfoFragment() {
        // Required empty public constructor
    }


    /**
     * The bundle becomes the fragment arguments and is read back in onCreate, so it must be passed
     * in before the fragment is created.
     */
    public static OrderSubmitInfoFragment newInstance(Bundle bundle) {
        OrderSubmitInfoFragment fragment = new OrderSubmitInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-start event for analytics. It is paired with onPageEnd in onPause, which uses the
        // same page name.
        MobclickAgent.onPageStart("预约挂号提交信息");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("预约挂号提交信息");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_submit_info2, container, false);
        // Binding must come before init, because init writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_144));
        // init runs here and again in onSupportVisible. Each time the form becomes visible it is
        // rewritten from args, and the name and phone fields are reset to the stored values.
        init();
        // The presenter is created after init because init never uses it. Back, destroy and submit
        // all depend on it existing.
        presenter = new OrderSubmitInfoPresenter(new OrderSubmitInfoRequest(this, _mActivity), this);
        return view;
    }

    /**
     * Fetches the tip text. The panel is filled only when "success" is the string "true": "data"
     * is parsed as JSON and its "content" is shown. On failure nothing happens, so the panel keeps
     * the visibility init gave it.
     */
    public void sendRegTip(){
       HttpConfig httpConfig = new HttpConfig();

        // A fresh config with cache time 0 is used for this one request, so every visit asks the
        // server again.
        httpConfig.cacheTime = 0;
        KJHttp kjHttp = new KJHttp(httpConfig);
        kjHttp.get("https://registration.example/appinspect/appRegister/getAppRegistTip", new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                JSONObject jsonObject = JSON.parseObject(t);
                // The views are null once the form is closed (unbind), and its answer is then not written.
                if(relativeLayout1!=null&&jsonObject.getString("success").equals("true")) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    String content = jsonObject1.getString("content");
                    // replaceAll takes a regex, but "<br>" holds no special characters and is
                    // matched literally. For example, "a<br>b" becomes two lines, a and b.
                    content=content.replaceAll("<br>","\n");
                    // This shows the panel even when init hid it because "CK_FK" was absent. A
                    // successful answer always wins.
                    relativeLayout1.setVisibility(View.VISIBLE);
                    wxts.setVisibility(View.VISIBLE);
                    wxtsText.setVisibility(View.VISIBLE);
                    wxtsText.setText(content);
                }


            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .init();
        init();
        // The tip request is sent on every visibility change, not just once.
        sendRegTip();
    }


    /**
     * Copies the bundle values into the views. When "CK_FK" is absent the tip panel is hidden;
     * otherwise its visibility is left as it is. "dateWeek" feeds both textView5 and texttime, and
     * the fee gets a fixed suffix. The avatar is loaded at 200 by 200, with the default head image
     * shown on error.
     */
    private void init() {
        if(args.getString("CK_FK")==null){
            relativeLayout1.setVisibility(View.GONE);
            wxts.setVisibility(View.GONE);
            wxtsText.setVisibility(View.GONE);
        }

        Glide.with(_mActivity).load(args.getString("url")).asBitmap().error(R.mipmap.personal_head).override(200, 200).into(headerPic);
        textView1.setText(args.getString("name"));
        textView2.setText(args.getString("title"));
        textView3.setText(args.getString("address"));
        textView4.setText(args.getString("dept"));
        textView5.setText(args.getString("dateWeek"));
        textView6.setText(args.getString("orderMoney") + "元（挂号费）");
        texttime.setText(args.getString("dateWeek"));
        name.setText(SharedUtil.getName(_mActivity));
        phoneNo.setText(SharedUtil.getUserName(_mActivity));
    }

    @OnClick(R.id.button_ok)
    public void submitOrder() {
        if (args.getString("CK_FK")!=null&&args.getString("CK_FK").equals("FK")) {
            guahao();
        } else if (args.getString("startDate").equals("00:00")) {
            Snackbar.make(getView(), "请选择时间点", Snackbar.LENGTH_LONG).show();
        } else if (args.getString("CK_FK")!=null&&args.getString("CK_FK").equals("GXCK")) {
            // A non-empty "date" is preferred. When "date" is null or "" the check uses "time"
            // instead.
            if (args.getString("date") != null&&!args.getString("date").equals("")) {
                presenter.jiaoyan(args.getString("docId"), args.getString("date"), args.getString("startDate"), args.getString("hosId"));
            } else {
                presenter.jiaoyan(args.getString("docId"), args.getString("time"), args.getString("startDate"), args.getString("hosId"));
            }
        } else {
            guahao();
        }
    }

    /**
     * Builds the booking request. regdatetime and regPeriodCode both get the same value: when
     * "cxtime" is present, it is date-or-time plus a space plus cxtime, so date "" with time "T"
     * and cxtime "C" gives "T C"; without cxtime, it is "time" alone. Name and phone are read from
     * the edit fields, so the user's edits are what get sent.
     */
    public void guahao(){
        HashMap<String, String> param = new HashMap<>();
        param.put("patientid", SharedUtil.getCardNo(_mActivity));
        param.put("regdeptid", args.getString("DEPT_CODE"));
        param.put("regdoctorname", args.getString("name"));
        if (args.getString("cxtime") != null) {
            if (args.getString("date") != null&&!args.getString("date").equals("")) {
                param.put("regdatetime", args.getString("date") + " " + args.getString("cxtime"));
            } else {
                param.put("regdatetime", args.getString("time") + " " + args.getString("cxtime"));
            }
        } else {
            param.put("regdatetime", args.getString("time"));
        }
        param.put("orderMoneny", args.getString("orderMoney"));
        param.put("regdoctorid", args.getString("code"));
        param.put("regdeptname", args.getString("dept"));
        if (args.getString("cxtime") != null) {
            param.put("regPeriodCode", (args.getString("date") != null&&!args.getString("date").equals("") ? args.getString("date") : args.getString("time")) + " " + args.getString("cxtime"));
        } else {
            param.put("regPeriodCode", args.getString("time"));
        }
        param.put("name", name.getText().toString());
        param.put("age", SharedUtil.getAge(_mActivity));
        param.put("sex", SharedUtil.getSex(_mActivity));
        param.put("phone", phoneNo.getText().toString());
        param.put("hospid", args.getString("hosId"));
        param.put("flag", args.getString("amOrPm"));
        // Missing optional values are sent as "", so each of these four keys is always present in
        // the map.
        if(args.getString("id")!=null){
            param.put("id", args.getString("id"));
        }else{
            param.put("id", "");}
        if(args.getString("startDate")!=null){
            param.put("startDate", args.getString("startDate"));
        }else{
            param.put("startDate", "");
        }
        if(args.getString("endDate")!=null) {
            param.put("endDate", args.getString("endDate"));
        }else {
            param.put("endDate","");
        }
        if(args.getString("registerFlag")!=null) {
            param.put("registerFlag", args.getString("registerFlag"));
        }else {
            param.put("registerFlag","");
        }
        // The result comes back through requestSuccess or requestFailure.
        presenter.requestOrderSubmitInfo(param);
    }

    @OnClick(R.id.button_xiugai)
    public void xiugaishijian() {
        if(args.getString("CK_FK")!=null) {
            if (args.getString("CK_FK").equals("GXCK")) {
                EventBus.getDefault().post(new StartBrotherEvent(XiugairiqiFragment1.newInstance(args)));
            } else {
                EventBus.getDefault().post(new StartBrotherEvent(XiugairiqiFragment.newInstance(args)));
            }
        }

    }

    @OnClick(R.id.imgv_back)
    public void back() {
        // Both back paths stop the presenter before popping. onDestroy stops it again and also
        // destroys it.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so only this pop runs.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestSuccess(OrderSubmitInfoEntity orderSubmitInfoEntity) {
        Intent intent = new Intent(_mActivity,WXPayEntryActivity.class);
        intent.putExtra("tradeNo", orderSubmitInfoEntity.getTradeno());
        intent.putExtra("hosId", args.getString("hosId"));
        intent.putExtra("money",orderSubmitInfoEntity.getMoney());
        intent.putExtra("Sc","Gh");
        startActivity(intent);
    }

    @Override
    public void jiaoyanSuccess(BaseEntity baseEntity) {
        // In this file jiaoyan is requested only from the "GXCK" branch. A successful check goes
        // on to guahao; otherwise the server message is shown through requestFailure.
        if (baseEntity.getSuccess()) {
            guahao();
        } else {
            requestFailure(baseEntity.getMessage());
        }
    }

    /**
     * Required by the contract. These two callbacks are left empty here.
     */
    @Override
    public void requestGxCkSuccess(CkOrderDateChooseEntity orderDateChooseEntity) {

    }

    @Override
    public void requestCkSuccess(CkOrderDateChooseEntity orderDateChooseEntity) {

    }

    @Override
    public void requestFailure(String string) {
        super.requestFailure(string);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }
}
