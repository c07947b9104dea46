/*
 * Declares a one-request contract that sends a HashMap of fields and hands the view a
 * SgTzAddListEntity, the same type SgTzUpDatelistContract returns, along with empty-notice and
 * progress callbacks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;

import java.util.HashMap;

/**
 *申高体重添加成功
 */
public class SgTzAddListContract {
    public interface View extends IView {
        //添加申高成功
        void sgtzaddSuccess(SgTzAddListEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void sgtzadd(HashMap<String, String> param);
    }
}
