/*
 * Fetches question details for a ProblemInfoContract.View. After a connectivity check, it shows a
 * progress dialog, enqueues the AskDoctorEntity call and dismisses the dialog when the call
 * completes. A non-null 2xx body goes to probleminfoSuccess; other status codes and uncancelled
 * transport errors become a requestFailure message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ProblemInfoContract;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 问题简介
 */
public class ProblemInfoRequest {

    private final ProblemInfoContract.View view;
    private final Context context;

    public ProblemInfoRequest(ProblemInfoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call builds a new BaseRequest and returns a fresh service proxy for creating the Call.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     *问题详情
     *
     */
    public void callBack(Call<AskDoctorEntity> call) {

        // When offline, the method returns before the dialog is shown, so nothing needs
        // dismissing.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AskDoctorEntity>() {
            @Override
            public void onResponse(@NonNull Call<AskDoctorEntity> call,
                                   @NonNull Response<AskDoctorEntity> response) {
                view.dismissProgressDialog();
                // A 2xx reply without a body is mapped from its status code like any other error.
                if (response.isSuccessful() && response.body() != null) {
                    view.probleminfoSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AskDoctorEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // Cancellation ends silently apart from dismissing the dialog.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
