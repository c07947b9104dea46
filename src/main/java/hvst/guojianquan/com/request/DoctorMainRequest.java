/*
 * Sends one Retrofit call for a DoctorMainContract.View. The caller creates the Call from the
 * service returned by http() and passes it to callBack, which checks connectivity, shows a
 * progress dialog and enqueues the Call. On completion it dismisses the dialog and hands either
 * the DoctorMainEntity body to doctormainSuccess or a message to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.DoctorMainContract;
import hvst.guojianquan.com.request.entity.DoctorMainEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorMainRequest {
    private DoctorMainContract.View view;
    private Context context;

    public DoctorMainRequest(DoctorMainContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new Retrofit service through BaseRequest.Builder on each call; no base URL is set
     * here.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<DoctorMainEntity> call) {
        // With no connection the Call is never enqueued, and the view gets the msg_281 string.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<DoctorMainEntity>() {
            @Override
            public void onResponse(@NonNull Call<DoctorMainEntity> call, @NonNull Response<DoctorMainEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with a null body, such as a 204 reply, is still treated as a
                // failure and goes through switchErrorCode.
                if (response.isSuccessful() && response.body() != null) {
                    view.doctormainSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DoctorMainEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call ends without any report beyond closing the dialog.
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
