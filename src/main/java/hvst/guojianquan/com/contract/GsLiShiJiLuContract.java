/*
 * Declares one paged listing by user id, with page and pageSize both passed as strings. It is
 * answered through gslishijiluSuccess with a GsLiShiJiLuEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.GsLiShiJiLuEntity;

public class GsLiShiJiLuContract {

    public interface Presenter extends IPresenter {

       public void  gslishijilu(String userId,String page,String pageSize);
    }

    public interface View extends IView {

        void gslishijiluSuccess(GsLiShiJiLuEntity gslishijiluEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
