/*
 * Runs Retrofit calls asynchronously and reports each outcome to one HomeContract1.View: a typed
 * success callback for a 2xx response with a body, and requestFailure with a message otherwise.
 * Callers get an IRetrofitService from one of the three factory methods, build a Call from it, and
 * hand that Call to the matching call* method. Each call* method checks connectivity first and
 * returns without enqueuing if the device is offline. Most of them show the view's progress dialog
 * before the request and dismiss it in both callbacks, but several skip the show step or skip the
 * dialog entirely. The context and view fields are the only shared state, and every method reads
 * them.
 */
package hvst.guojianquan.com.request.entity;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no per-request state, so one instance can start many requests, including overlapping ones.
 * Overlapping requests still share the single progress dialog on the view, so the first request to
 * finish dismisses it for all of them.
 */
public class HomeRequest1{
    /**
     * Used three ways: for the connectivity check, to resolve the offline message string, and to
     * configure every BaseRequest builder created by the factory methods.
     */
    private Context context;
    /**
     * The only receiver of results. Every success, HTTP error, transport error and offline case
     * ends in exactly one call on this view, except the silent cases noted on individual methods.
     */
    private HomeContract1.View view;

    /**
     * Only stores the references; no network work happens until a factory or call* method is
     * invoked.
     */
    public HomeRequest1(HomeContract1.View view,Context context) {
        this.view = view;
        this.context=context;
    }
    /**
     * Creates a new BaseRequest builder and a new Retrofit proxy on every call; nothing is cached.
     * A caller that issues many requests can keep the returned service and reuse it instead of
     * rebuilding it each time.
     */
    public IRetrofitService https() {
        IRetrofitService mRetrofitService;
        mRetrofitService = new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
        return mRetrofitService;
    }

    /**
     * Identical to https() except that it finishes the builder with build1() instead of build().
     * Any difference in base URL, client or converters comes from BaseRequest, not from this
     * class.
     */
    public IRetrofitService http1() {
        IRetrofitService mRetrofitService;
        mRetrofitService = new BaseRequest.Builder()
                .setContext(context)
                .build1()
                .getRetrofit()
                .create(IRetrofitService.class);
        return mRetrofitService;
    }

    /**
     * Uses the separate BuilderHttp type with an explicit base URL, so relative endpoint paths in
     * IRetrofitService resolve against that host. Retrofit requires a base URL to end in a slash,
     * and this one does.
     */
    public IRetrofitService http() {
        IRetrofitService mRetrofitService;
        mRetrofitService = new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://api.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
        return mRetrofitService;
    }


