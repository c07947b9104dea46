/*
 * Bridges Retrofit requests for the home screens to a HomeContract.View. A caller gets an
 * IRetrofitService from one of the three factory methods, builds a Call with it, and passes the
 * Call to the matching call method. The result comes back only through view callbacks. Each call
 * method first checks connectivity, and when offline it reports a string-resource message through
 * requestFailure without sending anything. Otherwise it usually shows a progress dialog and
 * enqueues the call asynchronously. It dismisses the dialog in both callbacks and sends a 2xx
 * response with a body to a view method chosen for that entity; other HTTP results go through
 * ResponseCodeUtil.switchErrorCode, and transport errors go through convertException unless the
 * call was cancelled.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.HomeContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description 信息请求
 */
public class HomeRequest {
    /**
     * Receives every outcome of every request, whether success, HTTP error, transport error or
     * offline message, so it is the single sink for all results of this class.
     */
    private HomeContract.View view;
    /**
     * Used for the connectivity check, for loading the offline message and for configuring each
     * service builder.
     */
    private Context context;



    /**
     * Every later method dereferences both fields without checking them, so both must be non-null
     * before the first request or factory call.
     */
    public HomeRequest(HomeContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 创建源请求
     *
     * @return IRetrofitService
     */
    public IRetrofitService https() {
        // Starts a new BaseRequest.Builder on each call, gives it the context, and lets Retrofit
        // generate an IRetrofitService implementation from the interface's annotations.
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }
    /**
     * Same chain as https() but finishes with build1() instead of build(), so the resulting
     * service uses whatever configuration build1() applies.
     */
    public IRetrofitService http1() {
        return new BaseRequest.Builder().setContext(context).build1().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * Uses the separate BuilderHttp with a fixed base URL set before build(). Every relative path
     * in IRetrofitService is resolved against that URL, and Retrofit requires such a base URL to
     * end in a slash, as this one does.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp().setContext(context).setBaseUrl("http://test.example/").build().getRetrofit().create(IRetrofitService.class);
    }


    /**
     * api 请求回调
     *
     * @param call api
     * @param flag 标识
     */
    public void callBack(final Call<OnlineAskEntity> call, final int flag) {
        // Checked before showing any dialog, so an offline attempt shows only the message and the
        // Call is never enqueued or executed.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown before enqueue so it covers the whole round trip. Both callbacks below dismiss it,
        // so every enqueued request closes it exactly once.
        view.showProgressDialog();
        // Retrofit lets a Call run only once, so the argument must be a fresh Call; enqueueing one
        // that was already executed or enqueued throws IllegalStateException.
        call.enqueue(new Callback<OnlineAskEntity>() {
            @Override
            public void onResponse(@NonNull Call<OnlineAskEntity> call, @NonNull Response<OnlineAskEntity> response) {
                view.dismissProgressDialog();
                // isSuccessful() means a status from 200 to 299. A 204 with no body fails the null
                // check and falls to the else branch, so the view gets switchErrorCode(204), not a
                // success.
                if (response.isSuccessful() && response.body() != null) {
                    // The flag picks the success callback, and only 0 is handled. With flag 1 a
                    // good response just dismisses the dialog and the view hears nothing further.
                    if (flag == 0) {
                        view.requestOnlineAskListSuccess(response.body());
                    }
                } else {
                    // Covers non-2xx codes and 2xx without a body. For example, a 500 becomes
                    // whatever message switchErrorCode(500) returns.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OnlineAskEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call also lands in onFailure, so this check ensures cancelling only
                // dismisses the dialog and shows no error.
                if (!call.isCanceled()) {
                    // Network-level failures such as timeouts or unreachable hosts arrive here as
                    // the Throwable, and convertException turns them into the text the view shows.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


    /**
     * Passes the whole body to weightManagerInfoSuccess once HTTP succeeds and a body exists; no
     * success flag inside the body is consulted.
     */
    public void callWeightManagerInfo(final Call<WeightManagerInfoEntity> call) {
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
     * Shows no progress dialog, yet both callbacks still call dismissProgressDialog. Whatever the
     * view does on dismiss therefore happens when this list returns, even if another request
     * opened the dialog.
     */
    public void callHomeList(final Call<HomeListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Enqueued straight after the connectivity check, so the only visible sign of the request
        // in flight is whatever the caller itself displays.
        call.enqueue(new Callback<HomeListEntity>() {
            @Override
            public void onResponse(@NonNull Call<HomeListEntity> call, @NonNull Response<HomeListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.listSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Follows the no-dialog pattern of callHomeList and hands the UploadPicEntity body to
     * searcherSuccess unchanged.
     */
    public void callSearcher(final Call<UploadPicEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<UploadPicEntity>() {
            @Override
            public void onResponse(@NonNull Call<UploadPicEntity> call, @NonNull Response<UploadPicEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.searcherSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadPicEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Dialog-wrapped request whose successful OrderRegisterEntity body goes to yuyuestuSuccess as
     * is. Any result field inside the body is left for the view to interpret.
     */
    public void callyuyestu(final Call<OrderRegisterEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderRegisterEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderRegisterEntity> call, @NonNull Response<OrderRegisterEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.yuyuestuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderRegisterEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Shows no dialog, and unlike most methods here it unwraps the body, passing only getData() to
     * wheelPicSuccess.
     */
    public void callHomeWheelPic(final Call<HomeBannerEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<HomeBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<HomeBannerEntity> call, @NonNull Response<HomeBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // When the body reports getSuccess() false, the view gets neither
                    // wheelPicSuccess nor requestFailure. Only the dismiss call happens, unlike
                    // callIsAddBaby, which reports the server's message.
                    if (response.body().getSuccess())
                        view.wheelPicSuccess(response.body().getData());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeBannerEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Like callHomeWheelPic, only getData() reaches the view; a body reporting getSuccess() false
     * reaches requestFailure with the server's message.
     */
    public void callIsAddBaby(final Call<BabyAddCheckEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Unlike callHomeWheelPic, this request is wrapped in the progress dialog.
        view.showProgressDialog();
        call.enqueue(new Callback<BabyAddCheckEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyAddCheckEntity> call, @NonNull Response<BabyAddCheckEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess())
                        view.isAddBabySuccess(response.body().getData());
                    else
                        view.requestFailure(response.body().getMessage());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyAddCheckEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Gated on getSuccess() like callHomeWheelPic, but numSuccess receives the whole NumEntity
     * rather than its data. A false flag ends silently after the dismiss.
     */
    public void callInum(final Call<NumEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<NumEntity>() {
            @Override
            public void onResponse(@NonNull Call<NumEntity> call, @NonNull Response<NumEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess())
                        view.numSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NumEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * The ShenGaoTiZhongEntity body goes to shengaotizhongSuccess whenever HTTP succeeds; any
     * success flag in it is left to the view.
     */
    public void callshengaotizhong(final Call<ShenGaoTiZhongEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShenGaoTiZhongEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShenGaoTiZhongEntity> call, @NonNull Response<ShenGaoTiZhongEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.shengaotizhongSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShenGaoTiZhongEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same flow as callshengaotizhong for ThreeMusicsEntity: dialog, enqueue, unconditional
     * threemusicsSuccess on a 2xx body.
     */
    public void callthreemusics(final Call<ThreeMusicsEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ThreeMusicsEntity>() {
            @Override
            public void onResponse(@NonNull Call<ThreeMusicsEntity> call, @NonNull Response<ThreeMusicsEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.threemusicsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ThreeMusicsEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * The PaiZhenYnEntity body goes to paizhenynSuccess without inspecting its contents, so a
     * server-side refusal wrapped in a 2xx reaches the view as success.
     */
    public void callpaizhenyn(final Call<PaiZhenYnEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PaiZhenYnEntity>() {
            @Override
            public void onResponse(@NonNull Call<PaiZhenYnEntity> call, @NonNull Response<PaiZhenYnEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.paizhenynSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaiZhenYnEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Dialog-wrapped fetch whose GuangGaoEntity body reaches guanggaoSuccess unfiltered; a 2xx
     * with an empty body still becomes an error message via switchErrorCode.
     */
    public void callguanggao(final Call<GuangGaoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GuangGaoEntity>() {
            @Override
            public void onResponse(@NonNull Call<GuangGaoEntity> call, @NonNull Response<GuangGaoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.guanggaoSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GuangGaoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Routes the XxsetEntity body to XxsetSuccess. Success here depends only on HTTP status and
     * body presence, as in the other ungated methods.
     */
    public void callxxset(final Call<XxsetEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<XxsetEntity>() {
            @Override
            public void onResponse(@NonNull Call<XxsetEntity> call, @NonNull Response<XxsetEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.XxsetSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<XxsetEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Hands the HomeDocListEntity body to HomeDocListSuccess; paging or emptiness of the list is
     * left for the view to handle.
     */
    public void callhomedocList(final Call<HomeDocListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HomeDocListEntity>() {
            @Override
            public void onResponse(@NonNull Call<HomeDocListEntity> call, @NonNull Response<HomeDocListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.HomeDocListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeDocListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Sends the SetProblemEntity body to SetProblemSuccess after a 2xx, with the same offline,
     * HTTP-error and cancellation handling as callWeightManagerInfo.
     */
    public void callsetproblem(final Call<SetProblemEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<SetProblemEntity>() {
            @Override
            public void onResponse(@NonNull Call<SetProblemEntity> call, @NonNull Response<SetProblemEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.SetProblemSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SetProblemEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }



    /**
     * First of four methods with identical flow and entity type that differ only in the view
     * callback. The caller chooses the slot by choosing the method, and the view learns which slot
     * answered from the callback that fires.
     */
    public void callappbanner(final Call<AppBannerEntity> call) {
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
    /**
     * Same as callappbanner except success lands in AppBanner1Success, so a Call passed here fills
     * that slot even if it requests the same data.
     */
    public void callappbanner1(final Call<AppBannerEntity> call) {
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
                    view.AppBanner1Success(response.body());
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
    /**
     * Same as callappbanner except success lands in AppBanner2Success. Enqueued separately, its
     * response may arrive before or after the other banner requests.
     */
    public void callappbanner2(final Call<AppBannerEntity> call) {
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
                    view.AppBanner2Success(response.body());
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
    /**
     * Fourth banner variant, ending in AppBanner3Success. Because all four share one dialog,
     * whichever response comes first dismisses it while the others may still be running.
     */
    public void callappbanner3(final Call<AppBannerEntity> call) {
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
                    view.AppBanner3Success(response.body());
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

    /**
     * Gated on getSuccess(), so ShangchengSuccess only sees bodies the server marks successful. A
     * false flag produces no view callback at all.
     */
    public void callShangCheng(final Call<ShangChengEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShangChengEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangChengEntity> call, @NonNull Response<ShangChengEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The check runs only when a body exists, so the null guard above is what
                    // keeps this dereference from throwing.
                    if (response.body().getSuccess())
                        view.ShangchengSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangChengEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Same entity and gating as callShangCheng but reports through ShangchengXxSuccess, letting
     * the view handle the two requests in different places.
     */
    public void callShangChengXx(final Call<ShangChengEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShangChengEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangChengEntity> call, @NonNull Response<ShangChengEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess())
                        view.ShangchengXxSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangChengEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Successful JingTuiEntity bodies with getSuccess() true reach JingTuiSuccess. Otherwise the
     * dialog closes with no message when the body flag is false.
     */
    public void callJingTui(final Call<JingTuiEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<JingTuiEntity>() {
            @Override
            public void onResponse(@NonNull Call<JingTuiEntity> call, @NonNull Response<JingTuiEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess())
                        view.JingTuiSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JingTuiEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Uses the same GeXingHuaTuiJianEntity type and getSuccess() gate as callGdQbJingTui; only the
     * callback, GdJingTuiSuccess, differs.
     */
    public void callGdJingTui(final Call<GeXingHuaTuiJianEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GeXingHuaTuiJianEntity>() {
            @Override
            public void onResponse(@NonNull Call<GeXingHuaTuiJianEntity> call, @NonNull Response<GeXingHuaTuiJianEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess())
                        view.GdJingTuiSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeXingHuaTuiJianEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Twin of callGdJingTui reporting through GdQbJingTuiSuccess, so the view can tell the two
     * result sets apart although they share a type.
     */
    public void callGdQbJingTui(final Call<GeXingHuaTuiJianEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GeXingHuaTuiJianEntity>() {
            @Override
            public void onResponse(@NonNull Call<GeXingHuaTuiJianEntity> call, @NonNull Response<GeXingHuaTuiJianEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess())
                        view.GdQbJingTuiSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeXingHuaTuiJianEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * The CkJtEntity body reaches CkJtSuccess only when getSuccess() is true. HTTP errors and
     * transport errors are reported as in the other methods.
     */
    public void callCkJt(final Call<CkJtEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CkJtEntity>() {
            @Override
            public void onResponse(@NonNull Call<CkJtEntity> call, @NonNull Response<CkJtEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess())
                        view.CkJtSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CkJtEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Shows no dialog but dismisses one in both callbacks, as callHomeList does, and passes the
     * GetIconEntity body to GetIconSuccess without checking any flag.
     */
    public void callGetIcon(final Call<GetIconEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<GetIconEntity>() {
            @Override
            public void onResponse(@NonNull Call<GetIconEntity> call, @NonNull Response<GetIconEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.GetIconSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetIconEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
    /**
     * Same no-dialog, unconditional routing as callGetIcon, ending in ShangPinSuccess for a 2xx
     * response with a body.
     */
    public void callShangPin(final Call<ShangPinEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<ShangPinEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangPinEntity> call, @NonNull Response<ShangPinEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.ShangPinSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangPinEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Last of the no-dialog methods. A 2xx ShangPinDjEntity body goes to ShangPinDjSuccess, and
     * every other outcome follows the shared failure paths.
     */
    public void callShangPinDj(final Call<ShangPinDjEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<ShangPinDjEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangPinDjEntity> call, @NonNull Response<ShangPinDjEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.ShangPinDjSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangPinDjEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
