/*
 * Declares one request by user id, answered through guahaodingdanSuccess with a
 * GuaHaoDingDanEntity. It also declares the emptyNotice and progress dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.GuaHaoDingDanEntity;

public class GuaHaoDingDanContract {

    public interface Presenter extends IPresenter {

       public void  guahaodingdan(String userId);
    }

    public interface View extends IView {

        void guahaodingdanSuccess(GuaHaoDingDanEntity guaHaoDingDanEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