    /**
     * The flag chooses which view method receives the body. Only 0 is handled: with any other
     * value, a successful response dismisses the dialog and then reports nothing at all.
     */
    public void callBack(Call<OnlineAskEntity> call, final int flag) {
        // The offline check runs before the progress dialog is shown, so this early return leaves
        // no dialog that would need dismissing.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // The dialog is shown before enqueue so it is already visible when the request starts.
        // Both onResponse and onFailure dismiss it, so every completed or failed request closes
        // it.
        view.showProgressDialog();

        // enqueue returns at once and the result arrives later in one of the two callbacks. A
        // Retrofit Call can be executed only once, so each invocation needs a fresh Call;
        // enqueuing a used one throws IllegalStateException.
        call.enqueue(new Callback<OnlineAskEntity>() {
            @Override
            public void onResponse(@NonNull Call<OnlineAskEntity> call1, @NonNull Response<OnlineAskEntity> response) {
                // Dismissing first, before any branch, keeps the dialog from staying open
                // whichever branch is taken below.
                view.dismissProgressDialog();
                // isSuccessful accepts only codes 200–299, and a missing body also counts as
                // failure. For example, a 204 with no body fails the null check and goes to the
                // else branch as switchErrorCode(204).
                if (response.isSuccessful() && response.body() != null) {
                    // This is the only branch keyed on the flag: flag 0 forwards the whole
                    // OnlineAskEntity.
                    if (flag == 0) {
                        view.requestOnlineAskListSuccess(response.body());
                    }
                } else {
                    // Turns the HTTP status into a message. For example, a 500 response becomes
                    // requestFailure(switchErrorCode(500)).
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OnlineAskEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A call cancelled through Call.cancel() also ends in onFailure. This check makes
                // cancellation silent: the dialog is dismissed but no error is shown.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Forwards the body as soon as it is non-null with a 2xx code. Any application-level status
     * inside WeightManagerInfoEntity is left for the view to interpret.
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
            public void onFailure(@NonNull Call<WeightManagerInfoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Does not show the progress dialog, yet both callbacks dismiss it. If another request opened
     * the dialog, this response can close it early.
     */
    public void callHomeList(Call<HomeListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        // The result path matches callWeightManagerInfo: the whole HomeListEntity goes to
        // listSuccess, with no check of any success field.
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
            public void onFailure(@NonNull Call<HomeListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }



    /**
     * Also skips showProgressDialog but dismisses the dialog on completion. The UploadPicEntity
     * body goes straight to searcherSuccess.
     */
    public void callSearcher(Call<UploadPicEntity> call) {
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
            public void onFailure(@NonNull Call<UploadPicEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Shows the dialog, then forwards the whole OrderRegisterEntity body on any 2xx response that
     * has a body.
     */
    public void callyuyestu(Call<OrderRegisterEntity> call) {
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
            public void onFailure(@NonNull Call<OrderRegisterEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * The dialog is not shown here but is dismissed in both callbacks. Only the data part of the
     * body reaches the view, not the whole entity.
     */
    public void callHomeWheelPic(Call<HomeBannerEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<HomeBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<HomeBannerEntity> call, @NonNull Response<HomeBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // When the body reports getSuccess false, nothing is sent to the view. The
                    // request ends with only the dialog dismissed, and the view receives neither
                    // success nor failure.
                    if (response.body().getSuccess()) {
                        // Passes only getData(). The view never sees the entity's other fields,
                        // such as its success flag or message.
                        view.wheelPicSuccess(response.body().getData());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Among the methods that check getSuccess, this is the only one that turns a false result into
     * requestFailure with the server's own message. The others drop such responses silently.
     */
    public void callIsAddBaby(Call<BabyAddCheckEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<BabyAddCheckEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyAddCheckEntity> call, @NonNull Response<BabyAddCheckEntity> response) {
                // Dismisses before any branch, so each of the three outcomes (success, server
                // message, HTTP error) leaves the dialog closed.
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // A 2xx body with getSuccess false reports the server's message as a failure.
                    if (response.body().getSuccess()) {
                        // Hands the view only the data part of the body, as callHomeWheelPic does.
                        view.isAddBabySuccess(response.body().getData());
                    } else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    // Used only for non-2xx codes or a missing body; a 2xx body with a false flag
                    // is handled above with the server message instead.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyAddCheckEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Checks getSuccess but forwards the whole NumEntity rather than its data. A false flag ends
     * silently after the dialog is dismissed.
     */
    public void callInum(Call<NumEntity> call) {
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
                    // A false result reaches neither numSuccess nor requestFailure, so the view
                    // must not assume that every request ends in one of its callbacks.
                    if (response.body().getSuccess()) {
                        view.numSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NumEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * Same plain pattern: show the dialog, then pass the whole body on a 2xx response, with no
     * getSuccess check.
     */
    public void callshengaotizhong(Call<ShenGaoTiZhongEntity> call) {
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
            public void onFailure(@NonNull Call<ShenGaoTiZhongEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Forwards the whole ThreeMusicsEntity with no success-flag check. Any non-2xx code or empty
     * body becomes a mapped error message.
     */
    public void callthreemusics(Call<ThreeMusicsEntity> call) {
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
            public void onFailure(@NonNull Call<ThreeMusicsEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Follows the plain show/dismiss pattern and passes the whole PaiZhenYnEntity to
     * paizhenynSuccess.
     */
    public void callpaizhenyn(Call<PaiZhenYnEntity> call) {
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
            public void onFailure(@NonNull Call<PaiZhenYnEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * The plain pattern again: any 2xx response with a body, whatever it contains, counts as
     * success for the view.
     */
    public void callguanggao(Call<GuangGaoEntity> call) {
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
            public void onFailure(@NonNull Call<GuangGaoEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Same flow as the plain methods above; the whole XxsetEntity goes to XxsetSuccess.
     */
    public void callxxset(Call<XxsetEntity> call) {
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
            public void onFailure(@NonNull Call<XxsetEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * The whole HomeDocListEntity goes to HomeDocListSuccess once the status is 2xx and the body
     * is present.
     */
    public void callhomedocList(Call<HomeDocListEntity> call) {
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
            public void onFailure(@NonNull Call<HomeDocListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Shows the dialog and forwards the whole SetProblemEntity; transport errors are mapped
     * through convertException unless the call was cancelled.
     */
    public void callsetproblem(Call<SetProblemEntity> call) {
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
            public void onFailure(@NonNull Call<SetProblemEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * callappbanner and its three numbered variants take the same AppBannerEntity call and run the
     * same flow. They differ only in which view method receives the body, so the caller picks the
     * variant that matches the target view callback.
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

                    // Goes to AppBannerSuccess; the 1, 2 and 3 variants below send the same kind
                    // of body to AppBanner1Success, AppBanner2Success and AppBanner3Success.
                    view.AppBannerSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same as callappbanner except for the target view method. Because the callbacks differ, two
     * banner requests in flight at once deliver to separate handlers, though they still share one
     * dialog.
     */
    public void callappbanner1(Call<AppBannerEntity> call) {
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
            public void onFailure(@NonNull Call<AppBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Same banner flow, delivering to AppBanner2Success.
     */
    public void callappbanner2(Call<AppBannerEntity> call) {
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
            public void onFailure(@NonNull Call<AppBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Same banner flow, delivering to AppBanner3Success.
     */
    public void callappbanner3(Call<AppBannerEntity> call) {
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
            public void onFailure(@NonNull Call<AppBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Shows the dialog and forwards the body only when getSuccess is true. A false flag is dropped
     * silently, unlike callIsAddBaby.
     */
    public void callShangCheng(Call<ShangChengEntity> call) {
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
                    if(response.body().getSuccess()){
                        view.ShangchengSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangChengEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Takes the same entity type as callShangCheng and applies the same success check, but reports
     * to ShangchengXxSuccess. Which of the two the caller uses decides which view handler runs.
     */
    public void callShangChengXx(Call<ShangChengEntity> call) {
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
                    if(response.body().getSuccess()){
                        view.ShangchengXxSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangChengEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same getSuccess gate as the ShangCheng pair: only a true flag reaches JingTuiSuccess, and a
     * false flag produces no callback.
     */
    public void callJingTui(Call<JingTuiEntity> call) {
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
                    if(response.body().getSuccess()){
                        view.JingTuiSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JingTuiEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Never touches the progress dialog: it neither shows nor dismisses it, so a dialog opened by
     * another request stays open while this one runs and after it completes.
     */
    public void callJingTui1(Call<NewHomeListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<NewHomeListEntity>() {
            @Override
            public void onResponse(@NonNull Call<NewHomeListEntity> call, @NonNull Response<NewHomeListEntity> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // As in callJingTui, a false success flag ends without any view callback.
                    if(response.body().getSuccess()){
                        view.JingTuiSuccess1(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewHomeListEntity> call, @NonNull Throwable t) {
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * This method and callGdQbJingTui share GeXingHuaTuiJianEntity and the getSuccess gate, and
     * differ only in the view method they call.
     */
    public void callGdJingTui(Call<GeXingHuaTuiJianEntity> call) {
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
                    if(response.body().getSuccess()){
                        // Reached only when the status is 2xx, the body is non-null and getSuccess
                        // is true; every other 2xx body is dropped.
                        view.GdJingTuiSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeXingHuaTuiJianEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Same as callGdJingTui but delivers to GdQbJingTuiSuccess; a false flag is silent here too.
     */
    public void callGdQbJingTui(Call<GeXingHuaTuiJianEntity> call) {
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
                    if(response.body().getSuccess()){
                        view.GdQbJingTuiSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeXingHuaTuiJianEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * Shows the dialog and forwards CkJtEntity only when its success flag is true.
     */
    public void callCkJt(Call<CkJtEntity> call) {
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
                    if(response.body().getSuccess()){
                        view.CkJtSuccess(response.body());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CkJtEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * No showProgressDialog before enqueue, but both callbacks dismiss the dialog; the whole body
     * is forwarded without a success-flag check.
     */
    public void callGetIcon(Call<GetIconEntity> call) {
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
            public void onFailure(@NonNull Call<GetIconEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * Same dismiss-only pattern as callGetIcon: the whole ShangPinEntity is passed on any 2xx
     * response that has a body.
     */
    public void callShangPin(Call<ShangPinEntity> call) {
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
            public void onFailure(@NonNull Call<ShangPinEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Dismiss-only pattern; ShangPinDjEntity goes to ShangPinDjSuccess without a success-flag
     * check.
     */
    public void callShangPinDj(Call<ShangPinDjEntity> call) {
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
            public void onFailure(@NonNull Call<ShangPinDjEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * This method and callTwoErBaoLineByIdChart take the same entity type and differ only in the
     * view method. Neither shows the dialog, but both dismiss it.
     */
    public void callTwoErBaoLineChart(Call<TwoErBaoLineChartEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<TwoErBaoLineChartEntity>() {
            @Override
            public void onResponse(@NonNull Call<TwoErBaoLineChartEntity> call, @NonNull Response<TwoErBaoLineChartEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.TwoErBaoLineChartSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TwoErBaoLineChartEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same as callTwoErBaoLineChart except that it delivers to TwoErBaoLineChartByIdSuccess.
     */
    public void callTwoErBaoLineByIdChart(Call<TwoErBaoLineChartEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<TwoErBaoLineChartEntity>() {
            @Override
            public void onResponse(@NonNull Call<TwoErBaoLineChartEntity> call, @NonNull Response<TwoErBaoLineChartEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.TwoErBaoLineChartByIdSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TwoErBaoLineChartEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Dismiss-only pattern with the whole HeightandWeightEntity forwarded; errors follow the
     * shared mapping through switchErrorCode and convertException.
     */
    public void callHeightandWeight(Call<HeightandWeightEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<HeightandWeightEntity>() {
            @Override
            public void onResponse(@NonNull Call<HeightandWeightEntity> call, @NonNull Response<HeightandWeightEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.HeightandWeightSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HeightandWeightEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Dismisses without showing and forwards the whole QieZhuangTaiEntity to
     * updateBabySelectSuccess on any 2xx response that has a body.
     */
    public void callupdateBabySelect(Call<QieZhuangTaiEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<QieZhuangTaiEntity>() {
            @Override
            public void onResponse(@NonNull Call<QieZhuangTaiEntity> call, @NonNull Response<QieZhuangTaiEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.updateBabySelectSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QieZhuangTaiEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Shows and dismisses the dialog around the request and forwards the whole PersonalEntity
     * without checking a success field.
     */
    public void callgetpersonal(Call<PersonalEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<PersonalEntity>() {
            @Override
            public void onResponse(@NonNull Call<PersonalEntity> call, @NonNull Response<PersonalEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {

                    view.getpersonalSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PersonalEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Leaves the progress dialog untouched in every path, like callJingTui1, so it can run
     * alongside a request that owns the dialog without closing it.
     */
    public void callSelectFirstNote(Call<SelectFirstNoteEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<SelectFirstNoteEntity>() {
            @Override
            public void onResponse(@NonNull Call<SelectFirstNoteEntity> call, @NonNull Response<SelectFirstNoteEntity> response) {
                // The body is forwarded whole; a 2xx response without a body is reported through
                // switchErrorCode with the 2xx code.
                if (response.isSuccessful() && response.body() != null) {

                    view.selectFirstNoteSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SelectFirstNoteEntity> call, @NonNull Throwable t) {
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Works on the shared BaseEntity type rather than a dedicated one, and never touches the
     * dialog. Any 2xx response with a body counts as success.
     */
    public void callguanzhu(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                if (response.isSuccessful() && response.body() != null) {

                    view.guanzhuSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * The last of the dialog-free methods. Offline, HTTP error and transport error cases still
     * reach requestFailure, and cancellation stays silent.
     */
    public void callMomAndBabyList(Call<MomAndBabyListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }

        call.enqueue(new Callback<MomAndBabyListEntity>() {
            @Override
            public void onResponse(@NonNull Call<MomAndBabyListEntity> call, @NonNull Response<MomAndBabyListEntity> response) {
                if (response.isSuccessful() && response.body() != null) {

                    view.MomAndBabyListSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MomAndBabyListEntity> call, @NonNull Throwable t) {
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
