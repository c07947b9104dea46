/*
 * Sends one request built from this class's Retrofit service and reports the outcome to a
 * WriteWeightContract view. A caller builds the Call from http() and passes it to callBack, which
 * checks connectivity, shows a progress dialog, enqueues the call, and closes the dialog before
 * reporting success or a mapped error message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WriteWeightContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：添加体重
 */

public class WriteWeightRequest {
    /**
     * Both are set once in the constructor and used by every callback; the context also feeds the
     * client built in http().
     */
    private WriteWeightContract.View view;
    private Context context;

    public WriteWeightRequest(WriteWeightContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new client and proxy on every call; no instance is reused.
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
        // Going offline reports msg_281 right away, before any dialog appears and without sending
        // the request.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {

            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                // Any 2xx response with a body is delivered as is; a false success flag inside the
                // body is not treated as a failure here.
                if (response.isSuccessful() && response.body() != null) {
                    view.requestSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancelled calls close the dialog silently, without an error message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
