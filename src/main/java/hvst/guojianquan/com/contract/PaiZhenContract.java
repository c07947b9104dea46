/*
 * Pairs a View with three jobs: receiving a PaiZhenEntity, toggling a loading dialog and showing
 * an empty-page notice from an int. Its Presenter's single request, paizhen, takes one String, and
 * the outer class only namespaces the two interfaces.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.PaiZhenEntity;

public class PaiZhenContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void paizhenSuccess(PaiZhenEntity entity);
        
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
         * 派诊匹配，根据userId进行匹配
         */
        void paizhen(String commentId);
    }
}
