/*
 * Runs three asynchronous HTTP calls, with ConsultationEntity, AdoptEntity and StatuEntity bodies,
 * and hands each outcome to a ConsultationContract.View. Each call method follows the same
 * sequence. It checks connectivity, shows the progress dialog and enqueues the call. When a
 * callback arrives it dismisses the dialog, then calls the matching success method with the parsed
 * body or requestFailure with a message. http() only supplies a new IRetrofitService built through
 * BaseRequest from the stored context.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ConsultationContract;
import hvst.guojianquan.com.request.entity.AdoptEntity;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ConsultationRequest {
    /**
     * The view receives every outcome. That covers the progress dialog show and dismiss, one
     * success method per request type, and requestFailure for all errors.
     */
    private ConsultationContract.View view;
    private Context context;

    public ConsultationRequest(ConsultationContract.View view, Context context) {
        this.view=view;
        this.context=context;
    }

    /**
     * A new BaseRequest and service proxy are made on each call; nothing is kept in fields.
     */
    public   IRetrofitService http() {
        BaseRequest baseRequest = new BaseRequest.Builder().
                setContext(context).
                build();
        Retrofit retrofit = baseRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }
    public void callBack(Call<ConsultationEntity>call) {
        // Offline, only requestFailure with the msg_281 string is reported. The call is not
        // enqueued and the dialog is never shown.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ConsultationEntity>() {
            @Override
            public void onResponse(@NonNull Call<ConsultationEntity> call, @NonNull Response<ConsultationEntity> response) {
                view.dismissProgressDialog();
                // A non-2xx status and a 2xx without a body both land in the else branch. For
                // example, a 404 reaches requestFailure as switchErrorCode(404).
                if (response.isSuccessful() && null != response.body()) {

                        view.inquiriesSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConsultationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancelled calls end here too. They dismiss the dialog but report no error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Same sequence as callBack; a 2xx with a body is passed to adoptSuccess.
     */
    public void callAdopt(Call<AdoptEntity>call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AdoptEntity>() {
            @Override
            public void onResponse(@NonNull Call<AdoptEntity> call, @NonNull Response<AdoptEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && null != response.body()) {
                    view.adoptSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdoptEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Same sequence again; a 2xx with a body is passed to statuSuccess.
     */
    public void callstatu(Call<StatuEntity>call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<StatuEntity>() {
            @Override
            public void onResponse(@NonNull Call<StatuEntity> call, @NonNull Response<StatuEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && null != response.body()) {
                    view.statuSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<StatuEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
