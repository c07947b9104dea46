/*
 * Runs one request whose body is a CircleTwoEntity and delivers it to TzContract.View through
 * mytzSuccess. The connectivity check comes first; if it passes, the progress dialog is shown and
 * the Call is enqueued. Each callback closes the dialog before passing on either the body or a
 * failure message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.TzContract;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TzRequest {

    private TzContract.View view;
    private Context context;

    public TzRequest(TzContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Every invocation creates a new Retrofit instance and service proxy through
     * BaseRequest.Builder.
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<CircleTwoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CircleTwoEntity>() {
            @Override
            public void onResponse(@NonNull Call<CircleTwoEntity> call, @NonNull Response<CircleTwoEntity> response) {
                view.dismissProgressDialog();
                // Only an HTTP success with a non-null body reaches mytzSuccess. The body is
                // passed on whole, without checking any success flag inside it.
                if (response.isSuccessful() && response.body() != null) {
                        view.mytzSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleTwoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call stays silent apart from closing the dialog.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
