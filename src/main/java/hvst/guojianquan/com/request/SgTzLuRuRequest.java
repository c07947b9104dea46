/*
 * Sends one request through Retrofit and routes the resulting ShenGaoTiZhongQuXianEntity to a
 * SgTzLuRuContract.View. A caller builds the Call from the proxy that http() returns and passes it
 * to callBack(). callBack() checks connectivity, shows a progress dialog and enqueues the Call.
 * The asynchronous reply closes the dialog and then ends in either shtzluruSuccess or
 * requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.SgTzLuRuContract;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongQuXianEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SgTzLuRuRequest {

    /**
     * The screen that receives the progress-dialog, success and failure callbacks for every
     * request made here.
     */
    private SgTzLuRuContract.View view;
    /**
     * Used for the connectivity check, for the offline message string and to configure each
     * BaseRequest.
     */
    private Context context;

    public SgTzLuRuRequest(SgTzLuRuContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http() {
        BaseRequest mRequest = new BaseRequest.Builder().setContext(context).build();
        Retrofit retrofit = mRequest.getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    public void callBack(Call<ShenGaoTiZhongQuXianEntity> call) {
        // The offline path reports its error and returns before showProgressDialog, so it has no
        // dialog to dismiss. The Call is left unexecuted.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<ShenGaoTiZhongQuXianEntity>() {

            @Override
            public void onResponse(@NonNull Call<ShenGaoTiZhongQuXianEntity> call, @NonNull Response<ShenGaoTiZhongQuXianEntity> response) {
                // The dialog is dismissed before the branch, so it closes whether the body turns
                // out usable or not.
                view.dismissProgressDialog();
                // isSuccessful covers only status codes 200 to 299. A 404, or a 200 with a null
                // body, goes to switchErrorCode(response.code()) instead.
                if (response.isSuccessful() && response.body() != null) {
                    view.shtzluruSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShenGaoTiZhongQuXianEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancelling the Call suppresses the error message, but the dialog above still
                // closes.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });

    }

}
