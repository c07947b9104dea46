/*
 * Fetches a LiShiJiLuEntity over Retrofit and delivers it to a LiShiJiLuContract.View. http()
 * returns an IRetrofitService built through BaseRequest.Builder with the held context, and
 * callBack runs a Call of that entity type. The order inside callBack is connectivity check,
 * progress dialog, then enqueue. Both callbacks dismiss the dialog first and then call
 * lishijiluSuccess or requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.LiShiJiLuContract;
import hvst.guojianquan.com.request.entity.LiShiJiLuEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LiShiJiLuRequest {
    private Context context;
    private LiShiJiLuContract.View view;

    public LiShiJiLuRequest(LiShiJiLuContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 初始化Http请求服务
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callBack(Call<LiShiJiLuEntity> call) {
        // Returning here, before showProgressDialog, means an offline attempt shows only the
        // msg_281 message.
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<LiShiJiLuEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<LiShiJiLuEntity> call,
                    @NonNull Response<LiShiJiLuEntity> response) {
                view.dismissProgressDialog();
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                // No flag inside the body is examined, so a 2xx reply with a non-null body counts
                // as success.
                view.lishijiluSuccess(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<LiShiJiLuEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation reports nothing, though the dialog has already been dismissed.
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
