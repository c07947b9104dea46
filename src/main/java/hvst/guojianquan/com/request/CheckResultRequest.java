/*
 * Fetches a CheckResultEntity for a CheckResultContract.View. The caller builds a Call from the
 * service that http() returns and passes it to callBack. callBack checks connectivity, shows the
 * progress dialog and enqueues the call. It closes the dialog once the call completes, then sends
 * the whole body to requestSuccess or failure text to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CheckResultContract;
import hvst.guojianquan.com.request.entity.CheckResultEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckResultRequest {

    private Context context;
    private CheckResultContract.View view;


    public CheckResultRequest(CheckResultContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Every call builds a new BaseRequest and a new service proxy.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Offline, the view only gets requestFailure with the msg_281 string; no dialog is shown and
     * nothing is enqueued.
     */
    public void callBack(Call<CheckResultEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CheckResultEntity>() {
            @Override
            public void onResponse(@NonNull Call<CheckResultEntity> call, @NonNull Response<CheckResultEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with a non-null body is the whole success test; the body's own
                // fields are not checked.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                // Unlike the vaccine-book request, the whole entity is passed on rather than one
                // inner list.
                view.requestSuccess(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<CheckResultEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation closes the dialog silently; other Throwables become text through
                // convertException.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
