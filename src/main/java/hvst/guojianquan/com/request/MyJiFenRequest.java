/*
 * Runs two Retrofit calls for one screen, one returning a MyJiFenEntity and the other a
 * FlagSiWeiEntity. Results from both go to the same view. Both methods refuse to start without
 * connectivity, show the progress dialog before enqueueing, and close it in each callback. Success
 * and failure then go to the view's matching method. Only the view and context set in the
 * constructor are shared.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MyJiFenContract;
import hvst.guojianquan.com.request.entity.FlagSiWeiEntity;
import hvst.guojianquan.com.request.entity.MyJiFenEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyJiFenRequest {

    /**
     * Gets myjifenSuccess or flagsiweiSuccess on success, and requestFailure otherwise.
     */
    private MyJiFenContract.View view;
    private Context context;

    public MyJiFenRequest(MyJiFenContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Returns immediately after enqueueing; the view hears the result later through one of its
     * callbacks.
     */
    public void callBack(Call<MyJiFenEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<MyJiFenEntity>() {

            @Override
            public void onResponse(@NonNull Call<MyJiFenEntity> call, @NonNull Response<MyJiFenEntity> response) {

                // Closed first so that the dialog goes away whether the branch below succeeds or
                // fails.
                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){
                    view.myjifenSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyJiFenEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

    /**
     * Same flow as callBack, with the body delivered to flagsiweiSuccess.
     */
    public void callsiwei(Call<FlagSiWeiEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<FlagSiWeiEntity>() {

            @Override
            public void onResponse(@NonNull Call<FlagSiWeiEntity> call, @NonNull Response<FlagSiWeiEntity> response) {

                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){
                    view.flagsiweiSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FlagSiWeiEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // A transport error produces a message from convertException, while a cancelled
                // call produces none.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }

}
