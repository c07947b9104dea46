/*
 * Pairs one Presenter request, Yhq with an id string, with its View callback YhqSuccess, plus
 * progress-dialog hooks and an int-flag emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.YhqEntity;

public class YhqContract {

    public interface View extends IView {

        void showProgressDialog();

        void dismissProgressDialog();

        void emptyNotice(int flag);

        void YhqSuccess(YhqEntity entity);
    }

    public interface Presenter extends IPresenter {

       void Yhq(String id);
    }
}
