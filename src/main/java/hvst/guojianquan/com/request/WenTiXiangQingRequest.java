/*
 * Wraps Retrofit calls for one screen and sends each outcome to a contract view that is fixed at
 * construction. A caller gets a service proxy from http(), builds a Call from it, and hands that
 * Call to callBack, callBack1 or callanswer. Each of these checks connectivity, shows a progress
 * dialog, enqueues the call, and dismisses the dialog when the call ends before reporting the
 * result. callBack and callBack1 take the same entity type and differ only in which view success
 * method receives the body. Every failure goes to requestFailure with a message from a string
 * resource or from ResponseCodeUtil.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.WenTiXiangQingContract;
import hvst.guojianquan.com.request.entity.WenTiXiangQingEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WenTiXiangQingRequest {
    /**
     * The view receives every result and dialog toggle. The context is used for the connectivity
     * check, the offline message and building the Retrofit client.
     */
    private WenTiXiangQingContract.View view;
    private Context context;

    public WenTiXiangQingRequest(WenTiXiangQingContract.View view, Context context) {
        this.view = view;
        this.context = context;

    }

    /**
     * Nothing here is stored on the instance, so each call builds a new BaseRequest and a new
     * service proxy from the saved context.
     */
    public IRetrofitService http() {
        return new BaseRequest
                .Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<WenTiXiangQingEntity> call) {
        // The offline check runs before the dialog is shown. The no-network path therefore reports
        // msg_281 with no dialog to dismiss and never enqueues the call.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Each callback below dismisses this dialog as its first step, so the dialog closes
        // whether the call succeeds, fails or is cancelled.
        view.showProgressDialog();
        call.enqueue(new Callback<WenTiXiangQingEntity>() {

            @Override
            public void onResponse(@NonNull Call<WenTiXiangQingEntity> call, @NonNull Response<WenTiXiangQingEntity> response) {
                view.dismissProgressDialog();
                // A result counts as success only if the status is 2xx and the body parsed to
                // non-null. A 2xx with an empty body falls to the else branch and is reported
                // through the status-code mapping.
                if (response.isSuccessful() && response.body() != null) {
                    view.wentixiangqingSuccess(response.body());

                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WenTiXiangQingEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call still closes the dialog but reports no error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same offline check, dialog handling and failure mapping as callBack for the same entity
     * type; only the success target differs, here QuestionAnswerDetailsSuccess.
     */
    public void callBack1(Call<WenTiXiangQingEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<WenTiXiangQingEntity>() {
            @Override
            public void onResponse(@NonNull Call<WenTiXiangQingEntity> call, @NonNull Response<WenTiXiangQingEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.QuestionAnswerDetailsSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WenTiXiangQingEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


    /**
     * Same flow for a plain BaseEntity response. The body is passed to answerSuccess without
     * looking at any success flag inside it.
     */
    public void callanswer(Call<BaseEntity> call ){
        if(!NetworkUtils.isConnected(context)){
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();

        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if(response.isSuccessful() && response.body() != null){
                    view.answerSuccess(response.body());
                }else{
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }

            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
