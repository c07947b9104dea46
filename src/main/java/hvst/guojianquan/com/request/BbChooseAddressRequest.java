/*
 * Sends a caller-built Call<BabyChooseAddressEntity> and reports to a
 * BbChooseAddressContract.View. The call is made from the service returned by http(). callBack
 * then checks the network, shows a progress dialog and enqueues. A 2xx response with a body whose
 * getSuccess flag is true yields requestSuccess with getData, and every other outcome yields
 * requestFailure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.BbChooseAddressContract;
import hvst.guojianquan.com.request.entity.BabyChooseAddressEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BbChooseAddressRequest {
    private BbChooseAddressContract.View view;
    /**
     * Used for the connectivity check, for the offline message string and for building the service
     * in http().
     */
    private Context context;

    /**
     * 初始化
     *
     * @param view    View
     * @param context context
     */
    public BbChooseAddressRequest(BbChooseAddressContract.View view, Context context) {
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
    public void callBack(final Call<BabyChooseAddressEntity> call) {
        //当前网络是否可用
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BabyChooseAddressEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyChooseAddressEntity> call, @NonNull Response<BabyChooseAddressEntity> response) {
                view.dismissProgressDialog();
                //请求是否成功
                if (response.isSuccessful() && response.body() != null) {
                    // One 2xx response has two outcomes: when getSuccess is true only getData goes
                    // to requestSuccess, and when it is false the body's message goes to
                    // requestFailure.
                    if (response.body().getSuccess()){
                        view.requestSuccess(response.body().getData());
                    } else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyChooseAddressEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    // Exceptions such as I/O or timeout errors are turned into text by
                    // convertException; a cancelled call is skipped, so cancelling does not show
                    // an error.
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }
}
