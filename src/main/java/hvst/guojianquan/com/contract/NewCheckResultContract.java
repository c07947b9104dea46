/*
 * Declares the View and Presenter interfaces for NewCheckResult, with four requests. Its View has
 * four success callbacks, taking NewCheckResultEntity, GetInspectionResultEntity, VideoEntity and
 * CheckResultLongEntity, plus dialog show and hide. Unlike many contracts here, this View declares
 * no emptyNotice method.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CheckResultLongEntity;
import hvst.guojianquan.com.request.entity.GetInspectionResultEntity;
import hvst.guojianquan.com.request.entity.NewCheckResultEntity;
import hvst.guojianquan.com.request.entity.VideoEntity;

public class NewCheckResultContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void requestNewCheckResultSuccess(NewCheckResultEntity entity);
        /**
         * 获取检查结果成功
         */
        void GetInspectionResultSuccess(GetInspectionResultEntity entity);
        /**
         * 请求图片加载
         */
        void downListSuccess(VideoEntity entity);

        /**
         * Receives a CheckResultLongEntity; no other callback in this View takes that type.
         */
        void downLongSuccess(CheckResultLongEntity entity);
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
         * 获取检查结果
         */
        void GetInspectionResult(String commentId,String commentId1,String commentId2);
        /**
         * 获取检查结果详情
         *
         * @param orderId 订单ID
         */
        void requestNewCheckResult(String orderId);

        /**
         * 请求图片
         */
        void downList(String pageNum,String pageSize);

        /**
         * downLong takes no arguments, while downList takes pageNum and pageSize as Strings rather
         * than numbers, so callers must turn numeric values into text first.
         */
        void downLong();
    }
}
