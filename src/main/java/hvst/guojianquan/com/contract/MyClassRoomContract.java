/*
 * Groups the View callbacks and Presenter requests for MyClassRoom; the enclosing class has no
 * state and only gives the two implicitly static nested interfaces a shared prefix.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;

import java.util.HashMap;

public class MyClassRoomContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void myclassroomSuccess(ReservationClassEntity entity);

        /**
         * signinSuccess and cancelreservationSuccess both receive a CancelReservationEntity, so an
         * implementer can tell the two results apart only by which method was called.
         */
        void signinSuccess(CancelReservationEntity entity);

        /**
         * 请求取消预约成功
         */
        void cancelreservationSuccess(CancelReservationEntity entity);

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
         * 获取我的课堂列表
         */
        void myclassroom(String commentId, String commentId1, String commentId2);

        /**
         * Unlike the other two requests, signin passes its data as string keys and values in a
         * HashMap rather than as positional arguments.
         */
        void signin(HashMap<String, String> jsonMap);

        /**
         * 请求取消预约
         * @param userId
         * @param ApprotionId
         */
        void cancelreservation(String userId, String ApprotionId);
    }
}
