/*
 * Groups the View and Presenter interfaces for MyPost, where mypost takes three Strings and
 * deletetz takes one. The View receives a MyPostEntity or a DeleteEntity and has loading-dialog
 * and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyPostEntity;

public class MyPostContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void mypostSuccess(MyPostEntity entity);

        /**
         * 删除成功
         * @param entity
         */
        void deletetzSuccess(DeleteEntity entity);

        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 隐藏加载Dialog
         */
        void dismissProgressDialog();

        /**
         * 空页面提示
         */
        void emptyNotice(int empty);
    }


    /**
     * mypost's three parameters are all Strings with numbered names, so their order must match the
     * implementation exactly; the compiler cannot catch a swap.
     */
    public interface Presenter extends IPresenter {

        /**
         * 我的帖子
         */
        void mypost(String commentId,String commentId1,String commentId2);

        /**
         * 删除
         * @param id
         */
        void deletetz(String id);
    }
}
