/*
 * Submits one FillininforEntity request for a FillininforContract.View. callBack checks
 * connectivity and, if offline, reports a string resource without sending; otherwise it shows the
 * progress dialog and enqueues. A non-null 2xx body goes to xinxitjSuccess, status errors are
 * mapped by switchErrorCode and thrown errors by convertException. The call itself is created from
 * the service that http returns.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.FillininforContract;
import hvst.guojianquan.com.request.entity.FillininforEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FillininforRequest {

    private Context context;

    private FillininforContract.View view;

    //构造方法
    public FillininforRequest(FillininforContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new service through BaseRequest.Builder on every invocation, using the context
     * given to the constructor.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<FillininforEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<FillininforEntity>() {
            @Override
            public void onResponse(@NonNull Call<FillininforEntity> call, @NonNull Response<FillininforEntity> response) {
                // Dismissed first so the dialog closes whether the branch below reports success or
                // failure.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.xinxitjSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FillininforEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Skipped for cancelled calls, so cancelling does not surface an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
