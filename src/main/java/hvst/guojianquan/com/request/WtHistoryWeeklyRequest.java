/*
 * Loads weekly history for a WtHistoryWeeklyContract view. A caller builds the Call from http()
 * and passes it to callBack. callBack checks connectivity, shows a progress dialog, enqueues the
 * call, and closes the dialog when either callback runs. A successful body is unwrapped two
 * levels, through getData() and then getResult(), and the resulting list is what the view
 * receives. Errors reach requestFailure as text from a string resource or ResponseCodeUtil.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WtHistoryWeeklyContract;
import hvst.guojianquan.com.request.entity.HistoryWeeklyEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WtHistoryWeeklyRequest {

    private WtHistoryWeeklyContract.View view;
    private Context context;

    public WtHistoryWeeklyRequest(WtHistoryWeeklyContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new client and service proxy on each call.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<HistoryWeeklyEntity> call) {
        // Without a connection this reports msg_281 and returns before showing the dialog or
        // enqueueing.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HistoryWeeklyEntity>() {

            @Override
            public void onResponse(@NonNull Call<HistoryWeeklyEntity> call, @NonNull Response<HistoryWeeklyEntity> response) {
                view.dismissProgressDialog();
                // Requires a 2xx status and a non-null body; other responses are reported by their
                // status code.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        // The list elements have the same type as the response itself, so each
                        // weekly entry is read as a HistoryWeeklyEntity. getData() is dereferenced
                        // without a null check, so a successful body must carry a data object.
                        List<HistoryWeeklyEntity> dataList = response.body().getData().getResult();
                        view.requestSuccess(dataList);
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HistoryWeeklyEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call only closes the dialog.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
