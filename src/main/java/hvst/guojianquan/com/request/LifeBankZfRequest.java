/*
 * Wraps two Retrofit calls for a LifeBankZfContract.View, checking connectivity before enqueuing
 * and routing each result to a typed success callback or to requestFailure. Both methods accept a
 * body only when its success flag is true. They differ in the failure text: callBack maps the HTTP
 * status code, while callCr shows the message from the body. https() and http() build the services
 * callers use to create the Call objects.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.LifeBankZfContract;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.LifeBankZfEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LifeBankZfRequest {

    private LifeBankZfContract.View view;
    private Context context;


    public LifeBankZfRequest(LifeBankZfContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new Retrofit service per call, using BaseRequest.Builder's default base URL.
     */
    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * Builds the service with BaseRequest.BuilderHttp against the fixed plain-HTTP base URL set
     * here.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://test.appserver.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    public void callBack(Call<LifeBankZfEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<LifeBankZfEntity>() {
            @Override
            public void onResponse(@NonNull Call<LifeBankZfEntity> call, @NonNull Response<LifeBankZfEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // A 2xx response can still carry a body whose success flag is false; only a
                    // true flag reaches LifeBankZfSuccess, which gets the whole entity.
                    if (response.body().getSuccess()) {
                        view.LifeBankZfSuccess(response.body());
                    } else {
                        // On this branch the status is 2xx, for example 200, so switchErrorCode
                        // receives a success code and any reason carried in the body is not shown.
                        view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LifeBankZfEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call also lands in onFailure, so a failure is reported only when the
                // call was not cancelled.
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }

    public void callCr(Call<LifeBankCrEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<LifeBankCrEntity>() {
            @Override
            public void onResponse(@NonNull Call<LifeBankCrEntity> call, @NonNull Response<LifeBankCrEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.LifeBankCrSuccess(response.body());
                    } else {
                        // Unlike callBack, the message comes from the body itself, so a rejected
                        // request shows the server's text; if getMessage returns null,
                        // requestFailure receives null.
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LifeBankCrEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }

}
