/*
 * Declares a one-request contract that submits a HashMap of fields and returns a BaseEntity, with
 * progress show and hide calls and no empty-notice callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

import java.util.HashMap;

/**
 *填写体重
 */
public class WriteWeightContract {
    public interface View extends IView {
        //保存体重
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
