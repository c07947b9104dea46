/*
 * Fragment that loads a member record for the stored ID after its enter animation. It fills the
 * name, balance and card number labels, and keeps the card number and phone for later taps. Three
 * rows post a StartBrotherEvent carrying a new fragment whose Bundle holds cardNo, one posts one
 * holding phone, and one opens a browser fragment. The presenter delivers the result to
 * huiyuanSuccess; cardNo and phone stay null until that call succeeds.
 */
package hvst.guojianquan.com.view.main.personal.huiyuan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.HuiYuanContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.HuiYuanPresenter;
import hvst.guojianquan.com.request.HuiYuanRequest;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;

import org.greenrobot.eventbus.EventBus;

public class HuiYuanFragment extends BaseFragment implements HuiYuanContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.textView3)
    TextView textView3;

    @BindView(R.id.textView5)
    TextView textView5;

    @BindView(R.id.textView6)
    TextView textView6;

    /**
     * Set only by a successful huiyuanSuccess; a row tapped before then puts null under "cardNo"
     * in the arguments.
     */
    String cardNo = null;

    /**
     * Same rule as cardNo: null until a successful response, and forwarded under "phone" by
     * relativeLayout5.
     */
    String phone = null;

    private HuiYuanContract.Presenter presenter;

    public static HuiYuanFragment newInstance() {
        return new HuiYuanFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huiyuan, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(this.getActivity(), mToolbar);

        // The presenter reports back through huiyuanSuccess and the BaseView methods below.
        presenter = new HuiYuanPresenter(new HuiYuanRequest(this, _mActivity), this);


        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        // The request key is SharedUtil.getID, not a card number; the card number comes back in
        // the response.
        presenter.huiyuan(SharedUtil.getID(_mActivity));
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("会员个人中心");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("会员个人中心");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    //个人信息
    @OnClick(R.id.relativeLayout1)
    public void relativeLayout1() {

        Bundle args = new Bundle();
        args.putString("cardNo",cardNo);

        // The event only carries the new fragment; a StartBrotherEvent subscriber elsewhere is
        // left to start it.
        EventBus.getDefault().post(new StartBrotherEvent(HuiYuanGrxxFragment.newInstance(args)));
    }
    @OnClick(R.id.relativeLayout2)
    public void relativeLayout2() {

        Bundle args = new Bundle();
        args.putString("cardNo",cardNo);
        EventBus.getDefault().post(new StartBrotherEvent(HuiYuanJsxxFragment.newInstance(args)));
    }
    //消费记录
    @OnClick(R.id.relativeLayout3)
    public void relativeLayout3() {

        Bundle args = new Bundle();
        args.putString("cardNo",cardNo);

        EventBus.getDefault().post(new StartBrotherEvent(XiaoFeiJiLuFragment.newInstance(args)));
    }

    //权益政策
    @OnClick(R.id.relativeLayout4)
    public void relativeLayout4() {
        startBrowserFragment(1,"http://portal.example/middlelayer/youZanCoupon/introduce",
                "权益政策","0");

    }

    //优惠券
    @OnClick(R.id.relativeLayout5)
    public void relativeLayout5() {
        Bundle args = new Bundle();
        args.putString("phone",phone);
        EventBus.getDefault().post(new StartBrotherEvent(YouHuiQuanFragment.newInstance(args)));
    }

    /**
     * Pops without stopping a presenter, unlike the history fragment; onBackPressedSupport pops
     * too and returns true so the back event counts as handled.
     */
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

    /* BaseView */
    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void emptyNotice(int type) {

    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }


    @Override
    public void huiyuanSuccess(HuiyuanEntity dataHuiYuan) {
        if (dataHuiYuan.getSuccess()) {
            textView3.setText(dataHuiYuan.getData().getMemberInfo().getXM());
            // The balance is concatenated with the suffix as is; if getYE() gives 12.5, the label
            // reads "12.5元".
            textView5.setText(dataHuiYuan.getData().getMemberInfo().getYE() + "元");
            textView6.setText(dataHuiYuan.getData().getCardNo());

            // Stored after the labels are set so the row handlers can forward them.
            cardNo = dataHuiYuan.getData().getCardNo();
            phone = dataHuiYuan.getData().getPhone();

        } else {
            requestFailure(dataHuiYuan.getMessage());
        }
    }
}
