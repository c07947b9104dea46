/*
 * Declares the View and Presenter interfaces for Personal, the largest contract here, with ten
 * requests and ten success callbacks, each callback taking a distinct entity type. The requests
 * mix three input styles: string-to-string maps for Shangcheng, AppBanner and ShangPinDj,
 * positional Strings, and a File plus a String for uploadFile. The outer class holds no state.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;

import java.io.File;
import java.util.HashMap;

public class PersonalContract {

    /**
     * ShangchengSuccess, AppBannerSuccess and updateBabySelectSuccess all name their parameter
     * bannerEntity although the types differ, so only the declared type tells what arrives.
     */
    public interface View extends IView {

        /**
         * 获取积分商城列表成功
         */
        void ShangchengSuccess(ShangChengEntity bannerEntity);

        /**
         * 获取个人信息成功
         */
        void getpersonalSuccess(PersonalEntity entity);

        /**
         * app
         * 获取Banner图成功，主要定义的公告栏
         */
        void AppBannerSuccess(AppBannerEntity bannerEntity);

        void updateBabySelectSuccess(QieZhuangTaiEntity bannerEntity);
        
        /**
         * 修改昵称
         * @param entity
         */
        void NicknameModificationSuccess(NicknameModificationEntity entity);

        void ShangPinDjSuccess(ShangPinDjEntity entity);
        /**
         * 获取孕产婴列表
         */
        void MomAndBabyListSuccess(MomAndBabyListEntity entity);

        /**
         * 会员成功
         * @param entity
         */
        void huiyuanSuccess(HuiyuanEntity entity);

        void numSuccess(NumEntity entity);
        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 图片上传成功回调
         */
        void picUploadSuccess(UploadPicEntity entity);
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
     * The map-based requests declare HashMap rather than Map, so callers must pass a HashMap or a
     * subclass. uploadFile here takes a File and a photo String, whereas PublishTieContract's
     * uploadFile takes only the File.
     */
    public interface Presenter extends IPresenter {

        /**
         * 获取积分商城列表
         *
         * @param body
         */
        void Shangcheng(HashMap<String, String> body);

        /**
         * 获取个人信息
         */
        void getpersonal(String commentId,String commentId1);

        /**
         * app
         * 获取首页bannerlunbo
         */
        void AppBanner(HashMap<String, String> body);

        /**
         * updateBabySelect takes userId then babyId; both are Strings, so swapping them still
         * compiles.
         */
        void updateBabySelect(String userId,String babyId);
        /**
         * 修改昵称
         */
        void NicknameModification(String commentId,String commentId1);

        /**
         * Uses the same HashMap input style as Shangcheng and AppBanner.
         */
        void ShangPinDj(HashMap<String, String> jsonMap);

        /**
         * 获取孕产婴列表
         */
        void MomAndBabyList(String userId);
        /**
         * 修改头像
         *
         * @param file 图片
         */
        void uploadFile(File file,String photo);

        /**
         * 获取会员详情
         * @param id
         */
        void huiyuan(String id);

        /**
         * num has the same single-String signature as huiyuan, so only the method name separates
         * the two requests.
         */
        void num(String id);
    }
}
