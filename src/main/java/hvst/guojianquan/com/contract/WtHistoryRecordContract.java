/*
 * Declares a one-request contract keyed by a pregnantId String that returns a HistoryRecordEntity
 * to the view, with progress show and hide calls but no empty-notice callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.HistoryRecordEntity;

/**
 *体重历史记录
 */
public class WtHistoryRecordContract {
    public interface View extends IView {
        //体重历史记录
        void requestSuccess(HistoryRecordEntity data);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void historyRecordList(String pregnantId);
    }
}
