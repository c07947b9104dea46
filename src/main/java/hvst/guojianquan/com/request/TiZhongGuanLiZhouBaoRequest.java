/*
 * Fetches the weekly weight-management report for one contract view. http() builds a new Retrofit
 * service, and callBack enqueues a supplied Call inside the progress dialog, then hands the body
 * or an error message back to the view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.TiZhongGuanLiZhouBaoContract;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiZhouBaoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TiZhongGuanLiZhouBaoRequest {
    private TiZhongGuanLiZhouBaoContract.View view;
    /**
     * Supplies the connectivity check, the offline message and the configuration of the Retrofit
     * builder.
     */
    private Context context;

    public TiZhongGuanLiZhouBaoRequest(TiZhongGuanLiZhouBaoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 体重管理周报
     */
    public void callBack(Call<TiZhongGuanLiZhouBaoEntity> call) {
        // With no connection, the msg_281 text is reported and the method returns before the
        // dialog is shown or the Call is enqueued.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<TiZhongGuanLiZhouBaoEntity>() {
            @Override
            public void onResponse(@NonNull Call<TiZhongGuanLiZhouBaoEntity> call, @NonNull Response<TiZhongGuanLiZhouBaoEntity> response) {
                // The dialog is dismissed first so that it closes whichever branch follows.
                view.dismissProgressDialog();
                // An HTTP success with an empty body is treated as a failure; for example, a 204
                // reaches switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null ) {
                    view.TiZhongGuanLiZhoubaoSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TiZhongGuanLiZhouBaoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call only closes the dialog and reports nothing.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
