/*
 * Defines the argument-free zhiding request, answered with a CircleNewEntity, with progress-dialog
 * show and dismiss hooks and an emptyNotice(int) callback on the view.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CircleNewEntity;

public class CircleNewContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void zhidingSuccess(CircleNewEntity circleNewEntity);
    }

    public interface Presenter extends IPresenter {
        void zhiding();
    }
}
