/*
 * Contract with two requests, LifeBankZf by id and LifeBankCr from a parameter map. Each is
 * answered with its own entity type through a matching View callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.LifeBankZfEntity;

import java.util.HashMap;

public class LifeBankZfContract {
    public interface Presenter extends IPresenter {//快好赞充值赠送表

        void LifeBankZf(String id);
        /**
         * The type does not fix the map's keys.
         */
        void LifeBankCr(HashMap<String,String> hashMap);

    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void LifeBankZfSuccess(LifeBankZfEntity entity);
        void LifeBankCrSuccess(LifeBankCrEntity entity);
        void dismissProgressDialog();

    }
}
