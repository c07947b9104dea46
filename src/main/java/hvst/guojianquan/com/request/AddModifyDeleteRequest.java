/*
 * Provides four enqueue helpers for AddModifyDeleteContract.View: add, modify and delete calls
 * returning BaseEntity, and a detail lookup returning GetErBaoDatailsByIdEntity. Each follows the
 * same order: check connectivity, show the progress dialog, enqueue, then dismiss the dialog on
 * any outcome. A 2xx response with a body goes to the helper's own success method, and everything
 * else goes to requestFailure. Calls can come from https, built with BaseRequest.Builder, or from
 * http, built with BaseRequest.BuilderHttp and a fixed base URL. The caller picks the server by
 * choosing which factory builds the call.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.AddModifyDeleteContract;
import hvst.guojianquan.com.request.entity.GetErBaoDatailsByIdEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddModifyDeleteRequest {

    private Context context;
    private AddModifyDeleteContract.View view;

    public AddModifyDeleteRequest(AddModifyDeleteContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Uses BaseRequest.Builder and sets no base URL here; a new service is built on every
     * invocation.
     */
    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Uses BuilderHttp with an explicit base URL set on each build, so calls made from this
     * service go to that URL rather than to whatever https uses.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://staging.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }


    /**
     * Offline: reports msg_281 and returns without showing the dialog or enqueuing the call.
     */
    public void callEbAdd(Call<BaseEntity> call){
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
                    // The body is passed on as is, without checking its success flag. A 200 whose
                    // body reports failure still reaches EbAddSuccess, and the view must inspect
                    // it.
                    view.EbAddSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancellation by the caller arrives here with isCanceled() true; the dialog is
                // closed but no error is reported.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Same flow as callEbAdd, ending in EbModifySuccess for any non-null 2xx body.
     */
    public void callEbModify(Call<BaseEntity> call){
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
                // Example: HTTP 500 goes to requestFailure(switchErrorCode(500)). A 200 with a
                // null body goes to requestFailure(switchErrorCode(200)), not to EbModifySuccess.
                if(response.isSuccessful()&&response.body() != null){
                    view.EbModifySuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Same flow as callEbAdd, ending in EbDeleteSuccess; the body's own success flag is left to
     * the view.
     */
    public void callEbDelete(Call<BaseEntity> call){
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
                    view.EbDeleteSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled delete reports nothing, so the view gets neither success nor failure
                // for it.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same connectivity check and dialog handling for the detail lookup, typed to
     * GetErBaoDatailsByIdEntity instead of BaseEntity.
     */
    public void callGetErBaoDatailsById(Call<GetErBaoDatailsByIdEntity> call){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }else{
            view.showProgressDialog();
        }

        call.enqueue(new Callback<GetErBaoDatailsByIdEntity>() {
            @Override
            public void onResponse(@NonNull Call<GetErBaoDatailsByIdEntity> call, @NonNull Response<GetErBaoDatailsByIdEntity> response) {
                view.dismissProgressDialog();
                if(response.isSuccessful()&&response.body() != null){
                    // Any non-null 2xx body reaches getErBaoDatailsByIdSuccess; an empty 2xx body
                    // is reported through switchErrorCode with its status code.
                    view.getErBaoDatailsByIdSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetErBaoDatailsByIdEntity> call, @NonNull Throwable t) {
                // Dismissed even on cancellation, because the dialog was shown before enqueue and
                // nothing else closes it.
                view.dismissProgressDialog();
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
