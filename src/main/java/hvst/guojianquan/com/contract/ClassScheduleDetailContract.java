/*
 * Repeats the classCancel and classOrder requests of ClassScheduleCardContract with the same
 * signatures and result types. In place of the paged list it has classDetail, which takes goodsId,
 * userId and an index string and is answered with a ClassDetailEntity. The view also has
 * progress-dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassDetailEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;

import java.util.HashMap;

public class ClassScheduleDetailContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void classDetailSuccess(ClassDetailEntity classDetailEntity);
        void classCancelSuccess(CancelReservationEntity cancelReservationEntity);
        void classOrderSuccess(ClassOrderEntity classOrderEntity);
    }

    public interface Presenter extends IPresenter{
        void classDetail(String goodsId, String userId, String index);
        void classCancel(String userId, String reservationId);
        void classOrder(HashMap<String ,String> map);
    }
}
