/*
 * Declares a paged list request: babyList takes page, size and id as strings. The view receives a
 * BaByListEntity and has progress-dialog and emptyNotice(int) hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BaByListEntity;

public class BaByListContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void babyListSuccess(BaByListEntity baByListEntity);
    }

    public interface Presenter extends IPresenter{
        void babyList(String page,String size,String id);
    }
}
