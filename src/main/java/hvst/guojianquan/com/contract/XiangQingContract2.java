/*
 * Like XiangQingContract, pairs a View of callbacks with a Presenter of requests, here with twelve
 * requests. Each Presenter method has a View callback named after it with a Success suffix, except
 * requestWeightManagerInfo, whose result goes to weightManagerInfoSuccess. Only guanggaoLbSuccess
 * receives a list; every other callback receives a single entity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CommentNewEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.QuanZiGuangGaoEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity2;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class XiangQingContract2 {

    public interface View extends IView {

        void showProgressDialog();

        void dismissProgressDialog();

        void emptyNotice(int flag);

        void commentnewSuccess(CommentNewEntity entity);

        void pinglunSuccess(PingLunEntity entity);

        void huifuSuccess(PingLunEntity entity);

        void dianzanSuccess(DianZanEntity entity);

        void pldianzanSuccess(DianZanEntity entity);

        void xiangqing2Success(XiangQingEntity2 entity);

        /**
         * Receives BaseEntity itself rather than a dedicated entity type.
         */
        void guanzhu2Success(BaseEntity entity);

        void guanggaoSuccess(QuanZiGuangGaoEntity entity);

        void guanggaoLbSuccess(List<QuanZiGgEntity> entity);

        void weightManagerInfoSuccess(WeightManagerInfoEntity entity);

        /**
         * Reuses DianZanEntity, the same type that dianzanSuccess and pldianzanSuccess receive.
         */
        void shouchangSuccess(DianZanEntity entity);

        void AppBannerSuccess(AppBannerEntity entity);
    }

    public interface Presenter extends IPresenter {
        void commentnew(String userid,String dynamicId,String dynamicType,String content);

        /**
         * Unlike XiangQingContract.pinglun, this takes a list of files in addition to the string
         * map.
         */
        void pinglun(List<File> files,HashMap<String, String> map);

        void huifu(HashMap<String, String> map);

        /**
         * The first argument is named commentId here, whereas XiangQingContract.dianzan takes a
         * dynamicId; pldianzan has the same signature but reports through pldianzanSuccess.
         */
        void dianzan(String commentId,String userId);

        void pldianzan(String commentId,String userId);

        void guanzhu2(String userId,String invitetId,String type);

        void xiangqing2(String id,String userId);

        void guanggao(String type);

        void guanggaoLb(String type,String latitude);

        void requestWeightManagerInfo(String userId);

        void shouchang(String id,String shouCangId,String userId,String type);

        void AppBanner(HashMap<String, String> map);
    }
}
