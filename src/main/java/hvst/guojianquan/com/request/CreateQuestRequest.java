/*
 * Runs one asynchronous HTTP call with an OnlineCreateQuestEntity body and reports it to a
 * CreateQuestContract.View. A flag picks which of two success methods receives the body.
 * Connectivity is checked first, the progress dialog spans the request, and failures go to
 * requestFailure. http() supplies a new IRetrofitService built through BaseRequest.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CreateQuestContract;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreateQuestRequest {
    private CreateQuestContract.View view;
    private Context context;

    public CreateQuestRequest(CreateQuestContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        BaseRequest baseRequest = new BaseRequest.Builder()
                .setContext(context)
                .build();
        Retrofit retrofit = baseRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * A flag of 0 sends the body to requestOrderSuccess, and any other value, such as 1 or -1,
     * sends it to createSuccess. The flag is read inside the anonymous callback, so it must stay
     * effectively final.
     */
    public void callBack(Call<OnlineCreateQuestEntity> call, int flag) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OnlineCreateQuestEntity>() {
            @Override
            public void onResponse(@NonNull Call<OnlineCreateQuestEntity> call, @NonNull Response<OnlineCreateQuestEntity> response) {
                view.dismissProgressDialog();
                // A non-2xx status or a missing body is reported through
                // switchErrorCode(response.code()), whatever the flag.
                if (response.isSuccessful() && null != response.body()) {
                    if (flag == 0) {
                     view.requestOrderSuccess(response.body());
                    } else {
                        view.createSuccess(response.body());
                    }

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }


            @Override
            public void onFailure(@NonNull Call<OnlineCreateQuestEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call dismisses the dialog but reports no failure.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
