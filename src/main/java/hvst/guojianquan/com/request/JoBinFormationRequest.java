/*
 * Runs a Retrofit call that yields a JoBinFormationEntity and delivers it to a
 * JoBinFormationContract.View through gohomeworkSuccess. http() builds the IRetrofitService from
 * BaseRequest.Builder using the stored context. callBack owns the request sequence: connectivity
 * check, progress dialog, asynchronous enqueue, and then dismissal and routing in the callback.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.JoBinFormationContract;
import hvst.guojianquan.com.request.entity.JoBinFormationEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class JoBinFormationRequest {

    private Context context;
    private JoBinFormationContract.View view;

    public JoBinFormationRequest(JoBinFormationContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 初始化Http请求服务
     */
    public IRetrofitService http() {
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callBack(Call<JoBinFormationEntity> call) {
        // No request is sent without a connection; the view gets the msg_281 string resource
        // instead.
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<JoBinFormationEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<JoBinFormationEntity> call,
                    @NonNull Response<JoBinFormationEntity> response) {
                view.dismissProgressDialog();
                // Only a 2xx response with a non-null body reaches gohomeworkSuccess. Anything
                // else has its HTTP status mapped to a message through switchErrorCode.
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                view.gohomeworkSuccess(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<JoBinFormationEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (call.isCanceled()) return;
                // Network errors and errors while converting the response arrive here as a
                // Throwable, and convertException turns them into a message.
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
