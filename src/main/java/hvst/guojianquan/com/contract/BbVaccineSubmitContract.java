/*
 * Covers reading and submitting one record. getVaccineInfo takes userId, vaccineId and planId and
 * is answered with a BabyVaccineGetEntity through requestSuccess. doVaccineSubmit sends a
 * String-to-String HashMap and is answered through submitSuccess.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BabyVaccineGetEntity;

import java.util.HashMap;

public class BbVaccineSubmitContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void submitSuccess(BaseEntity baseEntity);
        void requestSuccess(BabyVaccineGetEntity entity);
    }

    public interface Presenter extends IPresenter{
        void getVaccineInfo(String userId, String vaccineId, String planId);
        void doVaccineSubmit(HashMap<String ,String> map);
    }
}
