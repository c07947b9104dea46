/*
 * Fetches a QuXianTuEntity through Retrofit and hands it to a SgTzQuXianContract.View. The Call
 * comes from the proxy that http() builds and is passed to callBack(). callBack() checks
 * connectivity, shows a progress dialog and enqueues the Call asynchronously. Each reply closes
 * the dialog and then ends in sgtzquxianSuccess or requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.SgTzQuXianContract;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SgTzQuXianRequest {

    private SgTzQuXianContract.View view;
    private Context context;

    public SgTzQuXianRequest(SgTzQuXianContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh BaseRequest and Retrofit each time it is called, with nothing cached between
     * calls.
     */
    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<QuXianTuEntity> call) {
        // When there is no connection, the failure is reported from a string resource and the
        // method returns without showing the dialog or enqueuing the Call.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<QuXianTuEntity>() {

            @Override
            public void onResponse(@NonNull Call<QuXianTuEntity> call, @NonNull Response<QuXianTuEntity> response) {
                // Dismissed first, so every reply that arrives closes the dialog regardless of
                // which branch follows.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Reached only for a status from 200 to 299 with a non-null body. A 204 with
                    // no body falls to the else branch and becomes switchErrorCode(204).
                    view.sgtzquxianSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuXianTuEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled Call closes the dialog quietly. Any other Throwable, such as a
                // timeout or a parse error, is turned into a message by convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
