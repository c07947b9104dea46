/*
 * Single-request contract: LifeBankHs sends a parameter map and the reply is a bare BaseEntity, so
 * the View learns only what the base entity carries.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

import java.util.HashMap;

public class LifeBankHsContract {
    public interface Presenter extends IPresenter {//宝宝与胎儿换算

        void LifeBankHs(HashMap<String,String> hashMap);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void LifeBankHsSuccess(BaseEntity entity);
        void dismissProgressDialog();

    }
}
