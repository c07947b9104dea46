/*
 * Sends two payment-screen requests through Retrofit and reports their outcome to an
 * OrderPayChooseContract.View. A caller builds a Call from the service returned by http() or
 * http1(), which differ only in whether BaseRequest is built with build() or build1(). It then
 * passes the Call to callBack or callShopf. Both methods check connectivity first, show a progress
 * dialog and enqueue the call. In every completed or failed case they dismiss the dialog before
 * calling one view method, or none for a canceled call.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OrderPayChooseContract;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.OrderPayChooseEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPayChooseRequest {
    private OrderPayChooseContract.View view;
    private Context context;

    public OrderPayChooseRequest(OrderPayChooseContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new BaseRequest and service proxy on every call, using the Context held since
     * construction.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public IRetrofitService http1() {
        return new BaseRequest.Builder().setContext(context).build1().getRetrofit().create(IRetrofitService.class);
    }


    /**
     * A successful HTTP status with a non-null body goes to orderWXPaySuccess as is, with no check
     * of any success flag inside the body; any other status is turned into a message by
     * ResponseCodeUtil.switchErrorCode.
     */
    public void callBack(Call<OrderPayChooseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            // Returning here means the call is never enqueued and no progress dialog is shown, so
            // the view gets only the string resource message.
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderPayChooseEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderPayChooseEntity> call, @NonNull Response<OrderPayChooseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    view.orderWXPaySuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderPayChooseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call ends here too; the dialog is still dismissed but no failure
                // message is shown for it.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same flow as callBack, but a usable body is delivered to ShopFSuccess.
     */
    public void callShopf(Call<LifeBankCrEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<LifeBankCrEntity>() {
            @Override
            public void onResponse(@NonNull Call<LifeBankCrEntity> call, @NonNull Response<LifeBankCrEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    view.ShopFSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LifeBankCrEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
