/*
 * Groups the View and Presenter interfaces for PublishTie. submitEditInfo sends a string-to-string
 * map and uploadFile sends a single File. The View receives a BaseEntity or an UploadPicEntity and
 * can show or hide a loading dialog.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.UploadPicEntity;

import java.io.File;
import java.util.HashMap;

public class PublishTieContract {

    public interface View extends IView {

        /**
         * 请求成功
         */
        void requestSuccess(BaseEntity entity);

        /**
         * 图片上传成功回调
         */
        void picUploadSuccess(UploadPicEntity entity);

        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 隐藏加载Dialog
         */
        void dismissProgressDialog();
    }


    /**
     * uploadFile here takes only the File, whereas PersonalContract's version also takes a String.
     */
    public interface Presenter extends IPresenter {

        /**
         * 提交发帖内容
         */
        void submitEditInfo(HashMap<String, String> headView);

        /**
         * 图片上传
         *
         * @param file 图片文件
         */
        void uploadFile(File file);

    }
}
