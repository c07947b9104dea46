/*
 * Pairs two requests with their view callbacks: selectCircleByType returns a
 * SelectCircleByTypeEntity, and guanzhu returns a BaseEntity. The view also has progress-dialog
 * hooks and emptyNotice(int).
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;

public class AllPostsTwoContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void selectCircleByTypeSuccess(SelectCircleByTypeEntity selectCircleByTypeEntity);
        void guanzhuSuccess(BaseEntity baseEntity);
    }

    public interface Presenter extends IPresenter{
        /**
         * Like every other argument here, page and size are passed as strings, not numbers.
         */
        void selectCircleByType(String userId ,String typeId,String page,String size,String sort);
        void guanzhu(String fansId,String userId,String state);
    }
}
