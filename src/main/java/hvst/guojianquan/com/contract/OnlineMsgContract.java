/*
 * Groups the View and Presenter interfaces for OnlineMsg. requestOnlineMsgListInfo takes one
 * String and sendMsg takes a string-to-string map. The View receives either a list of
 * OnlineMsgEntity with a SparseArray named nmaes, or an OnlineCreateQuestEntity.
 */
package hvst.guojianquan.com.contract;

import android.util.SparseArray;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;
import hvst.guojianquan.com.request.entity.OnlineMsgEntity;

import java.util.HashMap;
import java.util.List;

public class OnlineMsgContract {

    /**
     * requestOnlineMsgListSuccess gets two inputs: the List of OnlineMsgEntity and a SparseArray,
     * which maps int keys to String values. This View declares no emptyNotice.
     */
    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void requestOnlineMsgListSuccess(List<OnlineMsgEntity> datalist,SparseArray<String> nmaes);

        //发送成功
        void requestSendMsgSuccess(OnlineCreateQuestEntity OnlineCreateQuestEntity);

        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 隐藏加载Dialog
         */
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {

        /**
         * 获取消息（无限上拉）
         */
        void requestOnlineMsgListInfo(String commentId);
        /**
         * 发送消息
         */
        void sendMsg(HashMap<String, String> headView);
    }
}
