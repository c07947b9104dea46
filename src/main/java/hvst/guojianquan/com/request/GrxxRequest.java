/*
 * Fetches personal-info data for the personal center and reports the outcome to a
 * GrxxContract.View. A caller gets a service from http(), builds a Call<GrxxEntity> from it, and
 * passes that call to callgrxx. callgrxx checks connectivity, shows a progress dialog and enqueues
 * the call, then sends either the body or an error message back to the view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GrxxContract;
import hvst.guojianquan.com.request.entity.GrxxEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心-个人信息
 */
public class GrxxRequest {
    /**
     * Receives every result of callgrxx: the progress dialog, the success body or a failure
     * message.
     */
    private GrxxContract.View view;
    private Context context;

    public GrxxRequest(GrxxContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest on every call, so repeated calls create separate Retrofit service
     * proxies.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callgrxx(Call<GrxxEntity> call) {
        // When offline, nothing is enqueued and no dialog is shown; the view only gets the msg_281
        // string.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GrxxEntity>() {
            @Override
            public void onResponse(@NonNull Call<GrxxEntity> call, @NonNull Response<GrxxEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with a null body still counts as a failure: a 200 with no body
                // passes 200 to switchErrorCode.
                if (response.isSuccessful() && response.body() != null) {
                    view.GrxxSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GrxxEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A canceled call also lands here; it closes the dialog and reports nothing.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
