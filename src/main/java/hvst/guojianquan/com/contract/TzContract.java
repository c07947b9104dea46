/*
 * Declares a one-request contract that takes three Strings and returns a CircleTwoEntity to the
 * view, along with an int empty-notice tag and progress show and hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;

/**
 *体重
 */

public class TzContract {
    public interface View extends IView {

        //我的体重
        void mytzSuccess(CircleTwoEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //我的体重
        void mytz(String usr2, String change, String usr);

    }
}
