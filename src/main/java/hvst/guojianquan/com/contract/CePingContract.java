/*
 * Declares three requests: CePingList by babyId and userId, CePing from a String-to-String
 * HashMap, and CePingXq by id and userId. The view has progress-dialog and emptyNotice(int) hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.request.entity.CePingXqEntity;

import java.util.HashMap;

public class CePingContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void CePingListSuccess(CePingListEntity cePingListEntity);
        /**
         * Takes the same CePingXqEntity type as CePingXqSuccess, so the CePing and CePingXq
         * requests deliver results of the same shape.
         */
        void CePingSuccess(CePingXqEntity cePingXqEntity);
        void CePingXqSuccess(CePingXqEntity cePingXqEntity);
    }

    public interface Presenter extends IPresenter{
        void CePingList(String babyId,String userId);
        void CePing(HashMap<String ,String> map);
        void CePingXq(String id,String userId);
    }
}
