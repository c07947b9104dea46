/*
 * Requests list information for a user id through a single Retrofit Call built by request.http()
 * and passed to request.callBack. The call is kept so that stop() can hide the progress dialog and
 * cancel it; destroy() then nulls view and request.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.contract.OnlineAskContract;
import hvst.guojianquan.com.request.OnLineAskRequest;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;

import retrofit2.Call;

public class OnlineAskPresenter implements OnlineAskContract.Presenter {
    private OnlineAskContract.View view;
    private OnLineAskRequest request;

    private Call<OnlineAskEntity> call;

    public OnlineAskPresenter(OnLineAskRequest request, OnlineAskContract.View view){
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
    private void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }

        call=null;
    }




    @Override
    public void requestOnlineAskListInfo(String uid) {
        // A null or empty uid returns silently, with no notice to the view and no request.
        if(TextUtils.isEmpty(uid)){
            return;
        }
        call=request.http().callOnlineAskListInfo(uid);
        request.callBack(call);
    }
}
