/*
 * The View declares no progress-dialog hooks and a callback only for sernext, which takes id and
 * userId and yields a PrevNextEntity. The other three presenter methods each take a single id
 * string.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.PrevNextEntity;

public class BoFangNumContract {
    public interface View extends IView{
        void sernextSuccess(PrevNextEntity prevNextEntity);
    }

    public interface Presenter extends IPresenter{
        void sernext(String id,String userId);

    void  bofangjiayi(String id);
        void shoutingjiayi(String id);
        void shoutingjianyi(String id);
    }

}
