/*
 * Declares one paged request by user id, with the page passed as a string. It is answered through
 * historicalReservationSuccess with a HistoricalReservationEntity, plus emptyNotice and the
 * progress dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.HistoricalReservationEntity;

public class HistoricalReservationContract {

    public interface Presenter extends IPresenter {

        //历史预约
        public void historicalReservation(String userId,String page);

    }

    public interface View extends IView {

        void historicalReservationSuccess(HistoricalReservationEntity historicalReservationEntity);

        void emptyNotice(int code);

        void showProgressDialog();

        void dismissProgressDialog();
    }
}
