/*
 * Fetches a BabyVaccineBookEntity and reports the result to a BbVaccineBookContract.View. The
 * caller builds a Call from the service that http() returns and passes it to callBack. callBack
 * checks connectivity, shows the progress dialog and enqueues the call. Each completed call closes
 * the dialog and then reaches requestFailure or requestSuccess, or neither when the call was
 * canceled.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BbVaccineBookContract;
import hvst.guojianquan.com.request.entity.BabyVaccineBookEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BbVaccineBookRequest {

    private Context context;
    private BbVaccineBookContract.View view;


    public BbVaccineBookRequest(BbVaccineBookContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Every call builds a new BaseRequest and a new service proxy from it, so nothing is reused
     * between requests.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Without a connection the call is never enqueued and no dialog is shown; the view only gets
     * requestFailure with the msg_281 string.
     */
    public void callBack(Call<BabyVaccineBookEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BabyVaccineBookEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyVaccineBookEntity> call, @NonNull Response<BabyVaccineBookEntity> response) {
                view.dismissProgressDialog();
                // A non-2xx status or a null body is turned into text by
                // ResponseCodeUtil.switchErrorCode from the HTTP code alone; the body is never
                // read in that case.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                // A body whose success flag is false stops here with the server's message.
                if (!response.body().getSuccess()) {
                    view.requestFailure(response.body().getMessage());
                    return;
                }

                // Only the vlist inside the data payload reaches the view, not the whole entity.
                view.requestSuccess(response.body().getData().getVlist());
            }

            @Override
            public void onFailure(@NonNull Call<BabyVaccineBookEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A canceled call still closes the dialog but reports nothing, so cancelling a
                // pending request shows no error.
                if (call.isCanceled()) {
                    return;
                }
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
