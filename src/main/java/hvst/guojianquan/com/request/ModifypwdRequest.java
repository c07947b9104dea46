/*
 * Sends two requests that both return ModitypwdEntity and reports the results to a
 * ModifypwdContract view. Each call method checks connectivity first, shows the progress dialog,
 * enqueues the call, and dismisses the dialog on every response or failure. The two methods differ
 * only in the view callback they invoke on success, which is how the view tells which request
 * finished.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ModifypwdContract;
import hvst.guojianquan.com.request.entity.ModitypwdEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifypwdRequest {
    private ModifypwdContract.View view;
    private Context context;

    public ModifypwdRequest(ModifypwdContract.View v, Context c) {
        this.view = v;
        this.context = c;
    }
    /**
     * Creates a fresh BaseRequest from the stored context on each call and returns the
     * IRetrofitService built from its Retrofit instance.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Expects an unexecuted Call. Offline, it reports the msg_281 string and returns before the
     * dialog is shown, so there is nothing to dismiss.
     */
    public void callBack(Call<ModitypwdEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ModitypwdEntity>() {
            @Override
            public void onResponse(@NonNull Call<ModitypwdEntity> call, @NonNull Response<ModitypwdEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Any 2xx response with a body counts as success here. Its fields are not
                    // inspected, so an error flag inside the body is left for the view to handle.
                    view.moditypwdSuccess(response.body());
                } else {
                    // Covers a non-2xx status, for example 500 passed to switchErrorCode(500), and
                    // also a successful status with a null body.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModitypwdEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Skips the error report when the call was cancelled, but the dialog has already
                // been dismissed above either way.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Identical to callBack except that success goes to moditypwdSuccess1, letting the view keep
     * the two request outcomes apart.
     */
    public void callBack1(Call<ModitypwdEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ModitypwdEntity>() {
            @Override
            public void onResponse(@NonNull Call<ModitypwdEntity> call, @NonNull Response<ModitypwdEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.moditypwdSuccess1(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModitypwdEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
