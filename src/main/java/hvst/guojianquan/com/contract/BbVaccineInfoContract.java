/*
 * Defines a lookup by vaccineId whose result reaches the view as a List of BabyVaccineInfoEntity,
 * beside progress-dialog show and dismiss hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BabyVaccineInfoEntity;

import java.util.List;

public class BbVaccineInfoContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void requestSuccess(List<BabyVaccineInfoEntity> list);
    }

    public interface Presenter extends IPresenter{
        void getVaccineInfo(String vaccineId);
    }
}
