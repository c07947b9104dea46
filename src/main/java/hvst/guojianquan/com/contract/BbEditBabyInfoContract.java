/*
 * Declares add and edit submissions that both take a String-to-String HashMap and share the single
 * BaseEntity requestSuccess callback. A separate uploadFile request sends only the File, and its
 * result arrives as an UploadPicEntity through picUploadSuccess.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.UploadPicEntity;

import java.io.File;
import java.util.HashMap;

public class BbEditBabyInfoContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void requestSuccess(BaseEntity baseEntity);
        void picUploadSuccess(UploadPicEntity entity);
    }

    public interface Presenter extends IPresenter{
        void submitAddInfo(HashMap<String, String> map);
        void submitEditInfo(HashMap<String, String> map);
        void uploadFile(File file);
    }
}
