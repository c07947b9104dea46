/*
 * Loads the latest doctor follow-up data for a TimeContract view. callBack accepts a response only
 * when the HTTP call succeeds, the body is present, and the body's own success flag is true. In
 * every other case the view receives either the server's message or a text derived from the status
 * code.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.TimeContract;
import hvst.guojianquan.com.request.entity.TimeEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TimeRequest {
    private TimeContract.View view;
    private Context context;

    public TimeRequest(TimeContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }


    /**
     * Builds a new Retrofit service from BaseRequest on every call; no instance is kept.
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.Builder().setContext(context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 获取最新医生回访数据
     */
    public void callBack(Call<TimeEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<TimeEntity>() {
            @Override
            public void onResponse(@NonNull Call<TimeEntity> call, @NonNull Response<TimeEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // There are two levels of failure. A 200 whose body has getSuccess() false is
                    // reported with the body's getMessage() text, while non-2xx codes and empty
                    // bodies go through switchErrorCode.
                    if (response.body().getSuccess()) {
                        view.getNewDoctorVisitSuccess(response.body());
                    } else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<TimeEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancellation closes the dialog without sending an error message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


}
