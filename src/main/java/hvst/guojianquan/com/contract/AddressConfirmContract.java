/*
 * Defines a lookup keyed by userId whose result reaches the view as a List of
 * BabyAddressConfirmEntity, next to progress-dialog show and dismiss hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BabyAddressConfirmEntity;

import java.util.List;

public class AddressConfirmContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void requestSuccess(List<BabyAddressConfirmEntity> list);
    }

    public interface Presenter extends IPresenter{
        void getAddressConfirm(String userId);
    }
}
