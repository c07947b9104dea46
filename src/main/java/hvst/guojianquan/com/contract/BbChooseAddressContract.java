/*
 * Defines the argument-free getAddressInfo request, whose result reaches the view as a List of
 * BabyChooseAddressEntity, next to progress-dialog show and dismiss hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BabyChooseAddressEntity;

import java.util.List;

public class BbChooseAddressContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void requestSuccess(List<BabyChooseAddressEntity> list);
    }

    public interface Presenter extends IPresenter{
        void getAddressInfo();
    }
}
