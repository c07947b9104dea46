/*
 * Declares the requests and callbacks for a circle screen. Presenter has six void request methods
 * that take string ids or a HashMap of parameters. View has one success callback per request, each
 * named after it and receiving its own result type. View also has emptyNotice and the show and
 * dismiss progress dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleZhiDingEntity;
import hvst.guojianquan.com.request.entity.CricleMianEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;

import java.util.HashMap;
import java.util.List;

public class CricleMianContract {
    public interface Presenter extends IPresenter {

        /**
         * aList is a plain string. The matching GgCircleSuccess receives a List of QuanZiGgEntity
         * rather than a single wrapper entity.
         */
        public void GgCircle(String aList, String circleId);//圈子公告

        public void clickCircle(String circleId,String userId);//点击圈子

        /**
         * Takes the same circleId and userId as clickCircle plus a type string, and its result is
         * only a BaseEntity.
         */
        public void joinCircle(String circleId,String userId,String type);

        public void zhiding(String articleId);//置顶帖子

        public void AppBanner(HashMap<String, String> map);//轮播图

        public void requestWeightManagerInfo(String userId);

    }

    public interface View extends IView {
        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();


        void clickCircleSuccess(CricleMianEntity circleMianEntity);

        void joinCircleSuccess(BaseEntity baseEntity);

        void zhidingSuccess(CircleZhiDingEntity circleZhiDingEntity);

        void AppBannerSuccess(AppBannerEntity appBannerEntity);

        void GgCircleSuccess(List<QuanZiGgEntity >quanzigg);

        void weightManagerInfoSuccess(WeightManagerInfoEntity weightManagerInfoEntity);
    }
}
