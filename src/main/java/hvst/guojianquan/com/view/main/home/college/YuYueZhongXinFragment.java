/*
 * Appointment center screen with two actions: opening the college choice menu and starting
 * registration. Registration is a chain of presenter calls. orderRegister checks the stored
 * bind-card status and calls either PatMasterByPhone or getRegistsInfoByID; a successful
 * getRegistsInfoByID stores its data in flag and calls yuyuestu, whose reply chooses between
 * OrderSuccessFragment and OrderRegisterFragment. Each next screen is opened by posting a
 * StartBrotherEvent on EventBus, and a Dialog built in onCreateView serves as the progress
 * indicator the presenter shows and hides.
 */
package hvst.guojianquan.com.view.main.home.college;

import android.app.Dialog;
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
import hvst.guojianquan.com.comm.CheckLoginAndBindCard;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.YuYueContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.YuYuePresenter;
import hvst.guojianquan.com.request.YuYueRequest;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;
import hvst.guojianquan.com.view.main.home.order.JianDangMFragment;
import hvst.guojianquan.com.view.main.home.order.OrderRegisterFragment;
import hvst.guojianquan.com.view.main.home.order.OrderSuccessFragment;

import org.greenrobot.eventbus.EventBus;

public class YuYueZhongXinFragment extends BaseFragment implements YuYueContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Starts as "0"; it is replaced by the data string of a successful getRegistsInfoByID reply
     * and forwarded to OrderRegisterFragment under "flag".
     */
    private String flag="0";
    private YuYuePresenter presenter;
    /**
     * Built once per view in onCreateView and reused by showGifProgressDialog and
     * dismissGifProgressDialog; a touch outside it does not cancel it.
     */
    protected Dialog dia;

    public static YuYueZhongXinFragment newInstance() {
        return new YuYueZhongXinFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("预约中心");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("预约中心");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuyuezhongxin, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_463));

        presenter = new YuYuePresenter(new YuYueRequest(this, _mActivity), this);
        try {
            dia = new Dialog(_mActivity, R.style.edit_AlertDialog_style);
            dia.setContentView(R.layout.activity_start_dialog);
            dia.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.toString();
        }
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Unlike the college screens, this one sets a light status bar font.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick(R.id.collegechoice)
    public void collegechoice() {
        EventBus.getDefault().post(new StartBrotherEvent(CollegeChoiceFragment.newInstance()));
    }

    @OnClick(R.id.jiandang)
    public void orderRegister() {
        // A stored bind-card status of "0" passes the stored user name to PatMasterByPhone; any
        // other status passes the stored card number to getRegistsInfoByID.
        String str = SharedUtil.getBindCardStatus(_mActivity);
        if (str.equals("0")) {
            presenter.PatMasterByPhone(SharedUtil.getUserName(_mActivity));
        } else {
            presenter.getRegistsInfoByID(SharedUtil.getCardNo(_mActivity));
        }
    }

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
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void showGifProgressDialog() {
        dia.show();
    }

    @Override
    public void dismissGifProgressDialog() {
        dia.dismiss();
    }

    @Override
    public void yuyuestuSuccess(OrderRegisterEntity u) {

        // A getLastDandH value of "2" goes straight to OrderSuccessFragment; any other value opens
        // OrderRegisterFragment with the current flag.
        if (u.getData().getLastDandH().equals("2")) {
            EventBus.getDefault().post(new StartBrotherEvent(OrderSuccessFragment.newInstance()));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("flag", flag);
            EventBus.getDefault().post(new StartBrotherEvent(OrderRegisterFragment.newInstance(bundle)));
        }
    }

    @Override
    public void PatMasterByPhoneSuccess(PatMasterByPhoneEntity u) {
        // On success, data "0" starts the bind-card flow and any other value opens
        // JianDangMFragment; on failure, the message goes to requestFailure.
        if (u.getSuccess()) {
            if (u.getData().equals("0")) {
                CheckLoginAndBindCard.bindCard();
            } else {
                EventBus.getDefault().post(new StartBrotherEvent(JianDangMFragment.newInstance()));
            }
        } else {
            requestFailure(u.getMessage());
        }
    }

    @Override
    public void getRegistsInfoByIDSuccess(getRegistsInfoByIDEntity u) {
        // flag is stored before yuyuestu is called because yuyuestuSuccess forwards it, and
        // yuyuestu is only started from this callback.
        if (u.getSuccess()) {
            flag=u.getData();
            presenter.yuyuestu(SharedUtil.getUserName(_mActivity));
        } else {
            requestFailure(u.getMessage());
        }
    }


}
