/*
 * Runs six kinds of asynchronous HTTP calls and hands each outcome to a CricleMianContract.View.
 * Their bodies are CricleMianEntity, CircleZhiDingEntity, BaseEntity, QuanZiGgEntity,
 * WeightManagerInfoEntity and AppBannerEntity. Every method follows one sequence: check
 * connectivity, show the progress dialog and enqueue. When a callback arrives it dismisses the
 * dialog and calls the matching success method or requestFailure. Only callggcircle differs: it
 * also requires the body's data to be present and hands the view just its list. Starting several
 * calls at once gives one showProgressDialog per call and one dismissProgressDialog per
 * completion, in whatever order the responses arrive.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CricleMianContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CircleZhiDingEntity;
import hvst.guojianquan.com.request.entity.CricleMianEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CricleMianRequest {
    /**
     * The view receives the dialog show and dismiss, one success method per request, and
     * requestFailure on every error path.
     */
    private CricleMianContract.View view;
    private Context context;

    public CricleMianRequest(CricleMianContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call builds a new BaseRequest and a new IRetrofitService proxy; nothing is reused.
     */
    public IRetrofitService http() {
        BaseRequest baseRequest = new BaseRequest.Builder()
                .setContext(context)
                .build();
        Retrofit retrofit = baseRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<CricleMianEntity> call) {
        // Offline, the msg_281 string goes to requestFailure and nothing is enqueued, so no dialog
        // appears.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CricleMianEntity>() {
            @Override
            public void onResponse(@NonNull Call<CricleMianEntity> call, @NonNull Response<CricleMianEntity> response) {
                // Dismissing before the result is checked means the dialog closes on both
                // branches.
                view.dismissProgressDialog();
                // A 2xx with a body reaches clickCircleSuccess. A 500, or a 2xx with no body, goes
                // to switchErrorCode with that status.
                if (response.isSuccessful() && null != response.body()) {
                    view.clickCircleSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CricleMianEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation is also delivered as a failure. It closes the dialog but shows no
                // message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same sequence as callBack, with the body routed to zhidingSuccess.
     */
    public void callZd(Call<CircleZhiDingEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CircleZhiDingEntity>() {
            @Override
            public void onResponse(@NonNull Call<CircleZhiDingEntity> call, @NonNull Response<CircleZhiDingEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && null != response.body()) {

                    view.zhidingSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }


            @Override
            public void onFailure(@NonNull Call<CircleZhiDingEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same sequence with a plain BaseEntity body, routed to joinCircleSuccess.
     */
    public void calljoincircle(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && null != response.body()) {

                    view.joinCircleSuccess(response.body());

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
     * Unlike the other methods here, this one gives the view only the list inside the body's data,
     * not the whole entity.
     */
    public void callggcircle(Call<QuanZiGgEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<QuanZiGgEntity>() {
            @Override
            public void onResponse(@NonNull Call<QuanZiGgEntity> call, @NonNull Response<QuanZiGgEntity> response) {
                view.dismissProgressDialog();
                // A 200 whose body has null data takes the else branch and reports
                // switchErrorCode(200). Only data is checked for null; whatever getList() returns
                // is passed on as is.
                if (response.isSuccessful() && null != response.body() && null != response.body().getData()) {

                    view.GgCircleSuccess(response.body().getData().getList());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }


            @Override
            public void onFailure(@NonNull Call<QuanZiGgEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // As in the other methods, a cancelled call only dismisses the dialog.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same sequence, with the body routed to weightManagerInfoSuccess.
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
                if (response.isSuccessful() && null != response.body()) {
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
     * Same sequence, with the body routed to AppBannerSuccess.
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
                if (response.isSuccessful() && null != response.body()) {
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
