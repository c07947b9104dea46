/*
 * Single-request contract: login sends a string-to-string parameter map whose keys the type does
 * not fix, and the View receives a LoginEntity through loginSuccess.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.LoginEntity;

import java.util.HashMap;

public class LoginContract {
    public interface Presenter extends IPresenter {//登录

        void login(HashMap<String,String> hashMap);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void loginSuccess(LoginEntity loginEntity);

    }
}
