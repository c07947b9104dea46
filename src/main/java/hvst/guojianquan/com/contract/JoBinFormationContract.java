/*
 * Single-request contract: jobinformation takes a catalog string, but its result arrives through
 * gohomeworkSuccess as a JoBinFormationEntity, so the request and its callback do not share a
 * name.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.JoBinFormationEntity;

public class JoBinFormationContract {
    public interface Presenter extends IPresenter {//孕期育儿作业

        void jobinformation(String catalog);
    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void gohomeworkSuccess(JoBinFormationEntity entity);

    }
}
