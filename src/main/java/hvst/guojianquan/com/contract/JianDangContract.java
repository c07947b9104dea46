/*
 * Single-request contract: JianDang sends a string-to-string parameter map whose keys the type
 * does not fix, and the View receives a JianDangEntity through JianDangSuccess.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.JianDangEntity;

import java.util.HashMap;

public class JianDangContract {
    public interface Presenter extends IPresenter {

        void JianDang(HashMap<String,String> hashMap);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void JianDangSuccess(JianDangEntity entity);
        void dismissProgressDialog();

    }
}
