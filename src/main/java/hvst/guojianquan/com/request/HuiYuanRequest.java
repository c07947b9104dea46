/*
 * Fetches membership data for the personal center and reports to a HuiYuanContract.View. A
 * Call<HuiyuanEntity> built from the service returned by http() is passed to callhuiyuan.
 * callhuiyuan checks the network, shows the progress dialog and enqueues the call. On completion
 * it closes the dialog and sends the body to huiyuanSuccess, or an error message to
 * requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.HuiYuanContract;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心-会员
 */

public class HuiYuanRequest {
    private HuiYuanContract.View view;
    private Context context;

    public HuiYuanRequest(HuiYuanContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Does not block; the view callbacks run later from Retrofit's callback executor.
     */
    public void callhuiyuan(Call<HuiyuanEntity> call) {
        // Offline: reports the msg_281 string and stops without opening the dialog.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HuiyuanEntity>() {
            @Override
            public void onResponse(@NonNull Call<HuiyuanEntity> call, @NonNull Response<HuiyuanEntity> response) {
                view.dismissProgressDialog();
                // Example: a 403 fails isSuccessful and becomes switchErrorCode(403).
                if (response.isSuccessful() && response.body() != null) {
                    view.huiyuanSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HuiyuanEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls produce no message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
