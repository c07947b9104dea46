/*
 * Runs two asynchronous HTTP calls, with CtEntity and Ct1Entity bodies, and hands their outcomes
 * to a CtContract.View. Results go to ctSuccess, ct1Success or requestFailure. Both methods check
 * connectivity, show the progress dialog, enqueue the given Call and dismiss the dialog in either
 * callback. http() separately supplies a new IRetrofitService built through BaseRequest from the
 * stored context.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CtContract;
import hvst.guojianquan.com.request.entity.Ct1Entity;
import hvst.guojianquan.com.request.entity.CtEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CtRequest {
    private CtContract.View view;
    private Context context;

    public CtRequest(CtContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * A new BaseRequest and service proxy are created on every call.
     */
    public IRetrofitService http() {
        BaseRequest baseRequest = new BaseRequest.Builder().
                setContext(context).
                build();
        Retrofit retrofit = baseRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<CtEntity> call) {
        // With no connection the view gets the msg_281 string and nothing is enqueued, so the
        // dialog is never shown.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CtEntity>() {
            @Override
            public void onResponse(@NonNull Call<CtEntity> call, @NonNull Response<CtEntity> response) {
                view.dismissProgressDialog();
                // A 2xx with a body goes to ctSuccess. Anything else, such as a 401, is reported
                // as switchErrorCode(401), and a 2xx with an empty body is reported with its 2xx
                // code.
                if (response.isSuccessful() && null != response.body()) {

                    view.ctSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CtEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call dismisses the dialog but shows no error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same steps as callBack, ending in ct1Success on a 2xx response with a body.
     */
    public void callBack1(Call<Ct1Entity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<Ct1Entity>() {
            @Override
            public void onResponse(@NonNull Call<Ct1Entity> call, @NonNull Response<Ct1Entity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && null != response.body()) {
                    view.ct1Success(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Ct1Entity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
