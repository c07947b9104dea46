/*
 * Declares a one-request contract that looks up by an id String and returns a XfjlEntity, with an
 * int empty-notice tag and progress show and hide calls on the view.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.XfjlEntity;

/**
 *消费记录
 */
public class XfjlContract {
    public interface View extends IView {
        //消费记录
        void XfjlSuccess(XfjlEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //消费记录
        void Xfjl(String id);
    }
}
