/*
 * Runs two article requests for a WzContract view. A caller builds a Call from the http() service
 * and passes it to callBack for a WzEntity result or to callwenzhang for a WzXinEntity result.
 * Each method checks connectivity before anything else, shows a progress dialog, enqueues the
 * call, and closes the dialog first in both callbacks. A 2xx response with a body goes to
 * mywzSuccess or mywzxinSuccess. Every other outcome goes to requestFailure with text from a
 * string resource or ResponseCodeUtil.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WzContract;
import hvst.guojianquan.com.request.entity.WzEntity;
import hvst.guojianquan.com.request.entity.WzXinEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WzRequest {
    /**
     * Fixed at construction and shared by both request methods, so their results and dialog
     * toggles all reach the same view.
     */
    private WzContract.View view;
    private Context context;

    public WzRequest(WzContract.View view, Context context) {
        this.view = view;
        this.context = context;

    }

    /**
     * A fresh BaseRequest and proxy are built on every call.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    //我的文章
    public void callBack(Call<WzEntity> call){
        // Returns before the dialog is shown, so the offline case never leaves a dialog open.
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<WzEntity>() {
            @Override
            public void onResponse(@NonNull Call<WzEntity> call, @NonNull Response<WzEntity> response) {
                view.dismissProgressDialog();
                // Both a 2xx status and a non-null body are required; otherwise the status code
                // selects the message.
                if (response.isSuccessful() && response.body() != null) {
                    view.mywzSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WzEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Cancelling suppresses the error message but still closes the dialog.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }



    /**
     * Mirrors callBack for a WzXinEntity response, delivering to mywzxinSuccess instead.
     */
    public void callwenzhang(Call<WzXinEntity> call){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<WzXinEntity>() {
            @Override
            public void onResponse(@NonNull Call<WzXinEntity> call, @NonNull Response<WzXinEntity> response) {
                view.dismissProgressDialog();
                // An empty 2xx body is reported through the status-code mapping rather than as
                // success.
                if (response.isSuccessful() && response.body() != null) {
                    view.mywzxinSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WzXinEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Cancelled calls report nothing.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

}
