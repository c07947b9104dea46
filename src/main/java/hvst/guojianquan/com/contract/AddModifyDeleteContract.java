/*
 * Declares the View and Presenter for adding, modifying, deleting and fetching one record. Add and
 * modify each send a File together with a String-to-String HashMap of fields, while delete and
 * fetch take only a userId string. The view has progress-dialog hooks, a separate BaseEntity
 * callback for each write, a GetErBaoDatailsByIdEntity callback for the fetch, and emptyNotice
 * with an int type.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.GetErBaoDatailsByIdEntity;

import java.io.File;
import java.util.HashMap;

public class AddModifyDeleteContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void EbAddSuccess(BaseEntity baseEntity);
        void EbModifySuccess(BaseEntity baseEntity);
        void EbDeleteSuccess(BaseEntity baseEntity);
        void getErBaoDatailsByIdSuccess(GetErBaoDatailsByIdEntity getErBaoDatailsByIdEntity);
        void emptyNotice(int type);
    }
    public interface Presenter extends IPresenter {
        void EbAdd(File file, HashMap<String, String> params);
        void EbModify(File file, HashMap<String, String> params);
        void EbDelete(String userId);
        void getErBaoDatailsById(String userId);
    }
}
