/*
 * Contract with two request forms, four positional Strings or a parameter map, each answered with
 * a ModitypwdEntity through its own callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ModitypwdEntity;

import java.util.HashMap;

public class ModifypwdContract {
    public interface Presenter extends IPresenter {//修改密码

        /**
         * Argument order is username, pwd, oldPwd, newPwd. All are Strings, so a swap still
         * compiles.
         */
        void modifypwd(String username,String pwd,String oldPwd,String newPwd);
        void modifypwd1(HashMap<String,String> hashMap);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void moditypwdSuccess(ModitypwdEntity entity);
        void moditypwdSuccess1(ModitypwdEntity entity);

    }
}
