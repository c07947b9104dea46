/*
 * Declares five lookups: a keyword search, two paged listings by department or hospital id, a
 * paged askdoctor query by doctor id, and an argument-free hospital list. finddoctor,
 * departmentdoctor and hospitaldoctor all return FindDoctorEntity through separate callbacks. A
 * View therefore knows which request answered from the method called, not from the payload.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.HospitalListEntity;

public class FindDoctorContract {

    public interface Presenter extends IPresenter {

       public void finddoctor(String keyword);

        /**
         * The page number is a string like the ids, so the caller converts any numeric page before
         * calling.
         */
        public void departmentdoctor(String departmentId,String page);

        public void hospitaldoctor(String hospitalId,String page);

        public void askdoctor(String docId,String page);

        public void hospital();

    }

    public interface View extends IView {

        void finddoctorSuccess(FindDoctorEntity findDoctorEntity);

        void departmentdoctorSuccess(FindDoctorEntity findDoctorEntity);

        void hospitaldoctorSuccess(FindDoctorEntity findDoctorEntity);

        void askdoctorSuccess(AskDoctorEntity askDoctorEntity);

        void hospitalSuccess(HospitalListEntity hospitalListEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
