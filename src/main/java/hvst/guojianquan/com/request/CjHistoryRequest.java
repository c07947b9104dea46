/*
 * Runs the Retrofit call that fetches a CjHistoryEntity and reports it to a
 * CjHistoryContract.View. A caller creates the Call from the service returned by http() and passes
 * it to callBack. callBack checks connectivity and shows a progress dialog for the call's
 * duration.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CjHistoryContract;
import hvst.guojianquan.com.request.entity.CjHistoryEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CjHistoryRequest {
    private Context context;
    private CjHistoryContract.View view;

    public CjHistoryRequest(CjHistoryContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each invocation creates a new BaseRequest through the default Builder and returns a new
     * service proxy.
     */
    public IRetrofitService http() {
        //创建Retrofit
        BaseRequest baseRequest = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return baseRequest.getRetrofit().create(IRetrofitService.class);
    }

    /**
     * The Call must not have been enqueued before, because Retrofit rejects a second enqueue of
     * the same Call.
     */
    public void callBack(Call<CjHistoryEntity> itemInfoEntityCall) {
        // Being offline ends the request here, before any dialog is shown, with the msg_281 string
        // as the failure text.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        itemInfoEntityCall.enqueue(new Callback<CjHistoryEntity>() {

            @Override
            public void onResponse(@NonNull Call<CjHistoryEntity> call,
                                   @NonNull Response<CjHistoryEntity> response) {
                view.dismissProgressDialog();
                // Both conditions must hold. A 2xx response with an empty body goes to the error
                // branch, with its status code passed to switchErrorCode.
                if (response.isSuccessful() && response.body() != null) {
                    view.cjhistorySuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CjHistoryEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Network or conversion errors become a message via convertException. A
                    // cancelled call only closes the dialog.
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }
}
