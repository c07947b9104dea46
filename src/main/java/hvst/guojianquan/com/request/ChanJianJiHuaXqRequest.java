/*
 * Fetches a ChanJianJiHuaXqEntity for a ChanJianJiHuaXqContract.View. A Call built from the
 * service that http() returns goes to callBack. callBack checks connectivity, shows the progress
 * dialog and enqueues the call. It dismisses the dialog on every completed outcome before
 * reporting through requestFailure or chanjianjihuaxqSuccess.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ChanJianJiHuaXqContract;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaXqEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChanJianJiHuaXqRequest {

    private Context context;
    private ChanJianJiHuaXqContract.View view;


    public ChanJianJiHuaXqRequest(ChanJianJiHuaXqContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * A new BaseRequest and service proxy is built on each call.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * The connectivity check comes before showProgressDialog, so an offline attempt never leaves a
     * dialog open.
     */
    public void callBack(Call<ChanJianJiHuaXqEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ChanJianJiHuaXqEntity>() {
            @Override
            public void onResponse(@NonNull Call<ChanJianJiHuaXqEntity> call, @NonNull Response<ChanJianJiHuaXqEntity> response) {
                view.dismissProgressDialog();
                // A non-2xx status or a null body is turned into text from the HTTP code by
                // switchErrorCode.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                // The whole entity goes to the view; its inner fields are not checked here.
                view.chanjianjihuaxqSuccess(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<ChanJianJiHuaXqEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call ends with only the dialog dismissed.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
