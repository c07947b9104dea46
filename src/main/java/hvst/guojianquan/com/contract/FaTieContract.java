/*
 * Declares a single submission that sends a List of File objects together with a HashMap of string
 * fields. It is answered through fatieSuccess with a FaTieEntity, alongside emptyNotice and the
 * show and dismiss progress dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.FaTieEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class FaTieContract {

    public interface Presenter extends IPresenter {

        //发帖
        public void fatie(List<File> files,HashMap<String,String> map);
    }

    public interface View extends IView {

        void fatieSuccess(FaTieEntity faTieEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
