/*
 * Requests a TiJianEntity through Retrofit and reports it to a TiJianBaoGaoContract.View. A Call
 * built from the proxy that http() returns is passed to callBack(). callBack() checks
 * connectivity, shows a progress dialog and enqueues the Call asynchronously. Each reply closes
 * the dialog, then calls tijianSuccess or requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.TiJianBaoGaoContract;
import hvst.guojianquan.com.request.entity.TiJianEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TiJianRequest {

    private TiJianBaoGaoContract.View view;
    private Context context;

    public TiJianRequest(TiJianBaoGaoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call builds a new BaseRequest and Retrofit from the stored context.
     */
    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<TiJianEntity> call) {
        // When there is no connection, the method reports a resource-string failure and returns,
        // so nothing is shown and the Call stays unexecuted.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<TiJianEntity>() {

            @Override
            public void onResponse(@NonNull Call<TiJianEntity> call, @NonNull Response<TiJianEntity> response) {
                // Placed before the branch, so a valid body and an error response both close the
                // dialog.
                view.dismissProgressDialog();
                // Requires both a 200 to 299 status and a parsed body. Any other reply is reported
                // as switchErrorCode(response.code()).
                if (response.isSuccessful() && response.body() != null) {
                    view.tijianSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TiJianEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation is silent apart from closing the dialog. Other errors, such as a
                // timeout, are converted by convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
