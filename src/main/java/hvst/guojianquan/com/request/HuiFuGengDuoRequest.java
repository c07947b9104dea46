/*
 * Runs two kinds of Retrofit calls for a HuiFuGengDuoContract.View. callBack takes a
 * Call<HuiFuEntity> and reports to huifugengduoSuccess; callHuiFu takes a Call<PingLunEntity> and
 * reports to huifuSuccess. Both share the view and context and stop with the msg_281 message when
 * offline. They keep the progress dialog up while the request runs. A non-2xx status, an empty
 * body or a non-canceled failure sends an error text to requestFailure. The service for building
 * those calls comes from http().
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.HuiFuGengDuoContract;
import hvst.guojianquan.com.request.entity.HuiFuEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页-热门-热门回答回复
 */
public class HuiFuGengDuoRequest {
    private HuiFuGengDuoContract.View view;
    /**
     * Needed for the connectivity test, the offline message and the base request builder.
     */
    private Context context;

    public HuiFuGengDuoRequest(HuiFuGengDuoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call builds its own BaseRequest and service proxy.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<HuiFuEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HuiFuEntity>() {
            @Override
            public void onResponse(@NonNull Call<HuiFuEntity> call, @NonNull Response<HuiFuEntity> response) {
                view.dismissProgressDialog();
                // Example: status 204 has no body, so body() is null and the view gets
                // switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null) {
                    view.huifugengduoSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HuiFuEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A canceled call is not reported as an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Follows the same steps as callBack but hands a PingLunEntity to huifuSuccess.
     */
    public void callHuiFu(Call<PingLunEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown only after the connectivity check passes; each callback below closes it.
        view.showProgressDialog();
        call.enqueue(new Callback<PingLunEntity>() {
            @Override
            public void onResponse(@NonNull Call<PingLunEntity> call, @NonNull Response<PingLunEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.huifuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PingLunEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Failures other than cancellation become a message from convertException.
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
