/*
 * Defines an argument-free request whose result reaches the view as a ChanJianJiHuaEntity,
 * alongside progress-dialog show and dismiss hooks and an emptyNotice(int) callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaEntity;

public class ChanJianJiHuaContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void chanjianjihuaSuccess(ChanJianJiHuaEntity chanJianJiHuaEntity);
    }

    public interface Presenter extends IPresenter{
        void chanjianjihua();
    }
}
