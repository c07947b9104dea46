/*
 * Pairs a View with three jobs: receiving a MyHosptionEntity, showing or hiding a loading dialog
 * and showing an empty-page notice from an int. Its Presenter's only request, hosption, takes one
 * String, and the outer class just namespaces the two interfaces.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.MyHosptionEntity;

public class MyHosptionContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void hosptionSuccess(MyHosptionEntity entity);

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
         * 我的住院
         */
        void hosption(String commentId);
    }
}
