/*
 * Declares a one-request contract that sends a HashMap of fields and returns a WenDaJiaoYanEntity,
 * with progress show and hide calls but no empty-notice callback on the view.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.WenDaJiaoYanEntity;

import java.util.HashMap;

/**
 *问答校验权限
 */
public class WenDaJiaoYanContract {
    public interface View extends IView {
        //问答校验权限
        void WenDaJiaoYanSuccess(WenDaJiaoYanEntity data);
        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void WenDaJiaoYan(HashMap<String, String> params);
    }
}
