/*
 * Declares a one-request contract keyed by a pregnantId String. Unlike the other contracts here,
 * the view receives a List of HistoryWeeklyEntity rather than one wrapping entity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.HistoryWeeklyEntity;

import java.util.List;

/**
 *体重历史周报
 */
public class WtHistoryWeeklyContract {
    public interface View extends IView {
        //体重历史周报列表
        void requestSuccess(List<HistoryWeeklyEntity> data);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void historyWeeklyList(String pregnantId);
    }
}
