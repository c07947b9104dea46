/*
 * Single-request contract: LiShiZhouBao sends a parameter map whose keys the type does not fix,
 * and the View receives a LiShiZhouBaoEntity through LiShiZhouBaoSuccess, with progress and
 * empty-notice hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.LiShiZhouBaoEntity;

import java.util.HashMap;

public class LiShiZhouBaoContract {
    public interface Presenter extends IPresenter {

        void LiShiZhouBao(HashMap<String,String> hashMap);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void LiShiZhouBaoSuccess(LiShiZhouBaoEntity entity);
        void dismissProgressDialog();

    }
}
