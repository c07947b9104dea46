/*
 * Sends caller-built push-list and mark-all-read calls and reports their outcome to a
 * PushContract.View. The caller gets a service from http(), builds a Call from it, and passes that
 * Call to callBack or callQb. Both methods check connectivity, show the progress dialog, enqueue
 * the call, and on completion dismiss the dialog before invoking one success method or
 * requestFailure on the view. The view and context given to the constructor are shared by all
 * three methods.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.PushContract;
import hvst.guojianquan.com.request.entity.PushListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushListRequest {
    /**
     * Receives the dialog toggles and every result from both request methods.
     */
    private PushContract.View view;
    private Context context;

    public PushListRequest(PushContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest.Builder from the stored context on every call; callers create their
     * Call objects from the returned service.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<PushListEntity> call) {
        // When offline, the call is never enqueued and no dialog appears; the view only receives
        // the msg_281 string.
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<PushListEntity>() {
            @Override
            public void onResponse(@NonNull Call<PushListEntity> call, @NonNull Response<PushListEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with no body, for example 204, also goes to the error branch, which
                // then passes 204 to switchErrorCode.
                if (response.isSuccessful() && response.body() != null) {
                    view.pushlistSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PushListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call still closes the dialog but reports nothing, so cancelling is
                // not shown as an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     *  全部已读
     * @param call
     */
    public void callQb(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.quanbuyiduSuccess(response.body());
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
