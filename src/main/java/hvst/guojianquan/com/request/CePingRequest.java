/*
 * Runs three calls for a CePingContract.View and offers three ways to build the service they use.
 * https() and http1() differ only in calling build() or build1() on BaseRequest.Builder. http()
 * uses BaseRequest.BuilderHttp with a base URL set here. Each call method checks connectivity and
 * dismisses the progress dialog on every completed outcome, without showing it itself. Each maps
 * HTTP and transport failures to requestFailure text through ResponseCodeUtil.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CePingContract;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.request.entity.CePingXqEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CePingRequest {

    private Context context;
    private CePingContract.View view;


    public CePingRequest(CePingContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Uses the default build() of BaseRequest.Builder; a new Retrofit and proxy is made per call.
     */
    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * Same chain as https() except build1(), so the Retrofit it returns is whatever build1 sets
     * up.
     */
    public IRetrofitService http1() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build1()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * The only builder here that sets its base URL explicitly, through BuilderHttp, rather than
     * relying on the builder's default.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://test.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * The dialog is dismissed in both callbacks but never shown in this method, so the view only
     * sees a dismiss.
     */
    public void callCePingList(Call<CePingListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<CePingListEntity>() {
            @Override
            public void onResponse(@NonNull Call<CePingListEntity> call, @NonNull Response<CePingListEntity> response) {
                view.dismissProgressDialog();

                // Success means a 2xx status and a non-null body; the body's content is not
                // checked before CePingListSuccess.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                view.CePingListSuccess(response.body());

            }

            @Override
            public void onFailure(@NonNull Call<CePingListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }


    /**
     * Takes the same CePingXqEntity type as callCePingXq; the two differ only in which view method
     * receives a good body.
     */
    public void callCePing(Call<CePingXqEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<CePingXqEntity>() {
            @Override
            public void onResponse(@NonNull Call<CePingXqEntity> call, @NonNull Response<CePingXqEntity> response) {
                view.dismissProgressDialog();

                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                // The whole CePingXqEntity goes to CePingSuccess.
                view.CePingSuccess(response.body());

            }

            @Override
            public void onFailure(@NonNull Call<CePingXqEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }


    /**
     * Identical handling to callCePing, but a good reply goes to CePingXqSuccess, so the caller
     * picks the view path by picking the method.
     */
    public void  callCePingXq(Call<CePingXqEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<CePingXqEntity>() {
            @Override
            public void onResponse(@NonNull Call<CePingXqEntity> call, @NonNull Response<CePingXqEntity> response) {
                view.dismissProgressDialog();

                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }
                view.CePingXqSuccess(response.body());

            }

            @Override
            public void onFailure(@NonNull Call<CePingXqEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call closes the dialog and reports nothing.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
