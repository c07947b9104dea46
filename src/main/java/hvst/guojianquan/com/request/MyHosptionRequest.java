/*
 * Runs a single Retrofit call that returns a MyHosptionEntity and reports the result to the stored
 * view. It checks connectivity, shows a progress dialog, enqueues the call, and closes the dialog
 * before passing on either the body or an error message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MyHosptionContract;
import hvst.guojianquan.com.request.entity.MyHosptionEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHosptionRequest {

    private MyHosptionContract.View view;
    private Context context;

    public MyHosptionRequest(MyHosptionContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Expects a call that has not been executed yet, because enqueue is called on it directly.
     */
    public void callBack(Call<MyHosptionEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<MyHosptionEntity>() {

            @Override
            public void onResponse(@NonNull Call<MyHosptionEntity> call, @NonNull Response<MyHosptionEntity> response) {

                view.dismissProgressDialog();

                // Needs a 2xx status and a non-null body; anything else is reported as a failure
                // derived from the status code.
                if(response.isSuccessful() && response.body() != null){
                    view.hosptionSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyHosptionEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // When the call was cancelled, the view only sees the dialog close, with no error
                // message.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

}
