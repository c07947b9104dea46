/*
 * Runs a Retrofit call for a JsxxEntity and reports to a JsxxContract.View. http() yields an
 * IRetrofitService built from BaseRequest.Builder with the held context, and calljsxx executes a
 * Call of that type. calljsxx checks connectivity, shows the progress dialog and enqueues
 * asynchronously. In both callbacks it dismisses the dialog before calling JsxxSuccess or
 * requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.JsxxContract;
import hvst.guojianquan.com.request.entity.JsxxEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class JsxxRequest {
    private Context context;
    private JsxxContract.View view;

    public JsxxRequest(JsxxContract.View view, Context context) {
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
     * The Call passed in must not have been executed yet. Retrofit's enqueue throws
     * IllegalStateException for an already executed Call, so a retry needs call.clone().
     */
    public void calljsxx(Call<JsxxEntity> call) {
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<JsxxEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<JsxxEntity> call,
                    @NonNull Response<JsxxEntity> response) {
                view.dismissProgressDialog();
                // For example, a 500 reply sends 500 to switchErrorCode and the resulting text to
                // requestFailure, and JsxxSuccess is not called.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                view.JsxxSuccess(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<JsxxEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
