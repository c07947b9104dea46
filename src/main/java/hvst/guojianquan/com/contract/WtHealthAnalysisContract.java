/*
 * Declares a one-request contract that takes a home id and a second String, containTaijian, and
 * returns a WtHealthAnalysisEntity, with only progress show and hide besides the result.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.WtHealthAnalysisEntity;

/**
 *健康分析
 */
public class WtHealthAnalysisContract {
    public interface View extends IView {
        //产检分析查询
        void requestSuccess(WtHealthAnalysisEntity data);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void healthAnalysis(String homeId, String containTaijian);
    }
}
