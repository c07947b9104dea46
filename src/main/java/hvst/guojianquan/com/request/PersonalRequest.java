/*
 * Sends the personal-centre Retrofit calls that its caller prepares and turns each outcome into
 * one callback on the PersonalContract.View given at construction. Callers get a service from
 * http() or http1(), build a Call with it, and hand that Call to the matching callX method. Every
 * callX method first checks connectivity; when offline it reports the msg_281 string and returns
 * without enqueueing. Otherwise it enqueues the call and routes a non-null 2xx body to a typed
 * success method, other HTTP codes through ResponseCodeUtil.switchErrorCode, and uncancelled
 * transport errors through ResponseCodeUtil.convertException. Most methods show a progress dialog
 * before the request and dismiss it afterwards, but the last three differ.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.PersonalContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalRequest {

    /**
     * Receives every outcome. Each request ends in one of its success methods or in
     * requestFailure, or produces nothing when cancelled, or in callInum and callShangCheng when
     * the body's success flag is false.
     */
    private final PersonalContract.View view;
    /**
     * Used before each request for the connectivity check and the offline message, and by http()
     * and http1() to configure the builder. The callbacks do not touch it.
     */
    private final Context context;

    public PersonalRequest(PersonalContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh BaseRequest through build() on every call and asks its Retrofit instance for
     * an IRetrofitService proxy. Nothing is cached in this class, so a caller issuing several
     * requests can keep the returned service.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * Same chain as http(), differing only in that build1() is used instead of build(). Which
     * endpoints use this service is decided by the caller.
     */
    public IRetrofitService http1() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build1()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Runs a call returning PersonalEntity and passes a non-null successful body to
     * getpersonalSuccess. Retrofit allows a Call to be enqueued only once, so a retry needs
     * call.clone().
     */
    public void callBack(Call<PersonalEntity> call) {

        // The offline check comes before the dialog is shown, so the offline path never opens a
        // dialog that would need dismissing.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        // enqueue returns at once; the outcome arrives later in exactly one of onResponse or
        // onFailure.
        call.enqueue(new Callback<PersonalEntity>() {
            @Override
            public void onResponse(@NonNull Call<PersonalEntity> call,
                                   @NonNull Response<PersonalEntity> response) {
                view.dismissProgressDialog();
                // Success needs both a 2xx code and a parsed body. A 200 with an empty body falls
                // to the else branch and is reported via switchErrorCode(200).
                if (response.isSuccessful() && response.body() != null) {
                    view.getpersonalSuccess(response.body());
                }else {
                    // For a 404 response, for example, the view receives whatever text
                    // switchErrorCode(404) maps to.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PersonalEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();

                // A cancelled call also lands in onFailure. The dialog is still dismissed, but no
                // error is shown, because the cancellation came from the caller.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    //昵称更改
    public void callNickname(Call<NicknameModificationEntity> call) {

        // Same flow as callBack, but the body goes to NicknameModificationSuccess. No field of the
        // body is inspected here, so interpreting its contents is left to the view.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<NicknameModificationEntity>() {
            @Override
            public void onResponse(@NonNull Call<NicknameModificationEntity> call,
                                   @NonNull Response<NicknameModificationEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.NicknameModificationSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NicknameModificationEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * The upload result is checked twice: first the HTTP status and the presence of a body, then
     * the body's own success flag.
     */
    public void callBackUploadPic(Call<UploadPicEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<UploadPicEntity>() {
            @Override
            public void onResponse(@NonNull Call<UploadPicEntity> call,
                                   @NonNull Response<UploadPicEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // For a 200 whose body has success false, the server's text from getMessage()
                    // is shown instead of a mapped error code.
                    if (response.body().getSuccess()){
                        view.picUploadSuccess(response.body());
                    }else {
                        view.requestFailure(response.body().getMessage());
                    }
                }else {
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
     * Reports only bodies whose success flag is true; the flag check has no else branch.
     */
    public void callInum(Call<NumEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<NumEntity>() {
            @Override
            public void onResponse(@NonNull Call<NumEntity> call,
                                   @NonNull Response<NumEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // When getSuccess() is false, the dialog has already been dismissed and
                    // neither numSuccess nor requestFailure is called, so the view sees no result.
                    if (response.body().getSuccess()){
                        view.numSuccess(response.body());
                    }
                }else {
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
     * Same handling as callInum: HTTP errors are reported, and a false success flag produces no
     * callback.
     */
    public void callShangCheng(Call<ShangChengEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShangChengEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangChengEntity> call,
                                   @NonNull Response<ShangChengEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()){
                        view.ShangchengSuccess(response.body());
                    }
                }else {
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
     * Passes any non-null 2xx body to AppBannerSuccess without inspecting a success flag.
     */
    public void callappbanner(Call<AppBannerEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AppBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<AppBannerEntity> call,
                                   @NonNull Response<AppBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.AppBannerSuccess(response.body());
                }else {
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
     * Same pattern for HuiyuanEntity; the body goes straight to huiyuanSuccess.
     */
    public void callhuiyuan(Call<HuiyuanEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HuiyuanEntity>() {
            @Override
            public void onResponse(@NonNull Call<HuiyuanEntity> call,
                                   @NonNull Response<HuiyuanEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.huiyuanSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HuiyuanEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Enqueues without calling showProgressDialog first, yet both callbacks still call
     * dismissProgressDialog.
     */
    public void callShangPinDj(Call<ShangPinDjEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<ShangPinDjEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangPinDjEntity> call,
                                   @NonNull Response<ShangPinDjEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.ShangPinDjSuccess(response.body());
                }else {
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
    /**
     * Same shape as callShangPinDj: no dialog is shown before the request, and the callbacks
     * dismiss it anyway.
     */
    public void callupdateBabySelect(Call<QieZhuangTaiEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<QieZhuangTaiEntity>() {
            @Override
            public void onResponse(@NonNull Call<QieZhuangTaiEntity> call,
                                   @NonNull Response<QieZhuangTaiEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.updateBabySelectSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QieZhuangTaiEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * The one method here that neither shows nor dismisses a progress dialog; only the
     * connectivity check and the result routing remain.
     */
    public void callMomAndBabyList(Call<MomAndBabyListEntity> call) {

        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<MomAndBabyListEntity>() {
            @Override
            public void onResponse(@NonNull Call<MomAndBabyListEntity> call,
                                   @NonNull Response<MomAndBabyListEntity> response) {

                if (response.isSuccessful() && response.body() != null) {
                    view.MomAndBabyListSuccess(response.body());
                }else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MomAndBabyListEntity> call, @NonNull Throwable e) {

                // As elsewhere, a cancelled call is dropped without a message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }



}
