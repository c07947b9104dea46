/*
 * Declares two lookups: getNearlyBabyList by userId, answered with a List of BabyInfoListEntity,
 * and getNearlyBabyPlan by babyId, answered with a single BabyNearlyPlanEntity. The view also has
 * progress-dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BabyInfoListEntity;
import hvst.guojianquan.com.request.entity.BabyNearlyPlanEntity;

import java.util.List;

public class BbNearlyPlanContract {
    public interface View extends IView{
        void showProgressDialog();
        void dismissProgressDialog();
        void babyPlanSuccess(BabyNearlyPlanEntity entity);
        void babyListSuccess(List<BabyInfoListEntity> list);
    }

    public interface Presenter extends IPresenter{
        void getNearlyBabyList(String userId);
        void getNearlyBabyPlan(String babyId);
    }
}
