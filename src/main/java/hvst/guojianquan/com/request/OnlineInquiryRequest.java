/*
 * Sends the online-inquiry screen's network calls and routes each outcome to an
 * OnlineInquiryContract.View. Callers build a Call from the service that http() returns and pass
 * it to one of the four call methods. Each method checks connectivity, enqueues the call, and then
 * reports either a typed success callback or requestFailure with a message from ResponseCodeUtil.
 * The only state is the view and the Context, both set once in the constructor and shared by every
 * callback.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OnlineInquiryContract;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.request.entity.OnlineInquiryEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineInquiryRequest {

    private Context context;
    /**
     * Every enqueued callback dismisses the progress dialog on this view before it reports a
     * result or an error.
     */
    private OnlineInquiryContract.View view;

    public OnlineInquiryRequest(OnlineInquiryContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest with the stored Context each time and creates the IRetrofitService
     * proxy from its Retrofit; callers get their Call objects from this proxy.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<OnlineInquiryEntity> call) {
        // The offline check comes first, so no progress dialog is shown and the call is never
        // enqueued; the view only receives the msg_281 string resource.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OnlineInquiryEntity>() {
            @Override
            public void onResponse(@NonNull Call<OnlineInquiryEntity> call, @NonNull Response<OnlineInquiryEntity> response) {
                view.dismissProgressDialog();
                // The whole body is passed on without looking at its success flag; an HTTP error
                // or an empty body is turned into a message from the status code instead.
                if (response.isSuccessful() && response.body() != null) {
                    view.departmentSuccess(response.body());
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<OnlineInquiryEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A call cancelled by its caller also ends here, but only the dialog is dismissed
                // and no error is shown for it.
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * Shows no progress dialog of its own before enqueuing, while both of its callbacks still call
     * dismissProgressDialog.
     */
    public void callBacklunbo(Call<HomeBannerEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<HomeBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<HomeBannerEntity> call, @NonNull Response<HomeBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Only the data of a body whose success flag is true reaches
                    // zhuanjialunboSuccess; a successful HTTP response whose body has success
                    // false produces no callback at all.
                    if (response.body().getSuccess()) {
                        view.zhuanjialunboSuccess(response.body().getData());
                    }
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<HomeBannerEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * Follows the same flow as callBack, delivering the full hot-issues body to hotissuesSuccess
     * without checking a success flag.
     */
    public void callReMen(Call<HotIssuesEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HotIssuesEntity>() {
            @Override
            public void onResponse(@NonNull Call<HotIssuesEntity> call, @NonNull Response<HotIssuesEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.hotissuesSuccess(response.body());
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<HotIssuesEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * Follows the same flow again for the ask-doctor body, which is delivered to askdoctorSuccess
     * as it arrives.
     */
    public void callAskDoctor(Call<AskDoctorEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AskDoctorEntity>() {
            @Override
            public void onResponse(@NonNull Call<AskDoctorEntity> call, @NonNull Response<AskDoctorEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.askdoctorSuccess(response.body());
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<AskDoctorEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
