/*
 * Single-request contract: huiyuan takes a user id, and its result reaches the View as a
 * HuiyuanEntity through huiyuanSuccess, alongside progress-dialog hooks and an int-indexed
 * emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;

public class HuiYuanContract {
    public interface Presenter extends IPresenter {//会员管理

        void huiyuan(String userId);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void huiyuanSuccess(HuiyuanEntity entity);

    }
}
