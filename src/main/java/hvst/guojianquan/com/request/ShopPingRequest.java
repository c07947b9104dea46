/*
 * Serves two shop requests for one ShopPingContract.View. One request yields a ShopPingEntity
 * through callBack(); the other yields a ShopHomeLinkEntity through callShopHomeLink(). Service
 * proxies come from two factories: http() builds with build2() and http1() with build(). A caller
 * creates a Call from one of these proxies and passes it to the matching method. Both methods
 * share one pattern: check connectivity, show the view's progress dialog, enqueue the Call
 * asynchronously, and on each reply close the dialog before reporting success or failure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ShopPingContract;
import hvst.guojianquan.com.request.entity.ShopHomeLinkEntity;
import hvst.guojianquan.com.request.entity.ShopPingEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ShopPingRequest {

    /**
     * The single view that both request methods report to, including one shared show and dismiss
     * dialog pair.
     */
    private ShopPingContract.View view;
    private Context context;

    public ShopPingRequest(ShopPingContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Differs from http1() only in calling build2() instead of build(). Any Call must be created
     * from a proxy built with the configuration its endpoint uses.
     */
    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build2();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * Uses the plain build() configuration. Like http(), it creates a new BaseRequest and Retrofit
     * on every call.
     */
    public IRetrofitService http1() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }


    /**
     * Delivers a ShopPingEntity to ShoppingSuccess. When offline, the method reports failure and
     * returns without showing the dialog or enqueuing the Call.
     */
    public void callBack(Call<ShopPingEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShopPingEntity>() {

            @Override
            public void onResponse(@NonNull Call<ShopPingEntity> call, @NonNull Response<ShopPingEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with a null body fails this check and is reported through
                // switchErrorCode with the status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.ShoppingSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShopPingEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation closes the dialog but sends no error to the view.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

    /**
     * Follows the same steps as callBack() but for ShopHomeLinkEntity, with success going to
     * ShopHomeLinkSuccess. A Retrofit Call can be enqueued only once, so each invocation needs a
     * new Call.
     */
    public void callShopHomeLink(Call<ShopHomeLinkEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShopHomeLinkEntity>() {

            @Override
            public void onResponse(@NonNull Call<ShopHomeLinkEntity> call, @NonNull Response<ShopHomeLinkEntity> response) {
                view.dismissProgressDialog();
                // Only a 200 to 299 status with a parsed body counts as success. Anything else
                // becomes switchErrorCode(response.code()).
                if (response.isSuccessful() && response.body() != null) {
                    view.ShopHomeLinkSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShopHomeLinkEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Exceptions from a Call that was not cancelled, such as timeouts or conversion
                // errors, become messages through convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
