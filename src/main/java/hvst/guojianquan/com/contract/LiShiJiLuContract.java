/*
 * Single-request contract: lishijilu takes a user type then an id, both Strings, so their order is
 * not type-checked, and replies with a LiShiJiLuEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.LiShiJiLuEntity;

public class LiShiJiLuContract {
    public interface Presenter extends IPresenter {

        void lishijilu(String userType,String id);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void lishijiluSuccess(LiShiJiLuEntity entity);

    }
}
