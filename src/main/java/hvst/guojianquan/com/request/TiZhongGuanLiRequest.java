/*
 * Runs three weight-management network calls for one contract view. Each call is guarded by a
 * connectivity check and wrapped in the progress dialog. http() builds a new Retrofit service from
 * BaseRequest using the stored context. callBack, callAppTzgl and callJiXu each take an already
 * built Call, enqueue it, and send the outcome either to their own success method or to
 * view.requestFailure. Every path that shows the dialog also dismisses it in the callback before
 * any other view method is reached.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.TiZhongGuanLiContract;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TiZhongGuanLiRequest {
    /**
     * Receives all results from the three call methods; it is set once in the constructor and
     * never cleared.
     */
    private TiZhongGuanLiContract.View view;
    /**
     * Used in three places: the connectivity check, the lookup of the offline message, and the
     * configuration of the Retrofit builder.
     */
    private Context context;
    public TiZhongGuanLiRequest(TiZhongGuanLiContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each invocation builds a new Retrofit instance through BaseRequest.Builder and returns a new
     * service proxy. Nothing is cached, so repeated calls repeat the whole setup.
     */
    public IRetrofitService http(){
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     *体重管理
     */
    public void callBack(Call<TiZhongGuanLiEntity> call) {
        // When offline, the method reports the msg_281 string and returns before showing the
        // dialog. The Call is never enqueued, so no dismiss is owed.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<TiZhongGuanLiEntity>() {
            @Override
            public void onResponse(@NonNull Call<TiZhongGuanLiEntity> call, @NonNull Response<TiZhongGuanLiEntity> response) {
                view.dismissProgressDialog();
                // A 200 response with a null body also takes the else branch and is reported
                // through switchErrorCode(200), not as a success.
                if (response.isSuccessful() && response.body() != null) {
                    view.TiZhongGuanLiSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<TiZhongGuanLiEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call still closes the dialog but reports nothing, so a cancellation
                // never reaches the view as an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * 应用体重管理
     */
    public void callAppTzgl(Call<BaseEntity> call) {
        // Uses the same offline, dialog and error handling as callBack; only the body type
        // BaseEntity and the success target AppTzglSuccess differ.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                        view.AppTzglSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Follows the same flow as callAppTzgl, but a successful non-null body goes to JiXuSuccess
     * instead.
     */
    public void callJiXu(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                        view.JiXuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
