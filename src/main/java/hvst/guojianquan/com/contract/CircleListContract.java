/*
 * Declares two requests. getCircleTopList takes userId and typeId and is answered with a List of
 * CircleListEntity. getCircleList takes circleId, userId and an int type, the only non-string
 * argument, and is answered with a single CircleListEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CircleListEntity;

import java.util.List;

public class CircleListContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void circleTopListSuccess(List<CircleListEntity> list);
        void circleListSuccess(CircleListEntity entity);
    }

    public interface Presenter extends IPresenter{
        void getCircleTopList(String userId, String typeId);
        void getCircleList(String circleId, String userId, int type);
    }
}
