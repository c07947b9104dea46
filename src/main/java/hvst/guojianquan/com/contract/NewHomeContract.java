/*
 * Groups the View and Presenter interfaces for NewHome. getYQBaby takes a String named doctorId,
 * and changeTitle takes userId and changeTitleId. The View declares getYQBabySuccess and
 * changeTitleSuccess, each with its own entity type, plus dialog and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;

public class NewHomeContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void getYQBabySuccess(GetYQBabyEntity entity);

        void changeTitleSuccess(ChangeTitleEntity entity);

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
         * 孕期宝宝
         */
        void getYQBaby(String doctorId);
        void changeTitle(String userId,String changeTitleId);
    }
}
