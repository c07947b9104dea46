/*
 * Loads a single post and its comments for a CircleViewTieContract.View through two Retrofit call
 * methods. Both use the service from http(), which is built with BuilderHttp and an explicit base
 * URL. Each method checks connectivity, shows a progress dialog, enqueues the call and closes the
 * dialog in either callback before reporting. The two differ in what reaches the view: the post
 * method passes only the body's data, while the comment method passes the whole body.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CircleViewTieContract;
import hvst.guojianquan.com.request.entity.CircleCommentEntity;
import hvst.guojianquan.com.request.entity.CircleViewTieEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleViewTieRequest {
    private CircleViewTieContract.View view;
    private Context context;

    public CircleViewTieRequest(CircleViewTieContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call builds a new BaseRequest through BuilderHttp and a new IRetrofitService proxy.
     */
    public IRetrofitService http() {
        //创建Retrofit
        BaseRequest baseRequest = new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://api-test.example/")
                .build();
        return baseRequest.getRetrofit().create(IRetrofitService.class);
    }

    /**
     * When there is no connection, the view gets the msg_281 message at once and no dialog is
     * shown.
     */
    public void callBack(Call<CircleViewTieEntity> circleViewTieEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // This must come before enqueue because both callbacks dismiss the dialog unconditionally.
        view.showProgressDialog();

        circleViewTieEntityCall.enqueue(new Callback<CircleViewTieEntity>() {

            @Override
            public void onResponse(@NonNull Call<CircleViewTieEntity> call,
                                   @NonNull Response<CircleViewTieEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {

                    // Only getData() is handed to the view, not the whole entity. Any status
                    // fields on CircleViewTieEntity are not seen by circleTextSuccess.
                    view.circleTextSuccess(response.body().getData());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleViewTieEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * This has the same flow as callBack, but for comments. The full CircleCommentEntity is passed
     * on without checking any field.
     */
    public void callComment(Call<CircleCommentEntity> circleCommentEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        circleCommentEntityCall.enqueue(new Callback<CircleCommentEntity>() {

            @Override
            public void onResponse(@NonNull Call<CircleCommentEntity> call,
                                   @NonNull Response<CircleCommentEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {

                    view.commentSuccess(response.body());
                } else {
                    // This covers both a non-2xx code and a 2xx response with a null body. For
                    // example, a 204 would be reported as switchErrorCode(204).
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleCommentEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls are silent, so a caller that cancels on leaving the screen gets
                // no error message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }
}
