/*
 * Sends account-related calls built by the caller and reports results to a RegisterContract.View.
 * callBack takes a RegisterEntity call plus an int flag that selects which success method receives
 * the body, and callMiYao handles a MiYaoEntity call. Both check connectivity, show the progress
 * dialog, enqueue the call, and dismiss the dialog before calling at most one result method on the
 * view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.RegisterContract;
import hvst.guojianquan.com.request.entity.MiYaoEntity;
import hvst.guojianquan.com.request.entity.RegisterEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterRequest {
    /**
     * Receives dialog toggles and results from both methods.
     */
    private RegisterContract.View view;
    private Context context;

    public RegisterRequest(RegisterContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * The flag is only read on a successful response with a body; the failure paths ignore it.
     */
    public void callBack(Call<RegisterEntity> call, final int flag) {
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<RegisterEntity>() {
            @Override
            public void onResponse(@NonNull Call<RegisterEntity> call, @NonNull Response<RegisterEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Flag 0 goes to registerSuccess, 1 to vercodeSuccess, 2 to checkyzmSuccess, 3
                    // to resetpwdSuccess and 4 to resetpwdSuccess1; for example, flag 2 with a 200
                    // response and a body calls checkyzmSuccess. Any other flag, such as 5, closes
                    // the dialog and calls nothing on the view.
                    if (flag == 0) {
                        view.registerSuccess(response.body());
                    }else if(flag == 1){
                        view.vercodeSuccess(response.body());
                    }else if(flag == 2){
                    view.checkyzmSuccess(response.body());
                }else if(flag == 3) {
                         view.resetpwdSuccess(response.body());
                    }else if(flag == 4){
                        view.resetpwdSuccess1(response.body());
                    }
                } else {
                    // Reached on a non-2xx status or an empty body, whatever the flag; a 401
                    // passes 401 to switchErrorCode.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Cancelled calls report nothing.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Follows the same connectivity, dialog and error steps as callBack, but takes no flag and
     * always sends a successful body to miyaoSuccess.
     */
    public void callMiYao(Call<MiYaoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<MiYaoEntity>() {
            @Override
            public void onResponse(@NonNull Call<MiYaoEntity> call, @NonNull Response<MiYaoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.miyaoSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MiYaoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
