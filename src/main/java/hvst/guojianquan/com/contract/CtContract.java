/*
 * Pairs two user-scoped fetches, ct and ct1, with ctSuccess and ct1Success, which take different
 * entity types. The two loads are told apart by callback, not by a flag in the payload.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.Ct1Entity;
import hvst.guojianquan.com.request.entity.CtEntity;

public class CtContract {

    public interface Presenter extends IPresenter {

        //下拉
        public void ct(String userId);
        //上拉
        public void ct1(String userId);

    }

    public interface View extends IView {

        void ctSuccess(CtEntity ctEntity);
        void ct1Success(Ct1Entity ct1Entity);

        /**
         * emptyNotice reports an int code and is separate from the typed success callbacks.
         */
        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
