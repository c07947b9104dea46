/*
 * Single-request contract: inspectionproject takes a type string and the View receives an
 * InspectionEntity, with progress-dialog hooks and an emptyNotice whose int index values the
 * contract leaves open.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.InspectionEntity;

public class InspectionprojectContract {
    public interface Presenter extends IPresenter {//检查项目字典表

        void inspectionproject(String type);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void inspectionprojectSuccess(InspectionEntity entity);

    }
}
