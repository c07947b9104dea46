/*
 * Pairs posting a reply, keyed by comment id and user id with its content text, with deleting a
 * reply by its id. The two results come back as GHuiFuEntity and DeleteEntity through separate
 * callbacks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GHuiFuEntity;

public class GHuiFuContract {

    public interface Presenter extends IPresenter {

       //回复
        public void  ghuifu(String commentId,String userId,String content);
        //删除回复
        public void  deletehf(String id);

    }

    public interface View extends IView {

        void ghuifuSuccess(GHuiFuEntity gHuiFuEntity);

        void deletehfSuccess(DeleteEntity deleteEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
