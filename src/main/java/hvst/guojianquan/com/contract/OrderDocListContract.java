/*
 * Groups the View and Presenter interfaces for OrderDocList, whose three requests take three or
 * four positional Strings. The View receives lists of OrderDoctorEntity or a
 * findDoctorByCodeEntity, plus dialog show and hide.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.OrderDoctorEntity;
import hvst.guojianquan.com.request.entity.findDoctorByCodeEntity;

import java.util.List;

public class OrderDocListContract {

    /**
     * requestOrderDocListSuccess and requestCkOrderDocListSuccess share the
     * List<OrderDoctorEntity> signature, so calling the wrong one compiles without complaint.
     */
    public interface View extends IView {

        /**
         * 正常数据请求成功
         */
        void requestOrderDocListSuccess(List<OrderDoctorEntity> datalist);

        /**
         * 出车数据请求成功
         */
        void requestCkOrderDocListSuccess(List<OrderDoctorEntity> datalist);
        /**
         * 按编码查找医生成功
         */
        void findDoctorByCodeSuccess(findDoctorByCodeEntity findDoctorByCodeEntity);
        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 隐藏加载Dialog
         */
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {

        /**
         * 获取医生列表（正常挂号）
         */
        void requestOrderDocListInfo(String commentId,String commentId1,String commentId2);
        /**
         * 出车医生挂号
         */
        void requestCkOrderDocListInfo(String commentId,String commentId1,String commentId2,String commentId3);

        /**
         * Has the same four-String shape as requestCkOrderDocListInfo, so the compiler does not
         * check argument order for either.
         */
        void findDoctorByCode(String commentId,String commentId1,String commentId2,String commentId3);
    }
}
