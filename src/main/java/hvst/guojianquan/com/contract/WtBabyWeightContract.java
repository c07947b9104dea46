/*
 * Declares the same shape as WriteWeightContract: a HashMap submitted through submitInfo, a
 * BaseEntity returned through requestSuccess, and progress show and hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

import java.util.HashMap;

/**
 *宝宝体重
 */
public class WtBabyWeightContract {
    public interface View extends IView {
        //保存宝宝体重
        void requestSuccess(BaseEntity data);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void submitInfo(HashMap<String, String> param);
    }
}
