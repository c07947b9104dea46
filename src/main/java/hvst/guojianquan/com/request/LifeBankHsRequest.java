/*
 * Sends a request whose reply is a BaseEntity and reports to a LifeBankHsContract.View. https()
 * builds the IRetrofitService from BaseRequest.Builder with the stored context, and http() uses
 * BaseRequest.BuilderHttp with a fixed base URL. callBack checks connectivity and enqueues the
 * given Call. It does not call showProgressDialog itself, while both callbacks call
 * dismissProgressDialog before routing. LifeBankHsSuccess is reached only when the reply is 2xx,
 * has a body, and its getSuccess() flag is true.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.LifeBankHsContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LifeBankHsRequest {

    private Context context;
    private LifeBankHsContract.View view;

    public LifeBankHsRequest(LifeBankHsContract.View view, Context context) {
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
    public void callBack(Call<BaseEntity> call) {
        // When offline, the view gets the msg_281 string resource and the Call is never enqueued.
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<BaseEntity> call,
                    @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                // When getSuccess() is false, the method ends with no further view callback, so
                // the view receives neither LifeBankHsSuccess nor requestFailure for that reply.
                if (response.body().getSuccess()) {
                    view.LifeBankHsSuccess(response.body());
                }
            }

            @Override
            public void onFailure(
                    @NonNull Call<BaseEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call is dropped silently after the dialog is dismissed.
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
