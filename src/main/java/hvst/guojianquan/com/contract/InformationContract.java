/*
 * Contract for reading details by user id and for adding, modifying and deleting records from
 * parameter maps. Each request is answered through its own View callback.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;

import java.util.HashMap;

public class InformationContract {
    public interface Presenter extends IPresenter {//基本信息

        void getDetails(String usrId);
        /**
         * Same name as HomeContract1's method, but the second argument here is a target id rather
         * than a selection flag. Both reply with QieZhuangTaiEntity.
         */
        void updateBabySelect(String userId, String targetId);
        /**
         * Add, modify and delete each reply with a bare BaseEntity, so these callbacks give the
         * View no copy of the changed record.
         */
        void YunQiYuErAdd(HashMap<String, String> hashMap);
        void YunQiYuErModify(HashMap<String, String> hashMap);
        void YunQiYuErDelete(HashMap<String, String> hashMap);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void getDetailsSuccess(GetDetailsEntity entity);
        void updateBabySelectSuccess(QieZhuangTaiEntity entity);
        void YunQiYuErAddSuccess(BaseEntity entity);
        void YunQiYuErModifySuccess(BaseEntity entity);
        void YunQiYuErDeleteSuccess(BaseEntity entity);
    }
}
