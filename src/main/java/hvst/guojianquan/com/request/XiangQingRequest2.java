/*
 * Sends prepared Retrofit calls and passes their outcomes to a XiangQingContract2.View through
 * twelve call methods. All twelve run the same sequence: connectivity check, progress dialog,
 * enqueue, then dismiss and dispatch. A usable response (2xx with a non-null body) goes to the one
 * view success method tied to that call method. Offline state, other status codes and transport
 * errors all reach requestFailure as a message. Several methods share a response type and differ
 * only in the success method they report to, so the result is routed by which method the caller
 * invokes, not by the type.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.XiangQingContract2;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CommentNewEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.QuanZiGuangGaoEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity2;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state, so overlapping calls are possible. Each Call passed in must be a
 * fresh one, since Retrofit refuses to enqueue the same Call twice.
 */
public class XiangQingRequest2 {

    /**
     * Target of every callback from this class, including showProgressDialog and
     * dismissProgressDialog around each request.
     */
    private XiangQingContract2.View view;
    /**
     * Used for the connectivity check, for the msg_281 offline text, and as the context of each
     * BaseRequest built in http().
     */
    private Context context;

    public XiangQingRequest2(XiangQingContract2.View view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Each invocation builds a new BaseRequest and asks its Retrofit for a new IRetrofitService.
     * Keep the result if several calls will be made from it.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * When offline, requestFailure receives the msg_281 string and the call is not enqueued, so no
     * dialog is shown and no callback ever runs.
     */
    public void callBack(Call<XiangQingEntity2> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown only after the connectivity check, which keeps show and dismiss paired. Each
        // enqueued call ends in exactly one of onResponse or onFailure, and both dismiss first.
        view.showProgressDialog();

        // enqueue returns at once; the result arrives later in one of the two callbacks below, so
        // nothing after this line can rely on it.
        call.enqueue(new Callback<XiangQingEntity2>() {
            @Override
            public void onResponse(@NonNull Call<XiangQingEntity2> call, @NonNull Response<XiangQingEntity2> response) {
                view.dismissProgressDialog();
                // isSuccessful means status 200 to 299, but a 204 or an empty body still leaves
                // body() null. Such a reply is sent to requestFailure with switchErrorCode(204)
                // rather than to xiangqing2Success.
                if (response.isSuccessful() && response.body() != null) {
                    view.xiangqing2Success(response.body());
                } else {
                    // Any other status is turned into text by switchErrorCode before it reaches
                    // the view. A 500, for example, arrives as switchErrorCode(500).
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<XiangQingEntity2> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation also lands in onFailure. The dialog is still dismissed, but no
                // error message is shown for it.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }

    /**
     * Same steps as callBack, reporting a usable response through commentnewSuccess.
     */
    public void callComment(Call<CommentNewEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<CommentNewEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommentNewEntity> call, @NonNull Response<CommentNewEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.commentnewSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommentNewEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
    /**
     * callDianZan, callShouChang and callPlDianZan all take a DianZanEntity call. They differ only
     * in reporting success through dianzanSuccess, shouchangSuccess or pldianzanSuccess, so the
     * view learns which kind finished only from the method the caller picked.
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
     * Same steps; a usable DianZanEntity goes to shouchangSuccess.
     */
    public void callShouChang(Call<DianZanEntity> call) {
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
                    view.shouchangSuccess(response.body());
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
     * callPingLun and callHuiFu share the PingLunEntity call type; this one reports through
     * pinglunSuccess.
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
     * Same steps as callPingLun, but reports through huifuSuccess instead.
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
    /**
     * Same steps, passing the whole QuanZiGuangGaoEntity to guanggaoSuccess.
     */
    public void callguanggao(Call<QuanZiGuangGaoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<QuanZiGuangGaoEntity>() {
            @Override
            public void onResponse(@NonNull Call<QuanZiGuangGaoEntity> call, @NonNull Response<QuanZiGuangGaoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.guanggaoSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuanZiGuangGaoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
    /**
     * Unlike the other methods, success here does not hand the view the entity itself. The view
     * receives the list reached through getData().getList().
     */
    public void callguanggaoLb(Call<QuanZiGgEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<QuanZiGgEntity>() {
            @Override
            public void onResponse(@NonNull Call<QuanZiGgEntity> call, @NonNull Response<QuanZiGgEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.guanggaoLbSuccess(response.body().getData().getList());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuanZiGgEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }

    /**
     * Same steps; a usable DianZanEntity goes to pldianzanSuccess.
     */
    public void callPlDianZan(Call<DianZanEntity> call) {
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
                    view.pldianzanSuccess(response.body());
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
     * Takes a plain BaseEntity call and passes a usable body to guanzhu2Success.
     */
    public void callguanzhu(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.guanzhu2Success(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }

    /**
     * Same steps, delivering WeightManagerInfoEntity to weightManagerInfoSuccess.
     */
    public void callWeightManagerInfo(Call<WeightManagerInfoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<WeightManagerInfoEntity>() {
            @Override
            public void onResponse(@NonNull Call<WeightManagerInfoEntity> call, @NonNull Response<WeightManagerInfoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.weightManagerInfoSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeightManagerInfoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
    /**
     * Same steps, delivering AppBannerEntity to AppBannerSuccess. Like every method here it shows
     * its own dialog, so overlapping requests each show and dismiss one.
     */
    public void callappbanner(Call<AppBannerEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<AppBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<AppBannerEntity> call, @NonNull Response<AppBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.AppBannerSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppBannerEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }

        });
    }
}
