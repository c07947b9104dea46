/*
 * Runs three asynchronous HTTP calls, with ClassOrderEntity, CancelReservationEntity and
 * ClassDetailEntity bodies, and reports each outcome to a ClassScheduleDetailContract.View. All
 * three callBack methods take a prepared Call and follow the same steps. They check connectivity,
 * show the progress dialog and enqueue the call. When a callback arrives they dismiss the dialog,
 * then pass the parsed body to the matching success method or a message to requestFailure. http()
 * is separate and builds an IRetrofitService through BaseRequest. The view and context given to
 * the constructor are the only state, and every request uses both.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ClassScheduleDetailContract;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassDetailEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ClassScheduleDetailRequest {
    private ClassScheduleDetailContract.View view;
    private Context context;

    /**
     * Both arguments are stored as given. The context is later used for the connectivity check,
     * the string lookup and BaseRequest.
     */
    public ClassScheduleDetailRequest(ClassScheduleDetailContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Nothing is cached. Every call builds a new BaseRequest and asks its Retrofit for a new
     * IRetrofitService proxy.
     */
    public IRetrofitService http() {
        BaseRequest baseRequest = new BaseRequest.Builder().
                setContext(context).
                build();
        Retrofit retrofit = baseRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBackOrder(Call<ClassOrderEntity> call) {
        // With no connection the view gets the msg_281 string and the call is never enqueued, so
        // no progress dialog is shown and no callback will fire.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // The dialog is shown before enqueue and dismissed first in both callbacks, so it closes
        // on every outcome, including a cancelled call.
        view.showProgressDialog();
        call.enqueue(new Callback<ClassOrderEntity>() {
            @Override
            public void onResponse(@NonNull Call<ClassOrderEntity> call, @NonNull Response<ClassOrderEntity> response) {
                view.dismissProgressDialog();
                // isSuccessful() means a 2xx status. A 2xx with no body, such as a 204, still
                // takes the else branch, and 204 is passed to switchErrorCode.
                if (response.isSuccessful() && null != response.body()) {
                    view.classOrderSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClassOrderEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call also lands in onFailure. Skipping requestFailure keeps a
                // cancellation from showing as an error, while the dialog above is still
                // dismissed.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Same steps as callBackOrder; a 2xx response with a body ends in classCancelSuccess.
     */
    public void callBackCancel(Call<CancelReservationEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CancelReservationEntity>() {
            @Override
            public void onResponse(@NonNull Call<CancelReservationEntity> call, @NonNull Response<CancelReservationEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && null != response.body()) {
                    view.classCancelSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CancelReservationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Same steps again for the detail request; a 2xx response with a body ends in
     * classDetailSuccess.
     */
    public void callBackDetail(Call<ClassDetailEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ClassDetailEntity>() {
            @Override
            public void onResponse(@NonNull Call<ClassDetailEntity> call, @NonNull Response<ClassDetailEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && null != response.body()) {
                    view.classDetailSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClassDetailEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

}
