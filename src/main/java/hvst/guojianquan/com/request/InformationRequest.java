/*
 * Runs the Retrofit calls behind a profile screen and reports them to one
 * InformationContract.View. Three methods take a Call<BaseEntity> and report to separate add,
 * modify and delete success methods. callupdateBabySelect takes a Call<QieZhuangTaiEntity> and
 * callGetDetails takes a Call<GetDetailsEntity>. Every method stops with the msg_281 message when
 * offline, and sends any non-2xx status, empty body or non-canceled failure to requestFailure. The
 * first three call showProgressDialog before enqueueing; the last two enqueue without calling it.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.InformationContract;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 怀孕日历-我的资料
 * 修改挂号宝宝信息
 * 获取详情
 */
public class InformationRequest {
    /**
     * One view receives results from all five methods: each operation has its own success method,
     * and failures share requestFailure.
     */
    private InformationContract.View view;
    private Context context;

    public InformationRequest(InformationContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Source of the service for all five calls; a new BaseRequest is built on each call.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * 添加的回调
     */
    public void callYunQiYuErAdd(Call<BaseEntity> call) {
        // Returns early with no dialog when there is no connection; otherwise the add result
        // arrives asynchronously.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown before enqueue so it covers the whole request; both callbacks close it.
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                // A 200 with a parsed BaseEntity goes to YunQiYuErAddSuccess, while a 400 goes to
                // switchErrorCode(400).
                if (response.isSuccessful() && response.body() != null) {
                    view.YunQiYuErAddSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancellation closes the dialog and reports nothing.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * 修改的回调
     */
    public void callYunQiYuErModify(Call<BaseEntity> call) {
        // Same steps as the add method, with the result sent to YunQiYuErModifySuccess.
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
                    // Reached only with a 2xx status and a non-null BaseEntity.
                    view.YunQiYuErModifySuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * 删除的回调
     */
    public void callYunQiYuErDelete(Call<BaseEntity> call) {
        // Delete follows the same guard, dialog and reporting steps, ending in
        // YunQiYuErDeleteSuccess.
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
                    // Retrofit gives a 204 reply no body, so a 204 is reported through
                    // requestFailure rather than as a deletion success.
                    view.YunQiYuErDeleteSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }

    /**
     * 修改挂号宝宝信息的回调
     */
    public void callupdateBabySelect(Call<QieZhuangTaiEntity> call) {
        // Same offline check as above; no showProgressDialog call follows, so the request is
        // enqueued straight away.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<QieZhuangTaiEntity>() {
            @Override
            public void onResponse(@NonNull Call<QieZhuangTaiEntity> call, @NonNull Response<QieZhuangTaiEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // A parsed QieZhuangTaiEntity with a 2xx status goes to
                    // updateBabySelectSuccess; a 500 becomes switchErrorCode(500).
                    view.updateBabySelectSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QieZhuangTaiEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Failures other than cancellation are converted to a message for the view.
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * 获取详情
     */
    public void callGetDetails(Call<GetDetailsEntity> call) {
        // Fetches details with the same network check, then enqueues directly without calling
        // showProgressDialog.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<GetDetailsEntity>() {
            @Override
            public void onResponse(@NonNull Call<GetDetailsEntity> call, @NonNull Response<GetDetailsEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // getDetailsSuccess receives the entity only when the status is 2xx and the
                    // body is non-null.
                    view.getDetailsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetDetailsEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelling this call leaves the view with no failure message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });

    }
}
