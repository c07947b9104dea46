/*
 * Logs a user in from a parameter map: login first checks the "username" and "password" entries
 * and only when both are non-empty builds the call from request.http() and passes it to
 * request.callBack. A failed check shows a notice on the view and sends nothing. stop() dismisses
 * the dialog and cancels the stored call; destroy() nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.LoginContract;
import hvst.guojianquan.com.request.LoginRequest;
import hvst.guojianquan.com.request.entity.LoginEntity;

import java.util.HashMap;

import retrofit2.Call;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private LoginRequest request;
    private Call<LoginEntity> call;

    public LoginPresenter(LoginRequest request, LoginContract.View view){
        this.view = view;
        this.request = request;
    }

    @Override
    public void login(HashMap<String,String>map) {
        // Example: a map with "username" set to "a" and no "password" entry gives map.get a null
        // password, so msg_316 is shown and call stays unchanged.
        if(checkNotEmpty(map.get("username"),map.get("password"))){
            call = request.http().callLogin(map);
            request.callBack(call);
        }
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }


    /**
     * Username is checked before password, so when both are empty only the msg_315 notice appears;
     * true means both are non-null and non-empty.
     */
    public boolean checkNotEmpty(String username,String password){
        if(TextUtils.isEmpty(username)){
            view.emptyNotice(R.string.msg_315);
            return false;
        } else if(TextUtils.isEmpty(password)){
            view.emptyNotice(R.string.msg_316);
            return false;
        } else {
           return true;
        }
    }

    /**
     * A null or already-cancelled call is skipped; the field is cleared so a later stop() does
     * nothing.
     */
    public void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

}
