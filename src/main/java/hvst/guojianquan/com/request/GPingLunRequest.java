/*
 * Serves the GPingLunContract view with two asynchronous requests: callBack forwards a
 * GPingLunEntity to gpinglunSuccess, and callDeletePl forwards a DeleteEntity to deleteplSuccess.
 * Each first refuses when NetworkUtils reports no connection, then shows the progress dialog and
 * enqueues the Call it is given. In either Retrofit callback it dismisses the dialog before
 * reporting. Errors reach the view as text: HTTP codes go through switchErrorCode, thrown
 * exceptions through convertException.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GPingLunContract;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.GPingLunEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GPingLunRequest {

    private GPingLunContract.View view;

    private Context context;



    public GPingLunRequest(GPingLunContract.View v, Context c){
        this.view = v;
        this.context = c;
    }


    /**
     * 获取请求协议 Http
     *
     * @return 返回请求接口信息
     */
    public IRetrofitService http() {
        // A fresh builder is used each time, configured with only the stored Context.
        BaseRequest request = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return request.getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<GPingLunEntity> call) {

        // 判断网络链接
        if (!NetworkUtils.isConnected(context)) {
            // Because this return comes before showProgressDialog, the offline path never needs a
            // matching dismiss.
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        view.showProgressDialog();
        // 开始请求
        call.enqueue(new Callback<GPingLunEntity>() {
            @Override
            public void onResponse(@NonNull Call<GPingLunEntity> call, @NonNull Response<GPingLunEntity> response) {
                view.dismissProgressDialog();
                // An unsuccessful status or an empty body both land in the else branch; a 404
                // reply, for example, reports switchErrorCode(404).
                if (response.isSuccessful() && response.body() != null) {
                    view.gpinglunSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<GPingLunEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Without this check, cancelling the call would surface a convertException
                // message; instead, cancelled calls end with only the dialog dismissed.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    public void callDeletePl(Call<DeleteEntity> call) {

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
                if (response.isSuccessful() && response.body() != null) {
                    // The DeleteEntity is passed on after only the HTTP-level checks; its contents
                    // are for deleteplSuccess to read.
                    view.deleteplSuccess(response.body());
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
