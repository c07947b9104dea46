/*
 * Enqueues a caller-built Retrofit call for an EbQbListContract.View and shows a progress dialog
 * while it runs. It reports either the EbQbListEntity body to EbQbListSuccess or an error message
 * to requestFailure. Services for building the Call come from https(), which uses
 * BaseRequest.Builder's configuration, or from http(), which uses BuilderHttp with an explicit
 * base URL. Both create a new Retrofit instance each time.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.EbQbListContract;
import hvst.guojianquan.com.request.entity.EbQbListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbQbListRequest {
    private EbQbListContract.View view;
    private Context context;

    public EbQbListRequest(EbQbListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://api-test.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callEbQbList(Call<EbQbListEntity> call) {
        // The offline check happens before the dialog is shown, so an offline attempt only
        // produces the msg_281 message.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<EbQbListEntity>() {
            @Override
            public void onResponse(@NonNull Call<EbQbListEntity> call, @NonNull Response<EbQbListEntity> response) {
                // Dismissed before branching, so the dialog closes whether or not the reply is
                // accepted.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.EbQbListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<EbQbListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation is ignored, and any other throwable becomes a message through
                // convertException.
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
