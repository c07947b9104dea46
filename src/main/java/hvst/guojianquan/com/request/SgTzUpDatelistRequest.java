/*
 * Sends an update request through Retrofit and reports the result to a
 * SgTzUpDatelistContract.View. The reply is parsed as SgTzAddListEntity, the same type the
 * add-list request uses, but is delivered through sgtzupdateSuccess. A caller builds the Call from
 * the proxy that http() returns and passes it to callBack(). callBack() checks connectivity, shows
 * a progress dialog and enqueues the Call, and each reply closes the dialog before success or
 * failure is reported.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.SgTzUpDatelistContract;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SgTzUpDatelistRequest {

    private SgTzUpDatelistContract.View view;
    private Context context;

    public SgTzUpDatelistRequest(SgTzUpDatelistContract.View view, Context context) {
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

    public void callBack(Call<SgTzAddListEntity> call) {
        // When offline, the method reports failure and returns before showProgressDialog, so no
        // dialog is left open and the Call is never run.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<SgTzAddListEntity>() {

            @Override
            public void onResponse(@NonNull Call<SgTzAddListEntity> call, @NonNull Response<SgTzAddListEntity> response) {
                view.dismissProgressDialog();
                // A response body is required as well as a 2xx status. If either check fails, the
                // HTTP status code is converted by switchErrorCode and sent to requestFailure.
                if (response.isSuccessful() && response.body() != null) {
                    view.sgtzupdateSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SgTzAddListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled Call gives no error callback. Other failures, such as a missing
                // connection or an unparsable body, go through convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
