/*
 * Declares the same AppBanner map request and AppBannerEntity callback as HomeContract1 and
 * LifeBankContract, but as separate types. One presenter can serve several of them only by
 * implementing each interface.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AppBannerEntity;

import java.util.HashMap;

public class KptContract {
    public interface Presenter extends IPresenter {//首页轮播图

        void AppBanner(HashMap<String,String> hashMap);
    }

    public interface View extends IView {
        void showProgressDialog();
        void AppBannerSuccess(AppBannerEntity entity);
        void dismissProgressDialog();

    }
}
