/*
 * Runs a radio-station request built by the caller and reports the result to a
 * RadioStationContract.View, showing the progress dialog only while the call is in flight. The
 * caller builds the Call from http() and passes it to callBack.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.RadioStationContract;
import hvst.guojianquan.com.request.entity.RadioStationEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RadioStationRequest {
    private RadioStationContract.View view;
    private Context context;

    public RadioStationRequest(RadioStationContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call creates a new builder from the stored context.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<RadioStationEntity> call) {
        // Offline input stops here with the msg_281 string; no dialog is shown and the call is not
        // enqueued.
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<RadioStationEntity>() {
            @Override
            public void onResponse(@NonNull Call<RadioStationEntity> call, @NonNull Response<RadioStationEntity> response) {
                view.dismissProgressDialog();
                // Both a 2xx status and a non-null body are required; otherwise the status code,
                // such as 500, goes to switchErrorCode.
                if (response.isSuccessful() && response.body() != null) {
                    view.radiostationSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RadioStationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Skipped for cancelled calls, so cancellation closes the dialog without an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
