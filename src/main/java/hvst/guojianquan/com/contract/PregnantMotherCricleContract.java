/*
 * Declares the View and Presenter interfaces for PregnantMotherCricle. Both requests, zhiding and
 * lunbo, take no arguments. The View's callbacks take a CircleNewEntity and a
 * PregnantMotherLunBoEntity, plus loading-dialog and empty-notice hooks, and the outer class holds
 * nothing else.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CircleNewEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;

public class PregnantMotherCricleContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void zhidingSuccess(CircleNewEntity entity);

        /**
         * 轮播图
         * @param entity
         */
        void lunboSuccess(PregnantMotherLunBoEntity entity);
        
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
         * 置顶圈子列表
         */
        void zhiding();

        /**
         * 轮播图
         */
        void lunbo();
    }
}
