/*
 * Fetches a ChanJianJiHuaEntity for a ChanJianJiHuaContract.View. The caller builds the Call from
 * the service that http() returns and passes it to callBack. callBack shows the dialog only when
 * online, then dismisses it once the call completes. It reports either the mapped failure text or
 * the whole body through chanjianjihuaSuccess.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ChanJianJiHuaContract;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChanJianJiHuaRequest {

    private Context context;
    private ChanJianJiHuaContract.View view;


    public ChanJianJiHuaRequest(ChanJianJiHuaContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Every call builds a new BaseRequest and a new service proxy.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Offline, requestFailure gets the msg_281 string and the call is never enqueued.
     */
    public void callBack(Call<ChanJianJiHuaEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ChanJianJiHuaEntity>() {
            @Override
            public void onResponse(@NonNull Call<ChanJianJiHuaEntity> call, @NonNull Response<ChanJianJiHuaEntity> response) {
                view.dismissProgressDialog();
                // The failure text comes from the HTTP code alone, through switchErrorCode; the
                // body is not read.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
             // Any 2xx reply with a body is passed on whole; no success flag in it is checked
             // here.
             view.chanjianjihuaSuccess(response.body());

            }

            @Override
            public void onFailure(@NonNull Call<ChanJianJiHuaEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation closes the dialog without a failure message, and other errors go
                // through convertException.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }


}
