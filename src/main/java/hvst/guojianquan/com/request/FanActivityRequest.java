/*
 * Runs one FanActivityEntity request for a FanActivityContract.View. callBack checks connectivity,
 * shows the progress dialog and enqueues the call; the callback dismisses the dialog before
 * reporting. A non-null 2xx body goes to fanctivitySuccess; other statuses are mapped through
 * ResponseCodeUtil.switchErrorCode and thrown errors through convertException. Callers obtain the
 * call from the service returned by http.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.FanActivityContract;
import hvst.guojianquan.com.request.entity.FanActivityEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FanActivityRequest {

    private Context context;

    private FanActivityContract.View view;

    //构造方法
    public FanActivityRequest(FanActivityContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new Retrofit service through BaseRequest.Builder with the held context each time it
     * is called; no base URL is set here.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<FanActivityEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<FanActivityEntity>() {
            @Override
            public void onResponse(@NonNull Call<FanActivityEntity> call, @NonNull Response<FanActivityEntity> response) {
                view.dismissProgressDialog();
                // An empty body, for example from a 204, fails this test and is reported through
                // switchErrorCode with that status.
                if (response.isSuccessful() && response.body() != null) {
                    view.fanctivitySuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FanActivityEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls stay silent, so cancelling the request does not show an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
