/*
 * Retrieves past registrations for the personal center and hands them to a
 * HistoricalReservationContract.View. Callers build a Call<HistoricalReservationEntity> from the
 * service returned by http() and pass it to callBack. callBack checks connectivity, opens the
 * progress dialog and enqueues the call. In either Retrofit callback it closes the dialog before
 * reporting success or an error message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.HistoricalReservationContract;
import hvst.guojianquan.com.request.entity.HistoricalReservationEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心-历史挂号
 */
public class HistoricalReservationRequest {
    private HistoricalReservationContract.View view;
    private Context context;

    public HistoricalReservationRequest(HistoricalReservationContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Nothing is cached: each call constructs a new BaseRequest and a new service proxy from its
     * Retrofit instance.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * The call must not have been executed or enqueued already, since Retrofit lets a Call run
     * only once.
     */
    public void callBack(Call<HistoricalReservationEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HistoricalReservationEntity>() {
            @Override
            public void onResponse(@NonNull Call<HistoricalReservationEntity> call, @NonNull Response<HistoricalReservationEntity> response) {
                // Dismissing first means the dialog closes whichever branch follows.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.historicalReservationSuccess(response.body());
                } else {
                    // Non-2xx codes such as 401 or 500, and 2xx responses with no body, are turned
                    // into text by switchErrorCode.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoricalReservationEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Skips the error for canceled calls, so cancelling shows no failure message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
