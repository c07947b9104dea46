/*
 * Sends a cancel-reservation call and reports the outcome to a CancelReservationContract.View. The
 * Call passed to callBack is built from the service that http() returns. callBack checks
 * connectivity, shows the dialog, enqueues the call and dismisses the dialog before reporting. A
 * good reply reaches cancelreservationSuccess as the whole body.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CancelReservationContract;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelReservationRequest {

    private Context context;
    private CancelReservationContract.View view;


    public CancelReservationRequest(CancelReservationContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Every call builds a new BaseRequest and a new service proxy.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Offline, the call is not enqueued and no dialog appears; only requestFailure with the
     * msg_281 string is sent.
     */
    public void callBack(Call<CancelReservationEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CancelReservationEntity>() {
            @Override
            public void onResponse(@NonNull Call<CancelReservationEntity> call, @NonNull Response<CancelReservationEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with a non-null body is the only success test; the body's content
                // is not checked here.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                // The view gets the whole CancelReservationEntity and decides from its fields what
                // the cancel did.
                view.cancelreservationSuccess(response.body());

            }

            @Override
            public void onFailure(@NonNull Call<CancelReservationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation closes the dialog but sends no failure text.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
