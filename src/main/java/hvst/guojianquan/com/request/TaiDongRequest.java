/*
 * Fetches a TaiDongEntity through Retrofit for a TaiDongContract.View. The caller gets the service
 * proxy from http(), builds a Call from it and passes it to callBack(). callBack() checks
 * connectivity, shows a progress dialog and enqueues the Call. The asynchronous reply closes the
 * dialog and ends in either taidongSuccess or requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.TaiDongContract;
import hvst.guojianquan.com.request.entity.TaiDongEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TaiDongRequest {

    private TaiDongContract.View view;
    private Context context;

    public TaiDongRequest(TaiDongContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh BaseRequest and Retrofit each time and caches nothing.
     */
    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<TaiDongEntity> call) {
        // The offline check comes before showProgressDialog, so this path returns with no dialog
        // open and the Call is never executed.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<TaiDongEntity>() {

            @Override
            public void onResponse(@NonNull Call<TaiDongEntity> call, @NonNull Response<TaiDongEntity> response) {
                // Dismissed before the status check, so the dialog closes on every reply that
                // arrives.
                view.dismissProgressDialog();
                // A null body fails this test even with a 2xx status. In that case the status
                // code, for example 204, goes to switchErrorCode.
                if (response.isSuccessful() && response.body() != null) {
                    view.taidongSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TaiDongEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled Call closes the dialog without an error message. Other Throwables
                // are passed to convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
