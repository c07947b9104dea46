/*
 * Sends three Retrofit requests for an order registration screen and routes each result to an
 * OrderRegisterContract.View. The caller builds a Call from the service http() returns and hands
 * it to callBack, callOrderWheelPic or callYs. Each method checks connectivity, enqueues the call
 * and dismisses the progress dialog on every completed or failed outcome. Unlike the other two,
 * callOrderWheelPic does not show the dialog before enqueuing. Bodies are judged twice: first by
 * HTTP status and a non-null body, then by the body's own getSuccess() flag.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OrderRegisterContract;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.OrderGuaHaoXinXiEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderRegisterRequest {
    private OrderRegisterContract.View view;
    private Context context;

    public OrderRegisterRequest(OrderRegisterContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Only the body's data, not the whole entity, reaches requestSuccess.
     */
    public void callBack(Call<OrderRegisterEntity> call) {
        // When not connected, nothing is enqueued and no dialog is shown; the view gets the string
        // resource message at once.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderRegisterEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderRegisterEntity> call, @NonNull Response<OrderRegisterEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    // When getSuccess() is false, the server's message goes to requestFailure.
                    if (response.body().getSuccess()){
                        view.requestSuccess(response.body().getData());
                    } else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    // Reached for a non-2xx status or an empty body; the status code, for example
                    // 500, is what ResponseCodeUtil.switchErrorCode maps to the failure text.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderRegisterEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Delivers getData() of a body whose success flag is true to wheelPicSuccess; a false flag
     * ends without any view callback, unlike callBack.
     */
    public void callOrderWheelPic(Call<HomeBannerEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<HomeBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<HomeBannerEntity> call, @NonNull Response<HomeBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    if (response.body().getSuccess()){
                        view.wheelPicSuccess(response.body().getData());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeBannerEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same checks as callOrderWheelPic but with the progress dialog shown, and the whole entity,
     * not its data, goes to OrderGuahaoXinxiSuccess when its success flag is true.
     */
    public void callYs(Call<OrderGuaHaoXinXiEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderGuaHaoXinXiEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderGuaHaoXinXiEntity> call, @NonNull Response<OrderGuaHaoXinXiEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    if (response.body().getSuccess()){
                        view.OrderGuahaoXinxiSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderGuaHaoXinXiEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Only calls that were not canceled report the converted exception; a cancel still
                // closes the dialog.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
