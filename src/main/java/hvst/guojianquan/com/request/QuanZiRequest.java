/*
 * Loads circle data and sends join-circle requests, reporting results to a QuanZiContract.View. A
 * caller builds each Call from the service returned by http() and passes it to callBack or
 * calljoincircle. Each path checks connectivity first and shows the progress dialog while the call
 * runs. On completion it dismisses the dialog, then hands the body to quanziSuccess or
 * joinCircleSuccess, or a message to requestFailure. Both methods share the constructor's view and
 * context.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.QuanZiContract;
import hvst.guojianquan.com.request.entity.QuanZiEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 圈子
 */

public class QuanZiRequest {

    /**
     * Receives all dialog toggles and results from both request methods.
     */
    private QuanZiContract.View view;
    private Context context;

    public QuanZiRequest(QuanZiContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a fresh builder from the stored context each time; callers use the service it
     * returns to build the Calls passed in below.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<QuanZiEntity> call) {
        // Without a connection nothing is enqueued and the dialog is never shown, so there is
        // nothing to dismiss.
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<QuanZiEntity>() {
            @Override
            public void onResponse(@NonNull Call<QuanZiEntity> call, @NonNull Response<QuanZiEntity> response) {
                // The dialog is closed before the result is dispatched, so the view's handlers run
                // after it is already gone.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.quanziSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<QuanZiEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation is not reported: the dialog closes but requestFailure is skipped.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


    /**
     *  加入圈子
     * @param call
     */
    public void calljoincircle(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                // For a join-circle call, a 404 status or a successful status with an empty body
                // both go to switchErrorCode with that status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.joinCircleSuccess(response.body());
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



}
