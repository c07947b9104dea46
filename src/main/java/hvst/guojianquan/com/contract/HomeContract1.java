/*
 * Declares the home screen's model-view-presenter pair. Presenter methods start requests from
 * string ids or a string-to-string parameter map, and View methods each receive one parsed result
 * entity. Every method in both interfaces returns void, so a result reaches the screen only when
 * the presenter calls back into the View. Which callback answers which request is a naming
 * convention that the types do not enforce. The View's progress-dialog show and dismiss hooks are
 * separate calls, and the implementer must pair them.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields or logic. It only namespaces the nested interfaces, so implementers write
 * HomeContract1.Presenter and HomeContract1.View, and the same short names recur in every contract
 * class.
 */
public class HomeContract1 {
    public interface Presenter extends IPresenter {//功能列表
        void getHomeList();
        /**
         * Differs from getHomeList only by taking a region id. View declares a single
         * HomeListEntity callback, listSuccess, so both requests can report through that one
         * method, and its argument type cannot tell the View which request produced it.
         */
        void getHomeList1(String regionId);
        void selectFirstNote(String babyId);
        void getpersonal(String userId, String token);
        void getWheelPic();
        void getMsg();
        /**
         * Shangcheng and ShangchengXx share a signature and both answer with ShangChengEntity
         * through separate callbacks. The type does not fix the map's required keys, so each
         * caller must supply what its request expects.
         */
        void Shangcheng(HashMap<String,String> params);
        void ShangchengXx(HashMap<String,String> params);
        void Xxset();
        void SetProblem();
        /**
         * AppBanner through AppBanner3 have identical signatures, and each has a numbered
         * AppBannerEntity callback. Keeping request N matched to callback N is what lets a screen
         * fill several banner slots independently.
         */
        void AppBanner(HashMap<String,String> params);
        void AppBanner1(HashMap<String,String> params);
        void AppBanner2(HashMap<String,String> params);
        void AppBanner3(HashMap<String,String> params);
        void GdJingTui(HashMap<String,String> params);
        void HomeDocList();
        void GdQbJingTui(HashMap<String,String> params);
        void paizhenyn(String id);
        void searcherHomeList(HashMap<String,String> params);
        void shengaotizhong(String id);
        /**
         * Keyed by a zone id, while TwoErBaoLineChartById is keyed by a baby id. Both carry
         * TwoErBaoLineChartEntity, but through separate callbacks.
         */
        void TwoErBaoLineChart(String zoneId);
        void TwoErBaoLineChartById(String babyId);
        /**
         * Argument order is baby id then zone id. Both are Strings, so swapping them still
         * compiles.
         */
        void HeightandWeight(String baby_id, String zoneId);
        void getIsAddBaby(String userId);
        void guanzhu(String userId, String touserId, String type);
        void guanggao();
        void num(String id);
        void threemusics();
        /**
         * JingTui and JingTui1 share a signature but answer with different types, JingTuiEntity
         * and NewHomeListEntity. In JingTuiSuccess1 the suffix sits after Success, unlike
         * AppBanner1Success.
         */
        void JingTui(HashMap<String,String> params);
        void JingTui1(HashMap<String,String> params);
        void CkJt(String id);
        void ShangPinDj(HashMap<String,String> params);
        void GetIcon();
        void ShangPin(HashMap<String,String> params);
        void requestOnlineAskListInfo(String babyId);

        void MomAndBabyList(String id);
        void requestWeightManagerInfo(String babyId);
        void yuyuestu(String id);
        /**
         * The second argument is a selection flag passed as a String. InformationContract declares
         * an updateBabySelect with the same reply type but takes a target id as its second
         * argument.
         */
        void updateBabySelect(String babyId,String isSelect);
    }

    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void listSuccess(HomeListEntity entity);
        void selectFirstNoteSuccess(SelectFirstNoteEntity entity);
        void getpersonalSuccess(PersonalEntity entity);
        /**
         * The one callback in this View that receives a List rather than a single entity object.
         */
        void wheelPicSuccess(List<HomeBannerEntity> entity);
        void ShangchengSuccess(ShangChengEntity entity);
        void ShangchengXxSuccess(ShangChengEntity entity);
        void XxsetSuccess(XxsetEntity entity);
        void SetProblemSuccess(SetProblemEntity entity);
        void AppBannerSuccess(AppBannerEntity entity);
        void AppBanner1Success(AppBannerEntity entity);
        void AppBanner2Success(AppBannerEntity entity);
        void AppBanner3Success(AppBannerEntity entity);
        void GdJingTuiSuccess(GeXingHuaTuiJianEntity entity);
        void HomeDocListSuccess(HomeDocListEntity entity);
        void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity entity);
        void paizhenynSuccess(PaiZhenYnEntity entity);
        /**
         * Answers searcherHomeList, and its argument is an UploadPicEntity rather than a list
         * entity.
         */
        void searcherSuccess(UploadPicEntity entity);
        void shengaotizhongSuccess(ShenGaoTiZhongEntity entity);
        void TwoErBaoLineChartSuccess(TwoErBaoLineChartEntity entity);
        void TwoErBaoLineChartByIdSuccess(TwoErBaoLineChartEntity entity);
        void HeightandWeightSuccess(HeightandWeightEntity entity);
        void isAddBabySuccess(BabyAddCheckEntity entity);
        void guanzhuSuccess(BaseEntity entity);
        void guanggaoSuccess(GuangGaoEntity entity);
        void numSuccess(NumEntity entity);
        void threemusicsSuccess(ThreeMusicsEntity entity);
        void JingTuiSuccess(JingTuiEntity entity);
        void JingTuiSuccess1(NewHomeListEntity entity);
        void ShangPinSuccess(ShangPinEntity entity);
        void CkJtSuccess(CkJtEntity entity);
        void ShangPinDjSuccess(ShangPinDjEntity entity);
        void GetIconSuccess(GetIconEntity entity);
        void requestOnlineAskListSuccess(OnlineAskEntity entity);

        void MomAndBabyListSuccess(MomAndBabyListEntity entity);
        void weightManagerInfoSuccess(WeightManagerInfoEntity entity);
        void yuyuestuSuccess(OrderRegisterEntity entity);
        void updateBabySelectSuccess(QieZhuangTaiEntity entity);
    }
}
