/*
 * Declares the View and Presenter interfaces for OrderPayChoose. orderWXPay sends a
 * string-to-string map and ShopF sends one orderId String. The View's callbacks take an
 * OrderPayChooseEntity and a LifeBankCrEntity, plus loading-dialog and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.OrderPayChooseEntity;

import java.util.HashMap;

public class OrderPayChooseContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void orderWXPaySuccess(OrderPayChooseEntity orderPayChooseEntity);

        /**
         * 查看是否开通
         * @param lifeBankCrEntity
         */
        void ShopFSuccess(LifeBankCrEntity lifeBankCrEntity);
        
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
     * orderWXPay declares HashMap rather than the Map interface, so callers must pass a HashMap or
     * a subclass of it.
     */
    public interface Presenter extends IPresenter {

        /**
         * 获取支付状态
         */
        void orderWXPay(HashMap<String, String> headView);
        
        void ShopF(String orderId);
    }
}
