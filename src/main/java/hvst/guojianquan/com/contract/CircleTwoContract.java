/*
 * Declares six requests, and each has a View callback named after it with a Success suffix: lunbo,
 * circletwo, num, guanzhu, AppBanner and selectFourImage. circletwo pages with page and size
 * strings, num takes a toUserId, and AppBanner takes its parameters as a String-to-String HashMap.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;
import hvst.guojianquan.com.request.entity.SelectFourImageEntity;

import java.util.HashMap;

public class CircleTwoContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void circletwoSuccess(CircleTwoEntity circleTwoEntity);
        void lunboSuccess(PregnantMotherLunBoEntity pregnantMotherLunBoEntity);
        void numSuccess(NumEntity numEntity);
        /**
         * Has the same BaseEntity signature as guanzhuSuccess in AllPostsTwoContract, and the
         * matching guanzhu request takes the same fansId, userId and state strings in both
         * contracts.
         */
        void guanzhuSuccess(BaseEntity baseEntity);
        void AppBannerSuccess(AppBannerEntity appBannerEntity);
        void selectFourImageSuccess(SelectFourImageEntity selectFourImageEntity);


    }

    public interface Presenter extends IPresenter {
        void lunbo();
        void circletwo(String userId, String page, String size);
        void num(String toUserId);
        void guanzhu(String fansId, String userId, String state);
        void AppBanner( HashMap<String,String> map);
        void selectFourImage();
    }
}
