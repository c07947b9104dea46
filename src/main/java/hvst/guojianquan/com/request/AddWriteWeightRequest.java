/*
 * Enqueues a BaseEntity call for AddWriteWeightContract.View and maps the result onto view
 * callbacks. The service from http builds the call, and callBack guards on connectivity, shows the
 * progress dialog, enqueues, and closes the dialog on every outcome. Any 2xx response with a body
 * is treated as success, whatever its contents.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.AddWriteWeightContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddWriteWeightRequest {

    private Context context;
    private AddWriteWeightContract.View view;

    public AddWriteWeightRequest(AddWriteWeightContract.View view,Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * A fresh BaseRequest and IRetrofitService are created each time; nothing is shared between
     * calls.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Offline: reports msg_281 and returns early, so the dialog is never shown and the call is
     * never executed.
     */
    public void callBack(Call<BaseEntity> call){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }else{
            view.showProgressDialog();
        }

        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if(response.isSuccessful()&&response.body() != null){
                    // The body's success flag is not examined here; submitInfoSuccess gets every
                    // non-null 2xx body, including ones that report failure.
                    view.submitInfoSuccess(response.body());
                }else {
                    // Example: a 200 with a null body or an HTTP 403 both end here, reported as
                    // switchErrorCode(200) or switchErrorCode(403).
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls still dismiss the dialog but stay silent, so the view sees no
                // error after the presenter cancels.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
