/*
 * Sends a request for a XfjlContract view and reports the result. A caller builds the Call from
 * http() and passes it to callXfjl. callXfjl checks connectivity, shows a progress dialog,
 * enqueues the call, and closes the dialog before reporting either XfjlSuccess or a text failure
 * from a string resource or ResponseCodeUtil.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.XfjlContract;
import hvst.guojianquan.com.request.entity.XfjlEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XfjlRequest {
    /**
     * Both are set in the constructor. The context also serves the connectivity check and the
     * client built by http().
     */
    private XfjlContract.View view;
    private Context context;

    public XfjlRequest(XfjlContract.View view, Context context) {
        this.view = view;
        this.context = context;

    }

    /**
     * Builds a new client and proxy on each call; nothing is cached.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    //消费记录
    public void callXfjl(Call<XfjlEntity> call){
        // With no network the request is skipped and msg_281 is reported without showing a dialog.
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<XfjlEntity>() {
            @Override
            public void onResponse(@NonNull Call<XfjlEntity> call, @NonNull Response<XfjlEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with a parsed body is passed on unchanged; anything else is
                // reported by its status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.XfjlSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<XfjlEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // A cancelled call closes the dialog without an error message.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
