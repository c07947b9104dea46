/*
 * Enqueues a call that returns AllPostsEntity for AllPostsContract.View and translates the outcome
 * into view callbacks. The service from http builds the call, and callBack checks connectivity,
 * shows the progress dialog, enqueues, and closes the dialog on every response or failure. A
 * non-null 2xx body goes to postsSuccess, and anything else goes to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.AllPostsContract;
import hvst.guojianquan.com.request.entity.AllPostsEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllPostsRequest {

    private Context context;
    private AllPostsContract.View view;

    public AllPostsRequest(AllPostsContract.View view,Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * A new BaseRequest and IRetrofitService are built per invocation.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Offline: reports msg_281 and returns without enqueuing, so the call stays unexecuted and no
     * dialog is shown.
     */
    public void callBack(Call<AllPostsEntity> call){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }else{
            view.showProgressDialog();
        }

        call.enqueue(new Callback<AllPostsEntity>() {
            @Override
            public void onResponse(@NonNull Call<AllPostsEntity> call, @NonNull Response<AllPostsEntity> response) {
                view.dismissProgressDialog();
                // Example: a 200 with a body goes to postsSuccess, while a 200 with no body goes
                // to requestFailure(switchErrorCode(200)).
                if(response.isSuccessful()&&response.body() != null){
                    view.postsSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllPostsEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Skipped when the call was cancelled, so stopping the request leaves the view
                // without an error message.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
