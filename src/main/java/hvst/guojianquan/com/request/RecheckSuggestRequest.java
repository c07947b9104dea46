/*
 * Runs a recheck-suggestion request built by the caller and reports its result to a
 * RecheckSuggestContract.View through requestSuccess or requestFailure. The caller creates the
 * Call from the service returned by http() and passes it to callBack.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.RecheckSuggestContract;
import hvst.guojianquan.com.request.entity.RecheckSuggestEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecheckSuggestRequest {
    /**
     * Receives the dialog toggles and the single result of each call.
     */
    private RecheckSuggestContract.View view;
    private Context context;

    public RecheckSuggestRequest(RecheckSuggestContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<RecheckSuggestEntity> call) {
        // When offline, only requestFailure is called, with the msg_281 string; the dialog stays
        // hidden.
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<RecheckSuggestEntity>() {
            @Override
            public void onResponse(@NonNull Call<RecheckSuggestEntity> call, @NonNull Response<RecheckSuggestEntity> response) {
                // Closed first on every response, so the view's handlers never see an open dialog.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.requestSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RecheckSuggestEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Errors from a cancelled call are dropped; other throwables are turned into a
                // message by convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
