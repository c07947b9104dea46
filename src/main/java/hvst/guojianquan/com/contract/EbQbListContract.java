/*
 * Declares one list request keyed by both a user id and a baby id. Its callback receives an
 * EbQbListEntity, the same type CzjlContract returns from getOndeDataByBabyId.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.EbQbListEntity;

public class EbQbListContract {

    public interface Presenter extends IPresenter {

        //记录列表
        public void  EbQbList(String userId,String babyId);


    }

    public interface View extends IView {

        void EbQbListSuccess(EbQbListEntity ebQbListEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
