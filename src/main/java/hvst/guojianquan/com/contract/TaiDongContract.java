/*
 * Declares a one-request contract: the presenter sends a HashMap of fields, and the view receives
 * a TaiDongEntity, an int empty-notice tag, and progress show and hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.TaiDongEntity;

import java.util.HashMap;

/**
 *胎动
 */
public class TaiDongContract {
    public interface View extends IView {
        //胎动
        void taidongSuccess(TaiDongEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //胎动
        void taidong(HashMap<String, String> params);
    }
}
