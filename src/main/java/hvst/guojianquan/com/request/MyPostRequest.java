/*
 * Runs two Retrofit calls for a post screen: loading posts as a MyPostEntity, and deleting one,
 * which returns a DeleteEntity. Both methods check connectivity, show the progress dialog, enqueue
 * the call, and close the dialog in every callback. The body then goes to the matching success
 * method, or a message goes to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MyPostContract;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.MyPostEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostRequest {

    private MyPostContract.View view;
    private Context context;

    public MyPostRequest(MyPostContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Offline calls stop here with the msg_281 message; the call object is left unexecuted.
     */
    public void callBack(Call<MyPostEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<MyPostEntity>() {

            @Override
            public void onResponse(@NonNull Call<MyPostEntity> call, @NonNull Response<MyPostEntity> response) {

                view.dismissProgressDialog();

                // Both a 2xx status and a parsed body are required; a missing body becomes a
                // switchErrorCode message for the 2xx code.
                if(response.isSuccessful() && response.body() != null){
                    view.mypostSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyPostEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

    /**
     * Same pattern as callBack for a delete request; the result is passed to deletetzSuccess.
     */
    public void callDeleteTz(Call<DeleteEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<DeleteEntity>() {

            @Override
            public void onResponse(@NonNull Call<DeleteEntity> call, @NonNull Response<DeleteEntity> response) {

                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){
                    view.deletetzSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeleteEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // Cancelling the call still closes the dialog but skips the error report.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }



}
