/*
 * Single-request contract: Jsxx takes a user id and the View receives a JsxxEntity through
 * JsxxSuccess, with progress-dialog hooks and emptyNotice for an int index.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.JsxxEntity;

public class JsxxContract {
    public interface Presenter extends IPresenter {//接收消息

        void Jsxx(String userId);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void JsxxSuccess(JsxxEntity entity);
        void dismissProgressDialog();

    }
}
