/*
 * Sends caller-built Call<BaseEntity> requests about baby information and reports to a
 * BaoBaoXinXiContract.View. There are two service factories. https() builds through
 * BaseRequest.Builder with only the context, while http() builds through BaseRequest.BuilderHttp
 * and also sets a base URL. callbaobaoxinxi and callbianjibaobaoxinxi follow the same steps:
 * connectivity check, progress dialog, asynchronous enqueue, dialog dismissal, then success or
 * failure. They differ only in the success callback, AddBaoBaoSuccess versus BjBaoBaoSuccess, and
 * each receives the whole BaseEntity.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BaoBaoXinXiContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaoBaoXinXiRequest {
    private BaoBaoXinXiContract.View view;
    private Context context;

    /**
     * 初始化
     * @param view    View
     * @param context context
     */
    public BaoBaoXinXiRequest(BaoBaoXinXiContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService https() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }



    /**
     * 自定义请求
     * @return http
     */
    public IRetrofitService http() {
        // The base URL is set explicitly here, so calls created from this service resolve their
        // relative paths against that URL.
        return new BaseRequest.BuilderHttp().setContext(context).setBaseUrl("http://api-test.example/").build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * @param call 其他接口请求
     */
    public void callbaobaoxinxi(final Call<BaseEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    // No success flag inside the body is checked here; any 2xx response with a
                    // body counts as success, so the view must inspect the BaseEntity itself.
                    view.AddBaoBaoSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * @param call 其他接口请求
     */
    public void callbianjibaobaoxinxi(final Call<BaseEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    view.BjBaoBaoSuccess(response.body());
                } else {
                    // Example: a 500 response arrives here and its code 500 is converted by
                    // switchErrorCode; a 2xx response with an empty body lands here as well.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // I/O and other exceptions are turned into text by convertException, but a
                    // call that was cancelled is skipped and shows no message.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
