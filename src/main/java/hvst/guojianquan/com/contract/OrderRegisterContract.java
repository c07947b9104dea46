/*
 * Groups the View and Presenter interfaces for OrderRegister. requestOrderRegister and
 * OrderGuahaoXinxi each take one String, and getOrderRegisterWheelPic takes none. The View
 * receives an OrderRegisterEntity, a list of HomeBannerEntity or an OrderGuaHaoXinXiEntity, with
 * dialog show and hide but no emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.OrderGuaHaoXinXiEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;

import java.util.List;

public class OrderRegisterContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void requestSuccess(OrderRegisterEntity orderRegisterEntity);

        /**
         * 预约apf图片成功
         * @param homeBannerEntities
         */
        void wheelPicSuccess(List<HomeBannerEntity> homeBannerEntities);

        /**
         * 挂号信息
         */
        void OrderGuahaoXinxiSuccess(OrderGuaHaoXinXiEntity orderGuaHaoXinXiEntity);
        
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
         * 获取医院预约窗口
         */
        void requestOrderRegister(String commentId);

        /**
         * Takes no arguments, unlike the other two requests, which each take one String.
         */
        void getOrderRegisterWheelPic();
        /**
         * 挂号信息
         */
        void OrderGuahaoXinxi(String orderId);
    }
}
