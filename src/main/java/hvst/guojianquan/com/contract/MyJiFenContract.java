/*
 * Bundles the View and Presenter interfaces for MyJiFen, with myjifen and flagsiwei as its two
 * requests. The View declares myjifenSuccess and flagsiweiSuccess, each with its own entity type,
 * beside the dialog and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.FlagSiWeiEntity;
import hvst.guojianquan.com.request.entity.MyJiFenEntity;

public class MyJiFenContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void myjifenSuccess(MyJiFenEntity entity);

        /**
         * 私位服务
         * @param entity
         */
        void flagsiweiSuccess(FlagSiWeiEntity entity);
        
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


    public interface Presenter extends IPresenter {

        /**
         * 我的积分
         */
        void myjifen(String commentId);
        
        /**
         * Takes a single String id, the same shape as myjifen.
         */
        void flagsiwei(String id);
    }
}
