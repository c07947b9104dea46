/*
 * Single-request contract: MomAndBabyList takes a user id and replies with MomAndBabyListEntity,
 * the same request name and result type that HomeContract1 declares on its own interfaces.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;

public class MomAndBabyListContract {
    public interface Presenter extends IPresenter {

        void MomAndBabyList(String userId);
    }

    public interface View extends IView {

        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();

        void MomAndBabyListSuccess(MomAndBabyListEntity entity);


    }
}
