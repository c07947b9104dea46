/*
 * Pairs a View that receives an AskDoctorEntity with a Presenter whose single request,
 * probleminfo, takes one String. AskDoctorEntity is also the type OnlineInquiryContract's
 * askdoctorSuccess takes. The View also has dialog show and hide and an int-based emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;

public class ProblemInfoContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void probleminfoSuccess(AskDoctorEntity entity);
        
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
         * 精选全部问题（广场和更多）弹窗信息
         */
        void probleminfo(String commentId);
    }
}
