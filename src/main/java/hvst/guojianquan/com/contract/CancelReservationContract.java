/*
 * Defines one request that takes id and userId strings. The view receives a
 * CancelReservationEntity and has progress-dialog hooks and an emptyNotice(int) callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;

public class CancelReservationContract {
    public interface
    View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void cancelreservationSuccess(CancelReservationEntity cancelReservationEntity);
    }

    public interface Presenter extends IPresenter{
        void cancelreservation(String id,String userId);
    }
}
