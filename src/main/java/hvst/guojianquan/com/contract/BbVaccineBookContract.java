/*
 * Defines a lookup filtered by userId and a status string. Its result reaches the view as a List
 * of BabyVaccineBookEntity, beside progress-dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BabyVaccineBookEntity;

import java.util.List;

public class BbVaccineBookContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void requestSuccess(List<BabyVaccineBookEntity> list);
    }

    public interface Presenter extends IPresenter{
        void getVaccineBook(String userId, String status);
    }
}
