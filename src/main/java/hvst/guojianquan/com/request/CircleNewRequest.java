/*
 * Runs a Retrofit call for a CircleNewContract.View and reports the result to it. The caller gets
 * a service from http(), builds a Call<CircleNewEntity> with it and passes that Call to callBack.
 * callBack checks connectivity, shows a progress dialog, enqueues the call and routes success or
 * failure back to the view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CircleNewContract;
import hvst.guojianquan.com.request.entity.CircleNewEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleNewRequest {
    private Context context;
    private CircleNewContract.View view;

    public CircleNewRequest(CircleNewContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each invocation builds a new BaseRequest with the default Builder and a new IRetrofitService
     * proxy. Nothing is kept between calls.
     */
    public IRetrofitService http() {
        //创建Retrofit
        BaseRequest baseRequest = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return baseRequest.getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<CircleNewEntity> itemInfoEntityCall) {
        // When offline the call is never enqueued and no dialog is shown, so there is nothing to
        // dismiss later.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        // A Retrofit Call can be enqueued only once, so each request needs a new or cloned Call.
        itemInfoEntityCall.enqueue(new Callback<CircleNewEntity>() {

            @Override
            public void onResponse(@NonNull Call<CircleNewEntity> call,
                                   @NonNull Response<CircleNewEntity> response) {
                view.dismissProgressDialog();
                // A 2xx code with a null body, such as 204, falls to the else branch and is
                // reported as switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null) {
                    view.zhidingSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleNewEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call also lands in onFailure. It only closes the dialog and shows no
                // error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }
}
