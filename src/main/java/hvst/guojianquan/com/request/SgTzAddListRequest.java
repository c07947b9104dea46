/*
 * Sends one kind of request through Retrofit and reports its outcome to a
 * SgTzAddListContract.View. The caller gets a service proxy from http(), builds a
 * Call<SgTzAddListEntity> from it, and passes that Call to callBack(). callBack() checks
 * connectivity, shows the view's progress dialog and enqueues the Call so it runs asynchronously.
 * Each reply that arrives closes the dialog and then calls either sgtzaddSuccess with the parsed
 * body or requestFailure with a message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.SgTzAddListContract;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SgTzAddListRequest {

    private SgTzAddListContract.View view;
    private Context context;

    public SgTzAddListRequest(SgTzAddListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new BaseRequest and Retrofit instance on every call and caches nothing, so a
     * caller that issues several calls can reuse one returned proxy.
     */
    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<SgTzAddListEntity> call) {
        // When offline, requestFailure gets a resource string and the method returns before the
        // dialog is shown or the Call is enqueued. A Retrofit Call can be enqueued only once, so a
        // retry needs a new Call or call.clone().
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<SgTzAddListEntity>() {

            @Override
            public void onResponse(@NonNull Call<SgTzAddListEntity> call, @NonNull Response<SgTzAddListEntity> response) {
                view.dismissProgressDialog();
                // A 2xx reply with a null body, such as a 204 with no content, is not counted as
                // success. In that case switchErrorCode(204) produces the failure message.
                if (response.isSuccessful() && response.body() != null) {
                    view.sgtzaddSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SgTzAddListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled Call still closes the dialog, but no error is reported for it.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }
}
