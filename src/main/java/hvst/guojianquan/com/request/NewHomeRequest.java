/*
 * Sends requests for a NewHomeContract.View and reports outcomes back to it. http() builds a
 * Retrofit service from a new BaseRequest with the stored Context. callBack and callChangeTitle
 * each accept a built Call, stop with a resource message when there is no connection, and
 * otherwise enqueue it. Only callBack shows and dismisses the progress dialog; callChangeTitle
 * reports its result without one.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewHomeRequest {

    private NewHomeContract.View view;
    private Context context;

    public NewHomeRequest(NewHomeContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * A new BaseRequest and service proxy are built on each call rather than reused.
     */
    public IRetrofitService http(){
        return new BaseRequest.Builder()
                .setContext(context)
                .build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * The dialog is shown only after the connectivity check passes, and both callbacks dismiss it
     * before reporting, so every shown dialog is closed.
     */
    public void callBack(Call<GetYQBabyEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GetYQBabyEntity>() {
            @Override
            public void onResponse(@NonNull Call<GetYQBabyEntity> call, @NonNull Response<GetYQBabyEntity> response) {
                view.dismissProgressDialog();
                // Needs a 2xx status and a non-null body; otherwise the status code goes to
                // switchErrorCode and its result to requestFailure.
                if (response.isSuccessful() && response.body() != null) {
                    view.getYQBabySuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<GetYQBabyEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call yields no failure message.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

    /**
     * No progress dialog here; the ChangeTitleEntity body goes to changeTitleSuccess, errors to
     * requestFailure.
     */
    public void callChangeTitle(Call<ChangeTitleEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<ChangeTitleEntity>() {
            @Override
            public void onResponse(@NonNull Call<ChangeTitleEntity> call, @NonNull Response<ChangeTitleEntity> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.changeTitleSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<ChangeTitleEntity> call, @NonNull Throwable e) {
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }
}
