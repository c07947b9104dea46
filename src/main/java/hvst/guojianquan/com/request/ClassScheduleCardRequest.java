/*
 * Handles three Retrofit calls for a ClassScheduleCardContract.View: fetching the schedule,
 * placing an order, and cancelling a reservation. A caller builds each Call from the service
 * returned by http() and passes it to the matching method. All three methods run the same
 * sequence: a connectivity check, show the dialog, enqueue, close the dialog in whichever callback
 * fires, then report. Each outcome goes to its own success callback, and all errors go to the
 * shared requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ClassScheduleCardContract;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;
import hvst.guojianquan.com.request.entity.ClassScheduleCardEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassScheduleCardRequest {
    private Context context;
    private ClassScheduleCardContract.View view;

    public ClassScheduleCardRequest(ClassScheduleCardContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest with the default Builder on every call, so each Call comes from a
     * new proxy.
     */
    public IRetrofitService http() {
        //创建Retrofit
        BaseRequest baseRequest = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return baseRequest.getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Requests the schedule. Any non-null 2xx body reaches classScheduleCardSuccess without
     * checking its contents.
     */
    public void callBack(Call<ClassScheduleCardEntity> itemInfoEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Showing the dialog only after the connectivity check keeps show and dismiss balanced.
        // The offline path returns before either happens.
        view.showProgressDialog();

        itemInfoEntityCall.enqueue(new Callback<ClassScheduleCardEntity>() {

            @Override
            public void onResponse(@NonNull Call<ClassScheduleCardEntity> call,
                                   @NonNull Response<ClassScheduleCardEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.classScheduleCardSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClassScheduleCardEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * Places an order. The flow matches callBack, and a non-null 2xx ClassOrderEntity goes to
     * classOrderSuccess.
     */
    public void callBackOrder(Call<ClassOrderEntity> itemInfoEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        itemInfoEntityCall.enqueue(new Callback<ClassOrderEntity>() {

            @Override
            public void onResponse(@NonNull Call<ClassOrderEntity> call,
                                   @NonNull Response<ClassOrderEntity> response) {
                view.dismissProgressDialog();
                // Success here means only a 2xx code and a body. A refusal carried inside the body
                // still goes to classOrderSuccess.
                if (response.isSuccessful() && response.body() != null) {
                    view.classOrderSuccess(response.body());
                } else {
                    // For example, a 401 response is passed as switchErrorCode(401), and the
                    // returned text goes to requestFailure.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClassOrderEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * Cancels a reservation. The flow is the same, with the CancelReservationEntity delivered to
     * classCancelSuccess.
     */
    public void callBackCancel(Call<CancelReservationEntity> itemInfoEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        itemInfoEntityCall.enqueue(new Callback<CancelReservationEntity>() {

            @Override
            public void onResponse(@NonNull Call<CancelReservationEntity> call,
                                   @NonNull Response<CancelReservationEntity> response) {
                // This is dismissed before the branch so the dialog closes on both the success and
                // the error path.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.classCancelSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CancelReservationEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // This checks whether the Retrofit Call was cancelled, not the reservation. A
                // cancelled Call produces no error text.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }
}
