/*
 * Sends a caller-built Call<BabyVaccineInfoEntity> and reports to a BbVaccineInfoContract.View.
 * The call is created from the service that http() returns. callBack checks connectivity, shows a
 * progress dialog and enqueues asynchronously. Each callback dismisses the dialog before
 * reporting. A 2xx response with a body whose getSuccess is true sends getData to requestSuccess,
 * and everything else goes to requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BbVaccineInfoContract;
import hvst.guojianquan.com.request.entity.BabyVaccineInfoEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BbVaccineBabyInfoRequest {
    private BbVaccineInfoContract.View view;
    /**
     * Used for the connectivity check, for the offline message and for building the service.
     */
    private Context context;

    /**
     * 初始化
     *
     * @param view    View
     * @param context context
     */
    public BbVaccineBabyInfoRequest(BbVaccineInfoContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 自定义请求
     *
     * @return http
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder().setContext(context).build().getRetrofit().create(IRetrofitService.class);
    }

    /**
     * @param call 其他接口请求
     */
    public void callBack(final Call<BabyVaccineInfoEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        // A Retrofit Call can be enqueued only once, so each request needs a new or cloned Call.
        call.enqueue(new Callback<BabyVaccineInfoEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyVaccineInfoEntity> call, @NonNull Response<BabyVaccineInfoEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.requestSuccess(response.body().getData());
                    } else {
                        // This is an HTTP success that the body marks as failed; the body's own
                        // message is shown.
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyVaccineInfoEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // A cancelled call is skipped so that cancelling shows no error, while other
                    // exceptions are turned into text by convertException.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
