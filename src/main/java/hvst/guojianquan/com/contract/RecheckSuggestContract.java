/*
 * Declares a single-request contract: the presenter asks for data by a home id String, and the
 * view gets a RecheckSuggestEntity plus progress show and hide calls, with no empty-notice
 * callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.RecheckSuggestEntity;

/**
 *复检建议
 */
public class RecheckSuggestContract {
    public interface View extends IView {
        //成功
        void requestSuccess(RecheckSuggestEntity data);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void requestSuggest(String homeId);
    }
}
