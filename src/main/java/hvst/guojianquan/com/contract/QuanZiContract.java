/*
 * Groups the View and Presenter interfaces for QuanZi. quanzi takes one String and joinCircle
 * takes three. The View declares quanziSuccess and joinCircleSuccess, taking a QuanZiEntity and a
 * BaseEntity, plus dialog and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.QuanZiEntity;

public class QuanZiContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void quanziSuccess(QuanZiEntity entity);

        /**
         * 数据请求成功
         */
        void joinCircleSuccess(BaseEntity entity);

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
     * joinCircle's three positional Strings have numbered names, so callers must follow the order
     * the implementation expects.
     */
    public interface Presenter extends IPresenter {

        /**
         * 圈子列表
         */
        void quanzi(String commentId);

        /**
         * 加入圈子
         */
        void joinCircle(String commentId,String commentId1,String commentId2);
    }
}
