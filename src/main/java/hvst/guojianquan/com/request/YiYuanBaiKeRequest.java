/*
 * Sends one prepared Retrofit call and reports its outcome to a YiYuanBaiKeContract.View. The
 * caller gets a service from http(), builds a Call<YiYuanBaiKeEntity> from it and passes that call
 * to callBack. callBack checks connectivity, shows a progress dialog and enqueues the call. When
 * the call ends, it hides the dialog and sends either the parsed body or a readable error message
 * to the view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.YiYuanBaiKeContract;
import hvst.guojianquan.com.request.entity.YiYuanBaiKeEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YiYuanBaiKeRequest {
    private YiYuanBaiKeContract.View view;
    private Context context;

    public YiYuanBaiKeRequest(YiYuanBaiKeContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * Builds a new BaseRequest, and so a new Retrofit service, on each call, using only the stored
     * context.
     */
    public IRetrofitService http (){
        BaseRequest baseRequest=new BaseRequest.Builder().setContext(context).build();
        IRetrofitService service =baseRequest.getRetrofit().create(IRetrofitService.class);
        return service;
    }
    public void callBack(Call<YiYuanBaiKeEntity> call) {
        // The offline check comes before showProgressDialog, so returning here leaves no dialog to
        // dismiss.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<YiYuanBaiKeEntity>() {
            @Override
            public void onResponse(@NonNull Call<YiYuanBaiKeEntity> call, @NonNull Response<YiYuanBaiKeEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with an empty body counts as a failure, and the message comes from
                // the status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.yiyuanbaikeSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<YiYuanBaiKeEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call still closes the dialog but sends no error message to the view.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
