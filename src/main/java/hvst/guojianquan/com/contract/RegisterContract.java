/*
 * Declares a contract for registration, code checks and password resets. Some requests send
 * HashMap parameter sets and some send plain Strings, and the view gets each result through its
 * own callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.MiYaoEntity;
import hvst.guojianquan.com.request.entity.RegisterEntity;

import java.util.HashMap;

/**
 *注册
 */
public class RegisterContract {
    public interface View extends IView {
        //成功
        void registerSuccess(RegisterEntity data);
        //验证手机号码
        void vercodeSuccess(RegisterEntity data);
        //忘记密码
        void vercode1Success(RegisterEntity data);
        //确认密码成功
        void resetpwdSuccess(RegisterEntity data);
        //确认密码
        void resetpwdSuccess1(RegisterEntity data);
        //验证验证码续约手机号
        void checkyzmSuccess(RegisterEntity data);
        //密钥
        void miyaoSuccess(MiYaoEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        /**
         * Form fields go in as a String-to-String map, and this contract fixes no keys for it.
         */
        void register(HashMap<String, String> param);
        void vercode(String vercode);
        void vercode1(HashMap<String, String> param);
        /**
         * resetpwd takes two Strings while resetpwd1 takes a map, and the view declares
         * resetpwdSuccess and resetpwdSuccess1 for their results.
         */
        void resetpwd(String vercode1,String password);
        void resetpwd1(HashMap<String, String> param);
        void checkyzm(String yzm,String vercode);
        /**
         * Takes no input, and its view result is the only one here typed as MiYaoEntity rather
         * than RegisterEntity.
         */
        void miyao();
    }
}
