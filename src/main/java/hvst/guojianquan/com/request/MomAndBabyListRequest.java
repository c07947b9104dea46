/*
 * Requests one list result as MomAndBabyListEntity and reports it to a MomAndBabyListContract
 * view. After a connectivity check, the call is enqueued and its response or error is routed to
 * the view. No progress dialog is shown or dismissed here, so the view has no loading state to
 * clear.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MomAndBabyListContract;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MomAndBabyListRequest {
    private MomAndBabyListContract.View view;
    private Context context;
    public MomAndBabyListRequest(MomAndBabyListContract.View v, Context c){
        this.view = v;
        this.context = c;
    }
    /**
     * Builds a new BaseRequest with the stored context each time and returns the IRetrofitService
     * made by its Retrofit instance.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * The Call must not have been executed before. With no connection, the view gets the msg_281
     * string and the request is never sent.
     */
    public void callMomAndBabyList(Call<MomAndBabyListEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<MomAndBabyListEntity>() {
            @Override
            public void onResponse(@NonNull Call<MomAndBabyListEntity> call, @NonNull Response<MomAndBabyListEntity> response) {
                // Any 2xx response with a non-null body is handed over as is, with no check on the
                // body's own fields.
                if (response.isSuccessful() && response.body() != null) {
                    view.MomAndBabyListSuccess(response.body());
                } else {
                    // A non-2xx code, or an empty body, becomes a message via switchErrorCode on
                    // the HTTP status.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MomAndBabyListEntity> call, @NonNull Throwable t) {
                // A cancelled call still reaches onFailure, and this guard keeps it from being
                // reported to the view as an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
