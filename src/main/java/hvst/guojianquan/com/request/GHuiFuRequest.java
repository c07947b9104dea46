/*
 * Handles two requests for the GHuiFuContract view: callBack forwards a GHuiFuEntity to
 * ghuifuSuccess, and callDeleteHf forwards a DeleteEntity to deletehfSuccess. Both share one flow:
 * connectivity check, progress dialog and asynchronous enqueue. The call then ends with the dialog
 * dismissed and either the body sent on or requestFailure called with text from ResponseCodeUtil.
 * http() gives callers a Retrofit service built from the stored Context.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GHuiFuContract;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GHuiFuEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GHuiFuRequest {

    private GHuiFuContract.View view;

    private Context context;


    public GHuiFuRequest(GHuiFuContract.View v, Context c){
        this.view = v;
        this.context = c;
    }

    /**
     * 获取请求协议 Http
     *
     * @return 返回请求接口信息
     */
    public IRetrofitService http() {
        BaseRequest request = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return request.getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<GHuiFuEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<GHuiFuEntity>() {
            @Override
            public void onResponse(@NonNull Call<GHuiFuEntity> call, @NonNull Response<GHuiFuEntity> response) {
                view.dismissProgressDialog();
                // An HTTP error status or a missing body leads to switchErrorCode; for example, a
                // 500 reply reports switchErrorCode(500).
                if (response.isSuccessful() && response.body() != null) {
                    view.ghuifuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<GHuiFuEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls are silent apart from the dialog being dismissed.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    public void callDeleteHf(Call<DeleteEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<DeleteEntity>() {
            @Override
            public void onResponse(@NonNull Call<DeleteEntity> call, @NonNull Response<DeleteEntity> response) {
                view.dismissProgressDialog();
                // Success is judged only by the HTTP status and a non-null body; nothing inside
                // the DeleteEntity is checked before deletehfSuccess.
                if (response.isSuccessful() && response.body() != null) {
                    view.deletehfSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<DeleteEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
