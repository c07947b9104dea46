/*
 * Pairs a View and Presenter: submitInfo takes the form fields as a String-to-String HashMap, and
 * the view has progress-dialog hooks and a BaseEntity result callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

import java.util.HashMap;

public class AddBabyWeightContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void requestSuccess(BaseEntity entity);
    }

    public interface Presenter extends IPresenter {
        void submitInfo(HashMap<String, String> params);
    }
}
