/*
 * Declares a one-request contract that sends a HashMap of fields and returns a ShangPinDjEntity,
 * with an int empty-notice tag and progress show and hide calls on the view.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;

import java.util.HashMap;

/**
 *商品信息
 */
public class WebViewContract {
    public interface View extends IView {
        //商品信息
        void ShangPinDjSuccess(ShangPinDjEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //商品信息
        void ShangPinDj(HashMap<String,String> params);
    }
}
