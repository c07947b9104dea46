/*
 * Declares a single request, doctormain, keyed by a doctor id and a user id. It is answered
 * through doctormainSuccess with a DoctorMainEntity, plus emptyNotice and the progress dialog
 * hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.DoctorMainEntity;

public class DoctorMainContract {

    public interface Presenter extends IPresenter {

       public void doctormain(String docId,String userId);

    }

    public interface View extends IView {

        void doctormainSuccess(DoctorMainEntity doctorMainEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
