/*
 * Runs two calls for a BoFangNumContract.View without any progress dialog. callBack takes a Call
 * returning a BoFangNumEntity, and callNext takes one returning a PrevNextEntity. Both are built
 * from the service that http() gives. Each method checks connectivity first and turns HTTP and
 * transport failures into requestFailure text through ResponseCodeUtil. Only callNext passes a
 * good body on, to sernextSuccess.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BoFangNumContract;
import hvst.guojianquan.com.request.entity.BoFangNumEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoFangNumRequest {

    private Context context;
    private BoFangNumContract.View view;


    public BoFangNumRequest(BoFangNumContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call builds a new BaseRequest and service proxy; callers create the Call objects for
     * callBack and callNext from it.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Neither showProgressDialog nor dismissProgressDialog is called here, unlike most of the
     * other request classes, so the view shows no dialog for this call.
     */
    public void callBack(Call<BoFangNumEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<BoFangNumEntity>() {
            @Override
            public void onResponse(@NonNull Call<BoFangNumEntity> call, @NonNull Response<BoFangNumEntity> response) {
                // Only a non-2xx status or a null body reaches the view, as requestFailure text
                // mapped from the HTTP code.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
            }

            @Override
            public void onFailure(@NonNull Call<BoFangNumEntity> call, @NonNull Throwable e) {
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * Same connectivity and failure handling as callBack, and also without a progress dialog.
     */
    public void callNext(Call<PrevNextEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<PrevNextEntity>() {
            @Override
            public void onResponse(@NonNull Call<PrevNextEntity> call, @NonNull Response<PrevNextEntity> response) {

                // The body's own fields are not checked; any 2xx reply with a non-null body counts
                // as success.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                // The whole PrevNextEntity is handed to the view, which reads what it needs from
                // it.
                view.sernextSuccess(response.body());


            }

            @Override
            public void onFailure(@NonNull Call<PrevNextEntity> call, @NonNull Throwable e) {

                // A canceled call produces no view callback at all, since no dialog needs closing
                // here.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
