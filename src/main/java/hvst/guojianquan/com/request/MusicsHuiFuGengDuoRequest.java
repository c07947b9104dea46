/*
 * Sends two prepared Retrofit calls for one screen and hands each result back to the view given to
 * the constructor. One call carries a MusicsGengDuoHuiFuEntity and the other a MusicsPlEntity.
 * Both follow the same steps: check connectivity, show the progress dialog, enqueue the call, then
 * close the dialog in whichever callback fires and report either the body or a failure message.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MusicsHuiFuGengDuoContract;
import hvst.guojianquan.com.request.entity.MusicsGengDuoHuiFuEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicsHuiFuGengDuoRequest {

    /**
     * Receives every outcome of both methods: a success callback with the parsed body, or
     * requestFailure with a message.
     */
    private MusicsHuiFuGengDuoContract.View view;
    private Context context;

    public MusicsHuiFuGengDuoRequest(MusicsHuiFuGengDuoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest and a new service proxy on each invocation, and stores neither in a
     * field.
     */
    public IRetrofitService http(){
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<MusicsGengDuoHuiFuEntity> call){

        // When the connectivity check fails, the call is never enqueued and no dialog is shown, so
        // nothing needs dismissing; the view only receives the msg_281 string.
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<MusicsGengDuoHuiFuEntity>() {

            @Override
            public void onResponse(@NonNull Call<MusicsGengDuoHuiFuEntity> call, @NonNull Response<MusicsGengDuoHuiFuEntity> response) {

                view.dismissProgressDialog();

                // A 2xx status can still arrive without a body (for example 204), and that case
                // goes to requestFailure with the status code.
                if(response.isSuccessful() && response.body() != null){
                    view.musicshuifugengduoSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MusicsGengDuoHuiFuEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // Cancelling a call also ends in onFailure; this check keeps a cancelled request
                // from being reported as an error, although the dialog is still closed above.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same steps as callBack, but the MusicsPlEntity body goes to musicshuifuSuccess.
     */
    public void callMusicsHuiFu(Call<MusicsPlEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MusicsPlEntity>() {

            @Override
            public void onResponse(@NonNull Call<MusicsPlEntity> call, @NonNull Response<MusicsPlEntity> response) {

                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){
                    view.musicshuifuSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MusicsPlEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

}
