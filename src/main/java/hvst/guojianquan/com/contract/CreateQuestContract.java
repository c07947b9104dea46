/*
 * Defines createQuest, sent as a String-to-String HashMap, and requestOrderInfo, keyed by orderId.
 * Both results arrive as an OnlineCreateQuestEntity, through createSuccess and requestOrderSuccess
 * respectively. The view also has progress-dialog and emptyNotice(int) hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;

import java.util.HashMap;

public class CreateQuestContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void createSuccess(OnlineCreateQuestEntity onlineCreateQuestEntity);
        void requestOrderSuccess(OnlineCreateQuestEntity onlineCreateQuestEntity);
    }
    public interface Presenter extends IPresenter{
        void createQuest(HashMap<String,String> map);
        void requestOrderInfo(String orderId);
    }
}
