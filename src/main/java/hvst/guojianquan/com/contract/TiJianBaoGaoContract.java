/*
 * Declares a one-request contract that fetches by a home id String and returns a TiJianEntity,
 * with an int empty-notice tag and progress show and hide calls on the view.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.TiJianEntity;

/**
 *体检报告
 */
public class TiJianBaoGaoContract {
    public interface View extends IView {
        //体检报告
        void tijianSuccess(TiJianEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //体检报告
        void tijian(String homeid);
    }
}
