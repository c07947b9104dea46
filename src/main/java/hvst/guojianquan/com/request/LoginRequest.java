/*
 * Sends a login call for a LoginContract.View. After a connectivity check it shows the progress
 * dialog and enqueues the call. On any 2xx response with a body it passes the whole LoginEntity to
 * loginSuccess; otherwise it passes a mapped error message to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.LoginContract;
import hvst.guojianquan.com.request.entity.LoginEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRequest {

    private LoginContract.View view;
    private Context context;

    public LoginRequest(LoginContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Despite the name, this uses BaseRequest.Builder, not BuilderHttp, so the base URL is the
     * builder's default; a new service is built on each call.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<LoginEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<LoginEntity>() {
            @Override
            public void onResponse(@NonNull Call<LoginEntity> call, @NonNull Response<LoginEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                        // No success flag is checked here, so a login rejected inside a 2xx body
                        // still reaches loginSuccess, and the view has to inspect the entity.
                        view.loginSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancellation also arrives through onFailure and is not reported; the dialog is
                // dismissed in either case.
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
}
