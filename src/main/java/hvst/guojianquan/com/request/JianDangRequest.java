/*
 * Runs a Retrofit call that returns a JianDangEntity and reports to a JianDangContract.View.
 * Success needs three things: an HTTP success, a non-null body, and a true getSuccess() flag on
 * that body. http() supplies the IRetrofitService from BaseRequest.Builder, and callBack drives
 * the call. callBack checks the network, shows the progress dialog and enqueues the call. Each
 * callback dismisses the dialog before deciding what the view receives.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.JianDangContract;
import hvst.guojianquan.com.request.entity.JianDangEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class JianDangRequest {
    private Context context;
    private JianDangContract.View view;

    public JianDangRequest(JianDangContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 初始化Http请求服务
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callBack(Call<JianDangEntity> call) {
        // This check comes before showProgressDialog, so an offline attempt never opens a dialog.
        // In that case the view only gets requestFailure with the msg_281 string resource.
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<JianDangEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<JianDangEntity> call,
                    @NonNull Response<JianDangEntity> response) {
                view.dismissProgressDialog();
                // The HTTP status and body presence are checked before the body flag, because
                // getSuccess() cannot be read from a null body.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                // When getSuccess() is false, the view receives requestFailure with the server's
                // message.
                if (response.body().getSuccess()) {
                    view.JianDangSuccess(response.body());
                } else {
                    view.requestFailure(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(
                    @NonNull Call<JianDangEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation is silent: the dialog closes, but requestFailure is skipped.
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
