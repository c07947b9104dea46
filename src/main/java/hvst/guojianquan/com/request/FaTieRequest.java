/*
 * Sends a FaTieEntity request for a FaTieContract.View. After a connectivity check it shows the
 * progress dialog and enqueues the call, and a non-null 2xx body goes to fatieSuccess. A non-2xx
 * or empty response always yields one fixed message; only thrown errors are mapped through
 * ResponseCodeUtil.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.FaTieContract;
import hvst.guojianquan.com.request.entity.FaTieEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaTieRequest {

    private Context context;

    private FaTieContract.View view;

    //构造方法
    public FaTieRequest(FaTieContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh service from BaseRequest.Builder on each invocation; despite the name, it
     * uses the same builder as ErBaoRequest.https, with no base URL set here.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<FaTieEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<FaTieEntity>() {
            @Override
            public void onResponse(@NonNull Call<FaTieEntity> call, @NonNull Response<FaTieEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.fatieSuccess(response.body());
                } else {
                    // Fixed text asking the user to keep the text within 1000 characters; the
                    // status code is not consulted, so a 400 and a 500 produce the same message.
                    view.requestFailure("情感丰富要控制哦！字数1000以内刚刚好！");
                }
            }

            @Override
            public void onFailure(@NonNull Call<FaTieEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call only closes the dialog and reports nothing to the view.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
