/*
 * Collects the requests of one page that mixes content, shop and registration data. Most take a
 * single string id or a HashMap of query parameters, while SetProblem and getIcon take none. Each
 * request has a View callback with its own entity, but names do not always match: getIsAddBaby
 * reports through isAddBabySuccess. AppBanner, ShangPin, ShangPinDj, SetProblem and yuyuestu also
 * appear in HomeContract with the same result types, so a change to those entities affects both
 * contracts.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.IconEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;

import java.util.HashMap;

public class ErBaoContract {

    public interface Presenter extends IPresenter {

         //预约挂号的预约须知
       public void yuyuestu(String id);
        //测试工具提问
       public void SetProblem();
        //商品分类
       public void ShangPin(HashMap<String,String>map);
        //商品详情
       public void ShangPinDj(HashMap<String,String>map);
        //轮播广告
       public void AppBanner(HashMap<String,String>map);
       //数据追踪
       public void BrowseData(HashMap<String,String>map);

       /**
        * Looks up by a phone number string and answers through PatMasterByPhoneSuccess with a
        * PatMasterByPhoneEntity.
        */
       public void PatMasterByPhone(String phone);

       //获取二宝页面icon
       public void getIcon();
       //判断是否有宝宝
        public void getIsAddBaby(String id);
        //根据ID获取某个详情数据
        public void getRegistsInfoByID(String id);

    }

    public interface View extends IView {

        void yuyuestuSuccess(OrderRegisterEntity orderRegisterEntity);

        void SetProblemSuccess(SetProblemEntity setProblemEntity);

        void ShangPinSuccess(ShangPinEntity shangPinEntity);

        void ShangPinDjSuccess(ShangPinDjEntity shangPinDjEntity);

        void AppBannerSuccess(AppBannerEntity appBannerEntity);

        /**
         * Receives only a BaseEntity, so BrowseData returns no payload beyond what BaseEntity
         * holds.
         */
        void BrowseDataSuccess(BaseEntity  baseEntity);

        void PatMasterByPhoneSuccess(PatMasterByPhoneEntity patMasterByPhoneEntity);

        void getIconSuccess(IconEntity iconEntity);

        /**
         * Shares BabyAddCheckEntity with HomeContract's isAddBabySuccess, so both interfaces
         * depend on that one entity shape.
         */
        void isAddBabySuccess(BabyAddCheckEntity babyAddCheckEntity);

        void getRegistsInfoByIDSuccess(getRegistsInfoByIDEntity getRegistsInfoByIDEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
