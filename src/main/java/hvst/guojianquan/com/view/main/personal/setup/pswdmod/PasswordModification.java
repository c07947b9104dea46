/*
 * Lets a logged-in user change the password. The button handler first checks the old password
 * against the saved one, then asks the presenter to change it for the saved user name. The success
 * callback saves the new password and closes the screen. The three fields are looked up right
 * after the base class builds the view, so they exist before any click.
 */
package hvst.guojianquan.com.view.main.personal.setup.pswdmod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseTitleFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.ModifypwdContract;
import hvst.guojianquan.com.presenter.ModifypwdPresenter;
import hvst.guojianquan.com.request.ModifypwdRequest;
import hvst.guojianquan.com.request.entity.ModitypwdEntity;

/**
 * Password change while logged in. The old password must match the stored one; the presenter
 * checks that the new password and its confirmation agree, then sends phone and new password.
 */
public class PasswordModification extends BaseTitleFragment<ModifypwdContract.Presenter> implements ModifypwdContract.View {

    EditText oldPwd;
    EditText newPwd;
    EditText confirmPwd;

    public static PasswordModification newInstance() {
        return new PasswordModification();
    }

    @Override
    protected int layoutId() {
        return R.layout.frag_password_modification;
    }

    @Override
    protected String title() {
        return "修改密码";
    }

    @Override
    protected ModifypwdContract.Presenter createPresenter() {
        return new ModifypwdPresenter(new ModifypwdRequest(this, _mActivity), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The lookups below use the view the base class returns, so they must come after this
        // call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        oldPwd = (EditText) view.findViewById(R.id.editText1);
        newPwd = (EditText) view.findViewById(R.id.editText2);
        confirmPwd = (EditText) view.findViewById(R.id.editText3);
        view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old password must match its saved hash, or a plain one saved before hashing.
                if (oldPwd.getText().toString().equals("")) {
                    // An empty old password is reported before any comparison, so nothing is
                    // hashed.
                    emptyNotice(R.string.msg_343);
                } else if (!SharedUtil.hashPassword(oldPwd.getText().toString()).equals(SharedUtil.getPassword(_mActivity))
                        && !oldPwd.getText().toString().equals(SharedUtil.getPassword(_mActivity))) {
                    requestFailure("原密码错误");
                } else {
                    // The saved user name is sent first. The last two arguments both take the
                    // confirmation field's text.
                    presenter.modifypwd(SharedUtil.getUserName(_mActivity), newPwd.getText().toString(),
                            confirmPwd.getText().toString(), confirmPwd.getText().toString());
                }
            }
        });
        return view;
    }

    @Override
    public void moditypwdSuccess(ModitypwdEntity entity) {
        if (entity.getSuccess()) {
            // The confirmation text becomes the saved password, so later old-password checks
            // compare against it. On failure nothing is saved and the server's message is shown.
            SharedUtil.savePassword(_mActivity, confirmPwd.getText().toString());
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * Left empty: this screen does nothing on this callback.
     */
    @Override
    public void moditypwdSuccess1(ModitypwdEntity entity) {

    }
}
