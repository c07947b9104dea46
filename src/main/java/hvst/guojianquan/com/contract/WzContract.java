/*
 * Declares two requests: one takes three Strings and is answered with a WzEntity, and one takes a
 * HashMap of fields and is answered with a WzXinEntity. The view also has empty-notice and
 * progress callbacks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.WzEntity;
import hvst.guojianquan.com.request.entity.WzXinEntity;

import java.util.HashMap;

/**
 *我的问诊
 */
public class WzContract {
    public interface View extends IView {

        //我的问诊
        void mywzSuccess(WzEntity data);
        void mywzxinSuccess(WzXinEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //我的问诊
       void mywz(String usr2, String hmid, String usr);
        void mywzxin(HashMap<String, String> params);
    }
}
