/*
 * Declares two requests: one takes no arguments and returns a ShopHomeLinkEntity, and the other
 * sends a HashMap of fields and returns a ShopPingEntity. The view also handles empty notices and
 * a progress dialog.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ShopHomeLinkEntity;
import hvst.guojianquan.com.request.entity.ShopPingEntity;

import java.util.HashMap;

/**
 *商品信息
 */
public class ShopPingContract {
    public interface View extends IView {
        void ShopHomeLinkSuccess(ShopHomeLinkEntity data);
        //商品信息
        void ShoppingSuccess(ShopPingEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {

        void ShopHomeLink();
        //商品信息
        void Shopping(HashMap<String, String> param);
    }
}
