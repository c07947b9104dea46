/*
 * Declares a one-request contract: a uid plus start and end Strings go in, and a TimeEntity comes
 * back, with progress show and hide but no empty-notice callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.TimeEntity;

/**
 *门诊复诊间隔时间
 */
public class TimeContract {
    public interface View extends IView {
        //复诊记录
        void getNewDoctorVisitSuccess(TimeEntity data);
        //显示进度条
        void showProgressDialog();
        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {

        void getNewDoctorVisit(String uid,String start,String end);
    }
}
