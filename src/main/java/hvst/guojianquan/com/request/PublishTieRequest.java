/*
 * Publishes a post and uploads its pictures for a PublishTieContract.View. Unlike the other
 * request classes, http() uses BaseRequest.BuilderHttp with a base URL set inline. callBack passes
 * any non-null 2xx BaseEntity to requestSuccess, while callBackUploadPic also requires the body's
 * success flag and otherwise shows the server's message. Both methods check connectivity first and
 * show the progress dialog before the request and dismiss it afterwards.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.PublishTieContract;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublishTieRequest {

    private final PublishTieContract.View view;
    private final Context context;

    public PublishTieRequest(PublishTieContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The base URL is given inline through BuilderHttp, so the host for these calls is set here,
     * and changing it means editing this string.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://test.server.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Reports through the generic requestSuccess; the BaseEntity body is not inspected here.
     */
    public void callBack(Call<BaseEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call,
                                   @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                // A 2xx reply with no body is mapped from its status code like any other error.
                if (response.isSuccessful() && response.body() != null) {
                    view.requestSuccess(response.body());
                }else {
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
     * Picture upload follows the same flow as callBack, plus a check of the body's success flag.
     */
    public void callBackUploadPic(Call<UploadPicEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<UploadPicEntity>() {
            @Override
            public void onResponse(@NonNull Call<UploadPicEntity> call,
                                   @NonNull Response<UploadPicEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()){
                        view.picUploadSuccess(response.body());
                    }else {
                        // For example, a 200 reply whose body has success false shows that body's
                        // getMessage() text rather than a mapped code.
                        view.requestFailure(response.body().getMessage());
                    }
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadPicEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Cancelled uploads dismiss the dialog and report nothing.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
