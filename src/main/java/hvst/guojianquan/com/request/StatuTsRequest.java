/*
 * Runs two request types for one StatuTsContract.View through one Retrofit proxy from http().
 * callBack() takes a Call<StatuEntity> and reports it through statutsSuccess; callList() takes a
 * Call<ListTsEntity> and reports it through listtsSuccess. Each method checks connectivity, shows
 * the view's progress dialog and enqueues the Call asynchronously. Every reply closes the dialog
 * first, and both methods report errors through the same requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.StatuTsContract;
import hvst.guojianquan.com.request.entity.ListTsEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StatuTsRequest {

    /**
     * Receives the dialog, success and failure callbacks from both callBack() and callList().
     */
    private StatuTsContract.View view;
    private Context context;

    public StatuTsRequest(StatuTsContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest and Retrofit on each call; the same proxy can create the Calls for
     * both callBack() and callList().
     */
    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<StatuEntity> call) {
        // Offline, the failure is reported from a resource string and nothing is shown or
        // enqueued.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<StatuEntity>() {

            @Override
            public void onResponse(@NonNull Call<StatuEntity> call, @NonNull Response<StatuEntity> response) {
                view.dismissProgressDialog();
                // A reply counts as success only when the status is between 200 and 299 and a body
                // was parsed. A 204 with no body therefore goes to switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null) {
                    view.statutsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<StatuEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled Call still closes the dialog but produces no error message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

    /**
     * Follows the same steps as callBack() for a ListTsEntity reply. A Call can be enqueued only
     * once, so each refresh of the list needs a new Call.
     */
    public void callList(Call<ListTsEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ListTsEntity>() {

            @Override
            public void onResponse(@NonNull Call<ListTsEntity> call, @NonNull Response<ListTsEntity> response) {
                // Closed before the branch, so the dialog goes away on every reply, valid or not.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.listtsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListTsEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Errors other than cancellation are converted by convertException, so timeouts
                // and parse errors both reach requestFailure.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
