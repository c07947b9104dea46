/*
 * Declares the View and Presenter interfaces for OrderSubmitInfo. requestOrderSubmitInfo takes a
 * string-to-string map, the two date requests take an id and a date String, and jiaoyan takes four
 * Strings. The View receives an OrderSubmitInfoEntity, a BaseEntity or a CkOrderDateChooseEntity,
 * plus dialog show and hide.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderSubmitInfoEntity;

import java.util.HashMap;

public class OrderSubmitInfoContract {

    /**
     * requestCkSuccess and requestGxCkSuccess share the CkOrderDateChooseEntity type also used in
     * OrderDateChooseContract, so the method invoked, not the argument type, tells the two results
     * apart.
     */
    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void requestSuccess(OrderSubmitInfoEntity orderSubmitInfoEntity);

        /**
         * 出车
         */
        void requestCkSuccess(CkOrderDateChooseEntity ckOrderDateChooseEntity);

        /**
         * 预约记录
         */
        void jiaoyanSuccess(BaseEntity baseEntity);

        /**
         * 预约更多加号
         */
        void requestGxCkSuccess(CkOrderDateChooseEntity ckOrderDateChooseEntity);
        
        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 隐藏加载Dialog
         */
        void dismissProgressDialog();
    }

    /**
     * jiaoyan takes userId, doctorId, orderId and orderId1, all Strings, so the compiler cannot
     * catch a reordering at call sites.
     */
    public interface Presenter extends IPresenter {

        /**
         * 获取预约确认信息
         */
        void requestOrderSubmitInfo(HashMap<String, String> headView);
        /**
         * 出车
         *
         * @param id 医生ID
         * @param date     时间
         */
        void requestCkOrderDateInfo(String id, String date);

        /**
         * 预约记录
         */
        void jiaoyan(String userId, String doctorId, String orderId,String orderId1);

        /**
         * 预约更多加号
         */
        void requestGxCkOrderDateInfo(String id, String date);
    }
}
