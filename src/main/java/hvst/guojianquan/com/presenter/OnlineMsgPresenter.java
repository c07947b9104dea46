/*
 * Loads a user's entries through requestOnlineMsgListInfo and sends a new one from a parameter map
 * through sendMsg, each as a Retrofit Call built by request.http() and handed to the request
 * object. Unlike the list-only cancelling in the other presenters, stop() here cancels both
 * tracked calls after hiding the progress dialog; destroy() then nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.OnlineMsgContract;
import hvst.guojianquan.com.request.OnLineMsgRequest;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;
import hvst.guojianquan.com.request.entity.OnlineMsgJsonEntity;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 消息列表
 */

public class OnlineMsgPresenter implements OnlineMsgContract.Presenter {
    private OnlineMsgContract.View view;
    private OnLineMsgRequest request;

    private Call<OnlineMsgJsonEntity> call;
    private Call<OnlineCreateQuestEntity> askAgainCall;
    public OnlineMsgPresenter(OnLineMsgRequest request, OnlineMsgContract.View view){
        this.view=view;
        this.request=request;
    }


    @Override
    public void stop() {
        // 取消进度条
        view.dismissProgressDialog();
        // 取消事务
        cancelCall();
    }

    @Override
    public void destroy() {
        request=null;
        view=null;
    }

    /**
     * Each call is checked separately because either may be null, for example when sendMsg was
     * never called; both fields are nulled afterwards, so a repeated stop() does nothing.
     */
    private void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }
        if (askAgainCall!=null&&!askAgainCall.isCanceled()) {
            askAgainCall.cancel();
        }
        call=null;
        askAgainCall=null;
    }
    //消息列表
    @Override
    public void requestOnlineMsgListInfo(String userId) {
        if(TextUtils.isEmpty(userId)){
            return;
        }
        call=request.http().callOnlineMsgListInfo(userId);
        request.callBack(call);
    }

    @Override
    public void sendMsg(HashMap<String, String> map) {
        askAgainCall = request.http().callAskAgain(map);
        request.askAgainCallBack(askAgainCall);
    }
}
