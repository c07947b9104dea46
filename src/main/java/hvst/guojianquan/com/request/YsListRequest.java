/*
 * Sends one prepared Retrofit call and reports its outcome to a YsListContract.View. The caller
 * gets a service from http(), creates a Call<YsListEntity> from it and hands that call to
 * callBack. callBack fails at once with a string resource when there is no connection. Otherwise
 * it shows a progress dialog, enqueues the call and, when the call finishes, hides the dialog and
 * passes the parsed body or a converted error message to the view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.YsListContract;
import hvst.guojianquan.com.request.entity.YsListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YsListRequest {
    private YsListContract.View view;
    private Context context;

    public YsListRequest(YsListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * Each call builds a fresh BaseRequest from the stored context, so no service instance is
     * reused.
     */
    public IRetrofitService http (){
        BaseRequest baseRequest=new BaseRequest.Builder().setContext(context).build();
        IRetrofitService service =baseRequest.getRetrofit().create(IRetrofitService.class);
        return service;
    }
    public void callBack(Call<YsListEntity> call) {
        // The check returns before any dialog is shown, so this path never calls
        // dismissProgressDialog.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<YsListEntity>() {
            @Override
            public void onResponse(@NonNull Call<YsListEntity> call, @NonNull Response<YsListEntity> response) {
                view.dismissProgressDialog();
                // The body is passed on only when the status is successful and the body is
                // non-null. Otherwise the status code is mapped to a message.
                if (response.isSuccessful() && response.body() != null) {
                    view.yslistSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<YsListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancellation counts as expected. The dialog closes but no failure is reported.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
