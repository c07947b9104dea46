/*
 * Sends three Retrofit requests for a personal home page and routes each result to a
 * PersonalHomepageContract.View. The caller builds a Call from the service http() returns and
 * passes it to callBack, callselectSendNote or callguanzhu. All three share one sequence: report a
 * string resource message and stop when offline, otherwise show the progress dialog, enqueue, and
 * dismiss the dialog first in both callbacks. None of them reads a success flag inside the body;
 * any 2xx response with a non-null body is handed to the matching success method whole.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.PersonalHomepageContract;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.PersonalHomepageEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalHomepageRequest {
    private PersonalHomepageContract.View view;
    private Context context;

    public PersonalHomepageRequest(PersonalHomepageContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a fresh BaseRequest and Retrofit service on each call from the stored Context.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * The entity goes to clickHeadImageSuccess; a non-2xx status such as 500, or an empty body,
     * becomes a message through ResponseCodeUtil.switchErrorCode.
     */
    public void callBack(Call<PersonalHomepageEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PersonalHomepageEntity>() {
            @Override
            public void onResponse(@NonNull Call<PersonalHomepageEntity> call, @NonNull Response<PersonalHomepageEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                   view.clickHeadImageSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PersonalHomepageEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Same flow, delivering the body to selectSendNoteSuccess.
     */
    public void callselectSendNote(Call<CircleTwoEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CircleTwoEntity>() {
            @Override
            public void onResponse(@NonNull Call<CircleTwoEntity> call, @NonNull Response<CircleTwoEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                    view.selectSendNoteSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CircleTwoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Takes the shared BaseEntity type and gives it to guanzhuSuccess even when its success flag
     * is false, so that flag is left for the view to read.
     */
    public void callguanzhu(Call<BaseEntity> call) {
        // When offline this returns before the dialog is shown or the call enqueued.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful()&&response.body()!=null) {
                   view.guanzhuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call still dismisses the dialog but gives no failure message; any
                // other Throwable is converted by ResponseCodeUtil.convertException.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
