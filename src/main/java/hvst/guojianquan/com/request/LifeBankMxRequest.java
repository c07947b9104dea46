/*
 * Requests a LifeBankMxEntity over Retrofit and passes its getData() payload, not the whole
 * entity, to a LifeBankMxContract.View. https() builds the IRetrofitService through
 * BaseRequest.Builder with the stored context, and http() uses BaseRequest.BuilderHttp with a
 * fixed base URL. callBack checks connectivity and enqueues the given Call without calling
 * showProgressDialog, and both callbacks dismiss the dialog first. A reply must be 2xx, carry a
 * body and report getSuccess() true to reach lifebankmxSuccess.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.LifeBankMxContract;
import hvst.guojianquan.com.request.entity.LifeBankMxEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LifeBankMxRequest {

    private Context context;
    private LifeBankMxContract.View view;

    public LifeBankMxRequest(LifeBankMxContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService https() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * This differs from https() in the builder class it uses and in setting the base URL here.
     * Both factories start from this.context.
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.BuilderHttp()
                .setContext(this.context)
                .setBaseUrl("http://ceshi.example/")
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callBack(Call<LifeBankMxEntity> call) {
        // When offline, requestFailure receives the msg_281 string resource and the method returns
        // without enqueueing.
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<LifeBankMxEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<LifeBankMxEntity> call,
                    @NonNull Response<LifeBankMxEntity> response) {
                view.dismissProgressDialog();
                // This check must come first: getSuccess() and getData() are read from the body
                // below and would fail on a null body. A 503 reply, for example, stops here with
                // switchErrorCode(503).
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                // If getSuccess() is false, requestFailure is called with the response code. getData() is
                // passed on without a null check.
                if (response.body().getSuccess()) {
                    view.lifebankmxSuccess(response.body().getData());
                } else {
                    // This branch is reached only after isSuccessful() passed, so switchErrorCode
                    // receives a 2xx value such as 200 rather than an error status.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(
                    @NonNull Call<LifeBankMxEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) return;
                // Cancellation dismisses the dialog without reporting a failure.
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
