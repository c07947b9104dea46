/*
 * Defines a request keyed by a single id string. The view receives a BanLiZhiNanEntity and has
 * progress-dialog hooks and emptyNotice with an int type.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BanLiZhiNanEntity;

public class BanLiZhiNanContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void banlizhinanSuccess(BanLiZhiNanEntity banLiZhiNanEntity);
    }

    public interface Presenter extends IPresenter{
        void banlizhinan(String id);
    }
}
