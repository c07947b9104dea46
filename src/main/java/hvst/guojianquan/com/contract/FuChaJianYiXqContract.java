/*
 * Declares a detail lookup that needs both an id and a user id, answered through
 * fuchajianyixqSuccess with a FuChaJianYiXqEntity. It also declares emptyNotice and the progress
 * hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.FuChaJianYiXqEntity;

public class FuChaJianYiXqContract {

    public interface Presenter extends IPresenter {

       public void fuchajianyixq(String id,String userId);

    }

    public interface View extends IView {

        void fuchajianyixqSuccess(FuChaJianYiXqEntity fuChaJianYiXqEntity);


        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
