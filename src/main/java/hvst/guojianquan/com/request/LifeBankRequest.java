/*
 * Wraps Retrofit calls for a screen that implements LifeBankContract.View and sends each outcome
 * back to it. A caller builds a Call from the service returned by https() or http() and passes it
 * to one of the call methods. That method checks connectivity, enqueues the call, and maps the
 * result to a typed success callback or to requestFailure with a message. The view and context are
 * the only shared state and are fixed at construction. Only callappbanner shows the progress
 * dialog, and every callback dismisses it before doing anything else.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.LifeBankContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.request.entity.LifeBankEntity;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.request.entity.LifeBankPushEntity;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LifeBankRequest {

    /**
     * Receives every success and failure callback and is held for the object's whole life, so a
     * call still in flight reports to it however long the call takes.
     */
    private LifeBankContract.View view;
    /**
     * Used for the connectivity check, for resolving the msg_281 string and by the request
     * builders.
     */
    private Context context;


    public LifeBankRequest(LifeBankContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh BaseRequest, and so a fresh Retrofit service, on each call; no base URL is
     * set here, so the builder's default applies.
     */
    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * Same as https() but goes through BaseRequest.BuilderHttp with a fixed plain-HTTP base URL,
     * so relative paths in IRetrofitService resolve against that host.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://test.appserver.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * With no connection this reports the msg_281 string and returns without enqueuing, so no
     * callback follows; otherwise the result arrives asynchronously.
     */
    public void callBack(Call<LifeBankEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<LifeBankEntity>() {
            @Override
            public void onResponse(@NonNull Call<LifeBankEntity> call, @NonNull Response<LifeBankEntity> response) {
                // Dismissed first so the dialog is hidden on every branch, whether the body is
                // used or rejected.
                view.dismissProgressDialog();
                // isSuccessful means a status from 200 to 299, and a 2xx response with a null body
                // still counts as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    // Only a body whose success flag is true reaches the success callback. Only its
                    // data payload is passed on, not the whole entity.
                    if (response.body().getSuccess()) {
                        view.lifebanklbSuccess(response.body().getData());
                    } else {
                        // The body is flagged unsuccessful, but the status here is 2xx (say 200)
                        // because isSuccessful held, so the message is whatever switchErrorCode
                        // maps that code to rather than text from the body.
                        view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    }
                } else {
                    // A non-2xx status such as 404 or 500, or a missing body; the status code
                    // alone picks the message.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LifeBankEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Retrofit also reports a cancelled call through onFailure, and this check keeps a
                // deliberate cancel from showing an error. I/O and conversion errors are turned
                // into text by convertException.
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
    /**
     * Unlike callBack, this passes the whole body on without looking at any success flag, so any
     * 2xx response with a body counts as success.
     */
    public void callLifeBankList(Call<LifeBankListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<LifeBankListEntity>() {
            @Override
            public void onResponse(@NonNull Call<LifeBankListEntity> call, @NonNull Response<LifeBankListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                        view.LifeBankListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LifeBankListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
    /**
     * Same flow as callLifeBankList for the date entity: the whole body on 2xx, a status-mapped
     * message otherwise.
     */
    public void callLifeBankDate(Call<LifeBankDateEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<LifeBankDateEntity>() {
            @Override
            public void onResponse(@NonNull Call<LifeBankDateEntity> call, @NonNull Response<LifeBankDateEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.LifeBankDateSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LifeBankDateEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
    /**
     * Same flow for the push entity, with no body flag checked.
     */
    public void callLifeBankPush(Call<LifeBankPushEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<LifeBankPushEntity>() {
            @Override
            public void onResponse(@NonNull Call<LifeBankPushEntity> call, @NonNull Response<LifeBankPushEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.LifeBankPushSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LifeBankPushEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
    /**
     * Same flow for the order status entity.
     */
    public void callOrderStatus(Call<OrderStatusEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<OrderStatusEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderStatusEntity> call, @NonNull Response<OrderStatusEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.OrderStatusSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderStatusEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
    /**
     * The only request here that shows the progress dialog, and it does so only after the
     * connectivity check, so when offline the dialog never appears and needs no dismissal.
     */
    public void callappbanner(Call<AppBannerEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AppBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<AppBannerEntity> call, @NonNull Response<AppBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.AppBannerSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
}
