/*
 * Groups the View and Presenter interfaces for PersonalHomepage. selectSendNote takes four
 * Strings, guanzhu three and clickHeadImage two. The View receives a CircleTwoEntity, a BaseEntity
 * or a PersonalHomepageEntity, alongside dialog and empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.PersonalHomepageEntity;

public class PersonalHomepageContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void selectSendNoteSuccess(CircleTwoEntity entity);

        /**
         * 数据请求成功
         */
        void guanzhuSuccess(BaseEntity entity);

        /**
         * Receives a PersonalHomepageEntity, the only callback in this View with that type.
         */
        void clickHeadImageSuccess(PersonalHomepageEntity entity);
        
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
     * Every parameter is a String named commentId with a numeric suffix, so argument position is
     * the only link between a caller's values and the implementation's meaning.
     */
    public interface Presenter extends IPresenter {

        /**
         * 查看用户动态列表和查看我的发帖
         */
        void selectSendNote(String commentId,String commentId1,String commentId2,String commentId3);

        /**
         * 关注，和取关
         * @param commentId
         * @param commentId1
         */
        void guanzhu(String commentId,String commentId1,String commentId2);

        /**
         * 点击头像，进入个人动态详情页面
         */
        void clickHeadImage(String commentId,String commentId1);
    }
}
