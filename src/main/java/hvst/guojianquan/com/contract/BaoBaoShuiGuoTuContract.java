/*
 * Declares a request that takes no arguments. The view receives a BaoBaoShuiGuoTuEntity and has
 * progress-dialog hooks and an emptyNotice(int) callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BaoBaoShuiGuoTuEntity;

public class BaoBaoShuiGuoTuContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void baobaoshuiguotuSuccess(BaoBaoShuiGuoTuEntity baoBaoShuiGuoTuEntity);
    }

    public interface Presenter extends IPresenter{
        void baobaoshuiguotu();
    }
}
