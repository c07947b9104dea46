/*
 * Contract with five requests whose View callbacks all take the same MmBabyBhEntity. The callback,
 * not the argument type, tells the View which request answered.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;

public class MmBabyBhContract {
    public interface Presenter extends IPresenter {

        void MmBh(String userId,String babyId);
        void MmBhDetails(String assessId);
        void BabyBh(String userId,String babyId);
        /**
         * BabyBhDetails looks up by user and baby id, while newBabyBhDetails looks up by an assess
         * id, as MmBhDetails does.
         */
        void BabyBhDetails(String userId,String babyId);

        void newBabyBhDetails(String assessId);

    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void MmBhSuccess(MmBabyBhEntity entity);
        void MmBhDetailsSuccess(MmBabyBhEntity entity);
        void BabyBhSuccess(MmBabyBhEntity entity);
        void BabyBhDetailsSuccess(MmBabyBhEntity entity);
        void newBabyBhDetailsSuccess(MmBabyBhEntity entity);
        void dismissProgressDialog();

    }
}
