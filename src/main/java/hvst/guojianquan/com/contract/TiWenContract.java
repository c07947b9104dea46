/*
 * Declares two requests. One uploads a list of Files together with a HashMap of form fields and
 * returns a PhotoEntity, and the other looks up by an id String and returns a QuTiWenEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.PhotoEntity;
import hvst.guojianquan.com.request.entity.QuTiWenEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 提问
 */

public class TiWenContract {
    public interface View extends IView {
        //成功
        void tiwenSuccess(PhotoEntity data);
        //问题分类
        void qutiwenSuccess(QuTiWenEntity data);
        //显示进度条
        void showProgressDialog();
        //无数据提示
        void emptyNotice(int errorTag);

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void tiwen(List<File> files, HashMap<String, String> params);
        void qutiwen(String id);
    }
}
