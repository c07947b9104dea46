/*
 * Runs two Retrofit calls for a DeleteBabyContract.View: one whose DeleteEntity body goes to
 * deletebabySuccess, and one whose ShenGaoTiZhongEntity body goes to shengaotizhongSuccess. The
 * caller builds each Call from the service returned by http() and passes it in. Each method checks
 * connectivity, shows a progress dialog and enqueues the Call. On completion it dismisses the
 * dialog and reports either the body or an error message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.DeleteBabyContract;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteBabyRequest {
    private DeleteBabyContract.View view;
    private Context context;

    public DeleteBabyRequest(DeleteBabyContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Uses BaseRequest.Builder with no base URL set here and builds a new Retrofit instance on
     * each call.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<DeleteEntity> call) {
        // When offline, reports the msg_281 string and returns before enqueuing, so neither the
        // dialog nor the request happens.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<DeleteEntity>() {
            @Override
            public void onResponse(@NonNull Call<DeleteEntity> call, @NonNull Response<DeleteEntity> response) {
                view.dismissProgressDialog();
                // Requires a 2xx status and a non-null body; for example, a 500 reply reaches
                // switchErrorCode(500) instead of deletebabySuccess.
                if (response.isSuccessful() && response.body() != null) {
                    view.deletebabySuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeleteEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Canceled calls report nothing, and any other failure is turned into a message by
                // convertException.
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same connectivity, dialog and error handling as callBack; only the body type and the success
     * method differ.
     */
    public void callshengaotizhong(Call<ShenGaoTiZhongEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShenGaoTiZhongEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShenGaoTiZhongEntity> call, @NonNull Response<ShenGaoTiZhongEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.shengaotizhongSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShenGaoTiZhongEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
