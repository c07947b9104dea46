/*
 * Runs two request types for one TiWenContract.View through a Retrofit proxy from http().
 * callBack() sends a Call<PhotoEntity> whose reply goes to tiwenSuccess; callQuTiWen() sends a
 * Call<QuTiWenEntity> whose reply goes to qutiwenSuccess. Each method checks connectivity, shows
 * the view's progress dialog and enqueues the Call. Every reply closes the dialog, and both
 * methods send errors to the same requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.TiWenContract;
import hvst.guojianquan.com.request.entity.PhotoEntity;
import hvst.guojianquan.com.request.entity.QuTiWenEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TiWenRequest {

    /**
     * The view that receives dialog and result callbacks from both callBack() and callQuTiWen().
     */
    private TiWenContract.View view;
    private Context context;

    public TiWenRequest(TiWenContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new BaseRequest and Retrofit on every call; one proxy can build the Calls for both
     * request methods.
     */
    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<PhotoEntity> call) {
        // When offline, the method reports failure and returns before the dialog is shown or the
        // Call is enqueued.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PhotoEntity>() {

            @Override
            public void onResponse(@NonNull Call<PhotoEntity> call, @NonNull Response<PhotoEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status with a null body is not success and is reported through
                // switchErrorCode with the status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.tiwenSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PhotoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled Call closes the dialog quietly. Other failures are converted by
                // convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

    /**
     * Follows the same steps as callBack() for a QuTiWenEntity reply. A Call can be enqueued only
     * once, so each fetch needs a new Call from http().
     */
    public void callQuTiWen(Call<QuTiWenEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<QuTiWenEntity>() {

            @Override
            public void onResponse(@NonNull Call<QuTiWenEntity> call, @NonNull Response<QuTiWenEntity> response) {
                // Closed before the branch, so the dialog disappears on success and on error
                // responses alike.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.qutiwenSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuTiWenEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Anything other than cancellation, such as a timeout or a body that cannot be
                // parsed, reaches requestFailure through convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
