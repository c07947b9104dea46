/*
 * Pairs one Presenter request, yiyuanbaike with an id string, with its View callback
 * yiyuanbaikeSuccess, alongside progress-dialog hooks and an int-flag emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.YiYuanBaiKeEntity;

public class YiYuanBaiKeContract {

    public interface View extends IView {

        void showProgressDialog();

        void dismissProgressDialog();

        void emptyNotice(int flag);

        void yiyuanbaikeSuccess(YiYuanBaiKeEntity entity);
    }

    public interface Presenter extends IPresenter {

       void yiyuanbaike(String id);
    }
}
