/*
 * Defines a lookup by userId whose result reaches the view as a CjHistoryEntity, next to
 * progress-dialog hooks and an emptyNotice(int) callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CjHistoryEntity;

public class CjHistoryContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void cjhistorySuccess(CjHistoryEntity cjHistoryEntity);
    }

    public interface Presenter extends IPresenter{
        void cjhistory(String userId);
    }
}
