/*
 * Runs a Retrofit call for the baby list and reports its outcome to a BaByListContract.View. The
 * caller builds a Call<BaByListEntity> from the service returned by http() and hands it to
 * callBack. callBack checks connectivity, shows a progress dialog, enqueues the call and closes
 * the dialog in each callback. An HTTP success with a body goes to babyListSuccess, and any other
 * outcome becomes a message for requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BaByListContract;
import hvst.guojianquan.com.request.entity.BaByListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaByListRequest {
    private BaByListContract.View view;
    private Context context;

    /**
     * 初始化
     *
     * @param view    View
     * @param context context
     */
    public BaByListRequest(BaByListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 自定义请求
     *
     * @return http
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * @param call 其他接口请求
     */
    public void callBack(final Call<BaByListEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            // When offline, the failure is reported before the dialog is shown and the call is
            // never enqueued, so there is nothing to dismiss.
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaByListEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaByListEntity> call, @NonNull Response<BaByListEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    view.babyListSuccess(response.body());
                } else {
                    // Reached for non-2xx codes and also for a 2xx response with a null body, such
                    // as a 204, whose code is then passed to switchErrorCode.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaByListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
