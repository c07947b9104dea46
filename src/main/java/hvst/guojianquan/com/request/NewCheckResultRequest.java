/*
 * Issues four kinds of requests for a NewCheckResultContract.View and reports each result to it.
 * http() builds the Retrofit service from a fresh BaseRequest. Every call method takes an already
 * built Call, returns early with a resource message when offline, and otherwise enqueues it.
 * callBack and callGetInspectionResult wrap their request in the view's progress dialog.
 * callCheckLongResult and callVideoResult never show or dismiss it, so they leave any dialog
 * opened by the other two untouched.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.NewCheckResultContract;
import hvst.guojianquan.com.request.entity.CheckResultLongEntity;
import hvst.guojianquan.com.request.entity.GetInspectionResultEntity;
import hvst.guojianquan.com.request.entity.NewCheckResultEntity;
import hvst.guojianquan.com.request.entity.VideoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCheckResultRequest {

    private NewCheckResultContract.View view;
    private Context context;

    public NewCheckResultRequest(NewCheckResultContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call creates a new BaseRequest and service proxy; nothing is kept between calls.
     */
    public IRetrofitService http(){
        return new BaseRequest.Builder()
                .setContext(context)
                .build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Connectivity is checked before the dialog is shown, so an offline attempt never opens a
     * dialog that would need closing.
     */
    public void callBack(Call<NewCheckResultEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<NewCheckResultEntity>() {
            @Override
            public void onResponse(@NonNull Call<NewCheckResultEntity> call, @NonNull Response<NewCheckResultEntity> response) {
                // Dismissed before the status test so the dialog closes whether the reply succeeds
                // or not.
                view.dismissProgressDialog();
                // A 2xx status with a null body is treated as an error and reported through its
                // status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.requestNewCheckResultSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<NewCheckResultEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call closes the dialog but sends no failure to the view.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same dialog-wrapped flow as callBack, delivering a GetInspectionResultEntity to
     * GetInspectionResultSuccess.
     */
    public void callGetInspectionResult(Call<GetInspectionResultEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GetInspectionResultEntity>() {
            @Override
            public void onResponse(@NonNull Call<GetInspectionResultEntity> call, @NonNull Response<GetInspectionResultEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.GetInspectionResultSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<GetInspectionResultEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Unlike the two methods above, neither the start nor the end of this request touches the
     * progress dialog; only the outcome reaches the view, through downLongSuccess or
     * requestFailure.
     */
    public void callCheckLongResult(Call<CheckResultLongEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<CheckResultLongEntity>() {
            @Override
            public void onResponse(@NonNull Call<CheckResultLongEntity> call, @NonNull Response<CheckResultLongEntity> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.downLongSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<CheckResultLongEntity> call, @NonNull Throwable e) {
                // Cancellation is silent here too: no callback reaches the view.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Dialog-free like callCheckLongResult; a VideoEntity body goes to downListSuccess, errors to
     * requestFailure.
     */
    public void callVideoResult(Call<VideoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<VideoEntity>() {
            @Override
            public void onResponse(@NonNull Call<VideoEntity> call, @NonNull Response<VideoEntity> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.downListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<VideoEntity> call, @NonNull Throwable e) {
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

}
