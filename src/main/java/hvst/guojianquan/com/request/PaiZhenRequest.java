/*
 * Sends one Retrofit request and reports its result to a PaiZhenContract.View. The caller builds a
 * Call from the service http() returns and passes it to callBack, which checks connectivity, shows
 * a progress dialog, enqueues the call and dismisses the dialog in both callbacks.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.PaiZhenContract;
import hvst.guojianquan.com.request.entity.PaiZhenEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaiZhenRequest {
    private PaiZhenContract.View view;
    private Context context;

    public PaiZhenRequest(PaiZhenContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<PaiZhenEntity> call) {
        // Offline, the call is never enqueued and no dialog appears.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PaiZhenEntity>() {
            @Override
            public void onResponse(@NonNull Call<PaiZhenEntity> call, @NonNull Response<PaiZhenEntity> response) {
                view.dismissProgressDialog();
                // Any 2xx status with a non-null body goes to paizhenSuccess whole, without
                // checking a success flag in the body.
                if (response.isSuccessful()&&response.body()!=null) {
                   view.paizhenSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaiZhenEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Canceled calls close the dialog but report no failure; others pass through
                // ResponseCodeUtil.convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
