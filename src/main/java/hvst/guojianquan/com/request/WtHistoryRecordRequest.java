/*
 * Loads history records for a WtHistoryRecordContract view. A caller gets a service from http(),
 * builds the Call, and passes it to callBack. callBack checks connectivity, shows a progress
 * dialog, enqueues the call, and closes the dialog first in both callbacks. When the body carries
 * a set success flag, only its getData() part reaches requestSuccess. Transport and HTTP errors
 * become text through ResponseCodeUtil.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WtHistoryRecordContract;
import hvst.guojianquan.com.request.entity.HistoryRecordEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WtHistoryRecordRequest {

    private WtHistoryRecordContract.View view;
    private Context context;

    public WtHistoryRecordRequest(WtHistoryRecordContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Nothing is cached; each call builds a new client from the stored context.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<HistoryRecordEntity> call) {
        // Offline check comes first, so no dialog opens and no request goes out without a
        // connection.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HistoryRecordEntity>() {

            @Override
            public void onResponse(@NonNull Call<HistoryRecordEntity> call, @NonNull Response<HistoryRecordEntity> response) {
                view.dismissProgressDialog();
                // Needs a 2xx status and a parsed body; otherwise the status code alone picks the
                // error message.
                if (response.isSuccessful() && response.body() != null) {
                    // The view gets the unwrapped data, not the whole response body.
                    if (response.body().getSuccess()) {
                        view.requestSuccess(response.body().getData());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoryRecordEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation closes the dialog without showing an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
