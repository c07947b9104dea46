/*
 * Sends a caller-built Call<BaoBaoShuiGuoTuEntity> and reports its outcome to a
 * BaoBaoShuiGuoTuContract.View. The call is created from the service that http() returns. callBack
 * checks connectivity, shows a progress dialog and enqueues the call. Each callback closes the
 * dialog and then reports baobaoshuiguotuSuccess with the body or requestFailure with a message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BaoBaoShuiGuoTuContract;
import hvst.guojianquan.com.request.entity.BaoBaoShuiGuoTuEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaoBaoShuiGuoTuRequest {
    private BaoBaoShuiGuoTuContract.View view;
    private Context context;

    /**
     * 初始化
     *
     * @param view    View
     * @param context context
     */
    public BaoBaoShuiGuoTuRequest(BaoBaoShuiGuoTuContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 自定义请求
     *
     * @return http
     */
    public IRetrofitService http() {
        // Each invocation builds a new BaseRequest and Retrofit instance from the stored context.
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * @param call 其他接口请求
     */
    public void callBack(final Call<BaoBaoShuiGuoTuEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaoBaoShuiGuoTuEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaoBaoShuiGuoTuEntity> call, @NonNull Response<BaoBaoShuiGuoTuEntity> response) {
                // The dialog is dismissed first in both callbacks, so the dialog shown before
                // enqueue closes on every path, success or failure.
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    view.baobaoshuiguotuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaoBaoShuiGuoTuEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A call cancelled through cancel() also ends up here; the dialog still closes,
                // but no error is shown for it.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
