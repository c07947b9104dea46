/*
 * Runs login from a fragment screen. onCreateView finds the two inputs and wires two views: the
 * login button sends a username and password map to the presenter, and a link opens
 * ForgetpwdFragment through a StartBrotherEvent. The presenter answers through loginSuccess, which
 * on success saves the session, adds a push alias and an analytics sign-in, posts three refresh
 * events and then leaves this screen.
 */
package hvst.guojianquan.com.view.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UTrack;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseTitleFragment;
import hvst.guojianquan.com.base.MyApplication;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LoginContract;
import hvst.guojianquan.com.event.NumStuEvent;
import hvst.guojianquan.com.event.OnrefreshEvent;
import hvst.guojianquan.com.event.RefreshCallBackEvent;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.LoginPresenter;
import hvst.guojianquan.com.request.LoginRequest;
import hvst.guojianquan.com.request.entity.LoginEntity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Login with phone and password. A successful reply is stored in SharedUtil (phone, password,
 * login flag, user id and, when the card is bound, the card fields); then the identity choice
 * opens if none is saved yet.
 */
public class LoginFragment extends BaseTitleFragment<LoginContract.Presenter> implements LoginContract.View {

    /**
     * Set in onCreateView and read again in loginSuccess, which saves the values typed at that
     * moment.
     */
    EditText userName;
    EditText password;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_login;
    }

    @Override
    protected String title() {
        return "登录";
    }

    /**
     * The request gets this fragment and the host activity; the presenter gets this fragment as
     * the view it reports back to.
     */
    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter(new LoginRequest(this, _mActivity), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        userName = (EditText) view.findViewById(R.id.editText1);
        password = (EditText) view.findViewById(R.id.editText2);
        view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                // All spaces are stripped from the username, so "1 2 3" is sent as "123".
                // loginSuccess strips the same way, so the saved name matches what was sent.
                map.put("username", userName.getText().toString().replace(" ", ""));
                // The password is sent as typed, spaces included.
                map.put("password", password.getText().toString());
                presenter.login(map);
            }
        });
        view.findViewById(R.id.textView1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new StartBrotherEvent(ForgetpwdFragment.newInstance()));
            }
        });
        return view;
    }

    @Override
    public void loginSuccess(LoginEntity loginEntity) {
        // A reply with success false shows its message and stores nothing.
        if (!loginEntity.getSuccess()) {
            requestFailure(loginEntity.getMessage());
            return;
        }
        LoginEntity data = loginEntity.getData();
        SharedUtil.saveUserName(_mActivity, userName.getText().toString().replace(" ", ""));
        SharedUtil.savePassword(_mActivity, password.getText().toString());
        SharedUtil.saveID(_mActivity, data.getId());
        SharedUtil.saveBindCardStatus(_mActivity, data.getBindCardStatus());
        // Card number, name, sex, age and identity are saved only when the card status is "1".
        if ("1".equals(data.getBindCardStatus())) {
            SharedUtil.saveCardNo(_mActivity, data.getCardNo());
            SharedUtil.saveName(_mActivity, data.getName());
            SharedUtil.saveSex(_mActivity, data.getSex());
            SharedUtil.saveAge(_mActivity, data.getAge());
            SharedUtil.saveIdentity(_mActivity, data.getIdentity());
        }
        // A null identity1 is stored as "", which the check below treats as no identity chosen.
        SharedUtil.saveIdentity1(_mActivity, data.getIdentity1() == null ? "" : data.getIdentity1());
        // The avatar is saved only when the reply carries one.
        if (data.getTouXiang() != null) {
            SharedUtil.saveTouXiang(_mActivity, data.getTouXiang());
        }
        // Set once all session fields are stored. The push alias below uses the same user id, and
        // its callback result is ignored.
        SharedUtil.saveLoginFlag(_mActivity, true);

        //友盟设备别名, SetUpFragment.reLogin deletes it again
        MyApplication.mPushAgent.addAlias(data.getId(), "alias", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String s) {

            }
        });
        MobclickAgent.onProfileSignIn(data.getId());
        EventBus.getDefault().post(new RefreshCallBackEvent());
        EventBus.getDefault().post(new OnrefreshEvent());
        EventBus.getDefault().post(new NumStuEvent(1));

        // Reads back the value saved above, so the choice opens exactly when the reply had no
        // identity1 or an empty one.
        if (SharedUtil.getIdentity1(_mActivity).equals("")) {
            Bundle bd = new Bundle();
            bd.putString("babySum", "1");
            bd.putString("yQSum", "1");
            // startWithPop puts the identity choice in place of this fragment, so Back does not
            // return to the login form.
            startWithPop(IdentitySelectionFragment.newInstance(bd));
        } else {
            // An identity is already set, so this screen just closes.
            pop();
        }
    }
}
