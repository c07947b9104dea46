/*
 * Loads AppBannerEntity data over Retrofit for a KptContract.View and offers three ways to obtain
 * an IRetrofitService. https() and http1() both use BaseRequest.Builder with the stored context,
 * but https() finishes with build() and http1() with build1(). http() uses BaseRequest.BuilderHttp
 * with a fixed base URL. callappbanner checks connectivity, shows the progress dialog and enqueues
 * the Call it is given. Its callbacks dismiss the dialog before calling AppBannerSuccess or
 * requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.KptContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class KptRequest {

    private Context context;
    private KptContract.View view;

    public KptRequest(KptContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService https() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public IRetrofitService http1() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build1()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * Unlike the other two factories, this one sets the base URL explicitly on the builder.
     */
    public IRetrofitService http() {

        Retrofit retrofit = new BaseRequest.BuilderHttp()
                .setContext(this.context)
                .setBaseUrl("http://ceshi.example/")
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callappbanner(Call<AppBannerEntity> call) {
        // When offline, requestFailure gets the msg_281 string resource and the call is not
        // enqueued.
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AppBannerEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<AppBannerEntity> call,
                    @NonNull Response<AppBannerEntity> response) {
                view.dismissProgressDialog();
                // The else branch runs only for a 2xx status with a non-null body. An empty 200
                // reply goes to switchErrorCode(200).
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                } else {
                    view.AppBannerSuccess(response.body());
                }
            }

            @Override
            public void onFailure(
                    @NonNull Call<AppBannerEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call closes the dialog without a failure message.
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
