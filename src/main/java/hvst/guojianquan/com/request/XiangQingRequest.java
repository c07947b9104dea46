/*
 * Sends prepared Retrofit calls and passes each outcome to a XiangQingContract.View. Every call
 * method runs the same steps. It checks connectivity, shows the progress dialog and enqueues the
 * call. In the callback it dismisses the dialog, then sends either the parsed body to one view
 * success method or an error message to requestFailure. The view and context given to the
 * constructor are the only shared state, and http() builds an IRetrofitService over that context.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.XiangQingContract;
import hvst.guojianquan.com.request.entity.CommentEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so one instance can issue any number of these calls. Each Call
 * object can be enqueued only once, because Retrofit rejects a second enqueue of the same Call.
 */
public class XiangQingRequest {

    /**
     * Receives every outcome: the progress show and dismiss, one success method per call kind, and
     * requestFailure for any error text.
     */
    private XiangQingContract.View view;
    /**
     * Used for the connectivity check, to resolve the offline message string, and as the context
     * handed to BaseRequest in http().
     */
    private Context context;

    public XiangQingRequest(XiangQingContract.View view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh BaseRequest on every invocation and returns a new IRetrofitService from its
     * Retrofit instance. Nothing is cached here, so keep the returned service if several calls
     * need it.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * When offline, the call is never enqueued and the view gets requestFailure with the msg_281
     * string, without any dialog being shown. Otherwise a 2xx response with a body goes to
     * xiangqingSuccess. A 404 goes to requestFailure with switchErrorCode(404).
     */
    public void callBack(Call<XiangQingEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown only after the connectivity check passes, so each show is matched by exactly one
        // dismiss in onResponse or onFailure.
        view.showProgressDialog();

        call.enqueue(new Callback<XiangQingEntity>() {
            @Override
            public void onResponse(@NonNull Call<XiangQingEntity> call, @NonNull Response<XiangQingEntity> response) {
                view.dismissProgressDialog();
                // isSuccessful covers status 200 to 299, but an empty reply such as a 204 still
                // leaves body() null. Such a reply falls to the else branch with
                // switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null) {
                    view.xiangqingSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<XiangQingEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call also lands in onFailure. Its dialog is still dismissed above,
                // but no error is reported for it.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }

    /**
     * Same steps as callBack; a usable response is delivered to commentSuccess.
     */
    public void callComment(Call<CommentEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<CommentEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommentEntity> call, @NonNull Response<CommentEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.commentSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommentEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
    /**
     * Same steps; a usable DianZanEntity goes to dianzanSuccess.
     */
    public void callDianZan(Call<DianZanEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<DianZanEntity>() {
            @Override
            public void onResponse(@NonNull Call<DianZanEntity> call, @NonNull Response<DianZanEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.dianzanSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<DianZanEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }

    /**
     * callPingLun and callHuiFu take the same PingLunEntity call type and differ only in the view
     * method they report to. The caller must therefore pick the method that matches the request it
     * built.
     */
    public void callPingLun(Call<PingLunEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<PingLunEntity>() {
            @Override
            public void onResponse(@NonNull Call<PingLunEntity> call, @NonNull Response<PingLunEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.pinglunSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PingLunEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
    /**
     * Same steps as callPingLun, but success is reported through huifuSuccess.
     */
    public void callHuiFu(Call<PingLunEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<PingLunEntity>() {
            @Override
            public void onResponse(@NonNull Call<PingLunEntity> call, @NonNull Response<PingLunEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.huifuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PingLunEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
}
