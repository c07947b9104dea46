/*
 * Declares two requests, AllBrowse and BrowseData, that both take a String-to-String HashMap and
 * each have their own BaseEntity success callback on the view. The view also has progress-dialog
 * hooks and emptyNotice with an int type.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

import java.util.HashMap;

public class AllBrowseContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void AllBrowseSuccess(BaseEntity baseEntity);
        void BrowseDataSuccess(BaseEntity baseEntity);
    }

    public interface Presenter extends IPresenter{
        void AllBrowse(HashMap<String, String> params);

        void BrowseData(HashMap<String, String> params);
    }
}
