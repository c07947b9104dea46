/*
 * Declares two writes, AddBaoBao and BjBaoBao. Each sends a File with a String-to-String HashMap
 * of fields and is answered by its own BaseEntity callback. The view also has progress-dialog and
 * emptyNotice(int) hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

import java.io.File;
import java.util.HashMap;

public class BaoBaoXinXiContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void AddBaoBaoSuccess(BaseEntity entity);
        void BjBaoBaoSuccess(BaseEntity entity);
    }

    public interface Presenter extends IPresenter{
        void AddBaoBao(File file,HashMap<String ,String> map);
        void BjBaoBao(File file,HashMap<String ,String> map);
    }
}
