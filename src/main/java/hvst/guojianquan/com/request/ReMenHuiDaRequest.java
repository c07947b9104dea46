/*
 * Runs caller-built ReMenHuiDaEntity requests and reports results to a ReMenHuiDaContract.View.
 * callBack and callremenhuidalist accept the same Call type and follow the same steps: a
 * connectivity check, the progress dialog, enqueueing, dismissing the dialog, then one view
 * callback. They differ only in which success method receives the body, so the caller chooses a
 * method by the view handler it wants to run.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ReMenHuiDaContract;
import hvst.guojianquan.com.request.entity.ReMenHuiDaEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 热门回答
 */

public class ReMenHuiDaRequest {

    /**
     * Shared by both request methods for dialog control and results.
     */
    private ReMenHuiDaContract.View view;
    private Context context;

    public ReMenHuiDaRequest(ReMenHuiDaContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest.Builder from the stored context on each call.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<ReMenHuiDaEntity> call) {
        // With no connection, requestFailure gets the msg_281 string and nothing else happens.
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<ReMenHuiDaEntity>() {
            @Override
            public void onResponse(@NonNull Call<ReMenHuiDaEntity> call, @NonNull Response<ReMenHuiDaEntity> response) {
                view.dismissProgressDialog();
                // A successful status with a null body counts as a failure; for example, a 204
                // reaches switchErrorCode as 204.
                if (response.isSuccessful() && response.body() != null) {
                    view.remenhuidaSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReMenHuiDaEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call closes the dialog without reporting an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     *  热门回答列表
     * @param call
     */
    public void callremenhuidalist(Call<ReMenHuiDaEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<ReMenHuiDaEntity>() {
            @Override
            public void onResponse(@NonNull Call<ReMenHuiDaEntity> call, @NonNull Response<ReMenHuiDaEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // This is the only line that differs from callBack: the body goes to
                    // remenhuidalistSuccess instead of remenhuidaSuccess.
                    view.remenhuidalistSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReMenHuiDaEntity> call, @NonNull Throwable e) {
                // The dialog is dismissed on every completion path, including cancellation, before
                // any result is passed on.
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }



}
