/*
 * Fetches data for an OnlineAskContract.View and hands the OnlineAskEntity body to
 * requestOnlineAskListSuccess. http() builds a Retrofit service from a fresh BaseRequest. callBack
 * enqueues an already built Call after a connectivity check, wrapping it in the view's progress
 * dialog.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OnlineAskContract;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnLineAskRequest {

    private OnlineAskContract.View view;
    private Context context;

    public OnLineAskRequest(OnlineAskContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder()
                .setContext(context)
                .build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Offline, only the failure message is sent; the dialog is never shown and the call never
     * enqueued.
     */
    public void callBack(Call<OnlineAskEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OnlineAskEntity>() {
            @Override
            public void onResponse(@NonNull Call<OnlineAskEntity> call, @NonNull Response<OnlineAskEntity> response) {
                // Closed first so both the success and the error branch leave no dialog open.
                view.dismissProgressDialog();
                // A 2xx status with a null body is reported as an error using its status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.requestOnlineAskListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<OnlineAskEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call reports nothing to the view.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

}
