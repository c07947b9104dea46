/*
 * Mirrors GHuiFuContract at the article level. gpinglun posts content against an article id for a
 * user, and deletepl removes by id. The results arrive as GPingLunEntity and DeleteEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GPingLunEntity;

public class GPingLunContract {

    public interface Presenter extends IPresenter {

       //评论
        public void  gpinglun(String articleId,String userId,String content);

        /**
         * Takes only the id, with no user id, unlike gpinglun.
         */
        public void  deletepl(String id);
    }

    public interface View extends IView {

        void gpinglunSuccess(GPingLunEntity gPingLunEntity);

        void deleteplSuccess(DeleteEntity deleteEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
