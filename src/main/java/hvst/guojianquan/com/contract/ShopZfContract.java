/*
 * Declares a one-request contract that sends a HashMap of fields and returns a LifeBankCrEntity to
 * the view, together with an int empty-notice tag and progress show and hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;

import java.util.HashMap;

/**
 *商城支付
 */
public class ShopZfContract {
    public interface View extends IView {
        //商城支付
        void ShopZfSuccess(LifeBankCrEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //商城支付
        void ShopZf(HashMap<String, String> param);
    }
}
