/*
 * Fetches a LiShiZhouBaoEntity through Retrofit and reports to a LiShiZhouBaoContract.View. http()
 * supplies an IRetrofitService from BaseRequest.Builder configured with the stored context, and
 * callBack executes a Call of the matching type. callBack refuses to start without a connection,
 * otherwise shows the progress dialog and enqueues. Each callback closes the dialog and then calls
 * LiShiZhouBaoSuccess or requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.LiShiZhouBaoContract;
import hvst.guojianquan.com.request.entity.LiShiZhouBaoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LiShiZhouBaoRequest {
    private Context context;
    private LiShiZhouBaoContract.View view;

    public LiShiZhouBaoRequest(LiShiZhouBaoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * 初始化Http请求服务
     */
    public IRetrofitService http() {
        // Nothing is cached: each call to http() goes through a new builder and its build() step.
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callBack(Call<LiShiZhouBaoEntity> call) {
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<LiShiZhouBaoEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<LiShiZhouBaoEntity> call,
                    @NonNull Response<LiShiZhouBaoEntity> response) {
                view.dismissProgressDialog();
                // A 401 reply, for example, reaches requestFailure with the text switchErrorCode
                // returns for 401. A 2xx reply with a null body is mapped from its 2xx code in the
                // same way.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                view.LiShiZhouBaoSuccess(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<LiShiZhouBaoEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call ends after the dismissal, with no failure reported to the view.
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
