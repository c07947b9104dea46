/*
 * Contract with two requests of identical signature, MmList and BbList, both answered with
 * MmBbListEntity through separate callbacks. Unlike most contracts here, its View has no
 * emptyNotice.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.MmBbListEntity;

import java.util.HashMap;

public class MMBBListContract {
    public interface Presenter extends IPresenter {//妈妈带宝宝列表

        void MmList(HashMap<String,String> map);
        void BbList(HashMap<String,String> map);
    }

    public interface View extends IView {
        void showProgressDialog();
        void MmListSuccess(MmBbListEntity entity);
        void BbListSuccess(MmBbListEntity entity);
        void dismissProgressDialog();

    }
}
