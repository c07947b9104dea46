/*
 * Groups two baby-scoped calls, deletebaby by id and shengaotizhong by babyId, each answered
 * through its own typed View callback. It also declares the emptyNotice and progress dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;

public class DeleteBabyContract {

    public interface Presenter extends IPresenter {

       public void deletebaby(String id);//删除宝宝

        public void shengaotizhong(String babyId);//身高体重
    }

    public interface View extends IView {

        /**
         * Receives a DeleteEntity, the same type the reply and comment deletions in GHuiFuContract
         * and GPingLunContract return.
         */
        void deletebabySuccess(DeleteEntity deleteEntity);

        void shengaotizhongSuccess(ShenGaoTiZhongEntity shenGaoTiZhongEntity);


        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
