/*
 * Declares two requests: a HashMap of fields submitted and answered with a BaseEntity, and a
 * lookup by an id String answered with a CancelReservationEntity. The view has progress calls but
 * no empty-notice callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;

import java.util.HashMap;

/**
 *填写体重基本信息
 */
public class WtWritePersonInfoContract {
    public interface View extends IView {
        //保存体重基本信息成功
        void requestSuccess(BaseEntity data);
        //预产期
        void yuchanqiSuccess(CancelReservationEntity data);
        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        //保存体重基本信息
        void submitInfo(HashMap<String, String> params);
        //预产期
        void yuchanqi(String id);
    }

}
