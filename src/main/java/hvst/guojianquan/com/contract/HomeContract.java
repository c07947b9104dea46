/*
 * Declares the largest request set here, covering list, banner, shop, baby, media and staff data.
 * Presenter methods take a userId string, a single id, a page string, a HashMap of parameters, or
 * nothing at all. Unlike the other contracts here, its View has no emptyNotice, only the progress
 * dialog pair. Callback names do not always follow request names: getMsg has no callback named for
 * it, and searcherHomeList's nearest match is searcherSuccess.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;

import java.util.HashMap;
import java.util.List;

/**
 * Serves only as a namespace for the nested Presenter and View interfaces and declares no members
 * of its own.
 */
public class HomeContract {

    /**
     * Every request method returns void, so no result is handed back to the caller of these
     * methods.
     */
    public interface Presenter extends IPresenter {

        //首页列表(包括图片)
        public void getHomeList1(String mPage);
        //首页列表(包括图片)
        public void getHomeList();
        //商城
        public void Shangcheng(HashMap<String,String>map);
        //商城详情
        public void ShangchengXx(HashMap<String,String>map);

        //轮播图
        public void getWheelPic();
        //朋友圈未读消息
        public void getMsg();
        //广告页
        public void guanggao();

        //朋友圈  顶部显示头像
        public void  num(String userId);

        //搜索接口
        public void searcherHomeList(HashMap<String,String>map);
        //判断是否有宝宝
        public void getIsAddBaby(String userId);

        //获取疾病头条
        public void CkJt(String userId);

        //获得体重管理师数据
        public void requestWeightManagerInfo(String userId);
        //查询胎儿身高和体重
        public void shengaotizhong(String id);

        //拍照诊疗预约详情
        public void  paizhenyn(String id);

        //在线问答
        public void  requestOnlineAskListInfo(String page);
        //预约挂号状态详情
       public void yuyuestu(String id);


        //获取二宝页面icon
        public void GetIcon();
        //二宝用品获取分类(通用)
        public void ShangPin(HashMap<String,String>map);
        //商品详情
        public void ShangPinDj(HashMap<String,String>map);

        //广告列表接口
        public void AppBanner(HashMap<String,String>map);

        //从右往左的广告
        public void AppBanner1(HashMap<String,String>map);
        //从左往右的广告
        public void AppBanner2(HashMap<String,String>map);
        //右上角浮动广告
        public void AppBanner3(HashMap<String,String>map);

        /**
         * Takes no arguments, like its ErBaoContract counterpart, and has a SetProblemSuccess
         * callback taking SetProblemEntity.
         */
        public void SetProblem();
        //根据个性化测试获取产品(临月产品)
        public void GdJingTui(HashMap<String,String>map);

        //根据个性化测试获取全部产品列表
        public void GdQbJingTui(HashMap<String,String>map);
        //静推广告
        public void JingTui(HashMap<String,String>map);
        //获取三首歌曲
        public void threemusics();
        //获得医护信息接口
        public void HomeDocList();
        //孕妈信息收集接口
        public void Xxset();

    }

    /**
     * Lacks the emptyNotice(int) method that the other Views here declare, so there is no
     * dedicated hook for reporting a code.
     */
    public interface View extends IView {

        /**
         * The only callback taking a HomeListEntity; no callback is named after getHomeList or
         * getHomeList1.
         */
        void listSuccess(HomeListEntity homeListEntity);

        void ShangchengSuccess(ShangChengEntity shangChengEntity);

        /**
         * Takes the same ShangChengEntity as ShangchengSuccess, so the two results share one type
         * and differ only by callback.
         */
        void ShangchengXxSuccess(ShangChengEntity shangChengEntity);

        /**
         * Receives a List of HomeBannerEntity rather than a wrapper entity, unlike the AppBanner
         * callbacks, which get AppBannerEntity.
         */
        void wheelPicSuccess(List<HomeBannerEntity> banner);

        void guanggaoSuccess(GuangGaoEntity guangGaoEntity);

        void isAddBabySuccess(BabyAddCheckEntity babyAddCheckEntity);

        void numSuccess(NumEntity numEntity);

        /**
         * Takes an UploadPicEntity, a type no other callback in this interface uses.
         */
        void searcherSuccess(UploadPicEntity uploadPicEntity);

        /**
         * Shares WeightManagerInfoEntity with CricleMianContract's weightManagerInfoSuccess, so
         * both interfaces depend on that one entity shape.
         */
        void weightManagerInfoSuccess(WeightManagerInfoEntity weightManagerInfoEntity);

        /**
         * Same ShenGaoTiZhongEntity callback as DeleteBabyContract, though that request takes a
         * parameter named babyId and this one a parameter named id.
         */
        void shengaotizhongSuccess(ShenGaoTiZhongEntity shenGaoTiZhongEntity);

        void paizhenynSuccess(PaiZhenYnEntity paiZhenYnEntity);

        void yuyuestuSuccess(OrderRegisterEntity orderRegisterEntity);

        void requestOnlineAskListSuccess(OnlineAskEntity onlineAskEntity);

        void CkJtSuccess(CkJtEntity ckJtEntity);

        void GetIconSuccess(GetIconEntity getIconEntity);

        void ShangPinSuccess(ShangPinEntity shangPinEntity);

        void ShangPinDjSuccess(ShangPinDjEntity shangPinDjEntity);

        /**
         * AppBanner and its three numbered variants all deliver AppBannerEntity, each to its own
         * callback. The View therefore tells the four results apart by method, not by payload.
         */
        void AppBannerSuccess(AppBannerEntity appBannerEntity);

        void AppBanner1Success(AppBannerEntity appBannerEntity);

        void AppBanner2Success(AppBannerEntity appBannerEntity);

        void AppBanner3Success(AppBannerEntity appBannerEntity);

        void SetProblemSuccess(SetProblemEntity setProblemEntity);

        /**
         * GdJingTuiSuccess and GdQbJingTuiSuccess share GeXingHuaTuiJianEntity, so only the
         * callback tells the two results apart.
         */
        void GdJingTuiSuccess(GeXingHuaTuiJianEntity gexinghuatuijianEntity);

        void GdQbJingTuiSuccess(GeXingHuaTuiJianEntity gexinghuatuijianEntity);

        void JingTuiSuccess(JingTuiEntity jingTuiEntity);
        void threemusicsSuccess(ThreeMusicsEntity threeMusicsEntity);
        //获得医护信息接口
        void HomeDocListSuccess(HomeDocListEntity homeDocListEntity);
        //孕妈信息收集接口
        void XxsetSuccess(XxsetEntity xxsetEntity);

        void showProgressDialog();

        void dismissProgressDialog();
    }
}
