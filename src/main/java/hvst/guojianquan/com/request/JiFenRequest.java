/*
 * Fetches a JiFenEntity through Retrofit and hands the outcome to a JiFenContract.View. http()
 * builds an IRetrofitService from BaseRequest.Builder with the held context. callBack takes a Call
 * of that entity type, checks connectivity, shows the progress dialog and enqueues the call. The
 * response callback forwards a non-null 2xx body to jifenSuccess. Other outcomes end in
 * requestFailure, except a cancelled call.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.JiFenContract;
import hvst.guojianquan.com.request.entity.JiFenEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class JiFenRequest {

    private Context context;
    private JiFenContract.View view;

    public JiFenRequest(JiFenContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 初始化Http请求服务
     */
    public IRetrofitService http() {
        // A fresh builder is created on every call of http(), and this.context is the only setting
        // applied to it.
        Retrofit retrofit = new BaseRequest.Builder()
                .setContext(this.context)
                .build()
                .getRetrofit();
        return retrofit.create(IRetrofitService.class);
    }

    /**
     * 回调函数，处理返回结果
     */
    public void callBack(Call<JiFenEntity> call) {
        if (!NetworkUtils.isConnected(this.context)) {
            view.requestFailure(this.context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<JiFenEntity>() {
            @Override
            public void onResponse(
                    @NonNull Call<JiFenEntity> call,
                    @NonNull Response<JiFenEntity> response) {
                // The dialog is dismissed before the checks so that it closes whichever branch
                // follows.
                view.dismissProgressDialog();
                if (!response.isSuccessful() || response.body() == null) {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    return;
                }

                view.jifenSuccess(response.body());
            }

            @Override
            public void onFailure(
                    @NonNull Call<JiFenEntity> call,
                    @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call still has its dialog dismissed above but reports nothing to the
                // view.
                if (call.isCanceled()) return;
                view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
