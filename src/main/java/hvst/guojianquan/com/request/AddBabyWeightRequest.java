/*
 * Sends a BaseEntity request for AddBabyWeightContract.View and turns its outcome into view
 * callbacks. The caller builds a call from the service returned by http, then passes it to
 * callBack. callBack checks connectivity, shows the progress dialog and enqueues the call. A 2xx
 * response with a body counts as success only when its success flag is set.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.AddBabyWeightContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBabyWeightRequest {

    private Context context;
    private AddBabyWeightContract.View view;

    public AddBabyWeightRequest(AddBabyWeightContract.View view,Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest and Retrofit service on every invocation; nothing is cached between
     * calls.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * When offline, reports the msg_281 string and returns before showing the dialog or enqueuing,
     * so the call is never executed and no dismiss is needed.
     */
    public void callBack(Call<BaseEntity> call){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }else{
            view.showProgressDialog();
        }

        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                // Dismissed before branching, so the dialog closes on every response. Example:
                // HTTP 200 with success false gives requestFailure(body message), while HTTP 404
                // gives requestFailure(switchErrorCode(404)).
                view.dismissProgressDialog();
                if(response.isSuccessful()&&response.body() != null){
                    if(response.body().getSuccess()){
                        view.requestSuccess(response.body());
                    }else{
                        view.requestFailure(response.body().getMessage());
                    }
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A call cancelled by the presenter lands here with isCanceled() true, so the
                // dialog still closes but no error message is shown.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
