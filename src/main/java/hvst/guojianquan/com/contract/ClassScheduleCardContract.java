/*
 * Declares three requests, each with its own View callback. classScheduleCard is a paged lookup by
 * goodsId and userId, with page and size as strings. classCancel takes userId and reservationId
 * and is answered with a CancelReservationEntity. classOrder sends a String-to-String HashMap and
 * is answered with a ClassOrderEntity. The view also has progress-dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;
import hvst.guojianquan.com.request.entity.ClassScheduleCardEntity;

import java.util.HashMap;

public class ClassScheduleCardContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void classScheduleCardSuccess(ClassScheduleCardEntity classScheduleCardEntity);
        void classCancelSuccess(CancelReservationEntity cancelReservationEntity);
        void classOrderSuccess(ClassOrderEntity classOrderEntity);
    }

    public interface Presenter extends IPresenter{
        void classScheduleCard(String goodsId, String userId, String page, String size);
        void classCancel(String userId, String reservationId);
        void classOrder(HashMap<String ,String> map);
    }
}
