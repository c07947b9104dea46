/*
 * Contract for a comment's replies: huifugengduo requests them by comment id, page and size, and
 * huifu posts a reply from a parameter map. They are answered through HuiFuEntity and
 * PingLunEntity callbacks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.HuiFuEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;

import java.util.HashMap;

public class HuiFuGengDuoContract {
    public interface Presenter extends IPresenter {

        /**
         * Page and size are Strings, so the caller formats the numbers.
         */
        void huifugengduo(String commentId,String page,String size);
        void huifu(HashMap<String,String> params);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void huifugengduoSuccess(HuiFuEntity entity);
        void huifuSuccess(PingLunEntity entity);

    }
}
