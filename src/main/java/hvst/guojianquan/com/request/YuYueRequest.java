/*
 * Sends three kinds of prepared Retrofit calls for a YuYueContract.View and reports each outcome
 * back to it. Two factory methods build the IRetrofitService the caller uses to create calls.
 * https() uses the default BaseRequest builder, and http() uses BuilderHttp with a fixed base URL.
 * Each callXxx method takes one Call for its own entity type and follows the same order. It checks
 * connectivity, shows the GIF progress dialog and enqueues the call. When the call finishes, it
 * hides the dialog and sends the body to a success method for that type, or an error message to
 * requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.YuYueContract;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YuYueRequest {
    private YuYueContract.View view;
    private Context context;

    public YuYueRequest(YuYueContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }
    /**
     * Uses the default builder and keeps its base URL. Despite the names, which method fits a call
     * depends on which builder's settings that endpoint needs.
     */
    public IRetrofitService https (){
        BaseRequest baseRequest=new BaseRequest.Builder().setContext(context).build();
        IRetrofitService service =baseRequest.getRetrofit().create(IRetrofitService.class);
        return service;
    }
    /**
     * BuilderHttp with setBaseUrl replaces the default base address, so calls made from this
     * service resolve against that fixed host.
     */
    public IRetrofitService http (){
        BaseRequest baseRequest=new BaseRequest.BuilderHttp().setContext(context).setBaseUrl("http://ceshi.example/").build();
        IRetrofitService service =baseRequest.getRetrofit().create(IRetrofitService.class);
        return service;
    }

    /**
     * Uses the GIF variant of the progress dialog, as do the other two call methods here.
     */
    public void callyuyestu(Call<OrderRegisterEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown only after the connectivity check passes, so both callbacks must dismiss it. The
        // offline path has nothing to close.
        view.showGifProgressDialog();
        call.enqueue(new Callback<OrderRegisterEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderRegisterEntity> call, @NonNull Response<OrderRegisterEntity> response) {
                view.dismissGifProgressDialog();
                // The body goes to yuyuestuSuccess only when the status is 2xx and the body is
                // non-null. An empty 2xx body reports the status code message instead.
                if (response.isSuccessful() && response.body() != null) {
                    view.yuyuestuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderRegisterEntity> call, @NonNull Throwable t) {
                view.dismissGifProgressDialog();
                // A cancelled call hides the dialog silently. Any other transport error goes
                // through convertException to become the message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same flow as callyuyestu, but the result goes to PatMasterByPhoneSuccess.
     */
    public void callpatmasterbyphone(Call<PatMasterByPhoneEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showGifProgressDialog();
        call.enqueue(new Callback<PatMasterByPhoneEntity>() {
            @Override
            public void onResponse(@NonNull Call<PatMasterByPhoneEntity> call, @NonNull Response<PatMasterByPhoneEntity> response) {
                view.dismissGifProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.PatMasterByPhoneSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PatMasterByPhoneEntity> call, @NonNull Throwable t) {
                view.dismissGifProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same flow again, with getRegistsInfoByIDSuccess as the success target.
     */
    public void callgetregistsinfobyid(Call<getRegistsInfoByIDEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showGifProgressDialog();
        call.enqueue(new Callback<getRegistsInfoByIDEntity>() {
            @Override
            public void onResponse(@NonNull Call<getRegistsInfoByIDEntity> call, @NonNull Response<getRegistsInfoByIDEntity> response) {
                view.dismissGifProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.getRegistsInfoByIDSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<getRegistsInfoByIDEntity> call, @NonNull Throwable t) {
                view.dismissGifProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
