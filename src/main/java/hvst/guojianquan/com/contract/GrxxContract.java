/*
 * Declares a single request by user id, answered through GrxxSuccess with a GrxxEntity. It also
 * declares emptyNotice and the show and dismiss progress dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.GrxxEntity;

public class GrxxContract {

    public interface Presenter extends IPresenter {

       //个人信息
       public void Grxx(String userId);

    }

    public interface View extends IView {

        void GrxxSuccess(GrxxEntity grxxEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
