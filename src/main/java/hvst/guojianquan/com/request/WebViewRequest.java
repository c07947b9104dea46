/*
 * Provides three ways to build the service interface and one call that fetches the recommended
 * product detail for a WebViewContract view. https() and http1() both use BaseRequest.Builder with
 * the stored context but finish with build() and build1() respectively. http() uses BuilderHttp
 * with a base URL written into the code. callShangPinDj enqueues whatever Call it is given and
 * reports either the body or a failure message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WebViewContract;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WebViewRequest {
    private WebViewContract.View view;
    private Context context;
    public WebViewRequest(WebViewContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService https(){
        Retrofit retrofit = new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }
    /**
     * Differs from https() only in calling build1() instead of build() on the builder.
     */
    public IRetrofitService http1(){
        Retrofit retrofit = new BaseRequest
                .Builder()
                .setContext(context)
                .build1()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }
    /**
     * The base URL is written into this line, so changing the host for this service means editing
     * it here.
     */
    public IRetrofitService http(){
        Retrofit retrofit = new BaseRequest.BuilderHttp().setContext(context).setBaseUrl("http://api-test.example/").build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 推荐商品跳转详情接口
     */
    public void callShangPinDj(Call<ShangPinDjEntity> call) {
        // When offline, the msg_281 text is reported and the method returns before the Call is
        // enqueued.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<ShangPinDjEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangPinDjEntity> call, @NonNull Response<ShangPinDjEntity> response) {
                view.dismissProgressDialog();
                // A successful response with a null body goes to requestFailure through
                // switchErrorCode with that status code; for example, 204 becomes
                // switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null) {
                    view.ShangPinDjSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangPinDjEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
