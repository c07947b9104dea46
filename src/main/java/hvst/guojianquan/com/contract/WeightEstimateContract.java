/*
 * Declares a one-request contract that asks by a pregnantId String and returns a
 * WeightManagerInfoEntity, with progress show and hide calls but no empty-notice callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;

/**
 *体重评估
 */
public class WeightEstimateContract {
    public interface View extends IView {
        //获取体重评估信息成功
        void weightEstimateInfoSuccess(WeightManagerInfoEntity data);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void requestWeightEstimateInfo(String pregnantId);
    }
}
