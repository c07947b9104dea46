/*
 * Sends several kinds of Retrofit calls for one CircleTwoContract.View: circle data, a count, four
 * images, a carousel, a follow action and an app banner. Two service factories are offered.
 * https() uses the default Builder, and http() uses BuilderHttp with an explicit base URL. The
 * caller picks one to create each Call. Every call method follows the same sequence: a
 * connectivity check, show the progress dialog, enqueue, then dismiss the dialog in whichever
 * callback runs before reporting to the view. The methods differ only in entity type, success
 * callback, and whether the body's getSuccess() flag is checked.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CircleTwoContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;
import hvst.guojianquan.com.request.entity.SelectFourImageEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the view and context given to the constructor. Each Call carries its own state, so
 * several requests can be in flight at once.
 */
public class CircleTwoRequest {
    private Context context;
    private CircleTwoContract.View view;

    public CircleTwoRequest(CircleTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest with the default Builder on every call and does not set a base URL.
     */
    public IRetrofitService https() {
        //创建Retrofit
        BaseRequest baseRequest = new BaseRequest.Builder()
                .setContext(context)
                .build();
        return baseRequest.getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Uses BuilderHttp and sets the base URL explicitly. A new proxy is created on each call.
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
     * If the device is offline, the view gets the msg_281 string and the Call is not enqueued.
     */
    public void call(Call<CircleTwoEntity> circleTwoEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // This is shown before enqueue and dismissed first thing in both callbacks, so the two
        // stay paired for each enqueued call.
        view.showProgressDialog();

        circleTwoEntityCall.enqueue(new Callback<CircleTwoEntity>() {

            @Override
            public void onResponse(@NonNull Call<CircleTwoEntity> call,
                                   @NonNull Response<CircleTwoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The body's own success flag decides the outcome. If getSuccess() is false,
                    // neither circletwoSuccess nor requestFailure is called, and only the dialog
                    // is dismissed.
                    if (response.body().getSuccess()) {
                        view.circletwoSuccess(response.body());
                    }
                } else {
                    // A non-2xx code, or a 2xx code with a null body, is turned into a message by
                    // switchErrorCode. For example, a 500 response passes 500 here.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleTwoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call skips the error message, so cancelling a request leaves the
                // view silent apart from the dialog closing.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * This has the same flow as call(), but for a NumEntity delivered to numSuccess.
     */
    public void callInum(Call<NumEntity> numEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        numEntityCall.enqueue(new Callback<NumEntity>() {

            @Override
            public void onResponse(@NonNull Call<NumEntity> call,
                                   @NonNull Response<NumEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // As in call(), a body reporting getSuccess() false is dropped without a
                    // failure message.
                    if (response.body().getSuccess()) {
                        view.numSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NumEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * This follows the same flow for a SelectFourImageEntity. Only a body with getSuccess() true
     * reaches selectFourImageSuccess.
     */
    public void callfour(Call<SelectFourImageEntity> selectFourImageEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        selectFourImageEntityCall.enqueue(new Callback<SelectFourImageEntity>() {

            @Override
            public void onResponse(@NonNull Call<SelectFourImageEntity> call,
                                   @NonNull Response<SelectFourImageEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.selectFourImageSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SelectFourImageEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * Unlike the methods above, this one does not check getSuccess(). Any 2xx response with a body
     * goes to lunboSuccess.
     */
    public void callLunbo(Call<PregnantMotherLunBoEntity> pregnantMotherLunBoEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        pregnantMotherLunBoEntityCall.enqueue(new Callback<PregnantMotherLunBoEntity>() {

            @Override
            public void onResponse(@NonNull Call<PregnantMotherLunBoEntity> call,
                                   @NonNull Response<PregnantMotherLunBoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The view gets the body whatever its success flag, so a failure reported
                    // inside the body is left to the view to handle.
                    view.lunboSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PregnantMotherLunBoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * This handles the follow request, which returns a plain BaseEntity. As with callLunbo, no
     * success flag is checked here.
     */
    public void callguanzhu(Call<BaseEntity> baseEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        baseEntityCall.enqueue(new Callback<BaseEntity>() {

            @Override
            public void onResponse(@NonNull Call<BaseEntity> call,
                                   @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Any non-null 2xx body is passed on, including one that reports failure in
                    // its own fields.
                    view.guanzhuSuccess(response.body());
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
     * This handles the banner request and also passes any non-null 2xx body to the view unchecked.
     */
    public void callappbanner(Call<AppBannerEntity> appBannerEntityCall) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        appBannerEntityCall.enqueue(new Callback<AppBannerEntity>() {

            @Override
            public void onResponse(@NonNull Call<AppBannerEntity> call,
                                   @NonNull Response<AppBannerEntity> response) {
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
                if (!call.isCanceled()) {
                    // Only a failure the caller did not cancel produces a message, which is
                    // converted from the Throwable by convertException.
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }
}
