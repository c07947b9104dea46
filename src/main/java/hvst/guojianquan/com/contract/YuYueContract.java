/*
 * Three Presenter requests, PatMasterByPhone, getRegistsInfoByID and yuyuestu, each map to a View
 * callback with the same name plus Success, all taking one string. Unlike the other contracts, the
 * View uses GIF progress-dialog hooks and declares no emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;

public class YuYueContract {

    public interface View extends IView {

        void showGifProgressDialog();

        void dismissGifProgressDialog();

        void PatMasterByPhoneSuccess(PatMasterByPhoneEntity entity);

        void getRegistsInfoByIDSuccess(getRegistsInfoByIDEntity entity);

        void yuyuestuSuccess(OrderRegisterEntity entity);
    }

    public interface Presenter extends IPresenter {

       void PatMasterByPhone(String id);

        void getRegistsInfoByID(String id);

        void yuyuestu(String orderNum);
    }
}
