/*
 * Sends the pregnant-mother circle requests, a carousel call and a pinned-content call, and
 * reports each outcome to a PregnantMotherCricleContract.View. Both methods check connectivity
 * first and report the msg_281 string when offline. Otherwise they show a progress dialog, enqueue
 * the call and dismiss the dialog in either callback. A non-null 2xx body goes to lunboSuccess or
 * zhidingSuccess, other codes go through switchErrorCode, and uncancelled transport errors go
 * through convertException.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.PregnantMotherCricleContract;
import hvst.guojianquan.com.request.entity.CircleNewEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 孕妈圈
 */
public class PregnantMotherCricleRequest {

    /**
     * Target of both methods' results and of the progress dialog calls.
     */
    private final PregnantMotherCricleContract.View view;
    /**
     * Used only before enqueueing, for the connectivity check and the offline string, and by
     * http() to configure the builder.
     */
    private final Context context;

    public PregnantMotherCricleRequest(PregnantMotherCricleContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Makes a new BaseRequest and service proxy on each call; callers build the Call from it and
     * pass it to callBack or callZd.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * 获取轮播图
     */
    public void callBack(Call<PregnantMotherLunBoEntity> call) {

        // When offline, the call is never enqueued and no dialog appears.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PregnantMotherLunBoEntity>() {
            @Override
            public void onResponse(@NonNull Call<PregnantMotherLunBoEntity> call,
                                   @NonNull Response<PregnantMotherLunBoEntity> response) {
                view.dismissProgressDialog();
                // A 2xx reply with an empty body is treated as an error and mapped from its status
                // code.
                if (response.isSuccessful() && response.body() != null) {
                    view.lunboSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PregnantMotherLunBoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // Cancelled calls close the dialog without reporting an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * 置顶内容
     */
    public void callZd(Call<CircleNewEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CircleNewEntity>() {
            @Override
            public void onResponse(@NonNull Call<CircleNewEntity> call,
                                   @NonNull Response<CircleNewEntity> response) {
                view.dismissProgressDialog();
                // Same rules as callBack; the body is passed unchecked to zhidingSuccess.
                if (response.isSuccessful() && response.body() != null) {
                    view.zhidingSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleNewEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
