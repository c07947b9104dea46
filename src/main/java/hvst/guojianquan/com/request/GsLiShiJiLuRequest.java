/*
 * Loads the registration history list for the personal center and passes the result to a
 * GsLiShiJiLuContract.View. http() supplies a Retrofit service for building a
 * Call<GsLiShiJiLuEntity>. callBack then runs that call asynchronously with the view's progress
 * dialog open. The body goes to gslishijiluSuccess, or a message goes to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GsLiShiJiLuContract;
import hvst.guojianquan.com.request.entity.GsLiShiJiLuEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心-挂号历史记录
 */
public class GsLiShiJiLuRequest {
    private GsLiShiJiLuContract.View view;
    /**
     * Used for the connectivity check, the offline message and the BaseRequest builder.
     */
    private Context context;

    public GsLiShiJiLuRequest(GsLiShiJiLuContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Returns at once; the outcome arrives later through one of the two callbacks.
     */
    public void callBack(Call<GsLiShiJiLuEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // The dialog is shown only after the network check passes, and every callback path
        // dismisses it before reporting.
        view.showProgressDialog();
        call.enqueue(new Callback<GsLiShiJiLuEntity>() {
            @Override
            public void onResponse(@NonNull Call<GsLiShiJiLuEntity> call, @NonNull Response<GsLiShiJiLuEntity> response) {
                view.dismissProgressDialog();
                // isSuccessful covers status 200 to 299; a 500 goes to the else branch as
                // switchErrorCode(500).
                if (response.isSuccessful() && response.body() != null) {
                    view.gslishijiluSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GsLiShiJiLuEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancellation is silent: the dialog closes but requestFailure is not called.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }
}
