/*
 * Declares the View and Presenter interfaces for OrderDateChoose, with four requests.
 * requestOrderDateInfo takes a string-to-string map, and the other three take a doctorId, two of
 * them also a date String. The View's requestSuccess receives a list of OrderDateChooseEntity
 * together with a Gson JsonObject named head and a pageNum String.
 */
package hvst.guojianquan.com.contract;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderDateChooseEntity;

import java.util.HashMap;
import java.util.List;

public class OrderDateChooseContract {

    /**
     * Three callbacks take the same CkOrderDateChooseEntity type, so an implementer tells those
     * results apart only by which method was invoked. This View declares no emptyNotice.
     */
    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void requestSuccess(List<OrderDateChooseEntity> datalist, JsonObject head, String pageNum);
        /**
         * 出车数据请求成功
         */
        void requestCkSuccess(CkOrderDateChooseEntity CkOrderDateChooseEntity);
        /**
         * 挂号时间修改
         */
        void getNewScheduleTimeSuccess(CkOrderDateChooseEntity ckOrderDateChooseEntity);
        /**
         * 加号时间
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

    public interface Presenter extends IPresenter {

        /**
         * 获取医生挂号时间安排
         */
        void requestOrderDateInfo(HashMap<String, String> headView);
        /**
         * 出车医生挂号
         *
         * @param doctorId 医生ID（随意穿）
         * @param date     时间
         */
        void requestCkOrderDateInfo(String doctorId, String date);
        /**
         * 挂号时间修改
         */
        void getNewScheduleTime(String doctorId);
        /**
         * 更多加号时间
         */
        void requestGxCkOrderDateInfo(String doctorId, String date);
    }
}
