/*
 * Wraps Retrofit calls that the caller builds and routes each outcome to a CzjlContract.View. The
 * caller first gets a service from https() or http(), creates a Call from it and hands the Call to
 * one of the call methods. That method checks connectivity, enqueues the Call, and reports either
 * the parsed body to the matching view success method or a message to requestFailure. The view and
 * context passed to the constructor are the only shared state, and every call method reads both.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.CzjlContract;
import hvst.guojianquan.com.request.entity.CztjChartEntity;
import hvst.guojianquan.com.request.entity.EbBabyListEntity;
import hvst.guojianquan.com.request.entity.EbQbListEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CzjlRequest {
    /**
     * Receives the progress-dialog toggles, success bodies and failure messages from every
     * callback below.
     */
    private CzjlContract.View view;
    /**
     * Used for the connectivity check, for reading the offline message string and for configuring
     * each Retrofit builder.
     */
    private Context context;

    public CzjlRequest(CzjlContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh BaseRequest and Retrofit instance on every call and sets no base URL here, so
     * repeated calls never share one service object.
     */
    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Like https(), but goes through BuilderHttp and sets a fixed base URL explicitly, so a Call
     * created from this service targets that host instead of whatever BaseRequest.Builder
     * configures.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://api-test.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }


    public void callEbBabyList(Call<EbBabyListEntity> call) {
        // When offline, the view gets the msg_281 string and the method returns without enqueuing
        // or executing the Call, so no progress dialog is opened.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown before enqueue and dismissed first in both callbacks, so each completed call
        // closes the dialog once.
        view.showProgressDialog();
        call.enqueue(new Callback<EbBabyListEntity>() {
            @Override
            public void onResponse(@NonNull Call<EbBabyListEntity> call, @NonNull Response<EbBabyListEntity> response) {
                view.dismissProgressDialog();
                // Success needs an HTTP status in 200–299 and a non-null body. A 404 reply and a
                // 204 No Content reply, whose body Retrofit leaves null, both fall through to
                // switchErrorCode, which receives 404 or 204 respectively.
                if (response.isSuccessful() && response.body() != null) {
                    view.EbBabyListSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<EbBabyListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A Call that its owner canceled also lands here, and that case is dropped
                // silently. Any other throwable, such as a timeout or an unparsable body, is
                // turned into a message by convertException.
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same flow as callEbBabyList, but the body goes to CztjSuccess.
     */
    public void callCztj(Call<CztjChartEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CztjChartEntity>() {
            @Override
            public void onResponse(@NonNull Call<CztjChartEntity> call, @NonNull Response<CztjChartEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.CztjSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CztjChartEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


    /**
     * Same flow, delivering an EbQbListEntity to getOndeDataByBabyIdSuccess.
     */
    public void callgetOndeDataByBabyId(Call<EbQbListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<EbQbListEntity>() {
            @Override
            public void onResponse(@NonNull Call<EbQbListEntity> call, @NonNull Response<EbQbListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.getOndeDataByBabyIdSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<EbQbListEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


    /**
     * Unlike the other methods, this one shows no progress dialog before enqueuing, yet both
     * callbacks still call dismissProgressDialog before reporting.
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
            public void onFailure(@NonNull Call<QieZhuangTaiEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


    /**
     * Same flow for a generic BaseEntity response, delivered to BrowseDataSuccess.
     */
    public void callBrowseData(Call<BaseEntity> call) {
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
                    view.BrowseDataSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) {

                } else {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
