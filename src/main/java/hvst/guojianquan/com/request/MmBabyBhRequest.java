/*
 * Runs five Retrofit calls for a MmBabyBhContract.View, all returning MmBabyBhEntity and differing
 * only in which success callback receives the body. Each method checks connectivity, shows the
 * progress dialog and enqueues the call. On a 2xx response with a body it passes the whole entity
 * on without checking any flag; other responses and transport errors go to requestFailure. The
 * view tells results apart only by which callback fires, so the Call given to each method has to
 * match the result that method reports.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MmBabyBhContract;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MmBabyBhRequest {
    /**
     * Receives all five result callbacks plus the dialog and failure hooks; it is shared by every
     * request, so concurrent calls all report to the same view.
     */
    private MmBabyBhContract.View view;
    private Context context;


    public MmBabyBhRequest(MmBabyBhContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }



    /**
     * Builds a new service per call from BaseRequest.Builder, with its default base URL.
     */
    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * Builds a new service per call from BaseRequest.BuilderHttp, bound to the fixed plain-HTTP
     * base URL set here.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://test.appserver.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Reports to BabyBhSuccess. When offline it reports the msg_281 string and never shows the
     * dialog, because the connectivity check comes first.
     */
    public void callbabybh(Call<MmBabyBhEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MmBabyBhEntity>() {
            @Override
            public void onResponse(@NonNull Call<MmBabyBhEntity> call, @NonNull Response<MmBabyBhEntity> response) {
                // Dismissed before branching so the dialog shown above is hidden on success, on an
                // error status and on a missing body alike.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.BabyBhSuccess(response.body());
                } else {
                    // Covers any non-2xx status, for example 401 or 500, or a 2xx response with no
                    // body; only the status code picks the message.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MmBabyBhEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Retrofit delivers cancellation through onFailure, where it is not reported, but
                // the dialog is still dismissed first.
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }

    /**
     * Same flow as callbabybh, but the body goes to MmBhSuccess.
     */
    public void callmmbh(Call<MmBabyBhEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MmBabyBhEntity>() {
            @Override
            public void onResponse(@NonNull Call<MmBabyBhEntity> call, @NonNull Response<MmBabyBhEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.MmBhSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MmBabyBhEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }

    /**
     * Same flow, reporting to BabyBhDetailsSuccess.
     */
    public void callBabyBhDetails(Call<MmBabyBhEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MmBabyBhEntity>() {
            @Override
            public void onResponse(@NonNull Call<MmBabyBhEntity> call, @NonNull Response<MmBabyBhEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.BabyBhDetailsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MmBabyBhEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }

    /**
     * Same flow, reporting to newBabyBhDetailsSuccess; because the entity type is the same, this
     * separate callback is what lets the view tell this result from callBabyBhDetails.
     */
    public void callnewBabyBhDetails(Call<MmBabyBhEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MmBabyBhEntity>() {
            @Override
            public void onResponse(@NonNull Call<MmBabyBhEntity> call, @NonNull Response<MmBabyBhEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.newBabyBhDetailsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MmBabyBhEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }
    /**
     * Same flow, reporting to MmBhDetailsSuccess.
     */
    public void callMmBhDetails(Call<MmBabyBhEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MmBabyBhEntity>() {
            @Override
            public void onResponse(@NonNull Call<MmBabyBhEntity> call, @NonNull Response<MmBabyBhEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.MmBhDetailsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MmBabyBhEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) view.requestFailure(ResponseCodeUtil.convertException(t));
            }
        });
    }

}
