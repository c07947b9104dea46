/*
 * Sends caller-built scan and card-binding calls and reports results to a
 * ScanningbarcodeContract.View. callBack handles a ScanningbarcodeEntity call and uses an int flag
 * to decide whether the body is delivered. callBangKa handles a BangkaEntity call and sends the
 * body to bindingcardSuccess. Both check connectivity, show the progress dialog, enqueue the call,
 * and dismiss the dialog before passing any result to the view.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ScanningbarcodeContract;
import hvst.guojianquan.com.request.entity.BangkaEntity;
import hvst.guojianquan.com.request.entity.ScanningbarcodeEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanningbarcodeRequest {
    /**
     * Receives dialog toggles and results from both request methods.
     */
    private ScanningbarcodeContract.View view;
    private Context context;

    public ScanningbarcodeRequest(ScanningbarcodeContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new builder from the stored context on each call.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<ScanningbarcodeEntity> call, final int flag) {
        // With no connection, the call is not enqueued and requestFailure gets the msg_281 string.
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<ScanningbarcodeEntity>() {
            @Override
            public void onResponse(@NonNull Call<ScanningbarcodeEntity> call, @NonNull Response<ScanningbarcodeEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Only flag 1 delivers the body, to saomiaocardSuccess; with any other flag,
                    // such as 0, a successful response closes the dialog and nothing more happens.
                    if (flag == 1) {
                        view.saomiaocardSuccess(response.body());
                    }
                } else {
                    // The flag is not checked here, so error statuses are reported for every flag
                    // value; for example, a 500 reaches switchErrorCode as 500.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ScanningbarcodeEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call closes the dialog without an error message.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    public void callBangKa(Call<BangkaEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            this.view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        this.view.showProgressDialog();
        call.enqueue(new Callback<BangkaEntity>() {
            @Override
            public void onResponse(@NonNull Call<BangkaEntity> call, @NonNull Response<BangkaEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.bindingcardSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BangkaEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }


}
