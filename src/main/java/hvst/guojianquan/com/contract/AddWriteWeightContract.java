/*
 * Couples a single form submission, passed to submitInfo as a String-to-String HashMap, with
 * view-side progress-dialog hooks and a BaseEntity success callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

import java.util.HashMap;

public class AddWriteWeightContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void submitInfoSuccess(BaseEntity baseEntity);
    }

    public interface Presenter extends IPresenter{
        void submitInfo(HashMap<String, String> map);
    }
}
