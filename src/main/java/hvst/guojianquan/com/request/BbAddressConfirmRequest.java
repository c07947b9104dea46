/*
 * Sends a caller-built Call<BabyAddressConfirmEntity> and reports to an
 * AddressConfirmContract.View. callBack checks connectivity, shows a progress dialog, enqueues the
 * call and dismisses the dialog in each callback. Success needs two checks: an HTTP 2xx with a
 * body, and then the body's own getSuccess flag. Only after both is getData passed to
 * requestSuccess.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.AddressConfirmContract;
import hvst.guojianquan.com.request.entity.BabyAddressConfirmEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BbAddressConfirmRequest {
    private AddressConfirmContract.View view;
    private Context context;

    /**
     * 初始化
     * @param view    View
     * @param context context
     */
    public BbAddressConfirmRequest(AddressConfirmContract.View view, Context context) {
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
    public void callBack(final Call<BabyAddressConfirmEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            // Returning here keeps the call from being enqueued while offline, and the dialog was
            // never shown, so nothing has to be dismissed.
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BabyAddressConfirmEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyAddressConfirmEntity> call, @NonNull Response<BabyAddressConfirmEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    // An HTTP-level success can still be a failure at the application level; in
                    // that case the server's own message from the body is shown instead of a
                    // code-based one.
                    if (response.body().getSuccess()){
                        view.requestSuccess(response.body().getData());
                    } else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    // Example: a 404 response never reaches the body checks, and its code goes to
                    // switchErrorCode.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyAddressConfirmEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
