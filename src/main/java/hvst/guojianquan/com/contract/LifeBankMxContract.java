/*
 * Single-request contract: LifeBankMx takes an id and the View receives a List of
 * LifeBankMxEntity, while emptyNotice is a separate hook with an int index.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.LifeBankMxEntity;

import java.util.List;

public class LifeBankMxContract {
    public interface Presenter extends IPresenter {//快好赞明细

        void LifeBankMx(String id);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void lifebankmxSuccess(List<LifeBankMxEntity> list);
        void dismissProgressDialog();

    }
}
