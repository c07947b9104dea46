/*
 * Groups the View and Presenter interfaces for MyQz. MyQz takes one String and joinCircle takes
 * three, and the View's callbacks take a QuanZiEntity and a BaseEntity. Its shape matches
 * QuanZiContract, which uses the same QuanZiEntity and a joinCircleSuccess taking BaseEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.QuanZiEntity;

public class MyQzContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void MyQzSuccess(QuanZiEntity entity);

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
     * joinCircle takes circleId, id and token in that order, all Strings, so a reordering compiles
     * unnoticed.
     */
    public interface Presenter extends IPresenter {

        /**
         * 我的圈子
         */
        void MyQz(String commentId);

        /**
         * 退出圈子
         * @param circleId
         * @param id
         * @param token
         */
        void joinCircle(String circleId, String id,String token);
    }
}
