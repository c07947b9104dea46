/*
 * Pairs one Presenter request, yslist taking id and latitude strings, with its View callback
 * yslistSuccess, plus progress-dialog hooks and an int-flag emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.YsListEntity;

public class YsListContract {

    public interface View extends IView {

        void showProgressDialog();

        void dismissProgressDialog();

        void emptyNotice(int flag);

        void yslistSuccess(YsListEntity entity);
    }

    public interface Presenter extends IPresenter {

       void yslist(String id,String latitude);
    }
}
