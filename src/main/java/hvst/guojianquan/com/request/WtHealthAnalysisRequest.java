/*
 * Fetches health-analysis data for a WtHealthAnalysisContract view. A caller builds the Call from
 * http() and passes it to callBack, which checks connectivity, shows a progress dialog, enqueues
 * the call, and closes the dialog on every outcome. For a successful body it unwraps getData() and
 * passes only that to the view. Errors are mapped to text through ResponseCodeUtil or a string
 * resource.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WtHealthAnalysisContract;
import hvst.guojianquan.com.request.entity.WtHealthAnalysisEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WtHealthAnalysisRequest {

    private WtHealthAnalysisContract.View view;
    private Context context;

    public WtHealthAnalysisRequest(WtHealthAnalysisContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new BaseRequest and service proxy on every call.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<WtHealthAnalysisEntity> call) {
        // The offline path returns before the dialog is shown, so there is nothing to dismiss.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<WtHealthAnalysisEntity>() {

            @Override
            public void onResponse(@NonNull Call<WtHealthAnalysisEntity> call, @NonNull Response<WtHealthAnalysisEntity> response) {
                view.dismissProgressDialog();
                // The first test needs a 2xx status and a non-null body; anything else is reported
                // by its status code in the else branch.
                if (response.isSuccessful() && response.body() != null) {
                    // Only the data part is forwarded, and only when the body's success flag is
                    // set.
                    if (response.body().getSuccess()) {
                        view.requestSuccess(response.body().getData());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WtHealthAnalysisEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancelled calls close the dialog without reporting an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
