package hvst.guojianquan.com.view.main.personal.setup.pswdmod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.ModifypwdContract;
import hvst.guojianquan.com.presenter.ModifypwdPresenter;
import hvst.guojianquan.com.request.ModifypwdRequest;
import hvst.guojianquan.com.request.entity.ModitypwdEntity;

/**
 * Password change while logged in. The old password must match the stored one; the presenter
 * checks that the new password and its confirmation agree, then sends phone and new password.
 */
public class PasswordModification extends BaseFragment implements ModifypwdContract.View {

    private ModifypwdContract.Presenter presenter;

    Toolbar mToolbar;
    EditText oldPwd;
    EditText newPwd;
    EditText confirmPwd;

    public static PasswordModification newInstance() {
        return new PasswordModification();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_password_modification, container, false);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        oldPwd = (EditText) view.findViewById(R.id.editText1);
        newPwd = (EditText) view.findViewById(R.id.editText2);
        confirmPwd = (EditText) view.findViewById(R.id.editText3);
        ((TextView) view.findViewById(R.id.title_tv)).setText("修改密码");
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        presenter = new ModifypwdPresenter(new ModifypwdRequest(this, _mActivity), this);

        view.findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oldPwd.getText().toString().equals("")) {
                    emptyNotice(R.string.msg_343);
                } else if (!oldPwd.getText().toString().equals(SharedUtil.getPassword(_mActivity))) {
                    requestFailure("原密码错误");
                } else {
                    presenter.modifypwd(SharedUtil.getUserName(_mActivity), newPwd.getText().toString(),
                            confirmPwd.getText().toString(), confirmPwd.getText().toString());
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改密码");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改密码");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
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

    @Override
    public void emptyNotice(int resId) {
        requestFailure(getString(resId));
    }

    @Override
    public void moditypwdSuccess(ModitypwdEntity entity) {
        if (entity.getSuccess()) {
            SharedUtil.savePassword(_mActivity, confirmPwd.getText().toString());
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void moditypwdSuccess1(ModitypwdEntity entity) {

    }
}
