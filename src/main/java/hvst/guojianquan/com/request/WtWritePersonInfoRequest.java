/*
 * Sends two kinds of requests for a WtWritePersonInfoContract view, each reported to its own
 * success method. A caller gets a service from http(), builds a Call, and passes it to callBack
 * for a plain BaseEntity result or to callYuchanqi for a CancelReservationEntity result. Both
 * methods check connectivity, show a progress dialog, enqueue the call, close the dialog in every
 * callback, and map failures through ResponseCodeUtil. They share the view and context stored at
 * construction, so results from either request go to the same view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WtWritePersonInfoContract;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WtWritePersonInfoRequest {
    /**
     * Set once in the constructor; both call methods and http() read them.
     */
    private WtWritePersonInfoContract.View view;
    private Context context;

    public WtWritePersonInfoRequest(WtWritePersonInfoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Every call builds a new client and proxy; nothing is kept on the instance.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<BaseEntity> call){
        // No connection means an immediate msg_281 failure with no dialog and no request.
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                // Success needs a 2xx code and a parsed body; the body's own flags are not checked
                // here.
                if (response.isSuccessful() && response.body() != null) {
                    view.requestSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Cancelled calls are not reported as failures.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same flow as callBack for a CancelReservationEntity response; a usable body goes to
     * yuchanqiSuccess.
     */
    public void callYuchanqi(Call<CancelReservationEntity> call){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CancelReservationEntity>() {
            @Override
            public void onResponse(@NonNull Call<CancelReservationEntity> call, @NonNull Response<CancelReservationEntity> response) {
                view.dismissProgressDialog();
                // A 2xx response with no body falls through to the status-code message.
                if (response.isSuccessful() && response.body() != null) {
                    view.yuchanqiSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }

            }

            @Override
            public void onFailure(@NonNull Call<CancelReservationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Only non-cancelled failures produce a message; the dialog closes in both cases.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }
}
