/*
 * Single-request contract: jifen takes a catalog name, and the View receives the result as a
 * JiFenEntity through jifenSuccess, plus progress and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.JiFenEntity;

public class JiFenContract {
    public interface Presenter extends IPresenter {//积分信息

        void jifen(String catalogName);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void jifenSuccess(JiFenEntity entity);

    }
}
