/*
 * Sends two kinds of list requests that both return MmBbListEntity and reports each outcome to a
 * MMBBListContract view. Both call methods follow one sequence: check connectivity, show the
 * view's progress dialog, enqueue the Retrofit call, then dismiss the dialog before routing the
 * result. They differ only in which success method of the view they invoke.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MMBBListContract;
import hvst.guojianquan.com.request.entity.MmBbListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MmBbListRequest {
    private MMBBListContract.View view;
    private Context context;
    /**
     * Keeps the view and context for every later request; the asynchronous callbacks use both, so
     * they must still be usable when a response arrives.
     */
    public MmBbListRequest(MMBBListContract.View v, Context c){
        this.view = v;
        this.context = c;
    }
    /**
     * Builds a new BaseRequest from the stored context on every call and returns the
     * IRetrofitService implementation that its Retrofit instance creates.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Takes a Call that has not been executed yet, since a Retrofit Call can be enqueued only
     * once. When offline, the view gets the msg_281 string, and neither the dialog nor the request
     * is started.
     */
    public void callMm(Call<MmBbListEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MmBbListEntity>() {
            @Override
            public void onResponse(@NonNull Call<MmBbListEntity> call, @NonNull Response<MmBbListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Only a body whose getSuccess is true reaches the view. Otherwise nothing
                    // more is reported, although the dialog has already been closed.
                    if (response.body().getSuccess()){
                        view.MmListSuccess(response.body());
                    }
                } else {
                    // A non-2xx status such as 404, or a 2xx with no body, is turned into a
                    // message by ResponseCodeUtil from the status code alone.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<MmBbListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled Retrofit call also ends up in onFailure. This check stops a
                // deliberate cancel from showing an error, while the dialog above is still closed.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same flow as callMm, but a body whose getSuccess is true goes to BbListSuccess instead.
     */
    public void callBb(Call<MmBbListEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MmBbListEntity>() {
            @Override
            public void onResponse(@NonNull Call<MmBbListEntity> call, @NonNull Response<MmBbListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()){
                        view.BbListSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<MmBbListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
