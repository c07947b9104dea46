/*
 * Runs two kinds of call for a BbVaccineSubmitContract.View: a fetch of a BabyVaccineGetEntity
 * through callBack, and a submit that returns a plain BaseEntity through callBackSubmit. Both take
 * a Call built from the service that http() returns. Both follow the same steps: check
 * connectivity, show the progress dialog, enqueue, dismiss the dialog, then judge the HTTP status,
 * the body and its success flag. Only the success target differs: requestSuccess gets the data
 * payload, while submitSuccess gets the whole body.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BbVaccineSubmitContract;
import hvst.guojianquan.com.request.entity.BabyVaccineGetEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BbVaccineSubmitRequest {

    private Context context;
    private BbVaccineSubmitContract.View view;


    public BbVaccineSubmitRequest(BbVaccineSubmitContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Each call creates a new BaseRequest and service proxy; both callBack and callBackSubmit
     * expect a Call built from one of these.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Offline, the view gets requestFailure with the msg_281 string and no dialog is shown, since
     * the check runs before showProgressDialog.
     */
    public void callBack(Call<BabyVaccineGetEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BabyVaccineGetEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyVaccineGetEntity> call, @NonNull Response<BabyVaccineGetEntity> response) {
                view.dismissProgressDialog();
                // A transport-level failure (non-2xx or null body) is reported from the HTTP code
                // through switchErrorCode before the success flag is looked at.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                // success false is reported with the server's message.
                if (!response.body().getSuccess()) {
                    view.requestFailure(response.body().getMessage());
                    return;
                }

                // Only getData() is passed on, so the view never sees the success flag or message
                // of a good reply.
                view.requestSuccess(response.body().getData());
            }

            @Override
            public void onFailure(@NonNull Call<BabyVaccineGetEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation closes the dialog silently; any other Throwable is turned into text
                // by convertException.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * Same steps as callBack, but a good reply goes to submitSuccess with the whole BaseEntity
     * instead of requestSuccess, so the view can read its message.
     */
    public void callBackSubmit(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                // A 2xx reply whose body carries success false is still a failure, and its server
                // message is shown as is.
                if (!response.body().getSuccess()) {
                    view.requestFailure(response.body().getMessage());
                    return;
                }

                // The view gets the whole BaseEntity here, not just a data field.
                view.submitSuccess(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled submit closes the dialog without calling requestFailure.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
