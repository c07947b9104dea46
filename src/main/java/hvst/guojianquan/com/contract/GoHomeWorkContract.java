/*
 * Declares an argument-free banner request and a paged listing whose page number is passed as a
 * string. The banner callback gets a List of HomeBannerEntity, and the listing gets a single
 * RecruitPositionEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.RecruitPositionEntity;

import java.util.List;

public class GoHomeWorkContract {

    public interface Presenter extends IPresenter {

       //轮播图
       public void broadcast();
       //首页
       public void gohomework(String page);

    }

    public interface View extends IView {

        /**
         * Has the same List of HomeBannerEntity shape as HomeContract's wheelPicSuccess.
         */
        void broadcastSuccess(List<HomeBannerEntity> banners);
        void gohomeworkSuccess(RecruitPositionEntity recruitPositionEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
