/*
 * Defines a lookup by userId, babyId and a date passed as a string. The view receives a
 * CheckResultEntity through requestSuccess, beside progress-dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CheckResultEntity;

public class CheckResultContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void requestSuccess(CheckResultEntity baseEntity);
    }

    public interface Presenter extends IPresenter {
        void requestCheckResult(String userId, String babyId, String date);
    }
}
