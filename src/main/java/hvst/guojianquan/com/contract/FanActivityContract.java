/*
 * Declares one status query keyed by a user id and an activity id, both strings. It is answered
 * through fanctivitySuccess with a FanActivityEntity, plus the emptyNotice and progress dialog
 * hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.FanActivityEntity;

public class FanActivityContract {

    public interface Presenter extends IPresenter {

       //查看翻牌活动状态
       public void fanctivity(String userId,String activityId);

    }

    public interface View extends IView {

        void fanctivitySuccess(FanActivityEntity fanActivityEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
