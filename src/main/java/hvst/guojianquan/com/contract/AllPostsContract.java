/*
 * Defines one posts request whose parameters go in a String-to-String HashMap. The view receives
 * an AllPostsEntity and has progress-dialog hooks and an emptyNotice(int) callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AllPostsEntity;

import java.util.HashMap;

public class AllPostsContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void postsSuccess(AllPostsEntity allPostsEntity);
    }

    public interface Presenter extends IPresenter{
        void posts(HashMap<String, String> params);
    }
}
