/*
 * Declares two requests that both answer with GongSuoEntity: gongsuo with a HashMap of parameters
 * and gongsuofirst with none. Each answers through its own callback, so the View tells them apart
 * by method.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.GongSuoEntity;

import java.util.HashMap;

public class GongSuoContract {

    public interface Presenter extends IPresenter {

       public void  gongsuo(HashMap<String,String> map);

       public void  gongsuofirst();
    }

    public interface View extends IView {

        void gongsuoSuccess(GongSuoEntity gongSuoEntity);

        void gongsuofirstSuccess(GongSuoEntity gongSuoEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
