/*
 * Sends a prepared Retrofit call for YhqEntity and passes the outcome to a YhqContract.View. The
 * progress dialog is shown around the request. Offline state, a non-2xx status or a transport
 * error becomes a requestFailure message, and a 2xx response with a body goes to YhqSuccess.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.YhqContract;
import hvst.guojianquan.com.request.entity.YhqEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YhqRequest {
    private YhqContract.View view;
    private Context context;

    public YhqRequest(YhqContract.View view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest and IRetrofitService on each invocation; nothing is reused between
     * calls.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * When offline, the call is never enqueued and no dialog appears. Otherwise the dialog is
     * dismissed in both callbacks before any result is dispatched. A cancelled call reports
     * nothing beyond that dismissal.
     */
    public void callYhq(Call<YhqEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<YhqEntity>() {
            @Override
            public void onResponse(@NonNull Call<YhqEntity> call, @NonNull Response<YhqEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.YhqSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<YhqEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
}
