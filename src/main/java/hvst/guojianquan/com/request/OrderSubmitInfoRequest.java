/*
 * Sends four Retrofit requests for an order submission screen and reports to an
 * OrderSubmitInfoContract.View. Callers build a Call from the service http() returns and pass it
 * to callBack, callCKBack, callGxCKBack or calljiaoyan. Every method follows one sequence: return
 * early with a string resource message when offline, otherwise show the progress dialog, enqueue,
 * and dismiss the dialog first in every callback. A body counts as success only when the HTTP
 * status is successful, the body is non-null and its getSuccess() is true. A false flag sends the
 * server's getMessage() to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OrderSubmitInfoContract;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderSubmitInfoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSubmitInfoRequest {
    private OrderSubmitInfoContract.View view;
    private Context context;

    public OrderSubmitInfoRequest(OrderSubmitInfoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Passes only getData() of the body to requestSuccess, while the other three methods pass the
     * whole body.
     */
    public void callBack(Call<OrderSubmitInfoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // The dialog is shown only after the connectivity check, so every path that shows it
        // passes through onResponse or onFailure, both of which dismiss it.
        view.showProgressDialog();
        call.enqueue(new Callback<OrderSubmitInfoEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderSubmitInfoEntity> call, @NonNull Response<OrderSubmitInfoEntity> response) {
                view.dismissProgressDialog();
                // The non-null check guards the getSuccess() call below; an empty 2xx body falls
                // to the status-code branch instead.
                if (response.isSuccessful()&&response.body()!=null) {
                    if (response.body().getSuccess()){
                        view.requestSuccess(response.body().getData());
                    }else
                        view.requestFailure(response.body().getMessage());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderSubmitInfoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Both callCKBack and callGxCKBack take the same entity type and differ only in the success
     * callback, requestCkSuccess here and requestGxCkSuccess below, so the caller picks the method
     * by which view callback should receive the result.
     */
    public void callCKBack(Call<CkOrderDateChooseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CkOrderDateChooseEntity>() {
            @Override
            public void onResponse(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Response<CkOrderDateChooseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    if (response.body().getSuccess()){
                        view.requestCkSuccess(response.body());
                    }else
                        view.requestFailure(response.body().getMessage());
                } else {
                    // Any non-2xx status reaches here with its code, for example 401, which
                    // ResponseCodeUtil.switchErrorCode turns into the message text.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call dismisses the dialog but reports nothing; any other failure,
                // such as an I/O error, is converted to text by ResponseCodeUtil.convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Mirrors callCKBack line for line apart from calling requestGxCkSuccess.
     */
    public void callGxCKBack(Call<CkOrderDateChooseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CkOrderDateChooseEntity>() {
            @Override
            public void onResponse(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Response<CkOrderDateChooseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    if (response.body().getSuccess()){
                        view.requestGxCkSuccess(response.body());
                    }else
                        view.requestFailure(response.body().getMessage());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Uses the shared BaseEntity type, so only its success flag and message decide the outcome; a
     * successful one is passed to jiaoyanSuccess whole.
     */
    public void calljiaoyan(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    if (response.body().getSuccess()){
                        view.jiaoyanSuccess(response.body());
                    }else
                        view.requestFailure(response.body().getMessage());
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
