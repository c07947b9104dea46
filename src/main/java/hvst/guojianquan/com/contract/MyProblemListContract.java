/*
 * Declares the View and Presenter interfaces for MyProblemList; the outer class has no members
 * beyond these two implicitly static nested interfaces.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyProblemListEntity;

public class MyProblemListContract {

    /**
     * Besides the two success callbacks, which take a MyProblemListEntity and a DeleteEntity, an
     * implementer must also provide the dialog show and hide methods and emptyNotice.
     */
    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void myproblemlistSuccess(MyProblemListEntity entity);

        /**
         * 删除我的问题成功
         * @param entity
         */
        void deletemyproblemSuccess(DeleteEntity entity);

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
     * myproblemlist takes two positional Strings, while deletemyproblem takes only the single
     * ProblemId.
     */
    public interface Presenter extends IPresenter {

        /**
         * 我的问题列表
         */
        void myproblemlist(String commentId,String commentId1);

        /**
         * 删除问题
         * @param ProblemId
         */
        void deletemyproblem(String ProblemId);
    }
}
