/*
 * Requests the registration order list for the personal center and delivers it to a
 * GuaHaoDingDanContract.View. http() yields the Retrofit service used to create a
 * Call<GuaHaoDingDanEntity>. callBack enqueues that call and reports through guahaodingdanSuccess
 * or requestFailure, keeping the progress dialog open while the call is in flight.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.GuaHaoDingDanContract;
import hvst.guojianquan.com.request.entity.GuaHaoDingDanEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人中心-挂号订单
 */

public class GuaHaoDingDanRequest {
    /**
     * Single view that all callbacks report to; it is held for the life of this object.
     */
    private GuaHaoDingDanContract.View view;
    private Context context;

    public GuaHaoDingDanRequest(GuaHaoDingDanContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The call passed to callBack is built from a service obtained here.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<GuaHaoDingDanEntity> call) {
        // The offline check runs before the dialog is shown, so no dialog opens when nothing is
        // sent.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GuaHaoDingDanEntity>() {
            @Override
            public void onResponse(@NonNull Call<GuaHaoDingDanEntity> call, @NonNull Response<GuaHaoDingDanEntity> response) {
                view.dismissProgressDialog();
                // Both conditions are needed: a 404 fails the first, and a successful response
                // with an empty body fails the second. Either case goes to switchErrorCode with
                // the status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.guahaodingdanSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GuaHaoDingDanEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // The throwable from a network or conversion failure is turned into the shown
                // message by convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
