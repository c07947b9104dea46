/*
 * Contract with six independent requests, each answered by its own View callback and entity type.
 * They are a parameterless list, a banner map, a catalog list, a lookup by pid, a lookup by user
 * and baby id, and an order status call taking an order id and a state.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.request.entity.LifeBankEntity;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.request.entity.LifeBankPushEntity;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;

import java.util.HashMap;
import java.util.List;

public class LifeBankContract {
    public interface Presenter extends IPresenter {//快好赞列表

        /**
         * Takes no arguments, and its result is the only one in this View delivered as a List,
         * here of LifeBankEntity.
         */
        void lifebanklb();
        void AppBanner(HashMap<String,String> hashMap);
        void LifeBankList(String catalog);
        void LifeBankDate(String pid);
        void LifeBankPush(String userId, String babyId);
        /**
         * Both arguments are Strings, so the state value is passed as text.
         */
        void OrderStatus(String orderId, String state);

    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void lifebanklbSuccess(List<LifeBankEntity> list);
        void AppBannerSuccess(AppBannerEntity entity);
        void LifeBankListSuccess(LifeBankListEntity entity);
        void LifeBankDateSuccess(LifeBankDateEntity entity);
        void LifeBankPushSuccess(LifeBankPushEntity entity);
        void OrderStatusSuccess(OrderStatusEntity entity);
        void dismissProgressDialog();

    }
}
