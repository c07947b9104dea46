/*
 * Fetches a baby picture list for a MemoryBabyPicContract.View as a raw Gson JsonObject, leaving
 * all parsing to the view. The call is enqueued only when connected, after the progress dialog is
 * shown, and each callback dismisses the dialog before reporting.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MemoryBabyPicContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemoryBabyPicRequest {
    private MemoryBabyPicContract.View view;
    private Context context;


    public MemoryBabyPicRequest(MemoryBabyPicContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }


    /**
     * Builds a fresh service from BaseRequest.Builder on each call, with the builder's default
     * base URL.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }


    public void callBack(Call<JsonObject> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The body is untyped, so any 2xx response with a non-null JSON object counts
                    // as success.
                    view.requestBabyPicListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // There is no cancellation check here, so a cancelled call is reported to the view
                // like any other failure.
                view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }

}
