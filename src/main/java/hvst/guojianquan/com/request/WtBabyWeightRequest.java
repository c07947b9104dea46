/*
 * Sends one request and reports to a WtBabyWeightContract view, checking both the HTTP result and
 * the success flag inside the body. A caller builds the Call from http() and hands it to callBack.
 * The progress dialog shown before enqueueing is closed first in both callbacks. The three failure
 * sources use different messages: a string resource when offline, a mapped code or exception text
 * for transport errors, and the server's own message for a logical failure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WtBabyWeightContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WtBabyWeightRequest {
    private WtBabyWeightContract.View view;
    private Context context;

    public WtBabyWeightRequest(WtBabyWeightContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call builds a fresh client and proxy from the stored context.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<BaseEntity> call) {
        // With no network the request is never enqueued and the dialog is never shown.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The body's flag decides the outcome. For example, a 200 response whose body
                    // has success false goes to requestFailure with the body's message, not the
                    // status-code text.
                    if (response.body().getSuccess()){
                        view.requestSuccess(response.body());
                    }else{
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    // Reached for non-2xx codes or an empty body; the message comes from the
                    // status code only.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call reports nothing beyond closing the dialog.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
