/*
 * Runs three Retrofit calls for a class-reservation screen: fetching reservations, cancelling, and
 * signing in. Each reports back through its own success method on the stored view. Every method
 * checks connectivity before doing anything, shows the progress dialog, enqueues the call, and
 * closes the dialog in both callbacks. Failures from all three go to requestFailure, either as an
 * HTTP-code message or as a converted exception.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MyClassRoomContract;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyClassRoomRequest {

    /**
     * Shared by all three methods, so one requestFailure implementation handles errors from any of
     * them.
     */
    private MyClassRoomContract.View view;
    private Context context;

    public MyClassRoomRequest(MyClassRoomContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * flag chooses whether a successful result is delivered at all; only 0 reaches
     * myclassroomSuccess.
     */
    public void callBack(Call<ReservationClassEntity> call, final int flag){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown only after the connectivity check passes, which matches the single dismiss in each
        // callback.
        view.showProgressDialog();

        call.enqueue(new Callback<ReservationClassEntity>() {

            @Override
            public void onResponse(@NonNull Call<ReservationClassEntity> call, @NonNull Response<ReservationClassEntity> response) {

                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){
                    // With flag 1 and a 200 response that has a body, the dialog closes and
                    // neither myclassroomSuccess nor requestFailure is called. An HTTP error still
                    // reports a failure for any flag.
                    if(flag==0){
                        view.myclassroomSuccess(response.body());
                    }
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReservationClassEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same sequence as callBack, without a flag; any successful body is passed to
     * cancelreservationSuccess.
     */
    public void callBackcancel(Call<CancelReservationEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<CancelReservationEntity>() {

            @Override
            public void onResponse(@NonNull Call<CancelReservationEntity> call, @NonNull Response<CancelReservationEntity> response) {

                view.dismissProgressDialog();

                // A null body on a 2xx status is reported through switchErrorCode with that 2xx
                // code.
                if(response.isSuccessful() && response.body() != null){

                    view.cancelreservationSuccess(response.body());

                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CancelReservationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * 签到
     */
    public void callBacksignin(Call<CancelReservationEntity> call){

        // Uses the same CancelReservationEntity type as callBackcancel but reports through
        // signinSuccess, so the view can tell the two results apart only by which method fires.
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<CancelReservationEntity>() {

            @Override
            public void onResponse(@NonNull Call<CancelReservationEntity> call, @NonNull Response<CancelReservationEntity> response) {

                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){

                    view.signinSuccess(response.body());

                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CancelReservationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // Cancelled calls are passed over silently, so a cancelled sign-in leaves the view
                // with no message.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

}
