/*
 * Declares a one-request contract that looks data up by a home id String and hands the view a
 * QuXianTuEntity, an int empty-notice tag and progress show and hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;

/**
 *申高体重曲线
 */
public class SgTzQuXianContract {
    public interface View extends IView {
        //申高体重曲线
        void sgtzquxianSuccess(QuXianTuEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void sgtzquxian(String homeid);
    }
}
