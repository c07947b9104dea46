/*
 * Declares one lookup by a single string id, answered through fuchajianyiSuccess with a
 * FuChaJianYiEntity. It also declares the emptyNotice and progress dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.FuChaJianYiEntity;

public class FuChaJianYiContract {

    public interface Presenter extends IPresenter {

       public void fuchajianyi(String id);

    }

    public interface View extends IView {

        void fuchajianyiSuccess(FuChaJianYiEntity fuChaJianYiEntity);


        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
