/*
 * Runs two kinds of Retrofit calls for a list screen, one returning a MusicsListEntity and the
 * other a PrevNextEntity, and reports each result to the same view. Each method checks
 * connectivity first, shows the progress dialog only when it goes on to enqueue, and closes the
 * dialog on every callback path. This keeps each show paired with one dismiss. The stored view and
 * context are the only state the methods share.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MusicsListContract;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicsListRequest {

    /**
     * Target for results from both callBack and callNext; the two differ only in which success
     * method they invoke.
     */
    private MusicsListContract.View view;
    private Context context;

    public MusicsListRequest(MusicsListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<MusicsListEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        // enqueue returns at once, and the outcome arrives later through one of the two callbacks,
        // which on Android run on the main thread by default.
        call.enqueue(new Callback<MusicsListEntity>() {

            @Override
            public void onResponse(@NonNull Call<MusicsListEntity> call, @NonNull Response<MusicsListEntity> response) {

                // The dialog is closed before the success test so that it closes on both branches.
                view.dismissProgressDialog();

                if(response.isSuccessful() && response.body() != null){
                    view.musicslistSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MusicsListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Mirrors callBack for a PrevNextEntity, whose body is passed to nextradioSuccess.
     */
    public void callNext(Call<PrevNextEntity> call){

        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<PrevNextEntity>() {

            @Override
            public void onResponse(@NonNull Call<PrevNextEntity> call, @NonNull Response<PrevNextEntity> response) {

                view.dismissProgressDialog();

                // Both conditions are required, so a 200 with an empty body is treated as a
                // failure carrying code 200.
                if(response.isSuccessful() && response.body() != null){
                    view.nextradioSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PrevNextEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // A cancelled call gets no failure message, only the dialog dismissal above.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

}
