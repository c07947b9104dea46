/*
 * Declares a request keyed by one id string. The view receives a ChanJianJiHuaXqEntity and has
 * progress-dialog hooks and an emptyNotice(int) callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaXqEntity;

public class ChanJianJiHuaXqContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void chanjianjihuaxqSuccess(ChanJianJiHuaXqEntity chanJianJiHuaXqEntity);
    }

    public interface Presenter extends IPresenter{
        void chanjianjihuaxq(String id);
    }
}
