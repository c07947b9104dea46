/*
 * Declares the View and Presenter interfaces for Push. quanbuyidu and pushlist each take one
 * String. The View receives a BaseEntity or a PushListEntity through separate callbacks, plus
 * dialog and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.PushListEntity;

public class PushContract {

    public interface View extends IView {

        /**
         * 全部已读对象
         * @param entity
         */
        void  quanbuyiduSuccess(BaseEntity entity);

        /**
         * 数据请求成功
         */
        void pushlistSuccess(PushListEntity entity);
        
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
         * Has the same single-String signature as pushlist, so the two are told apart only by
         * name.
         */
        void quanbuyidu(String commentId);
        /**
         * 推送列表
         */
        void pushlist(String commentId);
    }
}
