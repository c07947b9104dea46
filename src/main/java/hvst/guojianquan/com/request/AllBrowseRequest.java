/*
 * Enqueues two BaseEntity calls for AllBrowseContract.View, each routed to its own success
 * callback. The service from http builds either call. callBack and callBrowseData share one flow:
 * check connectivity, show the progress dialog, enqueue, dismiss on any outcome, and send failures
 * to requestFailure. They differ only in which success method receives the body.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllBrowseRequest {

    private Context context;
    private AllBrowseContract.View view;

    public AllBrowseRequest(AllBrowseContract.View view,Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest and service per invocation; both enqueue methods accept calls made
     * from it.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * When offline, reports msg_281 and returns before the dialog is shown, so no dismiss is owed.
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
                    // Any non-null 2xx body reaches AllBrowseSuccess; the body's own success flag,
                    // if any, is left to the view.
                    view.AllBrowseSuccess(response.body());
                }else {
                    // Example: HTTP 500 is reported as switchErrorCode(500), and a 200 with an
                    // empty body as switchErrorCode(200).
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A call cancelled by its owner arrives with isCanceled() true and produces no
                // error message.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same flow as callBack; only the success callback differs, so BrowseDataSuccess receives the
     * body.
     */
    public void callBrowseData(Call<BaseEntity> call){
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
                    // No check of the body's contents; a non-null 2xx body always reaches
                    // BrowseDataSuccess.
                    view.BrowseDataSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                // The dialog was shown before enqueue, so it is dismissed here even when the
                // failure is a cancellation.
                view.dismissProgressDialog();
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
