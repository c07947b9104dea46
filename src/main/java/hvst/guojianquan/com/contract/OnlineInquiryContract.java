/*
 * Declares the View and Presenter interfaces for OnlineInquiry, with four requests: department and
 * zhuanjialunbo take no arguments, hotissues takes one String, and askdoctor takes body and
 * define. The View has four success callbacks, each with a distinct argument type, plus dialog and
 * empty-notice hooks. The outer class only namespaces the two interfaces.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.request.entity.OnlineInquiryEntity;

import java.util.List;

public class OnlineInquiryContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void departmentSuccess(OnlineInquiryEntity entity);

        /**
         * 最新热门问答
         * @param hotIssuesEntity
         */
        void hotissuesSuccess(HotIssuesEntity hotIssuesEntity);

        /**
         * Unlike the other callbacks, this one receives a List of HomeBannerEntity rather than a
         * single entity, so an empty list is a possible input for the implementer to handle.
         */
        void zhuanjialunboSuccess(List<HomeBannerEntity> homeBannerEntitys);

        /**
         * 提问前
         * @param askDoctorEntity
         */
        void askdoctorSuccess(AskDoctorEntity askDoctorEntity);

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
         * 线上问诊
         */
        void department();

        /**
         * 提问
         * @param body
         */
        void askdoctor(String body,String define);

        /**
         * 最新热门
         * @param commentId
         */
        void hotissues(String commentId);

        void zhuanjialunbo();
    }
}
