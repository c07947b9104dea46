/*
 * Handles two calls for AllPostsTwoContract.View: callBack, which returns
 * SelectCircleByTypeEntity, and callguanzhu, which returns BaseEntity. Both are built from the
 * http service. Each method checks connectivity, shows the progress dialog, enqueues, and
 * dismisses the dialog on every outcome. A non-null 2xx body goes to the method's own success
 * callback, and other responses and failures go to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.AllPostsTwoContract;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllPostsTwoRequest {

    private Context context;
    private AllPostsTwoContract.View view;

    public AllPostsTwoRequest(AllPostsTwoContract.View view,Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a fresh BaseRequest and service per invocation; both enqueue methods accept calls
     * built from it.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Offline: reports msg_281 and returns early, never showing the dialog or executing the call.
     */
    public void callBack(Call<SelectCircleByTypeEntity> call){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }else{
            view.showProgressDialog();
        }

        call.enqueue(new Callback<SelectCircleByTypeEntity>() {
            @Override
            public void onResponse(@NonNull Call<SelectCircleByTypeEntity> call, @NonNull Response<SelectCircleByTypeEntity> response) {
                view.dismissProgressDialog();
                // Any non-null 2xx body reaches selectCircleByTypeSuccess; the body's contents are
                // not checked here.
                if(response.isSuccessful()&&response.body() != null){
                    view.selectCircleByTypeSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SelectCircleByTypeEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls dismiss the dialog but report nothing, so a stopped request ends
                // silently.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same flow as callBack but typed to BaseEntity, ending in guanzhuSuccess instead of
     * selectCircleByTypeSuccess.
     */
    public void callguanzhu(Call<BaseEntity> call){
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
                    // Example: a 201 with a body goes to guanzhuSuccess, while an HTTP 401 goes to
                    // requestFailure(switchErrorCode(401)).
                    view.guanzhuSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // With isCanceled() true no error is shown; only real failures go through
                // convertException to requestFailure.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
