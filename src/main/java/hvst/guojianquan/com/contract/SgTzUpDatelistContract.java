/*
 * Declares a one-request contract that sends a HashMap of fields and returns a SgTzAddListEntity,
 * the same result type as SgTzAddListContract, so both contracts share one result shape.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;

import java.util.HashMap;

/**
 *申高体重完成录入
 */
public class SgTzUpDatelistContract {
    public interface View extends IView {
        //申高体重完成录入
        void sgtzupdateSuccess(SgTzAddListEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void sgtzupdate(HashMap<String, String> param);
    }
}
