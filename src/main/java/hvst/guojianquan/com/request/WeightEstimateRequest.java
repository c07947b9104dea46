/*
 * Fetches the user's weight-management info for a WeightEstimateContract view.
 * callWeightManagerInfo checks connectivity, shows the progress dialog and enqueues the supplied
 * Call. On success it passes only the body's getData() to the view, not the whole entity.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WeightEstimateContract;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WeightEstimateRequest {
    private WeightEstimateContract.View view;
    private Context context;
    public WeightEstimateRequest(WeightEstimateContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new Retrofit instance and service proxy through BaseRequest.Builder on each call.
     */
    public IRetrofitService http(){
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     *获取用户体重管理信息
     */
    public void callWeightManagerInfo(Call<WeightManagerInfoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<WeightManagerInfoEntity>() {
            @Override
            public void onResponse(@NonNull Call<WeightManagerInfoEntity> call, @NonNull Response<WeightManagerInfoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Only the body is null-checked; whatever getData() returns is handed to
                    // weightEstimateInfoSuccess without any further check.
                    view.weightEstimateInfoSuccess(response.body().getData());
                } else {
                    // Non-2xx codes and empty bodies are turned into a message by switchErrorCode
                    // from the status code; for example, a 404 yields switchErrorCode(404).
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<WeightManagerInfoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // A cancelled call closes the dialog without reporting anything.
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
